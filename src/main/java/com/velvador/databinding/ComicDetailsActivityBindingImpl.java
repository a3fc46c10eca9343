/*
 * Concrete binding for comic_details_activity that finds the root FrameLayout and 26 identified
 * views in one pass and stores them in the parent's fields. There are no variables or observed
 * fields, so the dirty-flag cycle has a single bit. invalidateAll sets it, requestRebind schedules
 * executeBindings, and that pass only clears it. hasPendingBindings therefore reports true from
 * construction until the first pass has run.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ComicDetailsActivityBindingImpl extends ComicDetailsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot of the 27-entry array that mapBindings fills. Slot 0 is absent
        // here; the constructor reads it as the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comic_details_scroll, 1);
        sViewsWithIds.put(R.id.comic_details_ceiling, 2);
        sViewsWithIds.put(R.id.comic_details_title, 3);
        sViewsWithIds.put(R.id.comic_details_author, 4);
        sViewsWithIds.put(R.id.comic_details_gif, 5);
        sViewsWithIds.put(R.id.comic_details_view, 6);
        sViewsWithIds.put(R.id.comic_details_label_list, 7);
        sViewsWithIds.put(R.id.comicDetailsExpand, 8);
        sViewsWithIds.put(R.id.comic_details_collect, 9);
        sViewsWithIds.put(R.id.comic_details_collect_icon, 10);
        sViewsWithIds.put(R.id.comic_details_play, 11);
        sViewsWithIds.put(R.id.comic_details_state, 12);
        sViewsWithIds.put(R.id.comic_details_more, 13);
        sViewsWithIds.put(R.id.comic_details_drama_list, 14);
        sViewsWithIds.put(R.id.comic_details_reply_num, 15);
        sViewsWithIds.put(R.id.comic_details_hot, 16);
        sViewsWithIds.put(R.id.comic_details_time, 17);
        sViewsWithIds.put(R.id.comic_details_comment_list, 18);
        sViewsWithIds.put(R.id.comic_details_bottom, 19);
        sViewsWithIds.put(R.id.comic_details_edit, 20);
        sViewsWithIds.put(R.id.comic_details_emoji, 21);
        sViewsWithIds.put(R.id.comic_details_send, 22);
        sViewsWithIds.put(R.id.comic_details_picker, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.comic_details_back, 25);
        sViewsWithIds.put(R.id.comic_detail_share, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComicDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: 26 id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ComicDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are the slots reordered into the parent's alphabetical parameter order. For
        // example, comicDetailShare comes first from slot 26 and toolbar last from slot 24. Each
        // cast throws ClassCastException if the layout's element has a different type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.velvador.block.novel.ui.unit.ExpandTextUnit) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to locate the root, then setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and means a full pass was requested.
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
        boolean variableSet = true;
            // Returns true for every id and stores nothing; no code here reads a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The super constructor was given 0 observed fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, since no view here takes data.
            // hasPendingBindings turns false afterwards.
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
