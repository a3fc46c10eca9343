/*
 * Fills in the sort-layout binding. The constructor maps the inflated tree into a 22-slot array,
 * hands each view to the parent, clears the tags on the five views that get listeners, and
 * requests a first bind. Pending work lives in mDirtyFlags, where bit 0x1 marks a new click
 * listener and bit 0x2 marks a full invalidation. setClick and invalidateAll set bits and request
 * a rebind. executeBindings later takes and clears the bits under the object lock and, when either
 * bit is set, attaches one shared forwarding listener, or null, to ivClass, ivSearch, tvZimuTag,
 * v1 and v2.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class FragmentSortLayoutBindingImpl extends FragmentSortLayoutBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 hold the root and the five
     * listener views, which are found by their binding tags instead, so the id entries start at 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id must be unique in the layout; the slot numbers here must agree with the indices
        // cast in the private constructor.
        sViewsWithIds.put(R.id.v_search, 6);
        sViewsWithIds.put(R.id.sc_search, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.v_top, 9);
        sViewsWithIds.put(R.id.rv_new_state, 10);
        sViewsWithIds.put(R.id.rv_state1, 11);
        sViewsWithIds.put(R.id.rv_state, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.v_content, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.rv_class, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
        sViewsWithIds.put(R.id.rv_az, 21);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created lazily on the first bind with a non-null listener, then reused for every later bind.
     */
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * 22 is the array length: slot 0 for the root and slots 1 to 21 for the tagged views and the
     * ids listed above.
     */
    public FragmentSortLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its field expects. A layout whose view at one of these positions
     * has another type would make this throw ClassCastException.
     */
    private FragmentSortLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.velvador.view.scolltextview.ScollTextView2) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[18]
            );
        // The tags used to locate the listener views are cleared once mapping is done. setRootTag
        // then stores this binding on the root so a later bind on the same view can find it.
        this.ivClass.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvZimuTag.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the listener state is applied even if setClick
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just the invalidate
                // bit. executeBindings tests only the mask 0x3, so either bit triggers the same
                // work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a bit is set until executeBindings copies and clears the flags.
     */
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
        // Only variable id 1 is handled, and it is routed to setClick. Any other id returns false
        // to tell the caller that this binding has no such variable. A value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1 under the lock, notifies property observers and schedules
     * a rebind. The views themselves change only when executeBindings runs.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a setClick that arrives
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // Example: after setClick(l) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the wrapper
        // is prepared. After only invalidateAll they are 0x2, which passes as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // When Click is null the local stays null, so the views below receive a null
                // listener and lose any earlier one.
                if (Click != null) {
                    // reuse one listener wrapper that forwards to Click
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(Click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one wrapper, so the single target listener receives clicks from
            // each of them and can tell them apart only by the view passed to onClick.
            this.ivClass.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivSearch.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvZimuTag.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.v1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.v2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to. Only this reference changes between binds;
         * the wrapper object stays the same.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so a caller can pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the current target.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
