/*
 * Binds the drama main layout and applies the click variable to eight views: the five tab labels
 * and vOne, vTwo and vThree. setClick stores the listener, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes the flags under the lock and,
 * if either bit is set, wraps the listener in a reusable OnClickListenerImpl and installs it on
 * all eight views. setVariable routes BR.click to setClick, so a listener supplied from layout
 * code or through the field takes the same path.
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

public class DramaBdMainLayoutBindingImpl extends DramaBdMainLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions appear here, in slots 9 to 16. Slots 1 to 8 hold
        // the clickable views, which mapBindings locates through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.v_tab1, 10);
        sViewsWithIds.put(R.id.v_tab2, 11);
        sViewsWithIds.put(R.id.v_tab3, 12);
        sViewsWithIds.put(R.id.v_tab4, 13);
        sViewsWithIds.put(R.id.v_tab5, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.rv_list, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;
    // Inverse Binding Event Handlers

    public DramaBdMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 spans root slot 0 through slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DramaBdMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is alphabetical: the refresh layout comes from slot 15, tvTab1 to tvTab5
        // from slots 1 to 5, vOne from 7, vThree from 8 and vTwo from 6.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These eight views carry binding expressions. Their tags are cleared once mapBindings has
        // placed them in slots.
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        this.tvTab4.setTag(null);
        this.tvTab5.setTag(null);
        this.vOne.setTag(null);
        this.vThree.setTag(null);
        this.vTwo.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-rebind bit. It still passes the 0x3 mask in executeBindings, so
                // listeners are reapplied even if setClick was never called.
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
        // Returns false for any other id, so callers can tell that the variable was not accepted.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before marking bit 0x1, so the rebind that follows reads the new value.
     * Passing null clears the listeners of all eight views on the next pass.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the BR.click property change for any registered property-change callbacks.
        // super.requestRebind then schedules executeBindings.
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
        // The field is read once into a local, so all eight views receive the same listener in
        // this pass.
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickJavaLangObjectNullClick = null;

        // 0x3 combines the click bit (0x1) and the full-rebind bit (0x2). For example, after only
        // setClick the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {

                // One wrapper instance is created lazily and then reused. setValue returns the
                // wrapper itself, or null when click is null, which leaves the local null.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    clickJavaLangObjectNullClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvTab1.setOnClickListener(clickJavaLangObjectNullClick);
            // A null local here removes the click handling from every view listed. The same
            // wrapper or null goes to all eight views.
            this.tvTab2.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvTab3.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvTab4.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvTab5.setOnClickListener(clickJavaLangObjectNullClick);
            this.vOne.setOnClickListener(clickJavaLangObjectNullClick);
            this.vThree.setOnClickListener(clickJavaLangObjectNullClick);
            this.vTwo.setOnClickListener(clickJavaLangObjectNullClick);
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
        /**
         * The listener that onClick delegates to. It is replaced on every rebind that passes a
         * non-null click.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value. That keeps a wrapper with no delegate from being
         * installed, since onClick would then have nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view unchanged to the stored listener.
            this.value.onClick(arg0); 
        }
    }
    //end
}
