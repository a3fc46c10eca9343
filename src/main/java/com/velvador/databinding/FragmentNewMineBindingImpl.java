/*
 * Implements the fragment_new_mine binding by mapping the inflated view tree into a 75-slot array
 * and handing each slot to the superclass constructor. The static table sViewsWithIds assigns
 * slots 32 to 74 by view id, and views with slots 0 to 31 are the ones whose tags are cleared
 * after mapping. Construction ends with invalidateAll, which marks flag 0x2 and schedules the
 * first executeBindings. A later setClick sets flag 0x1 and schedules another pass.
 * executeBindings snapshots and clears the flags under a lock, wraps the listener in one reusable
 * OnClickListenerImpl and sets it, or null, on 31 views.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class FragmentNewMineBindingImpl extends FragmentNewMineBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; it covers only slots 32 to 74.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Holds 43 entries, slots 32 through 74. Together with slots 0 to 31, that gives the 75
        // slots requested from mapBindings. Adding an id here needs a matching slot count and
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.refresh, 34);
        sViewsWithIds.put(R.id.iv_head_top, 35);
        sViewsWithIds.put(R.id.v_tag, 36);
        sViewsWithIds.put(R.id.iv_vip, 37);
        sViewsWithIds.put(R.id.vip_tag, 38);
        sViewsWithIds.put(R.id.tv_phone, 39);
        sViewsWithIds.put(R.id.view_line, 40);
        sViewsWithIds.put(R.id.tv_balance, 41);
        sViewsWithIds.put(R.id.tv_vip_level, 42);
        sViewsWithIds.put(R.id.tv_register_day, 43);
        sViewsWithIds.put(R.id.v_vip, 44);
        sViewsWithIds.put(R.id.rv_vip, 45);
        sViewsWithIds.put(R.id.tv_no_vip_title, 46);
        sViewsWithIds.put(R.id.tv_vip_ct, 47);
        sViewsWithIds.put(R.id.vip_view_line, 48);
        sViewsWithIds.put(R.id.tv_no_svip_title, 49);
        sViewsWithIds.put(R.id.tv_svip_ct, 50);
        sViewsWithIds.put(R.id.vip_card, 51);
        sViewsWithIds.put(R.id.iv_vip_svip_bg, 52);
        sViewsWithIds.put(R.id.vip_tag1, 53);
        sViewsWithIds.put(R.id.vip_name, 54);
        sViewsWithIds.put(R.id.view_vip_center_line, 55);
        sViewsWithIds.put(R.id.svip_tag1, 56);
        sViewsWithIds.put(R.id.vip_time, 57);
        sViewsWithIds.put(R.id.tv_describe, 58);
        sViewsWithIds.put(R.id.tv_wallet1, 59);
        sViewsWithIds.put(R.id.v_2, 60);
        sViewsWithIds.put(R.id.tv_zd_count, 61);
        sViewsWithIds.put(R.id.tv_yj_count, 62);
        sViewsWithIds.put(R.id.tv_jf_count, 63);
        sViewsWithIds.put(R.id.tv_fw, 64);
        sViewsWithIds.put(R.id.v_1, 65);
        sViewsWithIds.put(R.id.rv_server, 66);
        sViewsWithIds.put(R.id.v_fw, 67);
        sViewsWithIds.put(R.id.v_fw1, 68);
        sViewsWithIds.put(R.id.tv_shequn, 69);
        sViewsWithIds.put(R.id.v_3, 70);
        sViewsWithIds.put(R.id.tv_client_version, 71);
        sViewsWithIds.put(R.id.v_4, 72);
        sViewsWithIds.put(R.id.tv_version, 73);
        sViewsWithIds.put(R.id.tv_new_version, 74);
    }
    /**
     * The root ConstraintLayout at slot 0. It is kept privately because the superclass has no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The SuperTextView at slot 4. It has no public field and is touched only to clear its tag and
     * receive the click listener.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    // listeners
    private OnClickListenerImpl mClickOnClickListener;

    /**
     * 75 is the highest slot index, 74, plus one. A smaller count would leave later slots out of
     * the array.
     */
    public FragmentNewMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must line up with the superclass parameter at the same position. For
     * example, ivHead receives bindings[2] and tvSet receives bindings[5], an ImageView. A wrong
     * index throws ClassCastException or silently binds the wrong view.
     */
    private FragmentNewMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange always returning false: nothing observable is
        // tracked here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.ImageView) bindings[56]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[43]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[47]
            , (com.coorchice.library.SuperTextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[55]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[48]
            );
        // Clears the tag each of these views carried for mapping, slots 0 to 31, leaving
        // View.setTag free for other use.
        this.ivHead.setTag(null);
        this.ivNoSvipBg.setTag(null);
        this.ivNoVipBg.setTag(null);
        // Assigned after super because these two slots have no superclass field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noVipCard.setTag(null);
        this.svipBuy.setTag(null);
        this.svipOpen.setTag(null);
        this.tvChongzhiId.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvExchange.setTag(null);
        this.tvForeverUrl.setTag(null);
        this.tvLyb.setTag(null);
        this.tvMsg.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvSet.setTag(null);
        this.tvUpdate.setTag(null);
        this.tvWallet.setTag(null);
        this.tvWalletRight.setTag(null);
        this.tvXz.setTag(null);
        this.tvYq.setTag(null);
        this.userName.setTag(null);
        this.userRight.setTag(null);
        this.vFl.setTag(null);
        this.vJf.setTag(null);
        this.vQq.setTag(null);
        this.vWallet.setTag(null);
        this.vYj.setTag(null);
        this.vZd.setTag(null);
        this.vipBuy.setTag(null);
        this.vipOpen.setTag(null);
        this.vipSj.setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first binding pass. Without it, no listener state would be applied until
        // setClick ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2, which falls inside
                // executeBindings' 0x3 mask. Traced: if setClick is never called, the flags are
                // 0x2, 0x2 & 0x3 is nonzero, click is null, and every one of the 31 views gets
                // setOnClickListener(null).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set, meaning after setClick or
        // invalidateAll and before executeBindings clears them.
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
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener first, then marks bit 0x1 under the lock, then notifies and requests a
     * rebind. Several calls before the pass runs merge into one executeBindings that reads only
     * the latest mClick.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property callbacks that property 1 changed, separately from the
        // view update that requestRebind schedules.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holds the snapshot of mDirtyFlags taken under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setClick arriving during this pass
            // sets its bit again and schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mClick once so every view in this pass gets the same listener, even if setClick
        // runs concurrently.
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits, so either setClick (0x1) or invalidateAll (0x2) leads to the
        // listener being recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (click != null) {
                    // Creates the wrapper on first use and reuses it afterwards, updating only its
                    // delegate. setValue returns the wrapper for a non-null click, so all views
                    // share one listener object. A null click skips this branch and leaves the
                    // local null.
                    clickAndroidViewViewOnClickListener = (((mClickOnClickListener == null) ? (mClickOnClickListener = new OnClickListenerImpl()) : mClickOnClickListener).setValue(click));
                }
        }
        // Runs under the same mask as the block above. A null local therefore removes the click
        // listener from every view here rather than keeping an older one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivHead.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivNoSvipBg.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivNoVipBg.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.noVipCard.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.svipBuy.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.svipOpen.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvChongzhiId.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvCoupon.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvExchange.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvForeverUrl.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvLyb.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvMsg.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvRecharge.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvSet.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvUpdate.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvWallet.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvWalletRight.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvXz.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvYq.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.userName.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.userRight.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vFl.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vJf.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vQq.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vWallet.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vYj.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vZd.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vipBuy.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vipOpen.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.vipSj.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that onClick forwards to. It holds the last non-null listener passed in by
         * executeBindings.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this for a non-null listener and null otherwise, so the caller can use the
         * result directly as the listener to attach.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view unchanged, so one outer listener can tell
            // the 31 views apart by the view argument.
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
