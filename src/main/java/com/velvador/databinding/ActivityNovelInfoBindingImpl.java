/*
 * Binds the novel info screen's inflated view tree to typed fields. A static table gives each view
 * ID a slot, mapBindings fills a 27-slot array starting from the root, and the private constructor
 * casts each slot to the view type the parent constructor expects. No variables are declared, so
 * the dirty-flag methods track only one rebind-everything bit, and executeBindings clears it
 * without setting anything on the views. invalidateAll runs at the end of construction, so a new
 * binding reports pending work until its first execution.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivityNovelInfoBindingImpl extends ActivityNovelInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array. Slot 0 is kept for the root
        // FrameLayout, so numbering runs from 1 to 26, which gives 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.novel_info_scroll, 1);
        sViewsWithIds.put(R.id.novel_info_cover, 2);
        sViewsWithIds.put(R.id.novel_tag, 3);
        sViewsWithIds.put(R.id.novel_info_title, 4);
        sViewsWithIds.put(R.id.novel_info_author, 5);
        sViewsWithIds.put(R.id.novel_info_state, 6);
        sViewsWithIds.put(R.id.novel_ranking, 7);
        sViewsWithIds.put(R.id.novel_info_ranking, 8);
        sViewsWithIds.put(R.id.novel_info_tag, 9);
        sViewsWithIds.put(R.id.novel_info_shrink, 10);
        sViewsWithIds.put(R.id.novel_info_works, 11);
        sViewsWithIds.put(R.id.novel_info_tab, 12);
        sViewsWithIds.put(R.id.novel_info_comment, 13);
        sViewsWithIds.put(R.id.novel_info_comm_hot, 14);
        sViewsWithIds.put(R.id.novel_info_comm_time, 15);
        sViewsWithIds.put(R.id.novel_info_comment_list, 16);
        sViewsWithIds.put(R.id.novel_info_guess, 17);
        sViewsWithIds.put(R.id.novel_info_menu, 18);
        sViewsWithIds.put(R.id.novel_menu, 19);
        sViewsWithIds.put(R.id.novel_info_return, 20);
        sViewsWithIds.put(R.id.novel_info_share, 21);
        sViewsWithIds.put(R.id.novel_collect, 22);
        sViewsWithIds.put(R.id.novel_collect_icon, 23);
        sViewsWithIds.put(R.id.novel_collect_text, 24);
        sViewsWithIds.put(R.id.novel_reading, 25);
        sViewsWithIds.put(R.id.novel_info_comm, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNovelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 must be the highest slot plus one; with 26, the constructor's read of
        // bindings[26] would go past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNovelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match both. For example, slot 2, registered for R.id.novel_info_cover, is cast to
        // com.velvador.view.ImageView and passed tenth. The 0 means no observable local fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (com.velvador.unit.CommentContentUnit) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.velvador.view.ImageView) bindings[2]
            , (com.velvador.unit.GuessYouLikeUnit) bindings[17]
            , (com.velvador.view.MenuBarView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (com.velvador.view.ShrinkTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.velvador.unit.WorksCatalogUnit) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout root; it is kept here because no parent constructor parameter takes
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means rebind all; plain assignment is enough because no
                // other bits exist.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so the flag stays set
        // until that pass runs or pending bindings are executed explicitly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // The flags are copied and reset under the same lock, so an invalidateAll that arrives
            // during the pass raises a fresh bit instead of being cleared with this one.
            dirtyFlags = mDirtyFlags;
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
