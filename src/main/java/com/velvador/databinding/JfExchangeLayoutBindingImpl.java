/*
 * Concrete binding for jf_exchange_layout whose only dynamic work is routing one click listener to
 * six views. setClick stores the listener, sets dirty bit 0x1, notifies property id 1 and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags
 * under the lock. If either bit was set, it wraps the listener in a cached OnClickListenerImpl and
 * assigns that wrapper, or null, to the submit button, the tips image, tv7, tvAdd, tvRecord and
 * tvSub.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

public class JfExchangeLayoutBindingImpl extends JfExchangeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 to 6 are the views whose tags are cleared in the
        // constructor. Views that are only located by id take slots 7 to 18, giving the 19 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv_jf_count, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.v2, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.tv6, 17);
        sViewsWithIds.put(R.id.tv_count1, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The wrapper is kept across rebinds, so a changed listener reuses one object instead of
     * allocating a new one on each pass.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so a rebind is reported as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public JfExchangeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private JfExchangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[6]
            , (ImageView) bindings[2]
            , (Toolbar) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (SuperTextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (SuperTextView) bindings[3]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[14]
            );
        // These six views and the root carry layout tags used to find them; the tags are cleared
        // once the views are located.
        this.btnSubmit.setTag(null);
        this.ivTips.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv7.setTag(null);
        this.tvAdd.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; it still passes the 0x3 mask in
                // executeBindings, so the listeners are reapplied.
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
        // Id 1 is the click property, the same id setClick passes to notifyPropertyChanged; any
        // other id returns false to show it was not handled.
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
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any pending invalidate bit, e.g. flags 0x2 become 0x3, and one
            // executeBindings pass consumes both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame lead to a single pass.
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
            // Copy-and-clear under the lock means a setClick arriving during binding sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the listener bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean clickJavaLangObjectNull = (click) != (null);
                // With a null listener the wrapper stays null, so the six views below have their
                // click listeners removed.
                if (clickJavaLangObjectNull) {
                    // reuse the cached wrapper around the click listener
                    clickOnClickAndroidViewViewOnClickListener = ((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click);
                }
        }
        // Runs whenever either bit was set, even if the listener object is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivTips.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tv7.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvAdd.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvRecord.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to the stored listener. setValue returns this wrapper for a non-null
     * listener and null otherwise, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
