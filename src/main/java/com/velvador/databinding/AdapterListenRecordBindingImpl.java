/*
 * Looks up the fifteen views of adapter_listen_record and hands them to
 * AdapterListenRecordBinding, binding no variables or expressions. sViewsWithIds maps fourteen
 * view ids to slots 1 to 14. mapBindings fills a 15-entry array from that table, and the private
 * constructor casts each slot to its field type. After construction, only mDirtyFlags changes,
 * always under the instance lock. invalidateAll sets it and schedules a rebind, hasPendingBindings
 * tests it, and executeBindings resets it to 0.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterListenRecordBindingImpl extends AdapterListenRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is absent from this table; the root FrameLayout takes it, so the array needs 14 +
        // 1 = 15 entries.
        sViewsWithIds.put(R.id.record_form, 1);
        sViewsWithIds.put(R.id.record_check, 2);
        sViewsWithIds.put(R.id.record_content, 3);
        sViewsWithIds.put(R.id.record_seekbar, 4);
        sViewsWithIds.put(R.id.record_cover, 5);
        sViewsWithIds.put(R.id.record_tag, 6);
        sViewsWithIds.put(R.id.record_update, 7);
        sViewsWithIds.put(R.id.record_title, 8);
        sViewsWithIds.put(R.id.record_brief, 9);
        sViewsWithIds.put(R.id.record_history, 10);
        sViewsWithIds.put(R.id.record_gather, 11);
        sViewsWithIds.put(R.id.record_time, 12);
        sViewsWithIds.put(R.id.record_status, 13);
        sViewsWithIds.put(R.id.record_delete, 14);
    }

    public AdapterListenRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterListenRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order: recordCheck takes bindings[2], recordDelete takes
        // bindings[14], and recordMain takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velvador.view.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the root view's tag now that the lookup that used it is finished.
        this.recordMain.setTag(null);
        // Records this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // Leaves the binding dirty and requests the first executeBindings pass.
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
        // Any id is answered true and the value is discarded, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so a change can never
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views, so a rebind only resets the flags and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding reads as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
