/*
 * Wires a search result row to its views: a static table gives nine view ids fixed slots 1 to 9,
 * mapBindings fills a ten-slot array from the root, and the private constructor passes each slot
 * to the parent in its field order. A single dirty bit marks a pending rebind, but with no
 * variables or observed fields a rebind only clears it.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterSearchResultBindingImpl extends AdapterSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must line up with the indexes read in the private constructor; for
        // example result_brief is slot 5, so bindings[5] becomes resultBrief, while the root
        // LinearLayout holds slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_cover, 1);
        sViewsWithIds.put(R.id.result_tag, 2);
        sViewsWithIds.put(R.id.result_update, 3);
        sViewsWithIds.put(R.id.result_title, 4);
        sViewsWithIds.put(R.id.result_brief, 5);
        sViewsWithIds.put(R.id.result_tag_list, 6);
        sViewsWithIds.put(R.id.result_end, 7);
        sViewsWithIds.put(R.id.result_play_num, 8);
        sViewsWithIds.put(R.id.result_collect_num, 9);
    }

    private long mDirtyFlags = -1L;
    public AdapterSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot, 9, plus one; adding an id to the table without raising
        // it would put the new slot out of the array's range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.velvador.view.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the root's layout tag and then tagging it with this binding lets bind() on the
        // same row view return this instance.
        this.resultMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
