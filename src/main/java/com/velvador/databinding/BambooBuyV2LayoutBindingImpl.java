/*
 * Wires one click callback onto ten views of the bamboo_buy_v2 layout. Bit 0 of mDirtyFlags marks
 * a new click and bit 1 marks a full invalidate. setClick stores the callback, sets bit 0 and
 * requests a rebind. executeBindings then snapshots and clears the flags. If either bit was set,
 * it wraps the callback in one shared OnClickListenerImpl and installs that wrapper, or null, on
 * every clickable view. Slots 1 to 10 of the bindings array are these tagged clickable views, and
 * slots 11 to 30 come from the id map.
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

public class BambooBuyV2LayoutBindingImpl extends BambooBuyV2LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 11 to 30; slots 1 to 10 are filled by mapBindings from the
        // views' binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.v1, 13);
        sViewsWithIds.put(R.id.iv_top, 14);
        sViewsWithIds.put(R.id.tv_zd_count, 15);
        sViewsWithIds.put(R.id.tv1, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
        sViewsWithIds.put(R.id.tv_yh, 18);
        sViewsWithIds.put(R.id.tv_coupon, 19);
        sViewsWithIds.put(R.id.tv_coupon_time, 20);
        sViewsWithIds.put(R.id.v_pay_type, 21);
        sViewsWithIds.put(R.id.tv_pay_type, 22);
        sViewsWithIds.put(R.id.tv_pay_ali, 23);
        sViewsWithIds.put(R.id.tv_pay_wx, 24);
        sViewsWithIds.put(R.id.tv_pay_question_title, 25);
        sViewsWithIds.put(R.id.tv_tips, 26);
        sViewsWithIds.put(R.id.v_bot, 27);
        sViewsWithIds.put(R.id.v_bot1, 28);
        sViewsWithIds.put(R.id.tv_pay_tips_text, 29);
        sViewsWithIds.put(R.id.btn_pay, 30);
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

    public BambooBuyV2LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 31 covers the root (0), ten tagged clickable views (1 to 10) and twenty
        // id-mapped views (11 to 30).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BambooBuyV2LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order, so slot numbers jump around; a wrong
        // cast here fails at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.coorchice.library.SuperTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of the ten tagged views loses its binding tag once mapped; these are the same views
        // that receive the click listener.
        this.cbAli.setTag(null);
        this.cbWx.setTag(null);
        this.tvAlipayXianlu.setTag(null);
        this.tvCall.setTag(null);
        this.tvRecord.setTag(null);
        this.tvWxXianlu.setTag(null);
        this.vBtnPay.setTag(null);
        this.vCoupon.setTag(null);
        this.vPayAli.setTag(null);
        this.vPayWx.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the invalidate-all bit, leaving flag 0 for setClick;
                // executeBindings tests both together through the 0x3 mask.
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
        // Any other id leaves variableSet false, telling the caller this binding has no such
        // variable.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mClick = Click;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit, so 0x2 becomes 0x3 rather than being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the click property changed.
        notifyPropertyChanged(BR.click);
        // Schedules executeBindings, which reads mClick and applies it to the views.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags were cleared, so a setClick arriving later sets bit 0 again and
        // triggers another pass.
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickJavaLangObjectNullClick = null;

        // Either bit starts the rebuild; for example, setClick alone leaves 0x1, and 0x1 & 0x3 =
        // 1, so the listeners are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

                // When click is null, the local stays null, so every view's listener is cleared.
                // Otherwise one wrapper is created on first use and reused, and setValue swaps in
                // the current callback.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    clickJavaLangObjectNullClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.cbAli.setOnClickListener(clickJavaLangObjectNullClick);
            // All ten views share one listener object, so a later setClick replaces the target for
            // all of them at once.
            this.cbWx.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvAlipayXianlu.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvCall.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvRecord.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvWxXianlu.setOnClickListener(clickJavaLangObjectNullClick);
            this.vBtnPay.setOnClickListener(clickJavaLangObjectNullClick);
            this.vCoupon.setOnClickListener(clickJavaLangObjectNullClick);
            this.vPayAli.setOnClickListener(clickJavaLangObjectNullClick);
            this.vPayWx.setOnClickListener(clickJavaLangObjectNullClick);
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
        /**
         * Holds the callback that onClick forwards to; it is replaced on every rebind with a
         * non-null click.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value lets the caller pass null straight to setOnClickListener
         * instead of a wrapper with nothing inside.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the callback can tell the ten views apart by
            // id or identity.
            this.value.onClick(arg0); 
        }
    }
    //end
}
