/*
 * Connects one click listener to the 11 tappable views of fragment_home_child_v4_layout. The
 * public constructor runs mapBindings over the view tree to fill a 21-slot array, and the private
 * constructor casts those slots into the parent's fields, clears the tags and marks the binding
 * dirty. setClick, or setVariable with id 1, stores the listener and sets bit 0x1; invalidateAll
 * sets bit 0x2. executeBindings takes and clears those bits under the lock and applies one shared
 * wrapper, or null, to every tappable view.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvador.R;

public class FragmentHomeChildV4LayoutBindingImpl extends FragmentHomeChildV4LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 12 to 20, slot 0 is the root and slots 1 to 11 are filled through layout
        // tags. For example, R.id.rv_list takes slot 20, which becomes rvList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.nest_scroll, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.indicator_view, 15);
        sViewsWithIds.put(R.id.tv_record, 16);
        sViewsWithIds.put(R.id.cl_fun_btn, 17);
        sViewsWithIds.put(R.id.iv_open_coupon_max, 18);
        sViewsWithIds.put(R.id.iv_open_coupon_time, 19);
        sViewsWithIds.put(R.id.rv_list, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;

    /**
     * 21 must exceed the highest slot index used, 20.
     */
    public FragmentHomeChildV4LayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeChildV4LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order. For example, slot 14 becomes banner and
        // slot 1 becomes ivPhb, and a slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.zhpan.indicator.IndicatorView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that located these 11 views; they are exactly the views that
        // receive the click listener.
        this.ivDy.setTag(null);
        this.ivHycz.setTag(null);
        this.ivInvite.setTag(null);
        this.ivOpenCoupon.setTag(null);
        this.ivOpenSvip.setTag(null);
        this.ivPhb.setTag(null);
        this.ivSign.setTag(null);
        this.ivUpdate.setTag(null);
        this.ivWbgm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOpenVip.setTag(null);
        this.tvVipTips.setTag(null);
        // Registers this binding on the root view; invalidateAll comes last so that the scheduled
        // pass sees every field already set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which passes the 0x3 test in executeBindings and reapplies the listener
     * on all 11 views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 1 is accepted, and its value is cast to OnClickListener; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before setting bit 0x1, then schedules a pass instead of binding
     * immediately.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickListener = null;

        // Either bit triggers the work: 0x1 & 0x3 = 1 after setClick, and 0x2 & 0x3 = 2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null click leaves clickOnClickListener null, which removes the click handling
                // from all 11 views; otherwise the single wrapper is reused and gets the new
                // delegate.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    if (mOnClickListenerImpl == null) {
                        mOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    clickOnClickListener = mOnClickListenerImpl.setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivDy.setOnClickListener(clickOnClickListener);
            this.ivHycz.setOnClickListener(clickOnClickListener);
            this.ivInvite.setOnClickListener(clickOnClickListener);
            this.ivOpenCoupon.setOnClickListener(clickOnClickListener);
            this.ivOpenSvip.setOnClickListener(clickOnClickListener);
            this.ivPhb.setOnClickListener(clickOnClickListener);
            this.ivSign.setOnClickListener(clickOnClickListener);
            this.ivUpdate.setOnClickListener(clickOnClickListener);
            this.ivWbgm.setOnClickListener(clickOnClickListener);
            this.tvOpenVip.setOnClickListener(clickOnClickListener);
            this.tvVipTips.setOnClickListener(clickOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null rather than the wrapper when the listener is null, so a wrapper is never
         * installed with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged to the caller's listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
