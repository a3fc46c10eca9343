/*
 * Wires a service chat row to its twenty-one named views plus the root: a static table gives each
 * id a slot from 1 to 21, mapBindings fills a twenty-two-slot array from the inflated root, and
 * the private constructor passes each slot to the parent in field order and keeps slot 0 itself. A
 * dirty-flag long, declared at the end of the class, tracks a pending rebind. With no variables
 * and an empty field-change switch, a rebind only swaps the flag to zero.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class AdapterServiceChatBindingImpl extends AdapterServiceChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots group by section: the system views take 1 to 5, user 6 to 10, narrate 11 to 17,
        // issue 18 and 19, and score 20 and 21.
        sViewsWithIds.put(R.id.service_system, 1);
        sViewsWithIds.put(R.id.service_system_time, 2);
        sViewsWithIds.put(R.id.service_system_header, 3);
        sViewsWithIds.put(R.id.service_system_content, 4);
        sViewsWithIds.put(R.id.service_system_media, 5);
        sViewsWithIds.put(R.id.service_user, 6);
        sViewsWithIds.put(R.id.service_user_time, 7);
        sViewsWithIds.put(R.id.service_user_content, 8);
        sViewsWithIds.put(R.id.service_user_image, 9);
        sViewsWithIds.put(R.id.service_user_header, 10);
        sViewsWithIds.put(R.id.service_narrate, 11);
        sViewsWithIds.put(R.id.service_narrate_time, 12);
        sViewsWithIds.put(R.id.service_narrate_header, 13);
        sViewsWithIds.put(R.id.service_narrate_type, 14);
        sViewsWithIds.put(R.id.narrate_content, 15);
        sViewsWithIds.put(R.id.service_narrate_content, 16);
        sViewsWithIds.put(R.id.service_narrate_media, 17);
        sViewsWithIds.put(R.id.service_issue, 18);
        sViewsWithIds.put(R.id.service_issue_list, 19);
        sViewsWithIds.put(R.id.service_score, 20);
        sViewsWithIds.put(R.id.service_rating, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterServiceChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the highest slot, 21, plus one; an id added to the table must raise this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AdapterServiceChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table; for example narrate_content is slot 15, so bindings[15]
        // is the first argument and becomes narrateContent, while service_system at slot 1 arrives
        // as the twelfth argument and becomes serviceSystem.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.velvador.view.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RatingBar) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.velvador.view.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.velvador.view.ImageView) bindings[10]
            , (com.velvador.view.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The root LinearLayout has no id in the table, so it is held in a private field instead
        // of going to the parent; clearing its layout tag lets setRootTag store this binding on
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Narrows the flags to the one defined bit and asks the base class to schedule
     * executeBindings.
     */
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

    /**
     * No variables exist for this layout; any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock so that a rebind requested meanwhile sets a
        // fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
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
