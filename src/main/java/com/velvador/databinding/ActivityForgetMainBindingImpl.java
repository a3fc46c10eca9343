/*
 * Concrete binding for activity_forget_main that routes one click listener to two views. setClick
 * stores the listener, sets dirty bit 0 and requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock. When bit 0 or bit 1 is set, it wraps the listener in a reused
 * OnClickListenerImpl and installs it on loginGet and loginSubmit. The constructor's invalidateAll
 * sets bit 1, so the first pass runs even if setClick is never called, installing null listeners.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.BR;
import com.velvador.R;

public class ActivityForgetMainBindingImpl extends ActivityForgetMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only five views are found by id. Slots 1 and 2 (loginGet and loginSubmit) are filled
        // from the binding tags the layout puts on those views, giving 8 slots with the root at 0.
        sViewsWithIds.put(R.id.login_toolbar, 3);
        sViewsWithIds.put(R.id.login_phone, 4);
        sViewsWithIds.put(R.id.login_code, 5);
        sViewsWithIds.put(R.id.login_pwd, 6);
        sViewsWithIds.put(R.id.login_pwd1, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;
    // Inverse Binding Event Handlers

    public ActivityForgetMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Those binding tags were only needed for mapping and are cleared once the views are held.
        this.loginGet.setTag(null);
        this.loginSubmit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which still passes executeBindings' 0x3 mask, so both listeners
                // are rewritten.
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
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0 marks the listener as changed; the lock is the same one executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read after the flags are taken. A listener set in between still lands on the
        // views, and its own rebind request simply runs the pass again.
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickJavaLangObjectNullClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener leaves clickJavaLangObjectNullClick null, which clears both
                // handlers. Otherwise the single wrapper is created on first use and reused:
                // setClick(a) then setClick(b) both go through the same OnClickListenerImpl, whose
                // value is replaced.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    clickJavaLangObjectNullClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.loginGet.setOnClickListener(clickJavaLangObjectNullClick);
            // Both views receive the same wrapper, so one listener serves both and must tell them
            // apart by its View argument.
            this.loginSubmit.setOnClickListener(clickJavaLangObjectNullClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the views' listeners with
            // one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    //end
}
