/*
 * Concrete binding for activity_search. It walks the view tree once into a fourteen-slot array,
 * hands the thirteen id-mapped slots to the parent constructor and keeps the root LinearLayout
 * itself. With no variables and no observable fields, the dirty flag only records whether a rebind
 * is pending, and executeBindings just clears it. Construction ends with invalidateAll, so the
 * binding reports pending work until its first execution pass.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_return, 1);
        sViewsWithIds.put(R.id.search_search, 2);
        sViewsWithIds.put(R.id.search_refresh, 3);
        sViewsWithIds.put(R.id.search_scroll, 4);
        sViewsWithIds.put(R.id.search_history, 5);
        sViewsWithIds.put(R.id.search_history_more, 6);
        sViewsWithIds.put(R.id.search_history_clear, 7);
        sViewsWithIds.put(R.id.search_history_list, 8);
        sViewsWithIds.put(R.id.search_hot_list, 9);
        sViewsWithIds.put(R.id.search_classed_list, 10);
        sViewsWithIds.put(R.id.search_guess, 11);
        sViewsWithIds.put(R.id.search_lenovo, 12);
        // Slot numbers for mapBindings run 1 to 13, in the order of these put calls; slot 0 is
        // always the root.
        sViewsWithIds.put(R.id.search_up, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set (-1), so hasPendingBindings is true even before the constructor
     * body runs; invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, in the parent's parameter order; for
        // example slot 10 (search_classed_list) comes first and slot 13 (search_up) last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.velvador.unit.GuessYouLikeUnit) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.velvador.view.SearchView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag lets setRootTag then associate this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit this class uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so the check sees a value written by another thread in
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable exists, so the value is not stored; the method returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the layout observes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without reading them, since no bit selects any view work.
            mDirtyFlags = 0;
        }
    }
}
