/*
 * Finds the eleven views of adapter_listen_order and passes them to AdapterListenOrderBinding,
 * with no variables or expressions to bind. The static sViewsWithIds table maps each view id to a
 * slot in the array that mapBindings fills, and the private constructor casts every slot to its
 * field type. mDirtyFlags is the only mutable state, and each access to it is guarded by the
 * instance lock. invalidateAll sets it to 1 and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings only clears it.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterListenOrderBindingImpl extends AdapterListenOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 10, and slot 0 is kept for the root FrameLayout. That is why
        // mapBindings is asked for 11 entries below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_content, 1);
        sViewsWithIds.put(R.id.order_seekbar, 2);
        sViewsWithIds.put(R.id.order_cover, 3);
        sViewsWithIds.put(R.id.order_tag, 4);
        sViewsWithIds.put(R.id.order_update, 5);
        sViewsWithIds.put(R.id.order_title, 6);
        sViewsWithIds.put(R.id.order_brief, 7);
        sViewsWithIds.put(R.id.order_history, 8);
        sViewsWithIds.put(R.id.order_gather, 9);
        sViewsWithIds.put(R.id.order_status, 10);
    }

    public AdapterListenOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterListenOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: orderBrief is passed
        // first but reads bindings[7], because order_brief was put at 7 above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velvador.view.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the root's tag once the lookup is done; setRootTag then records this binding on
        // the root view.
        this.orderMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
        // Accepts any variable id, stores nothing, and still reports the variable as set.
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
    /**
     * Starts with all 64 bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
