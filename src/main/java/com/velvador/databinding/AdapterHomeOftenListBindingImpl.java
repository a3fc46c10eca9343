/*
 * Fills the adapter_home_often_list fields from a six-slot array built by one walk of the inflated
 * tree. Slot 0 is the root, passed on as oftenMain, and slots 1 to 5 are the views with ids. A
 * dirty flag is the only rebind state, since no value is bound by expression.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterHomeOftenListBindingImpl extends AdapterHomeOftenListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which bindings index each field reads below: often_intro is slot 3,
        // which is cast for oftenIntro.
        sViewsWithIds.put(R.id.often_cover_image, 1);
        sViewsWithIds.put(R.id.often_title, 2);
        sViewsWithIds.put(R.id.often_intro, 3);
        sViewsWithIds.put(R.id.often_tag, 4);
        sViewsWithIds.put(R.id.often_status, 5);
    }

    /**
     * Starts all ones; the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public AdapterHomeOftenListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterHomeOftenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base constructor's order, not slot order: oftenIntro is the second argument
        // yet reads slot 3.
        super(bindingComponent, root, 0
            , (com.velvador.view.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Done after super has assigned oftenMain; setRootTag then stores this binding on the
        // root.
        this.oftenMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind; hasPendingBindings stays true until executeBindings clears the flag.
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
        // Nothing is stored, so any id is reported as set.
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
            // Only the flag is cleared; views keep what callers set on them.
            mDirtyFlags = 0;
        }
    }
}
