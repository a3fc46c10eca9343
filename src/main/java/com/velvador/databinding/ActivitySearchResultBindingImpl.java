/*
 * Concrete binding that ties the outer layout to the binding of the included empty_none_03_v2
 * layout. The include is declared in sIncludes, tracked as observable local field 0, and every
 * invalidation, pending check, lifecycle owner and execution pass is forwarded to it. Dirty bit
 * 0x2 marks a full invalidation and 0x1 a change reported by the included binding.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root 0, the FrameLayout in slot 1, the five id-mapped views in slots 2 to 6,
        // and the included binding in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 holds one include of empty_none_03_v2 whose binding is placed in slot
        // 7; the three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"empty_none_03_v2"},
            new int[] {7},
            new int[] {com.velvador.R.layout.empty_none_03_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_return, 2);
        sViewsWithIds.put(R.id.result_search, 3);
        sViewsWithIds.put(R.id.result_tab, 4);
        sViewsWithIds.put(R.id.result_refresh, 5);
        sViewsWithIds.put(R.id.result_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    private long mDirtyFlags = -1L;
    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must equal the size given to IncludedLayouts so the include's slot 7 fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included binding, which is observed as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.velvador.databinding.EmptyNone03V2Binding) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.velvador.view.SearchView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The FrameLayout's tag is cleared like the root's.
        this.mboundView1.setTag(null);
        // Registers the nested binding so its change notifications reach onFieldChange with local
        // id 0.
        setContainedBinding(this.resultNone);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also rebinds the empty-state
        // views.
        resultNone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, even when this
        // binding's own flags are zero.
        if (resultNone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding works under the same lifecycle as the outer
        // one.
        resultNone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is resultNone, the only tracked field; any other id falls through
                // to false.
                return onChangeResultNone((com.velvador.databinding.EmptyNone03V2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultNone(com.velvador.databinding.EmptyNone03V2Binding ResultNone, int fieldId) {
        // Only BR._all, a whole-object change, sets 0x1 and returns true; any other field id
        // leaves the flags alone and returns false.
        if (fieldId == com.velvador.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock; no bit selects work on this binding's own
            // views.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass, so both parts are up to date
        // when it returns.
        executeBindingsOn(resultNone);
    }
}
