/*
 * Fills in the adapter_catalog_list binding from one walk of the view tree. Four ids map to slots
 * 1 to 4. Slot 0 is the root, which the constructor assigns straight to catalogMain, so no
 * separate root field is kept. With no variables, the dirty flag only marks that the first pass is
 * still pending.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

@SuppressWarnings("unused")
public class AdapterCatalogListBindingImpl extends AdapterCatalogListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog_form, 1);
        sViewsWithIds.put(R.id.catalog_icon, 2);
        sViewsWithIds.put(R.id.catalog_text, 3);
        sViewsWithIds.put(R.id.catalog_permission, 4);
    }
    private long mDirtyFlags = -1L;

    public AdapterCatalogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root in slot 0 plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterCatalogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // catalogMain is the root here, so this clears the root's tag before setRootTag registers
        // the binding on it.
        this.catalogMain.setTag(null);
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
            // The value is non-zero from construction until executeBindings runs, because the
            // constructor's invalidateAll sets the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
