/*
 * Binds a home-screen layout to one click listener and exposes its views as typed fields. The
 * constructor collects every view into an index array, hands the views to the parent class and
 * clears the binding tags. It then marks all bindings dirty. setClick stores the listener and sets
 * a dirty bit. executeBindings later reads and clears the dirty bits under a lock and installs one
 * shared wrapper as the click listener on the same 28 views. The dirty bits, guarded by
 * synchronizing on this binding, are the only state that the setter and the binding pass share.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvador.R;

/**
 * Has no observable model fields, so the only input that can change what gets bound is the click
 * listener variable.
 */
public class FragmentHomeChildV2LayoutBindingImpl extends FragmentHomeChildV2LayoutBinding {

    /**
     * Stays null because the layout pulls in no included sub-layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills 66 slots, indices 29 to 94. Slot 0 is the root, and slots 1 to 28 are not in this
        // table: mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 29);
        sViewsWithIds.put(R.id.nest_scroll, 30);
        sViewsWithIds.put(R.id.iv_top, 31);
        sViewsWithIds.put(R.id.v_search, 32);
        sViewsWithIds.put(R.id.sc_search, 33);
        sViewsWithIds.put(R.id.tv_search, 34);
        sViewsWithIds.put(R.id.v_banner, 35);
        sViewsWithIds.put(R.id.banner, 36);
        sViewsWithIds.put(R.id.indicator_view, 37);
        sViewsWithIds.put(R.id.v_notice, 38);
        sViewsWithIds.put(R.id.iv_left, 39);
        sViewsWithIds.put(R.id.iv_right, 40);
        sViewsWithIds.put(R.id.sc_notice, 41);
        sViewsWithIds.put(R.id.cl_vip_tips, 42);
        sViewsWithIds.put(R.id.iv_vip_tips, 43);
        sViewsWithIds.put(R.id.tv_member_date_tips, 44);
        sViewsWithIds.put(R.id.v_tab, 45);
        sViewsWithIds.put(R.id.iv_dubo_red, 46);
        sViewsWithIds.put(R.id.iv_question_red, 47);
        sViewsWithIds.put(R.id.iv_vip_bg, 48);
        sViewsWithIds.put(R.id.v_bd, 49);
        sViewsWithIds.put(R.id.iv_bd1, 50);
        sViewsWithIds.put(R.id.tv_bd1, 51);
        sViewsWithIds.put(R.id.rv_ph_class, 52);
        sViewsWithIds.put(R.id.rv_bd, 53);
        sViewsWithIds.put(R.id.cl_weekshot_id, 54);
        sViewsWithIds.put(R.id.img_hot_id, 55);
        sViewsWithIds.put(R.id.tv_wk_id, 56);
        sViewsWithIds.put(R.id.rv_weekhot_id, 57);
        sViewsWithIds.put(R.id.v_cate, 58);
        sViewsWithIds.put(R.id.v_cate_l, 59);
        sViewsWithIds.put(R.id.iv_juji_id, 60);
        sViewsWithIds.put(R.id.tv_home_update_num, 61);
        sViewsWithIds.put(R.id.rv_cate, 62);
        sViewsWithIds.put(R.id.rv_cate_data, 63);
        sViewsWithIds.put(R.id.v_vip, 64);
        sViewsWithIds.put(R.id.v_vip_l, 65);
        sViewsWithIds.put(R.id.iv_vip_hot, 66);
        sViewsWithIds.put(R.id.tv_vip_desc, 67);
        sViewsWithIds.put(R.id.rv_vip, 68);
        sViewsWithIds.put(R.id.v_mf, 69);
        sViewsWithIds.put(R.id.v_mf_l, 70);
        sViewsWithIds.put(R.id.iv_mianfei, 71);
        sViewsWithIds.put(R.id.tv_mf_desc, 72);
        sViewsWithIds.put(R.id.rv_mf, 73);
        sViewsWithIds.put(R.id.v_like, 74);
        sViewsWithIds.put(R.id.v_like_l, 75);
        sViewsWithIds.put(R.id.iv_like, 76);
        sViewsWithIds.put(R.id.rv_like, 77);
        sViewsWithIds.put(R.id.cl_earphone_id, 78);
        sViewsWithIds.put(R.id.img_ear_id, 79);
        sViewsWithIds.put(R.id.tv_ear_id, 80);
        sViewsWithIds.put(R.id.rv_ear_id, 81);
        sViewsWithIds.put(R.id.v_jd, 82);
        sViewsWithIds.put(R.id.v_jd_l, 83);
        sViewsWithIds.put(R.id.tv_jd_desc, 84);
        sViewsWithIds.put(R.id.rv_jd, 85);
        sViewsWithIds.put(R.id.v_zj, 86);
        sViewsWithIds.put(R.id.v_zj_l, 87);
        sViewsWithIds.put(R.id.tv_zj_desc, 88);
        sViewsWithIds.put(R.id.rv_zj, 89);
        sViewsWithIds.put(R.id.v_today, 90);
        sViewsWithIds.put(R.id.v_today_l, 91);
        sViewsWithIds.put(R.id.tv_today_desc, 92);
        sViewsWithIds.put(R.id.rv_today, 93);
        sViewsWithIds.put(R.id.iv_vip_bg2, 94);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Public entry point. It maps the view tree under root into an array, then delegates to the
     * private constructor.
     */
    public FragmentHomeChildV2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 95 slots because the highest index used is 94. An id that is missing from the
        // inflated layout leaves its slot null, and the cast in the super call passes null
        // through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and must run only once per root view, since it clears tags and
     * sets the root tag.
     */
    private FragmentHomeChildV2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. Each cast must match the view class in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[55]
            , (com.zhpan.indicator.IndicatorView) bindings[37]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[46]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[47]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[89]
            , (com.velvador.view.scolltextview.ScollTextView) bindings[41]
            , (com.velvador.view.scolltextview.ScollTextView2) bindings[33]
            , (android.widget.TextView) bindings[51]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[84]
            , (com.coorchice.library.SuperTextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[72]
            , (com.coorchice.library.SuperTextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[34]
            , (android.widget.TextView) bindings[92]
            , (com.coorchice.library.SuperTextView) bindings[27]
            , (android.widget.TextView) bindings[67]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (android.widget.TextView) bindings[56]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[88]
            , (com.coorchice.library.SuperTextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[87]
            );
        // Clears the temporary binding tags that mapBindings used to find slots 0 to 28, so those
        // tags do not linger on the views.
        this.ivDfb.setTag(null);
        this.ivDuboId.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivYouqing.setTag(null);
        // The root has no field in the parent class, so it is kept here and its tag is cleared
        // like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBdMore.setTag(null);
        this.tvCateMore.setTag(null);
        this.tvChongzhiId.setTag(null);
        this.tvCnxh.setTag(null);
        this.tvDfb.setTag(null);
        this.tvDuboId.setTag(null);
        this.tvEaMore.setTag(null);
        this.tvFmId.setTag(null);
        this.tvGoVip.setTag(null);
        this.tvJdMore.setTag(null);
        this.tvJdjj.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMfMore.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvRbb.setTag(null);
        this.tvTodayMore.setTag(null);
        this.tvVipMore.setTag(null);
        this.tvWkMore.setTag(null);
        this.tvYouqing.setTag(null);
        this.tvZhujuId.setTag(null);
        this.tvZjMore.setTag(null);
        this.tvZjgx.setTag(null);
        this.vService.setTag(null);
        this.vService2.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up again
        // from that view later.
        setRootTag(root);
        // Forces the first executeBindings to run even if setClick is never called, so every
        // listener slot is written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with bit 1. Any bit set earlier is dropped,
                // but that is harmless: the 0x3 mask in executeBindings covers both bits and
                // always rebinds everything.
                mDirtyFlags = 0x2L;
        }
        // Schedules the binding pass rather than running it now, so several changes before the
        // next frame are bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the variable by numeric id. It returns false for any unknown id so the
     * caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "click"
        if (1 == variableId) {
            // A value that is not an OnClickListener throws ClassCastException here, while null is
            // accepted and later removes the forwarding.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener in the parent's mClick field before setting the dirty bit. That way, a
     * pass that sees the bit also sees the new value.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORs in bit 0 so a pending invalidateAll bit is kept. For example, flags 0x2 become
            // 0x3, and executeBindings still rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false for every change because no observable fields were registered (count 0 in the
     * super call).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them in one locked step. A setClick that runs
        // during the pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mClick outside the lock. The value set before the bit was raised is the one bound.
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = null;
        // Bit 0 (click changed) or bit 1 (invalidate all) both lead to a rebind. For example,
        // after setClick the flags are 0x1, and 0x1 & 0x3 = 0x1 is not zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null click, the wrapper is neither created nor updated, so null goes to
                // every view below.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    clickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // The same mask is checked again, so the views are updated exactly when a new listener
        // value was computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view gets the same wrapper instance, so the user's listener must tell the
            // views apart by the View passed to onClick.
            this.ivDfb.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivDuboId.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivQuestion.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivYouqing.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvBdMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvCateMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvChongzhiId.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvCnxh.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvDfb.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvDuboId.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvEaMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvFmId.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvGoVip.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvJdMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvJdjj.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvLikeMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvMfMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvQuestion.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvRbb.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvTodayMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvVipMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvWkMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvYouqing.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvZhujuId.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvZjMore.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvZjgx.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vService.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vService2.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The user's listener, which receives each forwarded click. Replacing it redirects clicks
         * on all 28 views without calling setOnClickListener on them again.
         */
        private android.view.View.OnClickListener value;
        /**
         * Updates the target in place so one wrapper instance is reused across binding passes.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener instead of a
            // wrapper that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here when the wrapper is installed through executeBindings,
            // because setValue is called only with a non-null listener.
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
