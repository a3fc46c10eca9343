/*
 * Binds the drama play screen's views to a DramaDetailModel and a shared click listener, and
 * records what changed as bits in mDirtyFlags. The constructor walks the inflated view tree into a
 * 74-slot array, hands the slots to the parent as typed views, clears their binding tags and marks
 * everything dirty. setModel, setClick and the two observable-field callbacks each set one bit and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the texts or listeners whose inputs changed. Clicks go through one reused
 * OnClickListenerImpl that forwards to the current listener.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvador.R;

public class DramaSeriesPlayLayout2BindingImpl extends DramaSeriesPlayLayout2Binding {

    /**
     * Always null here, so mapBindings resolves no included layouts for this view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is given a fixed slot in the bindings array, from 28 to 73. Every slot
        // number must match the index the constructor reads for that view; if one side changes
        // without the other, a view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 28);
        sViewsWithIds.put(R.id.v_content1, 29);
        sViewsWithIds.put(R.id.tv_vip_tips1, 30);
        sViewsWithIds.put(R.id.iv_bg, 31);
        sViewsWithIds.put(R.id.iv_bg2, 32);
        sViewsWithIds.put(R.id.iv_bg3, 33);
        sViewsWithIds.put(R.id.v1, 34);
        sViewsWithIds.put(R.id.tv_vip, 35);
        sViewsWithIds.put(R.id.iv_bg1, 36);
        sViewsWithIds.put(R.id.v_content2, 37);
        sViewsWithIds.put(R.id.v_series, 38);
        sViewsWithIds.put(R.id.danmakuView, 39);
        sViewsWithIds.put(R.id.subtitle_view, 40);
        sViewsWithIds.put(R.id.toolbar1, 41);
        sViewsWithIds.put(R.id.nestScroll, 42);
        sViewsWithIds.put(R.id.v_2, 43);
        sViewsWithIds.put(R.id.v_time, 44);
        sViewsWithIds.put(R.id.v_btn, 45);
        sViewsWithIds.put(R.id.btn_dm, 46);
        sViewsWithIds.put(R.id.iv_collect, 47);
        sViewsWithIds.put(R.id.iv_time_down, 48);
        sViewsWithIds.put(R.id.tv_speed, 49);
        sViewsWithIds.put(R.id.tv_change, 50);
        sViewsWithIds.put(R.id.bottom_layout, 51);
        sViewsWithIds.put(R.id.time_layout, 52);
        sViewsWithIds.put(R.id.progressSb, 53);
        sViewsWithIds.put(R.id.progressTv, 54);
        sViewsWithIds.put(R.id.durationTv, 55);
        sViewsWithIds.put(R.id.music_layout, 56);
        sViewsWithIds.put(R.id.v_series1, 57);
        sViewsWithIds.put(R.id.rv_series, 58);
        sViewsWithIds.put(R.id.v_like, 59);
        sViewsWithIds.put(R.id.tv_like, 60);
        sViewsWithIds.put(R.id.v_tab1, 61);
        sViewsWithIds.put(R.id.tv_comment, 62);
        sViewsWithIds.put(R.id.tv_comment_count, 63);
        sViewsWithIds.put(R.id.v_tab2, 64);
        sViewsWithIds.put(R.id.v_comment_more, 65);
        sViewsWithIds.put(R.id.rv_like, 66);
        sViewsWithIds.put(R.id.rv_comment, 67);
        sViewsWithIds.put(R.id.toolbar, 68);
        sViewsWithIds.put(R.id.ed_comment, 69);
        sViewsWithIds.put(R.id.btn_sub_comment, 70);
        sViewsWithIds.put(R.id.v_pb_time, 71);
        sViewsWithIds.put(R.id.tv_pb_1, 72);
        sViewsWithIds.put(R.id.tv_pb_2, 73);
    }
    /**
     * The root is slot 0 of the bindings array and is kept here because the parent constructor is
     * not given it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created lazily on the first bind with a non-null click and then reused, so later setClick
     * calls retarget the same wrapper instead of allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl clickListenerImpl;

    /**
     * mapBindings walks root once and returns an array of 74 slots, indexed 0 to 73, which the
     * private constructor unpacks.
     */
    public DramaSeriesPlayLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private DramaSeriesPlayLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched through updateRegistration: slot 0 for
        // model.detail and slot 1 for model.series. Each cast assumes its slot holds the view type
        // the layout declares; otherwise a ClassCastException is thrown during construction.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[39]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[56]
            , (com.velvador.view.sticky.HeaderScrollView) bindings[42]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.velvador.view.PlayPauseView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.SeekBar) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (com.avery.subtitle.widget.SimpleSubtitleView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.appcompat.widget.Toolbar) bindings[68]
            , (androidx.appcompat.widget.Toolbar) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[50]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[49]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (com.velvador.view.sticky.StickyLinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving each view's
        // tag empty once it is bound.
        this.backView.setTag(null);
        this.btnChange.setTag(null);
        this.btnCollect.setTag(null);
        this.btnComment.setTag(null);
        this.btnLike.setTag(null);
        this.btnSend.setTag(null);
        this.btnSpeed.setTag(null);
        this.btnTime.setTag(null);
        this.clVip.setTag(null);
        this.forwardView.setTag(null);
        this.ivDm.setTag(null);
        this.ivShare.setTag(null);
        this.llUploadQuestion.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextView.setTag(null);
        this.playModeView.setTag(null);
        this.playPauseIv.setTag(null);
        this.previousView.setTag(null);
        this.tvAd.setTag(null);
        this.tvCommentHot.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMore.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        this.vSendComment.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is flag 4, and every mask in executeBindings (0x17, 0x15, 0x16, 0x18) includes it.
        // The next bind therefore refreshes every text and listener whatever else changed, so
        // replacing the bits rather than ORing them loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work to do, including the all-ones
        // starting value and the 0x10 set by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 2 (model) and 1 (click) are handled; any other id returns false to tell the
        // caller this layout has no such variable.
        boolean variableSet = true;
        // variable id 2: model
        if (2 == variableId) {
            setModel((com.velvador.viewmodel.music.DramaDetailModel) variable);
        }
        // variable id 1: click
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
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // model. Bit 0x4 is in masks 0x15 and 0x16, so both the detail texts and the title are
        // recomputed. notifyPropertyChanged(2) tells observers of this binding that model changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x8 appears only in mask 0x18, so a new listener rewires the clickable views without
        // recomputing any text.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean>) object, fieldId);
            case 1 :
                return onChangeModelSeries((androidx.databinding.ObservableField<com.velvador.bean.RadioDramaSeriesBean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the ObservableField's value itself changed; any other id returns false and
     * causes no rebind. For example, model.getDetail().set(bean) sets bit 0x1, which re-runs the
     * state and episode-count texts but leaves the title alone.
     */
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean> ModelDetail, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the detail handler for model.series, setting bit 0x2 so only the title under mask
     * 0x16 is recomputed.
     */
    private boolean onChangeModelSeries(androidx.databinding.ObservableField<com.velvador.bean.RadioDramaSeriesBean> ModelSeries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags inside the lock means a change that arrives during
        // binding sets fresh bits and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList modelDetailDramaSeriesList = null;
        java.lang.String modelDetailStateFlag = null;
        java.lang.String modelSeriesDramaInfoVoName = null;
        com.velvador.viewmodel.music.DramaDetailModel model = mModel;
        int modelDetailDramaSeriesListSize = 0;
        com.velvador.bean.RadioDramaSeriesBean modelSeries = null;
        com.velvador.bean.RadioDramaBean modelDetail = null;
        com.velvador.bean.RadioDramaBean modelSeriesDramaInfoVo = null;
        android.view.View.OnClickListener click = mClick;
        androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean> modelDetail1 = null;
        androidx.databinding.ObservableField<com.velvador.bean.RadioDramaSeriesBean> modelSeries1 = null;
        java.lang.String javaLangStringValueOfModelDetailDramaSeriesListSizeBtn = null;
        java.lang.String modelDetailDramaSeriesListSizeTotal = null;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x17 covers detail, series, model and the full-refresh bit, so a click-only change skips
        // every model read.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        if (model != null) {
                            // read model.detail
                            modelDetail1 = model.getDetail();
                        }
                        // Registration runs even when modelDetail1 is null, which drops any
                        // earlier registration at slot 0. A replaced or removed ObservableField
                        // therefore stops triggering rebinds.
                        updateRegistration(0, modelDetail1);

                        if (modelDetail1 != null) {
                            // read model.detail.get()
                            modelDetail = modelDetail1.get();
                        }

                        if (modelDetail != null) {
                            // read model.detail.dramaSeriesList
                            modelDetailDramaSeriesList = modelDetail.getDramaSeriesList();
                            // read model.detail.stateFlag
                            modelDetailStateFlag = modelDetail.getStateFlag();
                        }

                        // A missing model, detail or list leaves the size at 0, so the text is
                        // never null. It is built as "选集（共" + size + "集）": 12 episodes give
                        // "选集（共12集）" and none give "选集（共0集）".
                        if(modelDetailDramaSeriesList != null) {
                            // read model.detail.dramaSeriesList.size()
                            modelDetailDramaSeriesListSize = modelDetailDramaSeriesList.size();
                        }


                        // read ("选集（共") + (model.detail.dramaSeriesList.size())
                        javaLangStringValueOfModelDetailDramaSeriesListSizeBtn = ("选集（共") + ((modelDetailDramaSeriesListSize));
                        // read (("选集（共") + (model.detail.dramaSeriesList.size())) + ("集）")
                        modelDetailDramaSeriesListSizeTotal = (javaLangStringValueOfModelDetailDramaSeriesListSizeBtn) + ("集）");
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (model != null) {
                            // read model.series
                            modelSeries1 = model.getSeries();
                        }
                        // Same registration rule, at slot 1 for model.series. A null at any step
                        // of model, series or dramaInfoVo leaves the name null, and tvTitle is
                        // then set to no text.
                        updateRegistration(1, modelSeries1);

                        if (modelSeries1 != null) {
                            // read model.series.get()
                            modelSeries = modelSeries1.get();
                        }

                        if (modelSeries != null) {
                            // read model.series.dramaInfoVo
                            modelSeriesDramaInfoVo = modelSeries.getDramaInfoVo();
                        }

                        if(modelSeriesDramaInfoVo != null) {
                            // read model.series.dramaInfoVo.name
                            modelSeriesDramaInfoVoName = modelSeriesDramaInfoVo.getName();
                        }
                }
        }
        // A null click leaves clickListenerImpl null, so the block below removes the listener from
        // every view instead of keeping a stale one.
        if ((dirtyFlags & 0x18L) != 0) {

                if (click != null) {
                    // read click::onClick, reusing the cached listener wrapper
                    clickListenerImpl = (((this.clickListenerImpl == null) ? (this.clickListenerImpl = new OnClickListenerImpl()) : this.clickListenerImpl).setValue(click));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All 24 views share one listener, so the handler must tell them apart by the View
            // passed to onClick.
            this.backView.setOnClickListener(clickListenerImpl);
            this.btnChange.setOnClickListener(clickListenerImpl);
            this.btnCollect.setOnClickListener(clickListenerImpl);
            this.btnComment.setOnClickListener(clickListenerImpl);
            this.btnLike.setOnClickListener(clickListenerImpl);
            this.btnSend.setOnClickListener(clickListenerImpl);
            this.btnSpeed.setOnClickListener(clickListenerImpl);
            this.btnTime.setOnClickListener(clickListenerImpl);
            this.clVip.setOnClickListener(clickListenerImpl);
            this.forwardView.setOnClickListener(clickListenerImpl);
            this.ivDm.setOnClickListener(clickListenerImpl);
            this.ivShare.setOnClickListener(clickListenerImpl);
            this.llUploadQuestion.setOnClickListener(clickListenerImpl);
            this.nextView.setOnClickListener(clickListenerImpl);
            this.playModeView.setOnClickListener(clickListenerImpl);
            this.playPauseIv.setOnClickListener(clickListenerImpl);
            this.previousView.setOnClickListener(clickListenerImpl);
            this.tvAd.setOnClickListener(clickListenerImpl);
            this.tvCommentHot.setOnClickListener(clickListenerImpl);
            this.tvCommentTime.setOnClickListener(clickListenerImpl);
            this.tvLikeMore.setOnClickListener(clickListenerImpl);
            this.tvMore.setOnClickListener(clickListenerImpl);
            this.tvTime.setOnClickListener(clickListenerImpl);
            this.vSendComment.setOnClickListener(clickListenerImpl);
        }
        // The state and total texts are written only when detail, model or the full-refresh bit
        // changed; a setClick alone leaves them untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelDetailStateFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, modelDetailDramaSeriesListSizeTotal);
        }
        // The title comes only from model.series.dramaInfoVo.name, so changes to model.detail
        // never reach it.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelSeriesDramaInfoVoName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current delegate; one instance of this wrapper is reused across binds and pointed at
         * whichever listener was bound last.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so callers clear the listener rather than attach a
         * wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A view only receives this instance after setValue has returned it, which happens
            // only for a non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.detail
        flag 1 (0x2L): model.series
        flag 2 (0x4L): model
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
