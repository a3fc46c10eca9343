/*
 * Supplies the views of activity_drama_player to the abstract binding by walking the inflated tree
 * once and matching ids against a fixed table of array slots. The static block builds that table,
 * and the public constructor has mapBindings fill an array from it. The private constructor then
 * casts each slot into the matching superclass parameter. Apart from the views, the only state is
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvador.R;

public class ActivityDramaPlayerBindingImpl extends ActivityDramaPlayerBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root view, so the
        // ids take slots 1 to 53; for example, R.id.player_keys maps to 53 and feeds the
        // playerKeys argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_scroll, 1);
        sViewsWithIds.put(R.id.player_main, 2);
        sViewsWithIds.put(R.id.player_back, 3);
        sViewsWithIds.put(R.id.player_menu, 4);
        sViewsWithIds.put(R.id.player_membership_status, 5);
        sViewsWithIds.put(R.id.player_max_cover, 6);
        sViewsWithIds.put(R.id.player_end_tips, 7);
        sViewsWithIds.put(R.id.player_end_txet, 8);
        sViewsWithIds.put(R.id.player_end_buy, 9);
        sViewsWithIds.put(R.id.player_danmaku, 10);
        sViewsWithIds.put(R.id.player_subtitle, 11);
        sViewsWithIds.put(R.id.player_permission, 12);
        sViewsWithIds.put(R.id.player_permission_back, 13);
        sViewsWithIds.put(R.id.player_permission_tips, 14);
        sViewsWithIds.put(R.id.player_permission_key, 15);
        sViewsWithIds.put(R.id.player_barrage, 16);
        sViewsWithIds.put(R.id.player_barrage_show, 17);
        sViewsWithIds.put(R.id.player_barrage_icon, 18);
        sViewsWithIds.put(R.id.player_barrage_text, 19);
        sViewsWithIds.put(R.id.player_subtitle_show, 20);
        sViewsWithIds.put(R.id.player_subtitle_icon, 21);
        sViewsWithIds.put(R.id.player_subtitle_speed, 22);
        sViewsWithIds.put(R.id.player_speed, 23);
        sViewsWithIds.put(R.id.player_like, 24);
        sViewsWithIds.put(R.id.player_like_icon, 25);
        sViewsWithIds.put(R.id.player_like_num, 26);
        sViewsWithIds.put(R.id.player_collect, 27);
        sViewsWithIds.put(R.id.player_collect_icon, 28);
        sViewsWithIds.put(R.id.player_collect_num, 29);
        sViewsWithIds.put(R.id.player_share, 30);
        sViewsWithIds.put(R.id.player_share_icon, 31);
        sViewsWithIds.put(R.id.player_share_num, 32);
        sViewsWithIds.put(R.id.player_more, 33);
        sViewsWithIds.put(R.id.player_progress, 34);
        sViewsWithIds.put(R.id.player_key, 35);
        sViewsWithIds.put(R.id.player_tab, 36);
        sViewsWithIds.put(R.id.player_brief, 37);
        sViewsWithIds.put(R.id.player_min_info, 38);
        sViewsWithIds.put(R.id.player_info, 39);
        sViewsWithIds.put(R.id.player_min_cover, 40);
        sViewsWithIds.put(R.id.player_min_tag, 41);
        sViewsWithIds.put(R.id.player_min_title, 42);
        sViewsWithIds.put(R.id.player_min_brief, 43);
        sViewsWithIds.put(R.id.drama_play_num, 44);
        sViewsWithIds.put(R.id.drama_collect_num, 45);
        sViewsWithIds.put(R.id.player_works, 46);
        sViewsWithIds.put(R.id.player_guess, 47);
        sViewsWithIds.put(R.id.player_comment, 48);
        sViewsWithIds.put(R.id.drama_comm_hot, 49);
        sViewsWithIds.put(R.id.drama_comm_time, 50);
        sViewsWithIds.put(R.id.player_comment_list, 51);
        sViewsWithIds.put(R.id.player_user_comm, 52);
        sViewsWithIds.put(R.id.player_keys, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and stores each view whose id is in sViewsWithIds
     * at that id's slot. The size 54 is the 53 mapped ids plus slot 0, and it must grow whenever
     * an id is added to the table.
     */
    public ActivityDramaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pick slots by id, not by argument position. The first argument, dramaCollectNum,
     * reads bindings[45], the slot of R.id.drama_collect_num. A view of the wrong class makes the
     * cast throw ClassCastException while the binding is being built.
     */
    private ActivityDramaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.velvador.unit.GuessYouLikeUnit) bindings[47]
            , (android.widget.FrameLayout) bindings[39]
            , (com.velvador.unit.PlayerKeyUnit) bindings[35]
            , (com.velvador.unit.PlayerKeyUnit) bindings[53]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[2]
            , (com.velvador.view.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.velvador.view.MenuBarView) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (com.velvador.view.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.velvador.view.CaliperProgressBarView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (com.avery.subtitle.widget.SimpleSubtitleView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[36]
            , (com.velvador.unit.CommentContentUnit) bindings[52]
            , (com.velvador.unit.WorksCatalogUnit) bindings[46]
            );
        // Slot 0 is the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root for view mapping, now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up a binding from that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind as part of construction.
        invalidateAll();
    }

    /**
     * Sets bit 0 and calls requestRebind, so the library runs executeBindings later. The
     * assignment is locked because other methods read and clear the same flag, possibly on other
     * threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, then false until the next
     * invalidateAll.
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
     * Zero observed fields were registered with the base class, so no change ever triggers a
     * rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * This binding keeps no variables: both arguments are ignored and the result is true for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the flag to 0, which makes
     * hasPendingBindings return false.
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
