/*
 * Applies the one bindable click listener to the search field, search icon and two SuperTextViews
 * of the classification_fragment_layout layout. Flag bit 0 means click changed and bit 1 means
 * invalidate all. setClick marks bit 0 and requests a rebind. executeBindings snapshots the flags
 * and, when either bit is set, installs one shared OnClickListenerImpl wrapper, or null, on the
 * four views. Slots 1 to 4 of the mapped array are those tagged views, and slots 5 to 18 come from
 * the id map.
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

public class ClassificationFragmentLayoutBindingImpl extends ClassificationFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views use slots 5 to 18; slots 1 to 4 are the tagged clickable views, which
        // have no entry here.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.rv_tab, 8);
        sViewsWithIds.put(R.id.rv_class, 9);
        sViewsWithIds.put(R.id.rv_state, 10);
        sViewsWithIds.put(R.id.rv_state1, 11);
        sViewsWithIds.put(R.id.tv_state_column1, 12);
        sViewsWithIds.put(R.id.tv_state_column2, 13);
        sViewsWithIds.put(R.id.rv_expand, 14);
        sViewsWithIds.put(R.id.rv_expand_text, 15);
        sViewsWithIds.put(R.id.rv_expand_icon, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
        sViewsWithIds.put(R.id.back_top, 18);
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

    public ClassificationFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 19 holds the root (0), four tagged clickable views (1 to 4) and fourteen
        // id-mapped views (5 to 18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ClassificationFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, for example backTop from slot
        // 18 first; a mismatched type fails here at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            );
        // The root is a ConstraintLayout kept privately; it is not one of the public fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four tag-mapped views lose their binding tags; these are exactly the views that
        // later get the click listener.
        this.edSearch.setTag(null);
        this.ivSearch.setTag(null);
        this.tvTag.setTag(null);
        this.tvZifei.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) forces the 0x3 test in executeBindings to pass on the first rebind,
                // even with no click set.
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
        // Only BR.click is accepted; any other id returns false.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written outside the lock; a concurrent executeBindings may pick up either
        // the old or the new value.
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any pending invalidate bit: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers on this binding that click has a new value.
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
        // Zeroing inside the lock means a setClick arriving after the snapshot sets bit 0 again
        // and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so this pass sees the value that any later setClick
        // would replace.
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickJavaLangObjectNullClick = null;

        // Either flag starts the update; for instance, after only invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null click leaves the local null, so the four views have their listeners
                // cleared; a non-null one reuses the single cached wrapper.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    clickJavaLangObjectNullClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.edSearch.setOnClickListener(clickJavaLangObjectNullClick);
            // All four views receive the same wrapper, so one later setClick retargets every one
            // of them.
            this.ivSearch.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvTag.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvZifei.setOnClickListener(clickJavaLangObjectNullClick);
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
         * Replaced on each rebind by setValue; onClick forwards here.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null when given null so the caller's setOnClickListener receives no wrapper
            // around a missing callback.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, letting the single callback tell the search field,
            // icon and two tag views apart.
            this.value.onClick(arg0); 
        }
    }
    //end
}
