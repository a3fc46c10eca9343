/*
 * Concrete binding for popup_simple_tips. It maps four ids to slots 1 to 4, lets mapBindings
 * collect them with the root LinearLayout at slot 0, and passes them to the parent constructor.
 * With no variables or observed fields, its rebind cycle is this: invalidateAll sets a flag,
 * requestRebind schedules executeBindings, and executeBindings clears the flag.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class PopupSimpleTipsBindingImpl extends PopupSimpleTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order is simple_tips 1, simple_min_tips 2, simple_left 3 and simple_right 4; the
        // constructor casts must use the same numbers.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simple_tips, 1);
        sViewsWithIds.put(R.id.simple_min_tips, 2);
        sViewsWithIds.put(R.id.simple_left, 3);
        sViewsWithIds.put(R.id.simple_right, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSimpleTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupSimpleTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's parameter order, so simpleLeft receives bindings[3]
        // and simpleTips receives bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then replaced by the binding record that setRootTag stores.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding with one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit; any non-zero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll and executeBindings also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store; true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
