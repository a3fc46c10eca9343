/*
 * Concrete binding for unit_home_ranking that locates the layout's views once and has no data
 * expressions to apply. The static sViewsWithIds table assigns each id'd view a slot from 1 to 13.
 * The public constructor has mapBindings fill a 14-slot array, with slot 0 holding the root
 * LinearLayout, and the private constructor casts each slot into the superclass fields. Pending
 * work is tracked in mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings only clears it, so hasPendingBindings turns false after the first pass.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class UnitHomeRankingBindingImpl extends UnitHomeRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A slot number here must agree with the index read in the private constructor; for
        // example R.id.icon maps to 2, and bindings[2] is what becomes the icon field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_top, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.icon_more, 3);
        sViewsWithIds.put(R.id.icon_more_text, 4);
        sViewsWithIds.put(R.id.icon_more_icon, 5);
        sViewsWithIds.put(R.id.text_top, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text_more, 8);
        sViewsWithIds.put(R.id.text_more_text, 9);
        sViewsWithIds.put(R.id.text_more_icon, 10);
        sViewsWithIds.put(R.id.tips, 11);
        sViewsWithIds.put(R.id.ranking_tab, 12);
        sViewsWithIds.put(R.id.ranking_page, 13);
    }
    /**
     * Starts as all ones, but the constructor's call to invalidateAll replaces it with 1 straight
     * away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UnitHomeRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UnitHomeRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (com.velvador.view.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the views are mapped, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
}
