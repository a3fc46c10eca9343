/*
 * Wires the order detail binding. The static table places eighteen views with IDs in slots 6 to
 * 23, the five clickable text views take slots 1 to 5, and the constructor casts all of them into
 * the parent's alphabetical parameter order. setClick raises dirty bit 0x1 and invalidateAll
 * raises 0x2. When either bit is set, executeBindings gives tvNo, tvPs, tvKeyL, tvKeyExchange and
 * tvKf one shared OnClickListenerImpl, or null.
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

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are not in this table because those views have no ID here; mapBindings
        // finds them by their binding tags, and the array size 24 covers slots 0 to 23.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.v2, 8);
        sViewsWithIds.put(R.id.tv_a_name, 9);
        sViewsWithIds.put(R.id.tv_tel1, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.item_iv, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.tv_copy1, 16);
        sViewsWithIds.put(R.id.tv_price1, 17);
        sViewsWithIds.put(R.id.v_ps, 18);
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.tv_tel, 20);
        sViewsWithIds.put(R.id.tv_id, 21);
        sViewsWithIds.put(R.id.v3, 22);
        sViewsWithIds.put(R.id.tv_key, 23);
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

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: tvKeyExchange, ninth in the parent's parameter list, comes
        // from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The five listener targets were tagged only so mapBindings could locate them; their tags
        // are cleared now that fields hold them.
        this.tvKeyExchange.setTag(null);
        this.tvKeyL.setTag(null);
        this.tvKf.setTag(null);
        this.tvNo.setTag(null);
        this.tvPs.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit. It falls inside the 0x3 mask that executeBindings
                // tests, so a full invalidate reassigns the listeners even if setClick was never
                // called, giving them null.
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
        // Only BR.click is accepted; any other ID makes the method return false.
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
            // OR keeps a 0x2 bit that is already raised; plain assignment here would drop a
            // pending full rebind.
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
        // Copied into a local so all five views get the same listener even if mClick changes
        // during the pass.
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickJavaLangObjectNullClick = null;

        // The 0x3 mask covers both the click bit and the rebind-all bit. For example, after
        // setClick alone dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null click leaves the local null, so the views below lose any earlier listener
                // instead of keeping an old one.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    clickJavaLangObjectNullClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvKeyExchange.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvKeyL.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvKf.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvNo.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvPs.setOnClickListener(clickJavaLangObjectNullClick);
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
         * The delegate this shared wrapper forwards to; each bind with a non-null click replaces
         * it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate so no listener is installed; otherwise returns
            // this, so one instance serves all five views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    //end
}
