/*
 * Finds the four views of adapter_member_exclusive and passes them to
 * AdapterMemberExclusiveBinding, with no variables to bind. sViewsWithIds maps three ids to slots
 * 1 to 3, and the root LinearLayout takes slot 0. mapBindings fills the 4-slot array, and the
 * private constructor casts each entry. mDirtyFlags is the only state that changes afterwards, and
 * it is accessed under the instance lock.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterMemberExclusiveBindingImpl extends AdapterMemberExclusiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exc_cover, 1);
        sViewsWithIds.put(R.id.exc_tag, 2);
        sViewsWithIds.put(R.id.exc_title, 3);
    }

    public AdapterMemberExclusiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 mapped ids + 1 root slot = 4 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMemberExclusiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // excMain, passed second, reads bindings[0], the root slot; excCover reads bindings[1].
        super(bindingComponent, root, 0
            , (com.velvador.view.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag once the lookup is done, then records this binding on the root.
        this.excMain.setTag(null);
        setRootTag(root);
        // Starts dirty and requests the first executeBindings.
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
        // Any id is reported as set and the value dropped, since there are no variables.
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
            // A rebind has nothing to write, so it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, so hasPendingBindings is true before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
