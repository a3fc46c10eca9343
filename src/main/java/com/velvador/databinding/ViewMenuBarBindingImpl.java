/*
 * Ties the inflated menu bar layout to its binding object. The static sViewsWithIds table tells
 * mapBindings which array slot each child with an id goes into. The private constructor passes
 * those slots to the superclass and keeps the root FrameLayout from slot 0 here. The layout
 * declares no variables or expressions, so the only state is mDirtyFlags: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ViewMenuBarBindingImpl extends ViewMenuBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are child view ids and values are slots in the bindings array. Slot 0 belongs to
        // the root, so children start at 1, and the highest slot, 7, must fit the array size 8
        // that the public constructor passes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_main, 1);
        sViewsWithIds.put(R.id.menu_unit, 2);
        sViewsWithIds.put(R.id.menu_return, 3);
        sViewsWithIds.put(R.id.menu_max_title, 4);
        sViewsWithIds.put(R.id.menu_min_title, 5);
        sViewsWithIds.put(R.id.menu_right, 6);
        sViewsWithIds.put(R.id.menu_share, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewMenuBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a child is added to the table, 8 must be raised to one more than the new highest
        // slot, or mapBindings has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMenuBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slots go 1, 4, 5, 3,
        // 6, 7, 2. Each cast must match the view type the layout uses for that id, otherwise a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read when matching the root, before setRootTag
        // stores this binding on the root so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending so one rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. mDirtyFlags starts with all 64 bits set, so this is true even
            // before the constructor narrows it to 0x1, and it turns false only after
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout holds no variables, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means an invalidateAll racing with this step is
            // either seen here or leaves its flag set for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
