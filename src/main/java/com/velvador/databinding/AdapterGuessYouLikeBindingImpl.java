/*
 * Fills the views of adapter_guess_you_like by walking the inflated tree once, then runs a rebind
 * cycle with no expressions to evaluate. The static id-to-slot table tells mapBindings where to
 * put each view in a 16-slot array, with slot 0 being the root; the private constructor then casts
 * each slot into the matching field. mDirtyFlags tracks whether a rebind is pending. invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterGuessYouLikeBindingImpl extends AdapterGuessYouLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 16 passed to mapBindings and must match the casts in
        // the private constructor; for example R.id.guess_grid goes to slot 10, which becomes the
        // guessGrid field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guess_line, 1);
        sViewsWithIds.put(R.id.guess_line_cover, 2);
        sViewsWithIds.put(R.id.guess_line_update, 3);
        sViewsWithIds.put(R.id.guess_line_title, 4);
        sViewsWithIds.put(R.id.guess_line_tag, 5);
        sViewsWithIds.put(R.id.guess_line_status, 6);
        sViewsWithIds.put(R.id.guess_line_ranking, 7);
        sViewsWithIds.put(R.id.list_play_num, 8);
        sViewsWithIds.put(R.id.list_collect_num, 9);
        sViewsWithIds.put(R.id.guess_grid, 10);
        sViewsWithIds.put(R.id.guess_grid_cover, 11);
        sViewsWithIds.put(R.id.guess_grid_tag, 12);
        sViewsWithIds.put(R.id.guess_grid_update, 13);
        sViewsWithIds.put(R.id.guess_grid_title, 14);
        sViewsWithIds.put(R.id.guess_grid_status, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 0x1, and any nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;
    public AdapterGuessYouLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterGuessYouLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: guessGrid reads slot 10
        // while guessLine reads slot 1, so a new view needs both a slot in the table and a place
        // in the base signature.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.velvador.view.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velvador.view.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is not passed to the base class; clearing its tag before setRootTag lets this
        // binding be recorded on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this object's lock, so this write and the clear in
        // executeBindings cannot interleave.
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
        // No variable is held, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending flag is cleared; no view value is set here, so views keep whatever
            // callers assign to them directly.
            mDirtyFlags = 0;
        }
    }
}
