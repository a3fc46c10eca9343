/*
 * Fills in the adapter_answer binding from a single pass over the view tree. The static table
 * gives each of nine view ids a slot from 1 to 9. mapBindings returns a ten-slot array with the
 * root LinearLayout in slot 0, and the private constructor casts each slot into the parent field
 * of that name. Because no variables are declared, the single dirty bit only records that a first
 * pass is due.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

@SuppressWarnings("unused")
public class AdapterAnswerBindingImpl extends AdapterAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_avatar, 1);
        sViewsWithIds.put(R.id.answer_name, 2);
        sViewsWithIds.put(R.id.answer_time, 3);
        sViewsWithIds.put(R.id.answer_like, 4);
        sViewsWithIds.put(R.id.answer_like_icon, 5);
        sViewsWithIds.put(R.id.answer_like_num, 6);
        sViewsWithIds.put(R.id.answer_old_content, 7);
        sViewsWithIds.put(R.id.answer_new_content, 8);
        sViewsWithIds.put(R.id.answer_reply, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the table, not the parameter order. answerLike is slot 4 but the
        // second argument, and answerNewContent takes slot 8 while answerOldContent takes slot 7.
        // A change to either list must keep the two in step.
        super(bindingComponent, root, 0
            , (com.velvador.view.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no field in the parent, so it is kept here as mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // After the bit is set under the lock, the base class is asked to schedule
        // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
