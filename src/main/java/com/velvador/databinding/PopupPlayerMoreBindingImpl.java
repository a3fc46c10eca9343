/*
 * Binds the player-more popup. mapBindings collects the root FrameLayout and three id-tagged
 * entries into a four-slot array, the private constructor routes the slots to the parent fields,
 * and the root is then tagged with this binding. The remaining overrides only manage a dirty flag,
 * since there are no variables or observed fields.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class PopupPlayerMoreBindingImpl extends PopupPlayerMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order here is timing at 1, history at 2 and service at 3, which differs from
        // the parent's parameter order.
        sViewsWithIds.put(R.id.player_timing, 1);
        sViewsWithIds.put(R.id.player_history, 2);
        sViewsWithIds.put(R.id.player_service, 3);
    }
    /**
     * The root is kept here because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopupPlayerMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupPlayerMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through: playerHistory takes slot 2, playerService slot 3 and playerTiming slot
        // 1. Reordering the ids above means these casts must change too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag before setRootTag replaces the layout tag with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pending rebind; executeBindings sets it back to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
