/*
 * Concrete binding for activity_comic_info that looks up every view with an id once at
 * construction. The static table gives each id a slot in a 26-entry array. mapBindings walks the
 * root and fills the slots, and the private constructor casts each one to the type of the matching
 * field and passes the views to the parent. The root FrameLayout has no id and is kept privately.
 * With no variables or observed fields, binding reduces to a dirty-flag long: set at construction,
 * scheduled by requestRebind, and cleared by executeBindings, which changes no view.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivityComicInfoBindingImpl extends ActivityComicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots; slot 0 is reserved for the root, which mapBindings finds by
     * its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.comic_info_scroll gets slot 1, so bindings[1] is cast to
        // NestedScrollView and stored as comicInfoScroll.
        sViewsWithIds.put(R.id.comic_info_scroll, 1);
        sViewsWithIds.put(R.id.comic_cover, 2);
        sViewsWithIds.put(R.id.comic_title, 3);
        sViewsWithIds.put(R.id.comic_tag, 4);
        sViewsWithIds.put(R.id.comic_synopsis, 5);
        sViewsWithIds.put(R.id.comic_author, 6);
        sViewsWithIds.put(R.id.comic_tips, 7);
        sViewsWithIds.put(R.id.comic_tips_click, 8);
        sViewsWithIds.put(R.id.comic_info_works, 9);
        sViewsWithIds.put(R.id.comic_info_tab, 10);
        sViewsWithIds.put(R.id.comic_info_comment, 11);
        sViewsWithIds.put(R.id.comic_info_comm_hot, 12);
        sViewsWithIds.put(R.id.comic_info_comm_time, 13);
        sViewsWithIds.put(R.id.comic_info_comment_list, 14);
        sViewsWithIds.put(R.id.comic_info_guess, 15);
        sViewsWithIds.put(R.id.comic_info_bar, 16);
        sViewsWithIds.put(R.id.comic_info_menu, 17);
        sViewsWithIds.put(R.id.comic_info_return, 18);
        sViewsWithIds.put(R.id.comic_info_share, 19);
        sViewsWithIds.put(R.id.comic_function, 20);
        sViewsWithIds.put(R.id.comic_collect, 21);
        sViewsWithIds.put(R.id.comic_collect_icon, 22);
        sViewsWithIds.put(R.id.comic_collect_text, 23);
        sViewsWithIds.put(R.id.comic_player_text, 24);
        sViewsWithIds.put(R.id.comic_content, 25);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityComicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots hold the root plus the 25 ids; an id missing from the inflated tree leaves a
        // null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityComicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view class declared in the layout, or a ClassCastException
        // stops construction. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.velvador.unit.CommentContentUnit) bindings[25]
            , (com.velvador.view.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (com.velvador.view.MenuBarView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.velvador.unit.GuessYouLikeUnit) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.velvador.unit.WorksCatalogUnit) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (com.velvador.view.ShrinkTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The root FrameLayout has no id, so it gets no public field and is held only here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root; the binding is found through
        // setRootTag instead.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then requests a rebind once the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flags are non-zero, which is the case from construction until the
     * first executeBindings.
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
     * Accepts any variable id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed (the count is 0), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags, for example from 0x1 to 0, so no bindings are reported as pending; no view
     * is changed.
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
