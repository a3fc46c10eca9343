/*
 * Binds the member info screen layout. The static id table maps eleven view ids to slots 1 to 11
 * of a twelve-entry array, with slot 0 holding the root LinearLayout, and the private constructor
 * hands those views to the superclass in its parameter order. The layout has no variables or
 * observed fields, so the dirty flag is the only state. invalidateAll marks it, requestRebind
 * schedules executeBindings, and executeBindings just clears it.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ImageView;
import com.velvador.view.MenuBarView;

public class ActivityMemberInfoBindingImpl extends ActivityMemberInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its array slot. For example, mapBindings puts the view
        // with R.id.info_name_text at index 5, and the constructor later casts index 5 to
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_menu, 1);
        sViewsWithIds.put(R.id.info_header, 2);
        sViewsWithIds.put(R.id.info_header_set, 3);
        sViewsWithIds.put(R.id.info_name, 4);
        sViewsWithIds.put(R.id.info_name_text, 5);
        sViewsWithIds.put(R.id.info_signature, 6);
        sViewsWithIds.put(R.id.info_signature_text, 7);
        sViewsWithIds.put(R.id.info_sex, 8);
        sViewsWithIds.put(R.id.info_sex_text, 9);
        sViewsWithIds.put(R.id.info_birthday, 10);
        sViewsWithIds.put(R.id.info_birthday_text, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: root slot 0 plus the eleven id slots. It must stay one more than
        // the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so bindings[10]
        // (info_birthday) comes first. A slot paired with a parameter of another type fails with
        // ClassCastException, and one paired with a same-typed parameter silently wires the wrong
        // view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (MenuBarView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first rebind runs once the views are in place.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
