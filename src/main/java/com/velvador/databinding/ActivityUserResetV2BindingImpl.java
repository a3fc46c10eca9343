/*
 * Resolves the fourteen views of the layout by id into the base fields and applies nothing at bind
 * time: there are no variables, and executeBindings only clears the dirty flags. The public
 * constructor runs mapBindings, and the private one hands the views to the base class. It then
 * clears the root tag and calls invalidateAll, which sets a flag and schedules a pass that finds
 * nothing to apply.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivityUserResetV2BindingImpl extends ActivityUserResetV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array from mapBindings. Slot 0 is the root, and every other view
        // is found through its id listed here.
        sViewsWithIds.put(R.id.reset_menu, 1);
        sViewsWithIds.put(R.id.reset_logo, 2);
        sViewsWithIds.put(R.id.reset_phone, 3);
        sViewsWithIds.put(R.id.reset_code, 4);
        sViewsWithIds.put(R.id.reset_get, 5);
        sViewsWithIds.put(R.id.reset_password, 6);
        sViewsWithIds.put(R.id.reset_show, 7);
        sViewsWithIds.put(R.id.reset_password2, 8);
        sViewsWithIds.put(R.id.reset_show2, 9);
        sViewsWithIds.put(R.id.reset_submit, 10);
        sViewsWithIds.put(R.id.reset_agreement, 11);
        sViewsWithIds.put(R.id.reset_agreement_check, 12);
        sViewsWithIds.put(R.id.reset_agreement_click, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserResetV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids above, whose highest index is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserResetV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. The EditText slots 3, 4, 6
        // and 8 must stay matched to resetPhone, resetCode, resetPassword and resetPassword2,
        // because a mix-up among them would not fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.velvador.view.MenuBarView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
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
                // The only flag, 0x1, has no variable behind it; it keeps hasPendingBindings true
                // until the scheduled pass clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings
            // reports false until the next invalidateAll.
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
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
