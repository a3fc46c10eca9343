/*
 * Implements ActivityUserInviteMainBinding with a FrameLayout root, routing the single click
 * variable to six views: btnWithdraw, inviteCopy, inviteCopyLink, inviteDownload, inviteShare and
 * tvRight. setClick records the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes a snapshot and clears the flags under the lock. When bit 0x1 or the
 * invalidate bit 0x2 is set, it wraps the listener in one reused OnClickListenerImpl and assigns
 * that wrapper, or null, to all six views.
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

public class ActivityUserInviteMainBindingImpl extends ActivityUserInviteMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven views found by ID take slots 7 to 17. Slots 1 to 6 are the clickable views, whose
        // tags are cleared in the constructor, and slot 0 is the root, so mapBindings needs 18
        // slots.
        sViewsWithIds.put(R.id.nest_scroll, 7);
        sViewsWithIds.put(R.id.invite_banner, 8);
        sViewsWithIds.put(R.id.invite_code, 9);
        sViewsWithIds.put(R.id.tv_yq_count, 10);
        sViewsWithIds.put(R.id.tv_yq_count1, 11);
        sViewsWithIds.put(R.id.tv_amount, 12);
        sViewsWithIds.put(R.id.tv_amount_dj, 13);
        sViewsWithIds.put(R.id.tv_msg, 14);
        sViewsWithIds.put(R.id.tv_gz, 15);
        sViewsWithIds.put(R.id.invite_toolbar, 16);
        sViewsWithIds.put(R.id.invite_title, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;
    // Inverse Binding Event Handlers

    public ActivityUserInviteMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserInviteMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // btnWithdraw is slot 5 and inviteDownload is slot 1, so reordering the casts would put
        // the wrong view in a field.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These six views carried the binding tags that the mapping step read, and they are left
        // untagged.
        this.btnWithdraw.setTag(null);
        this.inviteCopy.setTag(null);
        this.inviteCopyLink.setTag(null);
        this.inviteDownload.setTag(null);
        this.inviteShare.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind, and the 0x3 mask in executeBindings includes it.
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
        // Unknown ids return false without touching mClick.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The OR records the click change without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // The views are reassigned on the next binding pass, so repeated setClick calls before it
        // lead to a single update.
        super.requestRebind();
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
            // A setClick that races with this pass sets 0x1 again and schedules another pass, so
            // no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickJavaLangObjectNullClick = null;

        // For example, flags 0x1 | 0x2 = 0x3 give 0x3 & 0x3 = 3, so one recomputation covers both
        // a setClick and an invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null click keeps the wrapper null, so every one of the six views has its
                // listener removed.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    clickJavaLangObjectNullClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnWithdraw.setOnClickListener(clickJavaLangObjectNullClick);
            // All six views share the same wrapper, and the clicked View reaches the handler as
            // its argument.
            this.inviteCopy.setOnClickListener(clickJavaLangObjectNullClick);
            this.inviteCopyLink.setOnClickListener(clickJavaLangObjectNullClick);
            this.inviteDownload.setOnClickListener(clickJavaLangObjectNullClick);
            this.inviteShare.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvRight.setOnClickListener(clickJavaLangObjectNullClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null listener, so a wrapper holding null is never installed.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener passed to the latest setValue. The wrapper itself is
            // created once and reused.
            this.value.onClick(arg0); 
        }
    }
    //end
}
