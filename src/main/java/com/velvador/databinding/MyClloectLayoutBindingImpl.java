/*
 * Concrete binding for my_clloect_layout: it maps the root and seven id-tagged views into an
 * eight-slot array and passes them to the parent, and its rebind cycle binds no views. setVariable
 * accepts only id 1 and routes it to setClick, which stores the listener in mClick. invalidateAll
 * sets bit 0x2 and schedules a rebind, and executeBindings clears the flags so that
 * hasPendingBindings turns false.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyClloectLayoutBindingImpl extends MyClloectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 7 hold these ids, matching the count of 8 given to
        // mapBindings.
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_clean, 3);
        sViewsWithIds.put(R.id.v_content, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.v_bot, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so a rebind is reported as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MyClloectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyClloectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order, e.g. the toolbar from slot 1 is
        // the second argument and the ViewPager2 from slot 6 is the last.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (ViewPager2) bindings[6]
            );
        // The root is held only in this private field, and its layout tag is cleared once the
        // views are mapped.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; since nothing is bound, executeBindings only
                // clears it.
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
        // Id 1 is the click property; any other id returns false, so the caller sees that the
        // variable was not accepted.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Only the field is written: no dirty bit is set and no rebind is requested, so the views
        // themselves are not changed here.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
