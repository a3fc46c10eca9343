/*
 * Concrete binding for activity_buy_vip that locates each view with an id once and keeps the
 * reference. A static table maps each view id to a slot in a 26-entry array. The public
 * constructor has mapBindings walk the root and fill that array. The private constructor casts
 * each slot to its field type and passes the views to the parent in field order. No variables or
 * observed fields are handled, so the rebind cycle only moves a dirty-flag long between set and
 * cleared: the constructor marks it, requestRebind schedules executeBindings, and that method
 * clears it without touching any view.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding {

    /**
     * A null value tells mapBindings there are no included sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 25 are given out per id, and slot 0 is kept for the root, which mapBindings
        // finds by its layout tag. For example, R.id.vip_banner maps to 25, so bindings[25]
        // becomes the vipBanner field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_close, 1);
        sViewsWithIds.put(R.id.vip_tab, 2);
        sViewsWithIds.put(R.id.vip_service, 3);
        sViewsWithIds.put(R.id.vip_tips2, 4);
        sViewsWithIds.put(R.id.vip_membership_status, 5);
        sViewsWithIds.put(R.id.vip_cover, 6);
        sViewsWithIds.put(R.id.vip_cover_image, 7);
        sViewsWithIds.put(R.id.vip_cover_tips, 8);
        sViewsWithIds.put(R.id.vip_goods, 9);
        sViewsWithIds.put(R.id.vip_submit, 10);
        sViewsWithIds.put(R.id.vip_reduction, 11);
        sViewsWithIds.put(R.id.vip_coupon, 12);
        sViewsWithIds.put(R.id.vip_coupon_no, 13);
        sViewsWithIds.put(R.id.vip_coupon_yes, 14);
        sViewsWithIds.put(R.id.vip_coupon_info, 15);
        sViewsWithIds.put(R.id.vip_coupon_name, 16);
        sViewsWithIds.put(R.id.vip_coupon_timer, 17);
        sViewsWithIds.put(R.id.vip_coupon_list, 18);
        sViewsWithIds.put(R.id.vip_coupon_price, 19);
        sViewsWithIds.put(R.id.vip_tips_v1, 20);
        sViewsWithIds.put(R.id.vip_channel, 21);
        sViewsWithIds.put(R.id.vip_tips_v2, 22);
        sViewsWithIds.put(R.id.vip_guess_title, 23);
        sViewsWithIds.put(R.id.vip_guess, 24);
        sViewsWithIds.put(R.id.vip_banner, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots: the root at 0 plus the 25 ids above. An id listed here but
        // absent from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or construction fails with
        // ClassCastException. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.velvador.view.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // The root LinearLayout has no id and therefore no public field, so it is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; the binding is reached
        // from the root through setRootTag instead.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Drops the flags from all ones to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * The single dirty bit is set under the lock, and requestRebind runs after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. It returns true from construction until
     * executeBindings has run once.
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
     * Ignores both arguments and reports success for any variable id, storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, for example from 0x1 to 0, so hasPendingBindings turns false; no view
     * is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
