/*
 * Concrete binding for popup_simple_select that finds its views by id in an inflated tree and
 * passes them to the abstract parent. The static table gives each id an array slot, and
 * mapBindings fills an eleven-slot array with the root at slot 0. The private constructor then
 * hands slots 1 to 10 to the parent in the parent's parameter order. No variables or observed
 * fields are bound, so the rebind cycle only sets and clears a dirty flag.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class PopupSimpleSelectBindingImpl extends PopupSimpleSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor: calendar_date maps to
        // 6, and bindings[6] is cast to DateTimerUnit for calendarDate.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_favorites, 1);
        sViewsWithIds.put(R.id.favorites_modify, 2);
        sViewsWithIds.put(R.id.favorites_delete, 3);
        sViewsWithIds.put(R.id.show_calendar, 4);
        sViewsWithIds.put(R.id.calendar_submit, 5);
        sViewsWithIds.put(R.id.calendar_date, 6);
        sViewsWithIds.put(R.id.show_sex, 7);
        sViewsWithIds.put(R.id.sex_male, 8);
        sViewsWithIds.put(R.id.sex_girl, 9);
        sViewsWithIds.put(R.id.sex_secret, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSimpleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten id entries plus slot 0 for the root; sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupSimpleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observed fields are watched; the arguments
        // follow the parent constructor's order, not the slot order.
        super(bindingComponent, root, 0
            , (com.velvador.unit.DateTimerUnit) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slot 0 holds the layout root, a LinearLayout; the cast fails with ClassCastException if
        // the root is another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so
        // DataBindingUtil can look the binding up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use.
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; it replaces the all-ones starting
                // value and still counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame and does not run it now; it is
        // called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so the value set by a concurrent invalidateAll
        // or executeBindings is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag, after which hasPendingBindings returns false until the
            // next invalidateAll; no view is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field is registered, so no field change triggers a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
