/*
 * Binds the drama search screen layout to its click listener. The constructor maps the inflated
 * view tree into a 24-slot array, passes the named views up to DramaSearchLayoutBinding, clears
 * tags on the clickable views and schedules a first bind. Calling setClick directly, or through
 * setVariable with id 1, marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the instance lock and attaches one shared OnClickListenerImpl
 * wrapper to ivHistoryDel, ivSearch, tvClass and tvSearch. mDirtyFlags is the state shared between
 * the setters and the binding pass.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class DramaSearchLayoutBindingImpl extends DramaSearchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array that the private
        // constructor reads. Slots 0 to 4 are not listed here; the constructor still reads them
        // from bindings and then clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.v_content, 8);
        sViewsWithIds.put(R.id.v_search, 9);
        sViewsWithIds.put(R.id.ed_search, 10);
        sViewsWithIds.put(R.id.v_history, 11);
        sViewsWithIds.put(R.id.tv_history, 12);
        sViewsWithIds.put(R.id.rv_history, 13);
        sViewsWithIds.put(R.id.v_recommend, 14);
        sViewsWithIds.put(R.id.tv_recommend, 15);
        sViewsWithIds.put(R.id.rv_recommend, 16);
        sViewsWithIds.put(R.id.v_hot, 17);
        sViewsWithIds.put(R.id.tv_hot, 18);
        sViewsWithIds.put(R.id.rv_hot, 19);
        sViewsWithIds.put(R.id.list_column, 20);
        sViewsWithIds.put(R.id.rv_tab, 21);
        sViewsWithIds.put(R.id.rv_list, 22);
        sViewsWithIds.put(R.id.rv_search, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;

    public DramaSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot used, 23, plus one, so every index the private constructor casts
        // lies inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DramaSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvador.view.ClearEditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Tags on the four clickable views and the root are reset to null after mapping.
        // setRootTag then ties the root view to this binding.
        this.ivHistoryDel.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClass.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x2, so the first executeBindings pass runs even if setClick is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending click bit is dropped. Nothing is
                // lost, because executeBindings does the same work when either bit of 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing, and a
        // value that is not a View.OnClickListener fails the cast.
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
        // The listener is stored before bit 0x1 is raised, so the next pass reads the new value.
        // notifyPropertyChanged(1) informs observers of id 1, and requestRebind schedules the
        // pass.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so every change
        // reports false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setClick that lands during this
            // pass then raises a fresh bit and gets another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickJavaLangObjectNullClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If click is null the local stays null, and all four views get a null listener.
                // Otherwise the single cached wrapper is created once and repointed. For example,
                // after setClick(a) and then setClick(b), the same OnClickListenerImpl holds b.
                if (click != null) {
                    // read click::onClick(android.view.View)
                    clickJavaLangObjectNullClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivHistoryDel.setOnClickListener(clickJavaLangObjectNullClick);
            this.ivSearch.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvClass.setOnClickListener(clickJavaLangObjectNullClick);
            this.tvSearch.setOnClickListener(clickJavaLangObjectNullClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the views end up with no listener. Otherwise it
         * returns this, so the call can feed setOnClickListener directly.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener stored last. Because the four views share this one
            // instance, a later setValue redirects all of them at once.
            this.value.onClick(arg0); 
        }
    }
}
