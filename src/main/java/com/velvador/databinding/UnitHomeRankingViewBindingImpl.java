/*
 * Concrete binding for unit_home_ranking_view. The static table gives each of the six id'd views a
 * slot from 1 to 6, and mapBindings fills a seven-slot array whose slot 0 is the root. The private
 * constructor casts the slots into the superclass fields. Afterwards the class only tracks,
 * through mDirtyFlags, whether a rebind is pending.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class UnitHomeRankingViewBindingImpl extends UnitHomeRankingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the superclass field order; for example
        // R.id.ranking_play is slot 2 and becomes rankingPlay, while slot 3 becomes rankingInfo.
        sViewsWithIds.put(R.id.ranking_cover_image, 1);
        sViewsWithIds.put(R.id.ranking_play, 2);
        sViewsWithIds.put(R.id.ranking_info, 3);
        sViewsWithIds.put(R.id.ranking_title, 4);
        sViewsWithIds.put(R.id.ranking_update, 5);
        sViewsWithIds.put(R.id.ranking_tag, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UnitHomeRankingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UnitHomeRankingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvador.view.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared through the rankingView field after mapping, and setRootTag
        // then records this binding on the root.
        this.rankingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock that hasPendingBindings and
        // executeBindings take, before requestRebind schedules execution.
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
