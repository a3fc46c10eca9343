/*
 * Concrete binding for fragment_home_v2 that resolves its eleven views in one tree walk and passes
 * them to the abstract parent. The id map assigns slots 1 to 10, and the root CoordinatorLayout
 * takes slot 0, giving an array of 11. There are no variables or observed fields, so the only
 * state is a one-bit dirty flag. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices used in the casts below; e.g. home_page maps to 10 and
        // is cast from bindings[10] to ViewPager.
        sViewsWithIds.put(R.id.home_appbar, 1);
        sViewsWithIds.put(R.id.home_hide, 2);
        sViewsWithIds.put(R.id.home_search, 3);
        sViewsWithIds.put(R.id.home_check_in, 4);
        sViewsWithIds.put(R.id.home_message, 5);
        sViewsWithIds.put(R.id.home_message_dot, 6);
        sViewsWithIds.put(R.id.home_fixed, 7);
        sViewsWithIds.put(R.id.home_tab, 8);
        sViewsWithIds.put(R.id.home_seeking, 9);
        sViewsWithIds.put(R.id.home_page, 10);
    }

    private long mDirtyFlags = -1L;
    public FragmentHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings must cover the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.velvador.view.SearchView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        // homeMain is bindings[0], the root; its tag is cleared before setRootTag records this
        // binding on root.
        this.homeMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any non-zero value counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are bound to the views, so a rebind just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
