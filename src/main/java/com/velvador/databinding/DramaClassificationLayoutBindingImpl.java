/*
 * Binds drama_classification_layout and wires the click variable to the search icon. setClick
 * records the listener, raises flag 0x1 and requests a rebind. executeBindings later snapshots and
 * clears the flags, wraps the listener in one reused OnClickListenerImpl and sets it on ivSearch.
 * invalidateAll raises flag 0x2, so the same path runs on the first pass and on any full refresh,
 * even when no listener was ever set.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class DramaClassificationLayoutBindingImpl extends DramaClassificationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivSearch has no entry here, so mapBindings places it in slot 1 by its binding tag
        // instead.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.v_content, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DramaClassificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, ivSearch and the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DramaClassificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tag that mapBindings used to find ivSearch, as is done for the root just
        // below.
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first bind, which attaches the current listener, or
        // null, to ivSearch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops the all-ones start value down to the single "all"
                // flag.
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
        // Id 1 is the click variable. Other ids are not handled and return false.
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
        // The flag write is locked because executeBindings reads and clears mDirtyFlags under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id used in setVariable, so observers of this binding
        // learn that click changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot, then clears, under the lock. A setClick that runs after the clear
        // raises its flag again and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.velvador.databinding.DramaClassificationLayoutBindingImpl.OnClickListenerImpl clickAndroidViewViewOnClickListener = null;
        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is 2, so the listener is
        // re-read even though setClick never ran.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null click the wrapper is skipped, and ivSearch gets a null listener,
                // which removes any earlier one.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    clickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSearch.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value keeps a wrapper with nothing to forward from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener from the last setValue. The wrapper is only installed while
            // that value is non-null.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
