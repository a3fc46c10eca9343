/*
 * Finds the seventeen ID'd child views of popup_member_buy, plus the root, and passes all eighteen
 * to PopupMemberBuyBinding. sViewsWithIds gives each child ID a slot from 1 to 17, and mapBindings
 * fills an eighteen-slot array whose slot 0 is the root. Because the root is itself a named field,
 * memberPopMain, no private root field is needed. After construction the only state is
 * mDirtyFlags, shared by invalidateAll, hasPendingBindings and executeBindings under the instance
 * lock.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class PopupMemberBuyBindingImpl extends PopupMemberBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout from top to bottom, and each one must match a bindings
        // index in the private constructor.
        sViewsWithIds.put(R.id.member_title, 1);
        sViewsWithIds.put(R.id.member_tab, 2);
        sViewsWithIds.put(R.id.member_scroll, 3);
        sViewsWithIds.put(R.id.member_scroll_content, 4);
        sViewsWithIds.put(R.id.member_goods, 5);
        sViewsWithIds.put(R.id.member_reduction, 6);
        sViewsWithIds.put(R.id.member_coupon_no, 7);
        sViewsWithIds.put(R.id.member_coupon_yes, 8);
        sViewsWithIds.put(R.id.member_coupon_name, 9);
        sViewsWithIds.put(R.id.member_coupon_timer, 10);
        sViewsWithIds.put(R.id.member_coupon_list, 11);
        sViewsWithIds.put(R.id.member_coupon_price, 12);
        sViewsWithIds.put(R.id.member_pay_channel, 13);
        sViewsWithIds.put(R.id.member_bottom_area, 14);
        sViewsWithIds.put(R.id.member_balance, 15);
        sViewsWithIds.put(R.id.member_gold_coin, 16);
        sViewsWithIds.put(R.id.member_pop_submit, 17);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopupMemberBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus seventeen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PopupMemberBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order. For example,
        // member_balance is in slot 15 but is the first argument, and member_title in slot 1 is
        // the last. Slot 0, the root, goes to memberPopMain.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velvador.unit.PayChannelUnit) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // memberPopMain is the root, so this clears the root tag that mapBindings used while
        // scanning.
        this.memberPopMain.setTag(null);
        // Registers the binding on the root so DataBindingUtil can return it from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag is defined, so this marks a full rebind as pending.
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
            // The flags are taken and reset under the same lock, so hasPendingBindings is false
            // until the next invalidation.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
