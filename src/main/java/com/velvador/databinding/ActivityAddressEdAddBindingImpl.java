/*
 * Generated implementation of the address-edit binding. A static table gives each id-only view a
 * slot in the bindings array, and the constructor casts those slots into the parent's fields.
 * Dirty flags then schedule a rebind. setClick, or setVariable with id 1, stores the listener,
 * sets flag 0x1 and requests a rebind. executeBindings reads and clears the flags under the lock.
 * It then puts one shared OnClickListenerImpl on the submit button and the area text, or null when
 * no listener is set.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivityAddressEdAddBindingImpl extends ActivityAddressEdAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed here; they hold the root, the area text and the submit
        // button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.view_name_line, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.edit_phone, 9);
        sViewsWithIds.put(R.id.view_phone_line, 10);
        sViewsWithIds.put(R.id.tv_area_l, 11);
        sViewsWithIds.put(R.id.view_area_line, 12);
        sViewsWithIds.put(R.id.edit_address, 13);
        sViewsWithIds.put(R.id.view_address_line, 14);
        sViewsWithIds.put(R.id.v_user, 15);
        sViewsWithIds.put(R.id.tv_current, 16);
        sViewsWithIds.put(R.id.switch_current, 17);
        sViewsWithIds.put(R.id.v_bot, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private com.velvador.databinding.ActivityAddressEdAddBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityAddressEdAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the slot array, one more than the highest index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddressEdAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Tags on the mapped views are reset to null once mapping is done.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first binding pass runs even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x2; executeBindings tests
                // 0x3, so either bit leads to a listener update.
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
        // 1 is the id of the click variable; any other id sets nothing and returns false.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step means a setClick during this pass leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.velvador.databinding.ActivityAddressEdAddBindingImpl.OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // After invalidateAll, flags are 0x2 and 0x2 & 0x3 is nonzero, so this runs; with click
        // null, the views receive a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                // read click::onClick
                clickOnClickAndroidViewViewOnClickListener = (mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener;
                clickOnClickAndroidViewViewOnClickListener = clickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvArea.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so views get no listener at all rather than a
            // wrapper holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
