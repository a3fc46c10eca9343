/*
 * Fills the four views of adapter_home_scroll_theme from a five-slot array built by walking the
 * inflated tree once. It keeps the root LinearLayout privately and tracks only a pending-rebind
 * flag. The constructor maps the views, assigns them, tags the root and then invalidates, so a
 * first executeBindings is always requested.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterHomeScrollThemeBindingImpl extends AdapterHomeScrollThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // update takes slot 2 and the titles take slots 3 and 4; the casts below must use the same
        // numbers.
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.update, 2);
        sViewsWithIds.put(R.id.max_title, 3);
        sViewsWithIds.put(R.id.min_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public AdapterHomeScrollThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterHomeScrollThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is cover, maxTitle, minTitle, update, so slots 1, 3, 4 and 2 are read in
        // that order.
        super(bindingComponent, root, 0
            , (com.velvador.view.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value counts as pending.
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
            // The id is ignored and true is returned, as no variable is held.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view value is set.
            mDirtyFlags = 0;
        }
    }
}
