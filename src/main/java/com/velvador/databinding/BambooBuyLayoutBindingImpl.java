/*
 * Concrete binding for the buy layout that routes one click listener to tvRecord, vBtnPay,
 * vCoupon, vPayAli and vPayWx. setClick stores the listener and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings snapshots and clears the
 * flags under the lock. If either bit is set, it wraps the listener in a cached
 * OnClickListenerImpl, or passes null, and gives the result to all five views.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class BambooBuyLayoutBindingImpl extends BambooBuyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs fill slots 6 to 21. Slots 0 to 5 hold the root, tvRecord, vCoupon, vPayAli, vPayWx
        // and vBtnPay, which have no entry here and get their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv_zd_count, 10);
        sViewsWithIds.put(R.id.v_bot1, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
        sViewsWithIds.put(R.id.tv_coupon, 13);
        sViewsWithIds.put(R.id.v_pay_type, 14);
        sViewsWithIds.put(R.id.tv_pay_type, 15);
        sViewsWithIds.put(R.id.cb_ali, 16);
        sViewsWithIds.put(R.id.cb_wx, 17);
        sViewsWithIds.put(R.id.tv_tips, 18);
        sViewsWithIds.put(R.id.v_bot, 19);
        sViewsWithIds.put(R.id.tv_yh, 20);
        sViewsWithIds.put(R.id.btn_pay, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public BambooBuyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers indexes 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BambooBuyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters. For example, btnPay comes
        // from slot 21 and tvRecord from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five views that get a click listener have their tags cleared.
        this.tvRecord.setTag(null);
        this.vBtnPay.setTag(null);
        this.vCoupon.setTag(null);
        this.vPayAli.setTag(null);
        this.vPayWx.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which executeBindings treats like a
                // listener change. The five views are therefore reset even if setClick was never
                // called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the all-ones starting value, counts as pending.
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
        // Only ID 1 is recognized. An object of the wrong type for it fails the cast with
        // ClassCastException.
        if (1 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is requested, and getClick
        // already returns the new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setClick arriving mid-pass leaves its
            // bit set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setClick(l) leaves dirtyFlags at 0x1 and Click non-null. The cached
                // wrapper, created on first use, is pointed at l and returned, so all five views
                // share that one wrapper.
                if (Click != null) {
                    // read click::onClick(android.view.View)
                    clickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(Click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when the listener is null, so clearing the click variable also removes the
            // handlers from all five views.
            this.tvRecord.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vBtnPay.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vCoupon.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vPayAli.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vPayWx.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this for a real listener and null otherwise. The caller installs the return
         * value as the listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged, so the target listener can see which of the five
            // views was tapped.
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
