/*
 * Locates the layout's seventeen views that have ids, plus the root, passes them to the base class
 * and accepts one variable, the setOnClick listener. The public constructor runs mapBindings over
 * 18 slots. The private one casts the views and hands them on, clears the root tag and calls
 * invalidateAll, which sets flag 0x2 and schedules a pass. setVariable routes BR.setOnClick to
 * setSetOnClick, which only stores the listener. executeBindings applies nothing to the views and
 * just clears the flags, so the listener is reachable by other code through getSetOnClick.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.BR;
import com.velvador.R;

public class ActivityUserSetMainBindingImpl extends ActivityUserSetMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; every other view is found through its id here, at indices 1 to 17.
        sViewsWithIds.put(R.id.set_toolbar, 1);
        sViewsWithIds.put(R.id.set_user, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.iv_bind, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.v_pwd, 6);
        sViewsWithIds.put(R.id.tv_update_text, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_info, 9);
        sViewsWithIds.put(R.id.set_hide, 10);
        sViewsWithIds.put(R.id.clean_cache, 11);
        sViewsWithIds.put(R.id.cache_value, 12);
        sViewsWithIds.put(R.id.set_update, 13);
        sViewsWithIds.put(R.id.set_update_code, 14);
        sViewsWithIds.put(R.id.set_update_tips, 15);
        sViewsWithIds.put(R.id.set_zhuxiao, 16);
        sViewsWithIds.put(R.id.set_exit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserSetMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen ids, whose highest index is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserSetMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's field-name parameters. With ten TextViews among
        // them, a swapped slot would not fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it; any non-zero value keeps hasPendingBindings true
                // until the next pass. Before this call the flags hold all ones from the field
                // initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.setOnClick is accepted; any other id returns false and changes nothing.
        if (BR.setOnClick == variableId) {
            setSetOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetOnClick(@Nullable android.view.View.OnClickListener SetOnClick) {
        // No dirty bit is set and no rebind is requested, which matches executeBindings never
        // reading the listener.
        this.mSetOnClick = SetOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means there are no observable fields, so no change is ever reported as
        // needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock is all this pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setOnClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
