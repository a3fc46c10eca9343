/*
 * Concrete binding for activity_drama_info. A static table gives each of the 32 view ids a slot
 * from 1 to 32. mapBindings walks the inflated tree into a 33-element array, with the root at slot
 * 0. The private constructor casts each slot to its view type and passes them to the parent
 * constructor in alphabetical field order. The layout declares no variables or observable fields,
 * so the dirty-flag cycle only clears mDirtyFlags and never writes to a view.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvador.R;

public class ActivityDramaInfoBindingImpl extends ActivityDramaInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with a fixed slot. Reading down the table, info_back is 1, info_buy is
        // 7, and info_user_comm is 32. Adding a view means giving it a new slot and raising the
        // array size in the public constructor to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_back, 1);
        sViewsWithIds.put(R.id.info_menu, 2);
        sViewsWithIds.put(R.id.info_scroll, 3);
        sViewsWithIds.put(R.id.info_cover, 4);
        sViewsWithIds.put(R.id.info_tips, 5);
        sViewsWithIds.put(R.id.info_color_text, 6);
        sViewsWithIds.put(R.id.info_buy, 7);
        sViewsWithIds.put(R.id.info_permission, 8);
        sViewsWithIds.put(R.id.info_name, 9);
        sViewsWithIds.put(R.id.info_ranking, 10);
        sViewsWithIds.put(R.id.info_ranking_text, 11);
        sViewsWithIds.put(R.id.info_ranking_num, 12);
        sViewsWithIds.put(R.id.info_play_num, 13);
        sViewsWithIds.put(R.id.info_collect_num, 14);
        sViewsWithIds.put(R.id.info_update, 15);
        sViewsWithIds.put(R.id.update_tag, 16);
        sViewsWithIds.put(R.id.info_domain, 17);
        sViewsWithIds.put(R.id.info_collect, 18);
        sViewsWithIds.put(R.id.info_collect_icon, 19);
        sViewsWithIds.put(R.id.info_collect_text, 20);
        sViewsWithIds.put(R.id.info_play, 21);
        sViewsWithIds.put(R.id.info_player, 22);
        sViewsWithIds.put(R.id.info_shrink_text, 23);
        sViewsWithIds.put(R.id.info_select_works, 24);
        sViewsWithIds.put(R.id.info_tab, 25);
        sViewsWithIds.put(R.id.info_tab_comm, 26);
        sViewsWithIds.put(R.id.info_comment, 27);
        sViewsWithIds.put(R.id.info_comm_hot, 28);
        sViewsWithIds.put(R.id.info_comm_time, 29);
        sViewsWithIds.put(R.id.info_comment_list, 30);
        sViewsWithIds.put(R.id.info_guess, 31);
        sViewsWithIds.put(R.id.info_user_comm, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDramaInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root plus the 32 mapped views. The largest slot in the table, 32, must stay
        // below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDramaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, infoBack is
        // slot 1 and comes first, but the next argument, infoBuy, is slot 7. Near the end,
        // infoUserComm is slot 32 and updateTag is slot 16. Each cast must match the view type
        // declared in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.velvador.view.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (com.velvador.unit.GuessYouLikeUnit) bindings[31]
            , (com.velvador.view.MenuBarView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.velvador.unit.WorksCatalogUnit) bindings[24]
            , (com.velvador.view.ShrinkTextView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (com.google.android.material.tabs.TabItem) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.velvador.unit.CommentContentUnit) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // Slot 0 is the layout root. Its cast to FrameLayout assumes the layout's outermost
        // element is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // This clears the tag the layout put on the root. setRootTag then stores this binding
        // there, so the binding can be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass of executeBindings once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable or field needs its own bit.
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later, not inside this call. hasPendingBindings stays true until it has
        // run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a requested rebind has not run yet. This is true from the
            // start because the initial value has every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted, nothing is stored, and true comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because zero local fields were passed up. So this never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. Zeroing the flags is the whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
