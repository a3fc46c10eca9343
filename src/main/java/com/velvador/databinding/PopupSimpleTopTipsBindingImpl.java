/*
 * Concrete binding for popup_simple_top_tips, whose root is a FrameLayout holding one TextView
 * mapped by id. mapBindings fills a two-slot array, with the root at 0 and simple_top_text at 1,
 * and the constructor passes slot 1 to the parent. Rebinding only toggles one dirty flag, since
 * nothing is bound to the views.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class PopupSimpleTopTipsBindingImpl extends PopupSimpleTopTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // simple_top_text gets slot 1, and the constructor reads bindings[1] to match.
        sViewsWithIds.put(R.id.simple_top_text, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopupSimpleTopTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupSimpleTopTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the FrameLayout root; the cast fails with ClassCastException if the layout's
        // root is another type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets a later lookup on root return this binding.
        setRootTag(root);
        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, including the initial all-ones; from here
                // on, 0x1 is the only bit set.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock.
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
        // Nothing is stored for any variableId, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
