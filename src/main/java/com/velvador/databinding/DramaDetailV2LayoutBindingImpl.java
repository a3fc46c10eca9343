/*
 * Binds the second detail-screen layout to a DramaDetailModel and one shared click listener. The
 * constructor maps views into a 41-slot array, passes them to DramaDetailV2LayoutBinding and marks
 * everything dirty. setModel, setClick and changes to the model's detail field each set a bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * instance lock. It then either refreshes the title, state and discount texts or reattaches one
 * forwarding listener to ten clickable views.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class DramaDetailV2LayoutBindingImpl extends DramaDetailV2LayoutBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located only by resource ID take slots 14 to 40. Slots 0 to 13 hold the root and
        // the thirteen views whose tags the constructor clears. tvTotal sits at slot 31 and is
        // located by ID only, so this binding never sets its text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestScroll, 14);
        sViewsWithIds.put(R.id.v_content, 15);
        sViewsWithIds.put(R.id.iv_bg, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.v1, 18);
        sViewsWithIds.put(R.id.tv_vip, 19);
        sViewsWithIds.put(R.id.rv_tag, 20);
        sViewsWithIds.put(R.id.v_title, 21);
        sViewsWithIds.put(R.id.iv_jianjie, 22);
        sViewsWithIds.put(R.id.tv_content, 23);
        sViewsWithIds.put(R.id.iv_dingyue, 24);
        sViewsWithIds.put(R.id.tv_dingyue, 25);
        sViewsWithIds.put(R.id.iv_collect, 26);
        sViewsWithIds.put(R.id.tv_collect, 27);
        sViewsWithIds.put(R.id.iv_avater, 28);
        sViewsWithIds.put(R.id.v_series, 29);
        sViewsWithIds.put(R.id.iv_xuanji, 30);
        sViewsWithIds.put(R.id.tv_total, 31);
        sViewsWithIds.put(R.id.rv_series, 32);
        sViewsWithIds.put(R.id.v_tab, 33);
        sViewsWithIds.put(R.id.v_like, 34);
        sViewsWithIds.put(R.id.tv_like, 35);
        sViewsWithIds.put(R.id.rv_like, 36);
        sViewsWithIds.put(R.id.v_comment, 37);
        sViewsWithIds.put(R.id.v_list, 38);
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.v_bot, 40);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DramaDetailV2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the slot count, one more than the highest index, 40, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private DramaDetailV2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable objects, matching the single updateRegistration slot
        // used for Model.detail. The casts must appear in the base constructor's parameter order,
        // and each slot number must agree with sViewsWithIds or the layout's binding tags.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (com.velvador.view.ExpandTextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[17]
            );
        // The tags that identified the bound views during mapping are cleared once each view is
        // stored in its field.
        this.btnCollect.setTag(null);
        this.btnDingyue.setTag(null);
        this.btnPlay.setTag(null);
        this.ivCheckAll.setTag(null);
        this.ivShare.setTag(null);
        this.ivXuanhuan.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMore.setTag(null);
        this.tvPrompt.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        this.vHot.setTag(null);
        this.vTime.setTag(null);
        // Links the root view back to this binding so it can be found from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every text and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the text mask 0xb and the listener mask 0xc. Assigning it
                // replaces the all-ones starting value and any pending bits it already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable ID returns false and changes nothing. A value of the wrong type for
        // ID 2 or 1 fails at the cast with a ClassCastException.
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
            // Bit 0x2 makes the next pass read Model.detail again and register on it, since a new
            // model may hold another ObservableField.
            mDirtyFlags |= 0x2L;
        }
        // Reports variable 2, the same ID routed in setVariable, as changed to observers of this
        // binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 alone gives 0x4 & 0xb == 0, so only the ten listeners are rebound and the
            // texts stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the detail ObservableField registered in executeBindings. No other
        // local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean> ModelDetail, int fieldId) {
        // Field ID 0 marks the detail dirty and returns true so the base class schedules a rebind.
        // Other field IDs return false and do nothing.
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
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock. A change made while views are updating
        // sets new bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateFlagModelDetailGet = null;
        java.lang.String discountTagModelDetailGet = null;
        com.velvador.bean.RadioDramaBean modelDetailGet = null;
        androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean> modelDetail = null;
        java.lang.String modelDetailGetName = null;
        // Reading the fields once means one pass works from a single snapshot of the model and
        // listener.
        com.velvador.viewmodel.music.DramaDetailModel Model = mModel;
        android.view.View.OnClickListener Click = mClick;

        // 0xb is 0x1 | 0x2 | 0x8: a detail change, a new model or a full refresh. If Model, its
        // detail or detail.get() is null, all three strings stay null.
        if ((dirtyFlags & 0xbL) != 0) {



                if (Model != null) {
                    // read Model.detail
                    modelDetail = Model.getDetail();
                }
                // This runs even when modelDetail is null. It moves the listener to the current
                // detail field and releases one left from a previous model.
                updateRegistration(0, modelDetail);


                if (modelDetail != null) {
                    // read Model.detail.get()
                    modelDetailGet = modelDetail.get();
                }


                // The name, stateFlag and discountTag are read from the same bean, so the three
                // texts always come from one snapshot of the detail.
                if (modelDetailGet != null) {
                    // read Model.detail.get().stateFlag
                    stateFlagModelDetailGet = modelDetailGet.getStateFlag();
                    // read Model.detail.get().discountTag
                    discountTagModelDetailGet = modelDetailGet.getDiscountTag();
                    // read Model.detail.get().name
                    modelDetailGetName = modelDetailGet.getName();
                }
        }
        // 0xc is 0x4 | 0x8, so listeners are reattached only for a new click listener or a full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                // The first view creates the shared OnClickListenerImpl and the other nine reuse
                // it, so all ten forward to the same Click. If Click is null, setValue returns
                // null and every listener is removed.
                this.btnCollect.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.btnDingyue.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.btnPlay.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.ivCheckAll.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.ivShare.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.ivXuanhuan.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.tvLikeMore.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.tvMore.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.vHot.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
                this.vTime.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Click) : mClickOnClickAndroidViewViewOnClickListener.setValue(Click));
        }
        // Same mask as the read step, so exactly the strings just computed are written.
        if ((dirtyFlags & 0xbL) != 0) {

            // discountTag goes to tvPrompt. When the detail is missing the value is null and the
            // text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, discountTagModelDetailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, stateFlagModelDetailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDetailGetName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener given by setClick. It is replaced in place on each rebind, so the views
         * keep one wrapper instance.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the result be passed straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged so the single listener can tell which of the ten
            // views was tapped.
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
