/*
 * Concrete binding for activity_drama_more. A static table gives the five view ids slots 1 to 5.
 * mapBindings fills a six-element array with the root at slot 0, and the constructor casts each
 * slot into the parent's fields. No variables or observable fields exist, so rebinding only clears
 * mDirtyFlags.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvador.R;

public class ActivityDramaMoreBindingImpl extends ActivityDramaMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so numbering starts at 1. more_menu takes 1 and more_up
        // takes 5.
        sViewsWithIds.put(R.id.more_menu, 1);
        sViewsWithIds.put(R.id.more_scroll, 2);
        sViewsWithIds.put(R.id.more_banner, 3);
        sViewsWithIds.put(R.id.more_list, 4);
        sViewsWithIds.put(R.id.more_up, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDramaMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five mapped views. The largest slot, 5, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDramaMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by field name, not by slot. moreBanner is slot 3 yet comes first, and
        // moreMenu is slot 1 but comes third. Each cast must match the layout's view type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velvador.view.MenuBarView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // The cast assumes the layout's outermost element is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag the layout put on the root. setRootTag then stores this binding
        // there for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings to run after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is only scheduled. hasPendingBindings stays true until executeBindings has
        // cleared the flag.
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
        // With no declared variables, any id is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view changes here. Resetting the flags to zero is the whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
