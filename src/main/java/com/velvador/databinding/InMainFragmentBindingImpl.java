/*
 * Binds the views of a layout rooted at a SmartRefreshLayout to the typed fields of
 * InMainFragmentBinding; there are no variables or expressions to evaluate. The public constructor
 * has mapBindings walk the inflated tree into a six-slot array, and the private one casts each
 * slot into the base constructor. After that, the dirty flag only records whether a rebind is
 * pending.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class InMainFragmentBindingImpl extends InMainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, so the
        // highest slot, 5, plus one gives the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.novel_scroll, 1);
        sViewsWithIds.put(R.id.novel_banner, 2);
        sViewsWithIds.put(R.id.novel_indicator, 3);
        sViewsWithIds.put(R.id.novel_svip, 4);
        sViewsWithIds.put(R.id.novel_module, 5);
    }

    public InMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[2],
        // the banner, comes first, and the root in slot 0 comes last as refresh.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (com.zhpan.indicator.IndicatorView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the marker tag by which mapBindings recognised the root, and setRootTag then
        // attaches this binding to that view.
        this.refresh.setTag(null);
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
            // Reports true for every id without storing anything, since this class keeps no
            // variable fields.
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
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x1 before
     * construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
