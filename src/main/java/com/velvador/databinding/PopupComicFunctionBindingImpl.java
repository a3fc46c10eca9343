/*
 * Ties the comic-function popup layout to its binding. The static table gives each child view that
 * has an id a slot, mapBindings fills a nine-slot array from the inflated root, and the private
 * constructor hands the typed views to the superclass. The layout declares no variables and no
 * observed fields, so the only state is mDirtyFlags. invalidateAll sets bit 0 and asks for a
 * rebind, executeBindings clears the flags under the same lock, and hasPendingBindings reads them.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class PopupComicFunctionBindingImpl extends PopupComicFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the eight ids take slots 1 through 8, which is why
        // mapBindings below is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_top, 1);
        sViewsWithIds.put(R.id.bottom_prev, 2);
        sViewsWithIds.put(R.id.bottom_seek, 3);
        sViewsWithIds.put(R.id.bottom_next, 4);
        sViewsWithIds.put(R.id.bottom_catalog, 5);
        sViewsWithIds.put(R.id.bottom_comment, 6);
        sViewsWithIds.put(R.id.bottom_comment_num, 7);
        sViewsWithIds.put(R.id.bottom_collect, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopupComicFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupComicFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 3
        // (R.id.bottom_seek) is passed eighth as a SeekBar, and slot 0 (the root FrameLayout) is
        // passed fifth and becomes bottomMain.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Once mapBindings has run, the tag on the root has served its purpose, so it is cleared;
        // setRootTag then links the root view to this binding.
        this.bottomMain.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0. This runs after the field
                // initializer, so a newly built binding always ends up with exactly 0x1 pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. sIncludes is null, so there are no included bindings whose
            // pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and every variableId is answered
        // with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there are no cases, and a change notification never
        // asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside one lock. An invalidateAll that arrives after this
        // point sets a fresh bit instead of being wiped out by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
