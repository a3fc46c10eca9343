/*
 * Concrete binding for a layout with a LinearLayout root and nineteen child views. Each view is
 * found once through the id table and handed to FragmentMineBinding's constructor. It declares no
 * variables and watches no fields. The dirty-flag cycle has a single bit, 0x1, which invalidateAll
 * sets and executeBindings clears without writing to any view.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child has an id, so the table covers slots 1..19 and no child tags need clearing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_menu, 1);
        sViewsWithIds.put(R.id.member_trim, 2);
        sViewsWithIds.put(R.id.member_news, 3);
        sViewsWithIds.put(R.id.member_news_dot, 4);
        sViewsWithIds.put(R.id.member_set, 5);
        sViewsWithIds.put(R.id.member_set_dot, 6);
        sViewsWithIds.put(R.id.user_header, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.user_identity, 9);
        sViewsWithIds.put(R.id.user_shrink, 10);
        sViewsWithIds.put(R.id.mine_info, 11);
        sViewsWithIds.put(R.id.user_like_num, 12);
        sViewsWithIds.put(R.id.user_follow_num, 13);
        sViewsWithIds.put(R.id.user_fans_num, 14);
        sViewsWithIds.put(R.id.user_brand, 15);
        sViewsWithIds.put(R.id.user_topup, 16);
        sViewsWithIds.put(R.id.user_coin, 17);
        sViewsWithIds.put(R.id.user_rows_menu, 18);
        sViewsWithIds.put(R.id.user_line_menu, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 for the root plus 19 ids. This must equal the largest index in the table
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentMineBinding's constructor order, not slot order. The first is
        // slot 3 (member_news) and the last is slot 16 (user_topup). Changing one list without the
        // other would put a view in the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.velvador.view.MenuBarView) bindings[1]
            , (com.velvador.unit.MemberBrandUnit) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.velvador.view.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.velvador.view.ShrinkTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks that a pass is due.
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
            // No variables exist, so every id returns true and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch, because with 0 local fields nothing is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears the flags. hasPendingBindings then returns false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
