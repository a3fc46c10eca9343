/*
 * Finds the seven views of adapter_member_coin and passes them to AdapterMemberCoinBinding, with
 * no variables to bind. sViewsWithIds assigns six view ids to slots 1 to 6. mapBindings fills the
 * array, and the private constructor casts each slot to its field type. mDirtyFlags, guarded by
 * the instance lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterMemberCoinBindingImpl extends AdapterMemberCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root FrameLayout, so mapBindings below allocates 7 slots.
        sViewsWithIds.put(R.id.coin_block, 1);
        sViewsWithIds.put(R.id.coin_name, 2);
        sViewsWithIds.put(R.id.coin_price, 3);
        sViewsWithIds.put(R.id.coin_underline, 4);
        sViewsWithIds.put(R.id.coin_rebate, 5);
        sViewsWithIds.put(R.id.coin_tips, 6);
    }

    public AdapterMemberCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMemberCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: coinUnderline is passed last but reads
        // bindings[4], because coin_underline was put at 4 above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.velvador.util.CountdownView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the root carried for the lookup; setRootTag then records this binding on
        // it.
        this.coinMain.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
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
        // Every id is reported as set and the value is ignored, since there are no variables.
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
            // There is nothing to bind, so this only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, so the binding counts as pending before the constructor runs
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
