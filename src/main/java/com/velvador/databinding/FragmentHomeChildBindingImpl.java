/*
 * Concrete binding for fragment_home_child. A static table maps view ids to slots in a 60-entry
 * array, and the constructor fills that array from the view tree with mapBindings and hands the
 * slots to the parent constructor. Two dirty bits track pending work: 0x1 when the click variable
 * changes and 0x2 for a full invalidation, which the constructor sets. setClick and invalidateAll
 * set a bit and request a rebind. executeBindings later takes and clears the bits under the lock
 * and applies one shared listener wrapper, or null, to fourteen clickable views.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;
import com.velvador.view.scolltextview.ScollTextView;
import com.velvador.view.scolltextview.ScollTextView2;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * The only variable bound here is the click listener. There are no observable fields, so rebinding
 * happens only through setClick or invalidateAll.
 */
public class FragmentHomeChildBindingImpl extends FragmentHomeChildBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for slots 15 to 59. Slot 0 is the root,
     * and slots 1 to 14 are missing from this table; mapBindings fills those from the views'
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.nest_scroll, 16);
        sViewsWithIds.put(R.id.v_search, 17);
        sViewsWithIds.put(R.id.sc_search, 18);
        sViewsWithIds.put(R.id.tv_search, 19);
        sViewsWithIds.put(R.id.v_banner, 20);
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.indicator_view, 22);
        sViewsWithIds.put(R.id.v_notice, 23);
        sViewsWithIds.put(R.id.iv_left, 24);
        sViewsWithIds.put(R.id.iv_right, 25);
        sViewsWithIds.put(R.id.sc_notice, 26);
        sViewsWithIds.put(R.id.v_tab, 27);
        sViewsWithIds.put(R.id.iv_vip_bg, 28);
        sViewsWithIds.put(R.id.v_zj, 29);
        sViewsWithIds.put(R.id.v_zj_l, 30);
        sViewsWithIds.put(R.id.tv_zj_desc, 31);
        sViewsWithIds.put(R.id.rv_zj, 32);
        sViewsWithIds.put(R.id.v_cate, 33);
        sViewsWithIds.put(R.id.v_cate_l, 34);
        sViewsWithIds.put(R.id.rv_cate, 35);
        sViewsWithIds.put(R.id.rv_cate_data, 36);
        sViewsWithIds.put(R.id.v_bd, 37);
        sViewsWithIds.put(R.id.tv_bd1, 38);
        sViewsWithIds.put(R.id.rv_bd, 39);
        sViewsWithIds.put(R.id.v_today, 40);
        sViewsWithIds.put(R.id.v_today_l, 41);
        sViewsWithIds.put(R.id.tv_today_desc, 42);
        sViewsWithIds.put(R.id.rv_today, 43);
        sViewsWithIds.put(R.id.v_jd, 44);
        sViewsWithIds.put(R.id.v_jd_l, 45);
        sViewsWithIds.put(R.id.tv_jd_desc, 46);
        sViewsWithIds.put(R.id.rv_jd, 47);
        sViewsWithIds.put(R.id.v_mf, 48);
        sViewsWithIds.put(R.id.v_mf_l, 49);
        sViewsWithIds.put(R.id.tv_mf_desc, 50);
        sViewsWithIds.put(R.id.rv_mf, 51);
        sViewsWithIds.put(R.id.v_like, 52);
        sViewsWithIds.put(R.id.v_like_l, 53);
        sViewsWithIds.put(R.id.rv_like, 54);
        sViewsWithIds.put(R.id.v_vip, 55);
        sViewsWithIds.put(R.id.v_vip_l, 56);
        sViewsWithIds.put(R.id.tv_vip_desc, 57);
        sViewsWithIds.put(R.id.rv_vip, 58);
        sViewsWithIds.put(R.id.iv_vip_bg2, 59);
    }

    /**
     * The root ConstraintLayout from slot 0. It is kept only so its tag can be cleared; no binding
     * logic uses it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created lazily on the first binding pass with a non-null listener, then reused for every
     * later pass.
     */
    @Nullable
    private OnClickListenerImpl clickListener;
    /**
     * Starts with every bit set so that a binding pass is pending even before invalidateAll runs.
     * Guarded by synchronized(this) wherever it is read or written.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the size of the bindings array: slot 0 for the root plus slots 1 to 59. Raising
        // the highest slot number without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    private FragmentHomeChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false. Each cast below
        // takes the slot that the id table or a binding tag assigned to that view, for example
        // v_search to slot 17 for vSearch.
        super(bindingComponent, root, 0
                , (com.zhpan.bannerview.BannerViewPager) bindings[21]
                , (com.zhpan.indicator.IndicatorView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[59]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[54]
                , (androidx.recyclerview.widget.RecyclerView) bindings[51]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (androidx.recyclerview.widget.RecyclerView) bindings[58]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (com.velvador.view.scolltextview.ScollTextView) bindings[26]
                , (com.velvador.view.scolltextview.ScollTextView2) bindings[18]
                , (android.widget.TextView) bindings[38]
                , (com.coorchice.library.SuperTextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[46]
                , (com.coorchice.library.SuperTextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[50]
                , (com.coorchice.library.SuperTextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (com.coorchice.library.SuperTextView) bindings[19]
                , (android.widget.TextView) bindings[42]
                , (com.coorchice.library.SuperTextView) bindings[9]
                , (android.widget.TextView) bindings[57]
                , (com.coorchice.library.SuperTextView) bindings[13]
                , (android.widget.TextView) bindings[31]
                , (com.coorchice.library.SuperTextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[56]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing tags on the root and on the fourteen tag-mapped views removes the binding
        // markers that mapBindings used to find them. Those views get their listeners in
        // executeBindings.
        this.mboundView0.setTag(null);
        this.tvCateMore.setTag(null);
        this.tvCnxh.setTag(null);
        this.tvDfb.setTag(null);
        this.tvJdMore.setTag(null);
        this.tvJdjj.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMfMore.setTag(null);
        this.tvRbb.setTag(null);
        this.tvTodayMore.setTag(null);
        this.tvVipMore.setTag(null);
        this.tvZjMore.setTag(null);
        this.tvZjgx.setTag(null);
        this.vService.setTag(null);
        this.vService2.setTag(null);
        // Attaches this binding to the root view so that later lookups on that root find this
        // binding.
        setRootTag(root);
        // Schedules the first binding pass. That pass runs even if no click listener has been set,
        // installing null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in. This is harmless because executeBindings tests
            // both bits together with the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        // Requests the binding pass after the flag is set, so that executeBindings sees the
        // full-invalidation bit.
        requestRebind();
    }

    /**
     * True when any dirty bit is set, meaning a binding pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the click listener, the same id setClick passes to notifyPropertyChanged.
     * Any other id is ignored and returns false. A value that is not a View.OnClickListener fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written outside the lock. Only the dirty bit is updated under
        // synchronization.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 1 has changed, before the rebind is scheduled.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it at once. Several setClick
        // calls before that pass produce one pass that uses the latest listener.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock. A setClick that arrives during this
        // pass sets a new bit and triggers a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickOnClick = null;
        // Reads mClick only once, so all fourteen views in this pass get the same listener.
        android.view.View.OnClickListener click = mClick;

        // Example: right after construction the flags are 0x2. With click still null, this block
        // is skipped and clickOnClick stays null. After setClick(listener) the flags become 0x1,
        // so the wrapper is created or reused here.
        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {
            // reuse the cached wrapper around the click listener
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself because click is non-null at this point.
            clickOnClick = clickListener.setValue(click);
        }
        // Runs on either bit even when click is null. Setting null replaces any listener installed
        // by an earlier pass on these views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCateMore.setOnClickListener(clickOnClick);
            this.tvCnxh.setOnClickListener(clickOnClick);
            this.tvDfb.setOnClickListener(clickOnClick);
            this.tvJdMore.setOnClickListener(clickOnClick);
            this.tvJdjj.setOnClickListener(clickOnClick);
            this.tvLikeMore.setOnClickListener(clickOnClick);
            this.tvMfMore.setOnClickListener(clickOnClick);
            this.tvRbb.setOnClickListener(clickOnClick);
            this.tvTodayMore.setOnClickListener(clickOnClick);
            this.tvVipMore.setOnClickListener(clickOnClick);
            this.tvZjMore.setOnClickListener(clickOnClick);
            this.tvZjgx.setOnClickListener(clickOnClick);
            this.vService.setOnClickListener(clickOnClick);
            this.vService2.setOnClickListener(clickOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate so the caller can install no listener instead of a
            // wrapper with nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the stored listener. The fourteen views are told apart
            // only by the View argument, for example by its id.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
