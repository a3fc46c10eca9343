/*
 * Builds the binding for in_novel_details_activity, whose root is a FrameLayout, and carries its
 * click variable. The public constructor has mapBindings fill a 26-slot array from the id table.
 * The private constructor casts slots 1 to 25 into the base constructor's parameters, keeps slot 0
 * as rootView, and then has invalidateAll mark a rebind as pending. setVariable sends variable id
 * 1 to setClick, and the dirty-flag methods only track whether a rebind is pending, since
 * executeBindings writes nothing to any view.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class InNovelDetailsActivityBindingImpl extends InNovelDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order in which the ids are listed: 25 ids plus slot 0 for the root give
        // the 26 passed to mapBindings. A new id here needs its own slot, a larger count and a
        // matching argument in the constructor call.
        sViewsWithIds.put(R.id.novel_details_scroll, 1);
        sViewsWithIds.put(R.id.novel_details_back, 2);
        sViewsWithIds.put(R.id.novel_details_ceiling, 3);
        sViewsWithIds.put(R.id.novel_details_title, 4);
        sViewsWithIds.put(R.id.novel_details_gif, 5);
        sViewsWithIds.put(R.id.novel_details_label_list, 6);
        // Unlike the other ids this one is spelled in camel case; it still maps to slot 7, which
        // the constructor casts to ExpandTextUnit.
        sViewsWithIds.put(R.id.novelDetailsExpand, 7);
        sViewsWithIds.put(R.id.novel_details_collect, 8);
        sViewsWithIds.put(R.id.novel_details_collect_icon, 9);
        sViewsWithIds.put(R.id.novel_details_play, 10);
        sViewsWithIds.put(R.id.novel_details_view, 11);
        sViewsWithIds.put(R.id.novel_details_state, 12);
        sViewsWithIds.put(R.id.novel_details_more, 13);
        sViewsWithIds.put(R.id.novel_details_drama_list, 14);
        sViewsWithIds.put(R.id.novel_details_reply_num, 15);
        sViewsWithIds.put(R.id.novel_details_hot, 16);
        sViewsWithIds.put(R.id.novel_details_time, 17);
        sViewsWithIds.put(R.id.novel_details_comment_list, 18);
        sViewsWithIds.put(R.id.novel_details_bottom, 19);
        sViewsWithIds.put(R.id.novel_details_edit, 20);
        sViewsWithIds.put(R.id.novel_details_send, 21);
        sViewsWithIds.put(R.id.novel_details_emoji, 22);
        sViewsWithIds.put(R.id.novel_details_picker, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.novel_detail_share, 25);
    }
    @NonNull
    private final android.widget.FrameLayout rootView;

    public InNovelDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private InNovelDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump around.
        // For example, R.id.novel_details_title maps to 4, and bindings[4] is passed as the 23rd
        // view argument, novelDetailsTitle. Each cast throws ClassCastException during
        // construction if the view at that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.velvador.block.novel.ui.unit.ExpandTextUnit) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            );
        // Slot 0 is the root found by mapBindings; the base class has no field for it, so it is
        // kept here.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll comes last, so the
        // first rebind is requested only after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class only tests the flags against zero, so the specific bit, 0x2, matters
                // here only in that it makes the flags non-zero.
                mDirtyFlags = 0x2L;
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
        // 1 is the generated id of the "click" variable
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 1 is refused and leaves mClick untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the lock, after which hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then replaces this with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
