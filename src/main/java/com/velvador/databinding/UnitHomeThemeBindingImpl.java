/*
 * Holds the views of the home theme layout for the abstract UnitHomeThemeBinding. The public
 * constructor walks the inflated tree once with mapBindings and collects the views into a 13-slot
 * array. The private constructor then casts each slot to the view type its parent field expects.
 * Slot 0 is the root LinearLayout, and slots 1 to 12 come from the id table in the static block.
 * There are no variables or expressions, so the dirty flag is the only state. It starts fully set,
 * invalidateAll narrows it to 0x1 and schedules a rebind, and executeBindings clears it.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class UnitHomeThemeBindingImpl extends UnitHomeThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. mapBindings stores a view found
        // with that id at that slot, so R.id.list lands in slot 12 and R.id.icon_top in slot 1.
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
        sViewsWithIds.put(R.id.list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * With every bit set, a rebind counts as pending from the moment the object exists, even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public UnitHomeThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve ids above. Adding an id to the
        // table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UnitHomeThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. Each cast therefore reads the
        // slot the id table gave that view: the first argument, icon, comes from slot 2, and the
        // list comes from slot 12.
        super(bindingComponent, root, 0
            , (com.velvador.view.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no entry in the id table; it always occupies slot 0 and is kept only in
        // this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, now that mapping is
        // finished.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of that view's binding return
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first scheduled frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so setting the bit here cannot
        // interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so nothing is stored and every id is answered with
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
