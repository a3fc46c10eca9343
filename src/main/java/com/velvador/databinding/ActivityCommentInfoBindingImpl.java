/*
 * Builds the concrete binding for activity_comment_info. The constructor runs mapBindings over the
 * inflated tree with a sixteen-slot array, casts each slot to its view type and passes the views
 * in the order the parent's constructor demands. The layout binds no variables and watches no
 * fields. invalidateAll sets one flag and schedules a rebind, and executeBindings only consumes
 * that flag. Every access to mDirtyFlags is synchronized on the binding, so hasPendingBindings
 * matches the state of any pending rebind.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivityCommentInfoBindingImpl extends ActivityCommentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, and ids 1 to 15 follow it. Adding a view to this table means
        // growing the array length passed to mapBindings as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_info_menu, 1);
        sViewsWithIds.put(R.id.comm_header, 2);
        sViewsWithIds.put(R.id.comm_name, 3);
        sViewsWithIds.put(R.id.comm_identity, 4);
        sViewsWithIds.put(R.id.comm_more, 5);
        sViewsWithIds.put(R.id.comm_content, 6);
        sViewsWithIds.put(R.id.comm_time, 7);
        sViewsWithIds.put(R.id.comm_link_icon, 8);
        sViewsWithIds.put(R.id.comm_link_num, 9);
        sViewsWithIds.put(R.id.comm_reply_num, 10);
        sViewsWithIds.put(R.id.comm_reply_hot, 11);
        sViewsWithIds.put(R.id.comm_reply_time, 12);
        sViewsWithIds.put(R.id.comm_info_refresh, 13);
        sViewsWithIds.put(R.id.comm_list, 14);
        sViewsWithIds.put(R.id.comm_reply_unit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCommentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 16 is the root plus fifteen ids; the highest index is 15, for
        // comm_reply_unit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCommentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the id table. For example, commContent is the first
        // argument but reads slot 6, the slot given to R.id.comm_content, and commTime, the last
        // argument, reads slot 7. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.velvador.view.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.velvador.view.MenuBarView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.velvador.unit.CommentContentUnit) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that marked the root during mapping. setRootTag then records this binding
        // on the root view for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones flags with one bit that represents a full
                // refresh.
                mDirtyFlags = 0x1L;
        }
        // The rebind is queued by the base class rather than run here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is still set.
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
        // No field ids are registered, so there are no cases and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means that a concurrent invalidateAll sets the
            // flag again and forces another pass instead of being lost.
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
