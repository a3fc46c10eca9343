/*
 * Wires fragment_classify: the root LinearLayout goes in slot 0 and eight views are found by id in
 * slots 1 to 8, then handed to the parent constructor in its own parameter order. The binding
 * keeps one dirty bit, which the constructor sets through invalidateAll. The only work of
 * executeBindings is to clear it, because no variables or observed fields exist.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class FragmentClassifyBindingImpl extends FragmentClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's id order. The parent constructor reorders them, so
        // changing a number here also changes which cast in the constructor receives that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classed_menu, 1);
        sViewsWithIds.put(R.id.classed_tab, 2);
        sViewsWithIds.put(R.id.classed_refresh, 3);
        sViewsWithIds.put(R.id.classed_scroll, 4);
        sViewsWithIds.put(R.id.classed_tag, 5);
        sViewsWithIds.put(R.id.classed_unit, 6);
        sViewsWithIds.put(R.id.classed_list, 7);
        sViewsWithIds.put(R.id.classed_up, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, then the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the table above. For example, R.id.classed_list maps to 7, so
        // bindings[7] is cast to RecyclerView and becomes classedList, the first view parameter.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.velvador.view.MenuBarView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velvador.unit.ClassifyItemUnit) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views are found by id and keep their tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit keeps hasPendingBindings true until the next binding pass.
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
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll takes keeps concurrent writes to the
            // flags ordered.
            mDirtyFlags = 0;
        }
    }
}
