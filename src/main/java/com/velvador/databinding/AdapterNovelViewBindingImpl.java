/*
 * Fills the novel detail row handles from the inflated layout and holds a single pending-bind
 * flag. The public constructor maps fourteen slots, with slot 0 as the root and slots 1 to 13 from
 * sViewsWithIds. It passes them to the parent in its alphabetical parameter order, tags the root
 * and calls invalidateAll. With no variables or observed fields, executeBindings only clears the
 * flag that invalidateAll set, and hasPendingBindings reports whether it is non-zero.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterNovelViewBindingImpl extends AdapterNovelViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow the map here, not field order, and mapBindings is asked for 14 entries
        // because the highest slot is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.novel_info, 1);
        sViewsWithIds.put(R.id.novel_cover, 2);
        sViewsWithIds.put(R.id.novel_title, 3);
        sViewsWithIds.put(R.id.novel_author, 4);
        sViewsWithIds.put(R.id.novel_type, 5);
        sViewsWithIds.put(R.id.novel_num, 6);
        sViewsWithIds.put(R.id.novel_state, 7);
        sViewsWithIds.put(R.id.novel_tag, 8);
        sViewsWithIds.put(R.id.novel_synopsis, 9);
        sViewsWithIds.put(R.id.novel_info_click, 10);
        sViewsWithIds.put(R.id.novel_chapter_view, 11);
        sViewsWithIds.put(R.id.novel_chapter_title, 12);
        sViewsWithIds.put(R.id.novel_chapter_content, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterNovelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterNovelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent's parameters. For example, bindings[4] (novel_author)
        // comes first, bindings[8] (novel_tag) is cast to RecyclerView for novelTag, and the root
        // bindings[0] fills novelMain. A mismatch would fail a cast or put a view in the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.velvador.view.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root's own tag is cleared, and setRootTag then records this binding on root.
        this.novelMain.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set through its initializer lower in the class,
                // and this narrows it to 0x1.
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
        // The lock makes reading and resetting the flag one step with respect to invalidateAll.
        synchronized(this) {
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
