/*
 * Looks up the views of vip_buy_result_layout in one pass and applies the bindable click listener
 * to tvNo. mapBindings fills a nine-slot array: slot 0 is the root ConstraintLayout, slot 1 is
 * tvNo, which has no entry in sViewsWithIds, and slots 2 to 8 come from the ids listed there.
 * setClick and invalidateAll record work as bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, then sets or removes tvNo's listener. One
 * OnClickListenerImpl is kept and pointed at the current listener.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class VipBuyResultLayoutBindingImpl extends VipBuyResultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. For example,
        // tv_amount maps to 7, which becomes tvAmount through (TextView) bindings[7].
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public VipBuyResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root at slot 0 plus slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VipBuyResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: iv1 is
        // slot 4, toolbar is slot 2, and tvNo is slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvNo have their tags reset; the other views keep theirs.
        this.tvNo.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind run executeBindings, which installs or clears
        // tvNo's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings
                // still catches.
                mDirtyFlags = 0x2L;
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
        // Only id 1, the click variable, is accepted; other ids return false without changing
        // anything.
        boolean variableSet = true;
        // 1 is the id of the "click" variable
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click listener as changed. It is ORed in so that a pending
            // invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setClick during this
            // pass leaves a new bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Click = mClick;
        View.OnClickListener clickAndroidViewViewOnClickListener = null;

        // Example: with flags at 0x2 from the constructor and no listener set, Click is null, so
        // the wrapper is skipped and tvNo gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Click != null) {
                    // read Click::onClick()
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        // Created on the first non-null listener and then reused.
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
                    clickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same 0x3 test, so both a new listener and a full invalidation reach
            // tvNo.
            this.tvNo.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns the wrapper for a non-null target and null otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards each click to the current target. The wrapper is installed only after a
            // non-null target is set.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
