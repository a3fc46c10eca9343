/*
 * Wires one click listener to three views of the invite screen and keeps the other views of the
 * layout as plain references. The public constructor has mapBindings collect 13 views into an
 * array. The private constructor hands them to the base class, clears the tags of the root and the
 * three clickable views, then calls invalidateAll to mark the binding dirty and schedule a pass.
 * setClick stores the listener, sets a dirty bit and requests a rebind; executeBindings later
 * reads and clears the dirty bits under the object lock and sets the wrapped listener on the three
 * views. mDirtyFlags is the only state the setters and the binding pass share.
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

public class ActivityUserInviteV3LayoutBindingImpl extends ActivityUserInviteV3LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the array mapBindings fills. Slot 0 is the
        // root, and slots 1 to 3 have no entry here; those three views are the ones whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.invite_toolbar, 4);
        sViewsWithIds.put(R.id.invite_num, 5);
        sViewsWithIds.put(R.id.receive_num, 6);
        sViewsWithIds.put(R.id.tv_svip_num, 7);
        sViewsWithIds.put(R.id.cl_qrc, 8);
        sViewsWithIds.put(R.id.iv_qrc, 9);
        sViewsWithIds.put(R.id.tv_link_url, 10);
        sViewsWithIds.put(R.id.rv_record, 11);
        sViewsWithIds.put(R.id.tv_rule, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;
    // Inverse Binding Event Handlers

    public ActivityUserInviteV3LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus twelve views, matching the highest slot 12 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserInviteV3LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields. The casts take slots in the base constructor's
        // parameter order, not in index order, so two same-typed views given in the wrong place
        // would be swapped without any cast failure.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReceive.setTag(null);
        this.tvDownQrc.setTag(null);
        this.tvCopyUrl.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone is enough, because executeBindings tests the mask 0x3, which
                // covers both bits. The assignment also replaces the all-ones start value from the
                // field initializer.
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
        // Only BR.click is accepted; any other id leaves the binding unchanged and yields false.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 under the lock. After construction the flags read 0x2, so a call before
            // the first pass gives 0x3, and either bit passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // This only schedules the pass; the listener reaches the views when executeBindings runs,
        // not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running meanwhile sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickClickListener = mClick;
        OnClickListenerImpl clickClickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves the wrapper variable null, so the three views have their
                // click listener removed. The single OnClickListenerImpl is created on first use
                // and reused for later listeners.
                if (clickClickListener != null) {
                    clickClickListenerAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(clickClickListener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvReceive.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
            this.tvDownQrc.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
            this.tvCopyUrl.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means the wrapper is only ever attached when value
            // is non-null, which onClick relies on because it calls value directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
