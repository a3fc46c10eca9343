/*
 * Looks up the views of vip_buy_layout in one pass and wires the bindable click listener to
 * tvRecord. mapBindings fills a seven-slot array: slot 0 is the root ConstraintLayout, slot 1 is
 * tvRecord, which has no entry in sViewsWithIds, and slots 2 to 6 come from the ids listed there.
 * setClick and invalidateAll record pending work as bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, then sets or removes the listener on tvRecord
 * through one reused OnClickListenerImpl.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.R;

public class VipBuyLayoutBindingImpl extends VipBuyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // casts in the private constructor; for example, view_pager at 6 becomes (ViewPager2)
        // bindings[6].
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.v_top, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.indicator_rv, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public VipBuyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: the root at slot 0 plus slots 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VipBuyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ViewPager2) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root and tvRecord have their tags reset to null; the other views keep theirs.
        this.mboundView0.setTag(null);
        this.tvRecord.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind run executeBindings, which sets tvRecord's
        // listener even if setClick was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits. The 0x3 mask in executeBindings still
                // catches it, so the listener is re-applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 1; any other id changes nothing and returns false.
        boolean variableSet = true;
        // 1 is the id of the "click" variable
        if (1 == variableId) {
            // An object that is not a View.OnClickListener makes this cast throw
            // ClassCastException.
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
            // ORing keeps a pending 0x2 from invalidateAll, so both bits are handled in the same
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told of the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setClick during this pass
            // sets a fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Click = mClick;
        View.OnClickListener clickAndroidViewViewOnClickListener = null;

        // Example: after setClick(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so l is wrapped.
        // After setClick(null) the local stays null, and tvRecord's listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Click != null) {
                    // read Click::onClick()
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        // The wrapper is created on the first non-null listener and then reused;
                        // only its target changes.
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue's return value is ignored. Click is non-null here, so it would be
                    // the wrapper anyway.
                    mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
                    clickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRecord.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns this for a non-null target and null otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards each click to the current target. The binding installs this wrapper only
            // after a non-null setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
