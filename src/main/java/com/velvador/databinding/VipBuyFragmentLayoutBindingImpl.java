/*
 * Supplies the concrete binding for vip_buy_fragment_layout, whose only bound value is the click
 * listener. mapBindings fills a 44-slot array, and the constructor casts each slot to the field
 * type expected at that position. setClick stores the listener, sets flag bit 0x1 and requests a
 * rebind; executeBindings later copies and clears the flags under the lock and, when bit 0x1 or
 * the invalidate-all bit 0x2 is set, installs one shared wrapper, or null, on twelve views. The
 * wrapper forwards each click to the current listener, so it can be reused when the listener
 * changes.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class VipBuyFragmentLayoutBindingImpl extends VipBuyFragmentLayoutBinding {

    /**
     * Null, so mapping expands no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_card, 13);
        sViewsWithIds.put(R.id.tv_tips1, 14);
        sViewsWithIds.put(R.id.tv_vip_name, 15);
        sViewsWithIds.put(R.id.v_bot1, 16);
        sViewsWithIds.put(R.id.iv_notification, 17);
        sViewsWithIds.put(R.id.vip_notice, 18);
        sViewsWithIds.put(R.id.rv_list, 19);
        sViewsWithIds.put(R.id.v_qy, 20);
        sViewsWithIds.put(R.id.tv_vip_qy_count, 21);
        sViewsWithIds.put(R.id.rv_qy, 22);
        sViewsWithIds.put(R.id.tv_coupon_time, 23);
        sViewsWithIds.put(R.id.tv_coupon, 24);
        sViewsWithIds.put(R.id.tv_up_level_tips2, 25);
        sViewsWithIds.put(R.id.tv_up_level_tips, 26);
        sViewsWithIds.put(R.id.tv_level, 27);
        sViewsWithIds.put(R.id.tv_svip_icon, 28);
        sViewsWithIds.put(R.id.v_pay_type, 29);
        sViewsWithIds.put(R.id.tv_pay_type, 30);
        sViewsWithIds.put(R.id.tv_pay_tips_text, 31);
        sViewsWithIds.put(R.id.tv_pay_ali, 32);
        sViewsWithIds.put(R.id.tv_pay_wx, 33);
        sViewsWithIds.put(R.id.view_line, 34);
        sViewsWithIds.put(R.id.tv_pay_question_title, 35);
        sViewsWithIds.put(R.id.tv_tips, 36);
        sViewsWithIds.put(R.id.v_zd1, 37);
        sViewsWithIds.put(R.id.v_zd, 38);
        sViewsWithIds.put(R.id.cb_zd, 39);
        sViewsWithIds.put(R.id.tv_tips2, 40);
        sViewsWithIds.put(R.id.v_bot, 41);
        sViewsWithIds.put(R.id.tv_yh, 42);
        sViewsWithIds.put(R.id.btn_pay, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first pass that sees a non-null listener and reused after that, so later
     * listener changes only swap its inner value.
     */
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public VipBuyFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots: the root in slot 0, then 1 to 43, the highest value placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private VipBuyFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are not in field order; for example, btnPay is slot 43 while cbAli is slot
        // 5, so each cast must match both the slot and the parent constructor position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.velvador.view.scolltextview.ScollTextView1) bindings[18]
            );
        // Clears the tags on the root and on the twelve views from slots 1 to 12 once mapping no
        // longer needs them.
        this.cbAli.setTag(null);
        this.cbWx.setTag(null);
        this.llUploadQuestion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlipayXianlu.setTag(null);
        this.tvCall.setTag(null);
        this.tvWxXianlu.setTag(null);
        this.vBtnPay.setTag(null);
        this.vCoupon.setTag(null);
        this.vPayAli.setTag(null);
        this.vPayWx.setTag(null);
        this.vPayZd.setTag(null);
        this.vUpLevel.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x2 so the first pass installs the listeners, null until setClick is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and overwrites the all-ones start value.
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
        // Id 1 is the same property id that setClick reports, so both paths set the listener the
        // same way; any other id returns false.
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
        // The field is written first, so the pass requested below reads the new value.
        this.mClick = Click;
        synchronized(this) {
            // ORs in the click bit without clearing a pending full-rebind bit; for example, 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so setting the listener several
        // times before the pass installs only the last one.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so that a setClick arriving during the
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Stays null when click is null, so that case removes the listeners from all twelve views.
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = null;

        // Example: after the constructor and one setClick, dirtyFlags is 0x3, and 0x3 & 0x3 is
        // nonzero, so the wrapper is prepared; on a pass where neither bit is set, nothing here
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
            	if (mClickOnClickAndroidViewViewOnClickListener == null) {
            		mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            	}
            	// Refreshes the wrapper's target even when it already exists, so the installed
            	// object stays the same while clicks reach the newest listener.
            	mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            	clickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each of the twelve views gets the same wrapper object, or null; views outside this
            // list keep whatever listener they had.
            this.cbAli.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.cbWx.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.llUploadQuestion.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvAlipayXianlu.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvCall.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvWxXianlu.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vBtnPay.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vCoupon.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vPayAli.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vPayWx.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vPayZd.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vUpLevel.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Adapts a replaceable inner listener to View.OnClickListener, so views can keep one object
     * while the target changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns itself for a non-null value and null otherwise; the call in executeBindings
            // ignores this result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings sets a non-null value before installing the wrapper, so value is
            // filled whenever a view holding this wrapper is clicked.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
