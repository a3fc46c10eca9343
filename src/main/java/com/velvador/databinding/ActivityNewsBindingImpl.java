/*
 * Binds the news screen layout. Ten view ids map to slots 1 to 10 of an eleven-entry array, slot 0
 * holds the root LinearLayout, and the private constructor passes the mapped views to the
 * superclass fields. No variables or observed fields exist, so the dirty flag is the only state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without changing any view.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvador.R;
import com.velvador.view.MenuBarView;

public class ActivityNewsBindingImpl extends ActivityNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot is what the constructor later casts; for example, news_refresh at 9
        // becomes the SwipeRefreshLayout argument.
        sViewsWithIds.put(R.id.news_menu, 1);
        sViewsWithIds.put(R.id.news_active, 2);
        sViewsWithIds.put(R.id.news_active_num, 3);
        sViewsWithIds.put(R.id.news_like, 4);
        sViewsWithIds.put(R.id.news_like_num, 5);
        sViewsWithIds.put(R.id.news_review, 6);
        sViewsWithIds.put(R.id.news_review_num, 7);
        sViewsWithIds.put(R.id.news_read_all, 8);
        sViewsWithIds.put(R.id.news_refresh, 9);
        sViewsWithIds.put(R.id.news_list, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10, since slot 0 is the root; the array must cover
        // every slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: newsActive gets bindings[2] and newsActiveNum
        // bindings[3], while newsList, the RecyclerView, comes fifth from slot 10.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[10]
            , (MenuBarView) bindings[1]
            , (TextView) bindings[8]
            , (SwipeRefreshLayout) bindings[9]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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

    /**
     * Nothing in the layout is bound to data, so a rebind only resets the flag to zero, which
     * makes hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
