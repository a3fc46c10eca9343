/*
 * Concrete binding for activity_system_set. Its static table gives each of the fifteen views with
 * ids a slot from 1 to 15. mapBindings fills a sixteen-slot array with the root LinearLayout in
 * slot 0, and the constructor casts the slots into the parent's alphabetical parameter order. A
 * one-bit dirty flag set by invalidateAll drives a single rebind pass, which clears the flag and
 * touches no view because nothing is bound to variables or observed fields.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivitySystemSetBindingImpl extends ActivitySystemSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below the array size given to mapBindings, which is
        // 16. Adding another id means raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_menu, 1);
        sViewsWithIds.put(R.id.set_uid_tips, 2);
        sViewsWithIds.put(R.id.set_phone_text, 3);
        sViewsWithIds.put(R.id.set_phone_icon, 4);
        sViewsWithIds.put(R.id.set_emil_text, 5);
        sViewsWithIds.put(R.id.set_emil_icon, 6);
        sViewsWithIds.put(R.id.set_passwd, 7);
        sViewsWithIds.put(R.id.set_passwd_tips, 8);
        sViewsWithIds.put(R.id.set_user, 9);
        sViewsWithIds.put(R.id.set_privacy, 10);
        sViewsWithIds.put(R.id.set_version, 11);
        sViewsWithIds.put(R.id.set_version_title, 12);
        sViewsWithIds.put(R.id.set_version_text, 13);
        sViewsWithIds.put(R.id.set_logoff, 14);
        sViewsWithIds.put(R.id.set_quit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySystemSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySystemSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the first parent parameter is setEmilIcon, whose id maps to slot 6, so
        // bindings[6] is passed first. setMenu (slot 1) goes fourth and setQuit (slot 15) goes
        // tenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.velvador.view.MenuBarView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value, because field initializers run before
                // the constructor body reaches invalidateAll.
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
            // Every id is accepted and ignored, so the call always reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch is empty because no local fields are registered, so no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock that invalidateAll also takes keeps hasPendingBindings
            // consistent with what this pass has seen.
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
