/*
 * Binds the home-child layout to a single click listener. The public constructor walks the
 * inflated view tree into a 96-slot array and the private one hands those views to the parent
 * class, clears their temporary tags and marks everything dirty. setClick, called directly or
 * through setVariable, stores the listener and sets a dirty bit. When the framework later runs
 * executeBindings, it reads and clears the dirty bits under the object lock and installs one
 * shared wrapper as the click listener on 28 views. mDirtyFlags is the only state shared by the
 * setter, hasPendingBindings and executeBindings, and no observable fields are tracked, so field
 * changes never schedule a rebind.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvador.R;

public class FragmentHomeChildV3LayoutBindingImpl extends FragmentHomeChildV3LayoutBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot in the bindings array; ids fill slots 29 to 95, slot 0
        // is the root and slots 1 to 28 are filled through the views' layout tags. For example,
        // R.id.banner goes to slot 33, which the constructor casts to BannerViewPager and passes
        // first to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 29);
        sViewsWithIds.put(R.id.nest_scroll, 30);
        sViewsWithIds.put(R.id.iv_top, 31);
        sViewsWithIds.put(R.id.v_banner, 32);
        sViewsWithIds.put(R.id.banner, 33);
        sViewsWithIds.put(R.id.indicator_view, 34);
        sViewsWithIds.put(R.id.cl_vip_tips, 35);
        sViewsWithIds.put(R.id.iv_vip_tips, 36);
        sViewsWithIds.put(R.id.tv_member_date_tips, 37);
        sViewsWithIds.put(R.id.tv_quanyi, 38);
        sViewsWithIds.put(R.id.v_tab, 39);
        sViewsWithIds.put(R.id.iv_dubo_red, 40);
        sViewsWithIds.put(R.id.iv_question_red, 41);
        sViewsWithIds.put(R.id.v_bd, 42);
        sViewsWithIds.put(R.id.iv_bd1, 43);
        sViewsWithIds.put(R.id.tv_bd1, 44);
        sViewsWithIds.put(R.id.rv_ph_class, 45);
        sViewsWithIds.put(R.id.bd_view_pager, 46);
        sViewsWithIds.put(R.id.rv_bd_point, 47);
        sViewsWithIds.put(R.id.v_week_cate, 48);
        sViewsWithIds.put(R.id.v_week_cate_l, 49);
        sViewsWithIds.put(R.id.iv_week_juji_id, 50);
        sViewsWithIds.put(R.id.tv_week_title, 51);
        sViewsWithIds.put(R.id.tv_week_num, 52);
        sViewsWithIds.put(R.id.tv_week_home_update_num, 53);
        sViewsWithIds.put(R.id.rv_week_cate, 54);
        sViewsWithIds.put(R.id.rv_week_cate_data, 55);
        sViewsWithIds.put(R.id.v_cate, 56);
        sViewsWithIds.put(R.id.v_cate_l, 57);
        sViewsWithIds.put(R.id.iv_juji_id, 58);
        sViewsWithIds.put(R.id.tv_week_update_title, 59);
        sViewsWithIds.put(R.id.tv_week_update_num, 60);
        sViewsWithIds.put(R.id.tv_home_update_num, 61);
        sViewsWithIds.put(R.id.rv_cate, 62);
        sViewsWithIds.put(R.id.rv_cate_data, 63);
        sViewsWithIds.put(R.id.cl_weekshot_id, 64);
        sViewsWithIds.put(R.id.img_hot_id, 65);
        sViewsWithIds.put(R.id.tv_wk_id, 66);
        sViewsWithIds.put(R.id.rv_weekhot_id, 67);
        sViewsWithIds.put(R.id.v_like, 68);
        sViewsWithIds.put(R.id.v_like_l, 69);
        sViewsWithIds.put(R.id.iv_like, 70);
        sViewsWithIds.put(R.id.rv_like, 71);
        sViewsWithIds.put(R.id.v_hot_tag, 72);
        sViewsWithIds.put(R.id.iv_hot_tag, 73);
        sViewsWithIds.put(R.id.tv_hot_tag, 74);
        sViewsWithIds.put(R.id.rv_hot_tag_class, 75);
        sViewsWithIds.put(R.id.rv_hot_tag, 76);
        sViewsWithIds.put(R.id.v_dubo, 77);
        sViewsWithIds.put(R.id.v_cate_dubo, 78);
        sViewsWithIds.put(R.id.iv_jvji_dubo_id, 79);
        sViewsWithIds.put(R.id.rv_dubo, 80);
        sViewsWithIds.put(R.id.v_vip, 81);
        sViewsWithIds.put(R.id.v_vip_l, 82);
        sViewsWithIds.put(R.id.iv_vip_hot, 83);
        sViewsWithIds.put(R.id.tv_vip_desc, 84);
        sViewsWithIds.put(R.id.rv_vip, 85);
        sViewsWithIds.put(R.id.v_mf, 86);
        sViewsWithIds.put(R.id.v_mf_l, 87);
        sViewsWithIds.put(R.id.iv_mianfei, 88);
        sViewsWithIds.put(R.id.tv_mf_desc, 89);
        sViewsWithIds.put(R.id.rv_mf, 90);
        sViewsWithIds.put(R.id.v_jd, 91);
        sViewsWithIds.put(R.id.v_jd_l, 92);
        sViewsWithIds.put(R.id.iv_jd, 93);
        sViewsWithIds.put(R.id.tv_jd_desc, 94);
        sViewsWithIds.put(R.id.rv_jd, 95);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;

    /**
     * mapBindings walks root once and returns an array of 96 entries indexed as sViewsWithIds and
     * the layout tags dictate; 96 must stay larger than every slot index used, 95 here.
     */
    public FragmentHomeChildV3LayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Taking a ready array lets mapBindings run as an argument of this(...), since Java requires
     * the super call to come first.
     */
    private FragmentHomeChildV3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are watched. Each view is
        // cast from its slot in the parent constructor's parameter order, so a slot holding a view
        // of another type throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[33]
            , (androidx.viewpager2.widget.ViewPager2) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (com.zhpan.indicator.IndicatorView) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[40]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[95]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.TextView) bindings[44]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[74]
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (android.widget.TextView) bindings[94]
            , (com.coorchice.library.SuperTextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[89]
            , (com.coorchice.library.SuperTextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[84]
            , (com.coorchice.library.SuperTextView) bindings[26]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.TextView) bindings[53]
            , (com.coorchice.library.SuperTextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (com.coorchice.library.SuperTextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (com.coorchice.library.SuperTextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            );
        // Views found through their layout tag get the tag cleared once mapping is done, so the
        // tag no longer carries the binding marker; these 28 views are the same ones that receive
        // the click listener in executeBindings.
        this.clSignSvip.setTag(null);
        this.clSignVip.setTag(null);
        this.ivDfb.setTag(null);
        this.ivDuboId.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivYouqing.setTag(null);
        // Slot 0 holds the layout root, which is kept only in this private field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBdMore.setTag(null);
        this.tvCateMore.setTag(null);
        this.tvChongzhiId.setTag(null);
        this.tvCnxh.setTag(null);
        this.tvDfb.setTag(null);
        this.tvDuboId.setTag(null);
        this.tvDuboMore.setTag(null);
        this.tvFmId.setTag(null);
        this.tvGoVip.setTag(null);
        this.tvHotTagMore.setTag(null);
        this.tvJdMore.setTag(null);
        this.tvJdjj.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMfMore.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvRbb.setTag(null);
        this.tvVipMore.setTag(null);
        this.tvWeekCateMore.setTag(null);
        this.tvWkMore.setTag(null);
        this.tvYouqing.setTag(null);
        this.tvZhujuId.setTag(null);
        this.tvZjgx.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup on that view finds
        // this object. invalidateAll must come last because it schedules executeBindings, which
        // reads the fields set above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any value, including the initial all-ones, with only bit 0x2. executeBindings tests
     * the mask 0x3, so this forces every listener to be reapplied even if click did not change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setClick or invalidateAll until the next executeBindings clears the bits;
     * reading under the lock matches the writers.
     */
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
     * Id 1 is the only variable this binding knows. Its value is cast to OnClickListener, so a
     * value of another type throws ClassCastException. Other ids return false so the caller can
     * tell the variable was not accepted. A null value is accepted and removes the listeners on
     * the next bind.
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
     * The field is written before the bit is set, so the pass that sees bit 0x1 also sees the new
     * listener. notifyPropertyChanged(1) reports the bindable property. requestRebind schedules
     * executeBindings rather than running it, so several calls before the next pass collapse into
     * one.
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

    /**
     * Copying and clearing the flags under the lock means a setClick that arrives during this pass
     * sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickListener = null;

        // After setClick(l) the flags are 0x1, and 0x1 & 0x3 = 1, so this branch runs. After
        // invalidateAll alone they are 0x2, and 0x2 & 0x3 = 2, so it runs as well. Because the
        // constructor leaves 0x2, the first pass always installs the listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // When click is null, clickOnClickListener stays null and every view below gets a
                // null listener, which removes its click handling. The single wrapper is created
                // lazily and reused, and setValue only swaps its delegate.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    if (mOnClickListenerImpl == null) {
                        mOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    clickOnClickListener = mOnClickListenerImpl.setValue(click);
                }
        }
        // All 28 views get the same wrapper or null; the only thing that tells the sources apart
        // is the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clSignSvip.setOnClickListener(clickOnClickListener);
            this.clSignVip.setOnClickListener(clickOnClickListener);
            this.ivDfb.setOnClickListener(clickOnClickListener);
            this.ivDuboId.setOnClickListener(clickOnClickListener);
            this.ivQuestion.setOnClickListener(clickOnClickListener);
            this.ivYouqing.setOnClickListener(clickOnClickListener);
            this.tvBdMore.setOnClickListener(clickOnClickListener);
            this.tvCateMore.setOnClickListener(clickOnClickListener);
            this.tvChongzhiId.setOnClickListener(clickOnClickListener);
            this.tvCnxh.setOnClickListener(clickOnClickListener);
            this.tvDfb.setOnClickListener(clickOnClickListener);
            this.tvDuboId.setOnClickListener(clickOnClickListener);
            this.tvDuboMore.setOnClickListener(clickOnClickListener);
            this.tvFmId.setOnClickListener(clickOnClickListener);
            this.tvGoVip.setOnClickListener(clickOnClickListener);
            this.tvHotTagMore.setOnClickListener(clickOnClickListener);
            this.tvJdMore.setOnClickListener(clickOnClickListener);
            this.tvJdjj.setOnClickListener(clickOnClickListener);
            this.tvLikeMore.setOnClickListener(clickOnClickListener);
            this.tvMfMore.setOnClickListener(clickOnClickListener);
            this.tvQuestion.setOnClickListener(clickOnClickListener);
            this.tvRbb.setOnClickListener(clickOnClickListener);
            this.tvVipMore.setOnClickListener(clickOnClickListener);
            this.tvWeekCateMore.setOnClickListener(clickOnClickListener);
            this.tvWkMore.setOnClickListener(clickOnClickListener);
            this.tvYouqing.setOnClickListener(clickOnClickListener);
            this.tvZhujuId.setOnClickListener(clickOnClickListener);
            this.tvZjgx.setOnClickListener(clickOnClickListener);
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to react to and the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The caller's listener that onClick forwards to.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the caller installs no listener at all instead of a
         * wrapper whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Only installed after setValue received a non-null listener, so value is set whenever
         * this runs.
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
