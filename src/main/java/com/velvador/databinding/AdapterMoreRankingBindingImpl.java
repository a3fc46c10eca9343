/*
 * Connects the views of one ranking list row to typed fields and tracks whether a rebind is still
 * pending. The public constructor collects nine views through mapBindings and passes eight of them
 * to the parent constructor. It keeps the outer LinearLayout for itself and then calls
 * invalidateAll so that a first pass is scheduled. The long mDirtyFlags is shared between methods:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterMoreRankingBindingImpl extends AdapterMoreRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and slot 0 is left for the root.
        // That is why mapBindings is asked for 9 entries: the highest slot, 8, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_serial, 1);
        sViewsWithIds.put(R.id.more_cover, 2);
        sViewsWithIds.put(R.id.more_info, 3);
        sViewsWithIds.put(R.id.more_title, 4);
        sViewsWithIds.put(R.id.more_synopsis, 5);
        sViewsWithIds.put(R.id.more_update, 6);
        sViewsWithIds.put(R.id.more_play_num, 7);
        sViewsWithIds.put(R.id.more_collect_num, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit starts set, so a pending bind is reported even before invalidateAll narrows the
     * value to 0x1.
     */
    private long mDirtyFlags = -1L;
    public AdapterMoreRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterMoreRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow the parent's parameter order, not slot order.
        // For example, bindings[8] (more_collect_num) goes first and bindings[1] (more_serial)
        // goes fifth. Reordering one list without the other would hand the wrong view to a field
        // or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.velvador.view.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the outer layout happens before setRootTag records this binding on
        // root.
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
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
