/*
 * Builds the novel function binding from an existing root. One pass of mapBindings collects
 * seventeen views into an array, the private constructor casts each slot to the matching parent
 * field, and the root is then tagged with this binding. There are no variables or observed fields,
 * so invalidateAll, hasPendingBindings and executeBindings only raise and clear a dirty flag under
 * the object's lock.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class PopupNovelFunctionBindingImpl extends PopupNovelFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here follow layout order and must match the casts below. Slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mini_player, 1);
        sViewsWithIds.put(R.id.novel_bottom, 2);
        sViewsWithIds.put(R.id.novel_prev, 3);
        sViewsWithIds.put(R.id.novel_seek, 4);
        sViewsWithIds.put(R.id.novel_next, 5);
        sViewsWithIds.put(R.id.novel_catalog, 6);
        sViewsWithIds.put(R.id.novel_catalog_icon, 7);
        sViewsWithIds.put(R.id.novel_catalog_text, 8);
        sViewsWithIds.put(R.id.novel_comment, 9);
        sViewsWithIds.put(R.id.novel_comment_icon, 10);
        sViewsWithIds.put(R.id.novel_comment_text, 11);
        sViewsWithIds.put(R.id.novel_set, 12);
        sViewsWithIds.put(R.id.novel_set_icon, 13);
        sViewsWithIds.put(R.id.novel_set_guide_dot, 14);
        sViewsWithIds.put(R.id.novel_set_text, 15);
        sViewsWithIds.put(R.id.novel_top, 16);
    }

    public PopupNovelFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers the root at slot 0 plus the sixteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopupNovelFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's field-name parameter order. For example,
        // novelPrev comes from slot 3 and novelNext from slot 5, while novelMain takes slot 0, the
        // root FrameLayout.
        super(bindingComponent, root, 0
            , (com.velvador.unit.MiniPlayerV2Unit) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            );
        // novelMain is the root, so clearing its tag and then calling setRootTag stores this
        // binding where it can be looked up from the root view.
        this.novelMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and one bit is enough because nothing
                // else is tracked. This also replaces the all-bits-set starting value of the field
                // during construction.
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
            // Clearing the flags under the same lock that invalidateAll uses keeps
            // hasPendingBindings from reading a half-written long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
