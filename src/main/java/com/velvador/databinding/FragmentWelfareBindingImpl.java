/*
 * Fills in the welfare-screen binding. The constructor walks the inflated tree into a 32-slot
 * array, gives each view to the parent, clears the tags on the root and on the seventeen views
 * that get listeners, and requests a first bind. mDirtyFlags holds pending work: bit 0x1 for a new
 * click listener and bit 0x2 for invalidation. setClick and invalidateAll set bits and schedule a
 * rebind, and executeBindings takes and clears them under the lock. Whenever either bit is set, it
 * assigns one shared forwarding wrapper, or null when no listener exists, to all seventeen
 * clickable views.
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

public class FragmentWelfareBindingImpl extends FragmentWelfareBinding  {

    /**
     * The layout includes no other bound layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for views found by id. Slots 1 to 17 belong to the listener views, which are
     * found by their binding tags, so these entries start at 18, after slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here must match the indices cast in the private constructor; a mismatch
        // would hand a view to the wrong field or fail the cast.
        sViewsWithIds.put(R.id.nestScroll, 18);
        sViewsWithIds.put(R.id.iv_top, 19);
        sViewsWithIds.put(R.id.v_jf, 20);
        sViewsWithIds.put(R.id.tv_jf, 21);
        sViewsWithIds.put(R.id.v_tab, 22);
        sViewsWithIds.put(R.id.v_tag1, 23);
        sViewsWithIds.put(R.id.v_tag2, 24);
        sViewsWithIds.put(R.id.iv_vip_bg, 25);
        sViewsWithIds.put(R.id.v_shop, 26);
        sViewsWithIds.put(R.id.v_1, 27);
        sViewsWithIds.put(R.id.rv_shop, 28);
        sViewsWithIds.put(R.id.v_2, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.tv_title, 31);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built on the first bind that has a non-null listener and reused for all later binds.
     */
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * 32 slots: the root at 0, seventeen tagged views at 1 to 17, and the fourteen id-mapped views
     * at 18 to 31.
     */
    public FragmentWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the field type at its position in the parent constructor. A layout
     * whose view has a different class at one of these positions causes ClassCastException here.
     */
    private FragmentWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Once the views are located, their binding tags are cleared. setRootTag then records this
        // binding on the root view so a later bind on the same view returns it.
        this.btnBuy.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJf1.setTag(null);
        this.tvOrder.setTag(null);
        this.tvShop.setTag(null);
        this.tvShop1.setTag(null);
        this.tvTag1.setTag(null);
        this.tvTag2.setTag(null);
        this.tvTag3.setTag(null);
        this.tvTag4.setTag(null);
        this.tvTag5.setTag(null);
        this.tvTag6.setTag(null);
        this.tvTag7.setTag(null);
        this.tvTag8.setTag(null);
        this.vService.setTag(null);
        setRootTag(root);
        // Requests the first executeBindings, so the clickable views are set up even before any
        // setClick call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2. Any non-zero bit inside 0x3
                // makes executeBindings reattach the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported as long as any bit remains set, which lasts until
        // executeBindings clears it.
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
        // Variable id 1 maps to setClick. Other ids return false so the caller knows nothing was
        // set. A value that is not an OnClickListener throws ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1 under the lock, notifies property observers and schedules
     * a rebind. The views pick up the change only when executeBindings runs.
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
     * No observable fields are tracked, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside one lock means a setClick that arrives mid-bind sets a new
        // bit and causes another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // Example: setClick(l) leaves 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so the wrapper is
        // prepared. After a plain invalidateAll the flags are 0x2, which also enters this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Click the local stays null, so every view below is given a null
                // listener.
                if (Click != null) {
                    // reuse one listener wrapper that forwards to Click
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(Click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seventeen views get the same wrapper, so the single target listener receives
            // clicks from each and can tell them apart only by the view passed to onClick.
            this.btnBuy.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.iv1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.iv2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvJf1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvOrder.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvShop.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvShop1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTag1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTag2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTag3.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTag4.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTag5.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTag6.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTag7.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTag8.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.vService.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current forwarding target; the wrapper instance is kept while this reference is
         * replaced on each bind.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the result be passed directly to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the current target.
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
