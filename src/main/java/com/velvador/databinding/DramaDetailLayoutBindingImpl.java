/*
 * Binds the detail-screen layout to a DramaDetailModel and one shared click listener. The
 * constructor maps the inflated views into a 25-slot array, passes them to
 * DramaDetailLayoutBinding and marks everything dirty. setModel, setClick and changes to the
 * model's detail field each set one bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the instance lock. Depending on which bits were set, it refreshes
 * the title, state and episode-count texts, or reattaches a forwarding listener to five clickable
 * views.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class DramaDetailLayoutBindingImpl extends DramaDetailLayoutBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located only by resource ID go into slots 9 to 24 of the bindings array. Slots 0
        // to 8 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestScroll, 9);
        sViewsWithIds.put(R.id.v_content, 10);
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.v_title, 12);
        sViewsWithIds.put(R.id.v1, 13);
        sViewsWithIds.put(R.id.tv_vip, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.iv_collect, 16);
        sViewsWithIds.put(R.id.iv_avater, 17);
        sViewsWithIds.put(R.id.v_series, 18);
        sViewsWithIds.put(R.id.rv_series, 19);
        sViewsWithIds.put(R.id.v_like, 20);
        sViewsWithIds.put(R.id.tv_like, 21);
        sViewsWithIds.put(R.id.rv_like, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.v_bot, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DramaDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the slot array, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DramaDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding can listen to. The only one is
        // Model.detail, registered as local field 0 in executeBindings. Each view is cast from a
        // fixed slot, so these slot numbers must agree with sViewsWithIds and with the layout's
        // binding tags.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.velvador.view.ExpandTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // The tags that located these views during mapping are cleared once the views are stored
        // in their fields.
        this.btnCollect.setTag(null);
        this.btnPlay.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMore.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every text and every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it matches both masks used in executeBindings
                // (0xb and 0xc). Assigning it rather than OR-ing replaces the all-ones initial
                // value and any pending bits, which it already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its numeric variable ID. An unknown ID returns false and changes
        // nothing. A value of the wrong type for ID 2 or 1 fails with a ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 2: model, 1: click
        if (2 == variableId) {
            setModel((com.velvador.viewmodel.music.DramaDetailModel) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvador.viewmodel.music.DramaDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read Model.detail again and re-register its listener,
            // since a new model may hold a different ObservableField.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 2, the same ID handled in setVariable, has
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 affects only the listeners. With 0x4 alone, 0x4 & 0xb is 0, so the texts are
            // left untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
        // executeBindings. It is the only one, matching the count of 1 given to the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean> ModelDetail, int fieldId) {
        // Only field ID 0 marks the detail dirty and returns true, which lets the base class
        // schedule a rebind. Any other field ID returns false and triggers nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateFlagModelDetailGet = null;
        java.util.ArrayList dramaSeriesListModelDetailGet = null;
        com.velvador.bean.RadioDramaBean modelDetailGet = null;
        int dramaSeriesListModelDetailGetSize = 0;
        androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean> modelDetail = null;
        java.lang.String modelDetailGetName = null;
        // The variables are read once into locals, so the whole pass works from a single snapshot
        // of mModel and mClick.
        com.velvador.viewmodel.music.DramaDetailModel Model = mModel;
        android.view.View.OnClickListener Click = mClick;
        java.lang.String dramaSeriesListModelDetailGetSizeMStringTotalJava = null;

        // 0xb is 0x1 | 0x2 | 0x8, so a detail change, a new model or a full refresh recomputes the
        // texts. A null at any link (Model, detail, get() or the series list) leaves the strings
        // null and the count at 0.
        if ((dirtyFlags & 0xbL) != 0) {



                if (Model != null) {
                    // read Model.detail
                    modelDetail = Model.getDetail();
                }
                // This runs even when modelDetail is null. It moves the listener onto the current
                // detail field and drops the one from any earlier model, so onFieldChange reacts
                // only to the model now bound.
                updateRegistration(0, modelDetail);


                if (modelDetail != null) {
                    // read Model.detail.get()
                    modelDetailGet = modelDetail.get();
                }


                if (modelDetailGet != null) {
                    // read Model.detail.get().stateFlag
                    stateFlagModelDetailGet = modelDetailGet.getStateFlag();
                    // read Model.detail.get().dramaSeriesList
                    dramaSeriesListModelDetailGet = modelDetailGet.getDramaSeriesList();
                    // read Model.detail.get().name
                    modelDetailGetName = modelDetailGet.getName();
                }


                // A list of 12 items gives the label 选集（共12集）. With no model, no detail or no
                // list, the count stays 0 and the label shows 0 rather than being cleared.
                if (dramaSeriesListModelDetailGet != null) {
                    // read Model.detail.get().dramaSeriesList.size()
                    dramaSeriesListModelDetailGetSize = dramaSeriesListModelDetailGet.size();
                }


                // ("选集（共") + (Model.detail.get().dramaSeriesList.size()) + ("集）")
                dramaSeriesListModelDetailGetSizeMStringTotalJava = ("选集（共") + (dramaSeriesListModelDetailGetSize) + ("集）");
        }
        // 0xc is 0x4 | 0x8, so only a new click listener or a full refresh reattaches the
        // listeners.
        if ((dirtyFlags & 0xcL) != 0) {

                // The first view creates the shared OnClickListenerImpl and the later views reuse
                // it, so all five forward to the same Click. When Click is null, setValue returns
                // null and each view's listener is removed.
                this.btnCollect.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.btnPlay.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.ivShare.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.tvLikeMore.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.tvMore.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
        }
        // This is the same mask as the read step above, so exactly the values just computed are
        // written to the views.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, stateFlagModelDetailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDetailGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, dramaSeriesListModelDetailGetSizeMStringTotalJava);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener given by setClick. It is replaced in place on each rebind, so the
         * views keep the same wrapper instance.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the result go straight into setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the single listener can tell the views
            // apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModelDetail
        flag 1 (0x2L): Model
        flag 2 (0x4L): Click
        flag 3 (0x8L): null
    flag mapping end*/
}
