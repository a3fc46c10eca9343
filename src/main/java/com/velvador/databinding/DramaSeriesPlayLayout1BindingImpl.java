/*
 * Connects a drama playback screen's view tree to a DramaDetailModel and one shared click
 * listener. The constructor maps the inflated views into array slots and hands them to the
 * superclass as typed fields. All binding state is kept as bits in mDirtyFlags. The setters and
 * the callbacks for the two watched observable fields (model.detail and model.series) set bits and
 * request a rebind. executeBindings takes and clears the bits and reads only the parts of the
 * model whose bits are set. It then writes the state text, the episode-count text and the title,
 * and installs one listener on 23 views.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvador.R;

/**
 * Concrete binding: the superclass holds the view fields and the model and click variables, while
 * this class decides when and how they are written. Its mutable state is mDirtyFlags, guarded by
 * synchronized(this), plus the cached listener wrapper.
 */
public class DramaSeriesPlayLayout1BindingImpl extends DramaSeriesPlayLayout1Binding  {

    /**
     * Null because the layout nests no included bindings, so mapBindings has nothing to descend
     * into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings returns. Slots 27 to 69 are
        // found by id; slot 0 is the root, and slots 1 to 26 come from the binding tags the layout
        // gives to bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id app_bar lands in slot 27, which the private constructor casts
        // to AppBarLayout as the first view argument.
        sViewsWithIds.put(R.id.app_bar, 27);
        sViewsWithIds.put(R.id.v_content1, 28);
        sViewsWithIds.put(R.id.iv_bg, 29);
        sViewsWithIds.put(R.id.v1, 30);
        sViewsWithIds.put(R.id.tv_vip, 31);
        sViewsWithIds.put(R.id.iv_bg1, 32);
        sViewsWithIds.put(R.id.v_content2, 33);
        sViewsWithIds.put(R.id.v_series, 34);
        sViewsWithIds.put(R.id.danmakuView, 35);
        sViewsWithIds.put(R.id.subtitle_view, 36);
        sViewsWithIds.put(R.id.toolbar1, 37);
        sViewsWithIds.put(R.id.nestScroll, 38);
        sViewsWithIds.put(R.id.v_2, 39);
        sViewsWithIds.put(R.id.v_time, 40);
        sViewsWithIds.put(R.id.v_btn, 41);
        sViewsWithIds.put(R.id.btn_dm, 42);
        sViewsWithIds.put(R.id.iv_collect, 43);
        sViewsWithIds.put(R.id.iv_time_down, 44);
        sViewsWithIds.put(R.id.tv_speed, 45);
        sViewsWithIds.put(R.id.tv_change, 46);
        sViewsWithIds.put(R.id.bottom_layout, 47);
        sViewsWithIds.put(R.id.time_layout, 48);
        sViewsWithIds.put(R.id.progressSb, 49);
        sViewsWithIds.put(R.id.progressTv, 50);
        sViewsWithIds.put(R.id.durationTv, 51);
        sViewsWithIds.put(R.id.music_layout, 52);
        sViewsWithIds.put(R.id.v_series1, 53);
        sViewsWithIds.put(R.id.rv_series, 54);
        sViewsWithIds.put(R.id.v_like, 55);
        sViewsWithIds.put(R.id.tv_like, 56);
        sViewsWithIds.put(R.id.v_tab1, 57);
        sViewsWithIds.put(R.id.tv_comment, 58);
        sViewsWithIds.put(R.id.tv_comment_count, 59);
        sViewsWithIds.put(R.id.v_tab2, 60);
        sViewsWithIds.put(R.id.v_comment_more, 61);
        sViewsWithIds.put(R.id.rv_like, 62);
        sViewsWithIds.put(R.id.rv_comment, 63);
        sViewsWithIds.put(R.id.toolbar, 64);
        sViewsWithIds.put(R.id.ed_comment, 65);
        sViewsWithIds.put(R.id.btn_sub_comment, 66);
        sViewsWithIds.put(R.id.v_pb_time, 67);
        sViewsWithIds.put(R.id.tv_pb_1, 68);
        // Slot 69 is the highest index used, which is why the array passed to the constructor
        // below is sized 70.
        sViewsWithIds.put(R.id.tv_pb_2, 69);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public DramaSeriesPlayLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills a 70-entry array, one entry per index 0 to 69, before
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private DramaSeriesPlayLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingComponentArgs) {
        // The 2 is the number of observable fields this binding watches: model.detail as local
        // field 0 and model.series as local field 1. The arguments must follow the superclass
        // parameter order, not the slot order; a slot holding the wrong view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindingComponentArgs[27]
            , (android.widget.ImageView) bindingComponentArgs[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponentArgs[47]
            , (android.widget.LinearLayout) bindingComponentArgs[9]
            , (android.widget.LinearLayout) bindingComponentArgs[6]
            , (android.widget.LinearLayout) bindingComponentArgs[21]
            , (android.widget.LinearLayout) bindingComponentArgs[42]
            , (android.widget.LinearLayout) bindingComponentArgs[20]
            , (android.widget.TextView) bindingComponentArgs[5]
            , (android.widget.LinearLayout) bindingComponentArgs[8]
            , (android.widget.ImageView) bindingComponentArgs[66]
            , (android.widget.LinearLayout) bindingComponentArgs[7]
            , (com.opendanmaku.DanmakuView) bindingComponentArgs[35]
            , (android.widget.TextView) bindingComponentArgs[51]
            , (android.widget.TextView) bindingComponentArgs[65]
            , (android.widget.ImageView) bindingComponentArgs[11]
            , (android.widget.ImageView) bindingComponentArgs[29]
            , (android.widget.ImageView) bindingComponentArgs[32]
            , (android.widget.ImageView) bindingComponentArgs[43]
            , (android.widget.ImageView) bindingComponentArgs[4]
            , (android.widget.ImageView) bindingComponentArgs[25]
            , (android.widget.ImageView) bindingComponentArgs[44]
            , (android.widget.LinearLayout) bindingComponentArgs[16]
            , (android.widget.LinearLayout) bindingComponentArgs[52]
            , (com.velvador.view.sticky.HeaderScrollView) bindingComponentArgs[38]
            , (android.widget.ImageView) bindingComponentArgs[15]
            , (android.widget.ImageView) bindingComponentArgs[12]
            , (com.velvador.view.PlayPauseView) bindingComponentArgs[14]
            , (android.widget.ImageView) bindingComponentArgs[13]
            , (android.widget.SeekBar) bindingComponentArgs[49]
            , (android.widget.TextView) bindingComponentArgs[50]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponentArgs[63]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponentArgs[62]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponentArgs[54]
            , (com.avery.subtitle.widget.SimpleSubtitleView) bindingComponentArgs[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponentArgs[48]
            , (androidx.appcompat.widget.Toolbar) bindingComponentArgs[64]
            , (androidx.appcompat.widget.Toolbar) bindingComponentArgs[37]
            , (android.widget.TextView) bindingComponentArgs[3]
            , (com.coorchice.library.SuperTextView) bindingComponentArgs[46]
            , (android.widget.TextView) bindingComponentArgs[58]
            , (android.widget.TextView) bindingComponentArgs[59]
            , (android.widget.TextView) bindingComponentArgs[23]
            , (android.widget.TextView) bindingComponentArgs[24]
            , (android.widget.TextView) bindingComponentArgs[56]
            , (android.widget.ImageView) bindingComponentArgs[22]
            , (android.widget.TextView) bindingComponentArgs[19]
            , (android.widget.TextView) bindingComponentArgs[68]
            , (android.widget.TextView) bindingComponentArgs[69]
            , (android.widget.TextView) bindingComponentArgs[45]
            , (com.coorchice.library.SuperTextView) bindingComponentArgs[18]
            , (android.widget.TextView) bindingComponentArgs[2]
            , (android.widget.TextView) bindingComponentArgs[1]
            , (android.widget.TextView) bindingComponentArgs[17]
            , (com.coorchice.library.SuperTextView) bindingComponentArgs[31]
            , (android.widget.LinearLayout) bindingComponentArgs[30]
            , (com.velvador.view.sticky.StickyLinearLayout) bindingComponentArgs[39]
            , (android.widget.LinearLayout) bindingComponentArgs[41]
            , (android.widget.LinearLayout) bindingComponentArgs[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponentArgs[28]
            , (android.widget.LinearLayout) bindingComponentArgs[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponentArgs[55]
            , (android.widget.LinearLayout) bindingComponentArgs[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponentArgs[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponentArgs[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponentArgs[53]
            , (android.view.View) bindingComponentArgs[57]
            , (android.view.View) bindingComponentArgs[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponentArgs[40]
            );
        // Clears the marker tag each bound view carried for mapBindings, leaving getTag free for
        // other use.
        this.backView.setTag(null);
        this.btnChange.setTag(null);
        this.btnCollect.setTag(null);
        this.btnComment.setTag(null);
        this.btnLike.setTag(null);
        this.btnSend.setTag(null);
        this.btnSpeed.setTag(null);
        this.btnTime.setTag(null);
        this.forwardView.setTag(null);
        this.ivDm.setTag(null);
        this.ivShare.setTag(null);
        this.llUploadQuestion.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponentArgs[0];
        this.mboundView0.setTag(null);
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
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with flag 4 alone and schedules the
        // first pass that writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 4 (0x10) is part of every mask in executeBindings
                // (0x17, 0x15, 0x16, 0x18), so this one bit forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        // Defers executeBindings instead of binding at once, so repeated invalidations before the
        // pass collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or field change that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables
        // generically can tell it was ignored.
        boolean variableSet = true;
        // variable ids: 2 = model, 1 = click
        if (2 == variableId) {
            // A value that is not a DramaDetailModel throws ClassCastException here.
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

    public void setModel(@Nullable com.velvador.viewmodel.music.DramaDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 2 (0x4) reaches both the detail and the series branches, because both are read
            // from the new model.
            mDirtyFlags |= 0x4L;
        }
        // The id 2 matches the model id handled in setVariable, so observers of this binding learn
        // that the model variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 3 (0x8) reaches only the listener branch, so changing the click handler does
            // not reread the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for that observable. Returning
        // true marks the binding dirty and schedules a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean>) object, fieldId);
            case 1 :
                return onChangeModelSeries((androidx.databinding.ObservableField<com.velvador.bean.RadioDramaSeriesBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean> ModelDetail, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set reports. Any
        // other property id is ignored because only the value itself is bound.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) reruns only the detail branch and the tvState and tvTotal
                    // writes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeries(androidx.databinding.ObservableField<com.velvador.bean.RadioDramaSeriesBean> ModelSeries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) reruns only the series branch and the tvTitle write.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass uses one model and one
        // listener even if a setter runs meanwhile.
        com.velvador.viewmodel.music.DramaDetailModel model = mModel;
        android.view.View.OnClickListener click = mClick;
        java.lang.String modelSeriesGetValueDramaInfoVoName = null;
        java.lang.String modelDetailDramaSeriesListCoverImage = null;
        com.velvador.bean.RadioDramaBean modelDetailGetValue = null;
        java.lang.String modelDetailGetValueStateFlag = null;
        com.velvador.bean.RadioDramaBean modelSeriesGetValueDramaInfoVo = null;
        java.util.ArrayList modelDetailDramaSeriesList = null;
        com.velvador.bean.RadioDramaSeriesBean modelSeriesGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelDetailDramaSeriesListJavaLangStringModelDetailDramaSeriesListCoverImage = null;
        int modelDetailDramaSeriesListSize = 0;
        androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean> modelDetail = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelDetailDramaSeriesListJavaLangStringModelDetailStateFlag = null;
        androidx.databinding.ObservableField<com.velvador.bean.RadioDramaSeriesBean> modelSeries = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelSeriesDramaInfoVoJavaLangStringModelSeriesDramaInfoVoName = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // 0x17 covers detail, series, model and full invalidation; a change to click alone (0x8)
        // skips all model reads.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 is detail, model or full invalidation.
                if((dirtyFlags & 0x15L) != 0) {

                        if (model != null) {
                            // read model.detail
                            modelDetail = model.getDetail();
                        }
                        // Moves the change listener from any previously watched detail field to
                        // this one; a null model passes null here, which drops the old
                        // registration.
                        updateRegistration(0, modelDetail);


                        if (modelDetail != null) {
                            // read model.detail.get()
                            modelDetailGetValue = modelDetail.get();
                        }


                        // Each read is null-guarded, so a missing model, detail value or list
                        // keeps the defaults: a null state text and a count of 0.
                        if (modelDetailGetValue != null) {
                            // read model.detail.get().dramaSeriesList
                            modelDetailDramaSeriesList = modelDetailGetValue.getDramaSeriesList();
                            // read model.detail.get().stateFlag
                            modelDetailGetValueStateFlag = modelDetailGetValue.getStateFlag();
                        }


                        if (modelDetailDramaSeriesList != null) {
                            // read model.detail.get().dramaSeriesList.size()
                            modelDetailDramaSeriesListSize = modelDetailDramaSeriesList.size();
                        }


                        // Builds the total label from a fixed prefix, the list size and a fixed
                        // suffix. For example, 12 entries in dramaSeriesList give 选集（共12集）, and no
                        // detail gives 选集（共0集）.
                        modelDetailDramaSeriesListCoverImage = ("选集（共" + modelDetailDramaSeriesListSize);
                        androidxDatabindingViewDataBindingSafeUnboxModelDetailDramaSeriesListJavaLangStringModelDetailDramaSeriesListCoverImage = (modelDetailDramaSeriesListCoverImage + "集）");
                        // Copies the finished label unchanged; this is the value written to
                        // tvTotal.
                        androidxDatabindingViewDataBindingSafeUnboxModelDetailDramaSeriesListJavaLangStringModelDetailStateFlag = (androidxDatabindingViewDataBindingSafeUnboxModelDetailDramaSeriesListJavaLangStringModelDetailDramaSeriesListCoverImage);
                }

                // 0x16 is series, model or full invalidation.
                if((dirtyFlags & 0x16L) != 0) {



                        if (model != null) {
                            // read model.series
                            modelSeries = model.getSeries();
                        }
                        // Same listener hand-over as for detail, but in local field slot 1, so
                        // changes arrive in onChangeModelSeries.
                        updateRegistration(1, modelSeries);


                        if (modelSeries != null) {
                            // read model.series.get()
                            modelSeriesGetValue = modelSeries.get();
                        }


                        if (modelSeriesGetValue != null) {
                            // read model.series.get().dramaInfoVo
                            modelSeriesGetValueDramaInfoVo = modelSeriesGetValue.getDramaInfoVo();
                        }


                        // The title is the name of the drama info attached to the current series
                        // value; a null at any step leaves it null.
                        if (modelSeriesGetValueDramaInfoVo != null) {
                            // read model.series.get().dramaInfoVo.name
                            modelSeriesGetValueDramaInfoVoName = modelSeriesGetValueDramaInfoVo.getName();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxModelSeriesDramaInfoVoJavaLangStringModelSeriesDramaInfoVoName = modelSeriesGetValueDramaInfoVoName;
                }
        }
        // 0x18 is click or full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // All 23 views share one listener, so every click reaches the same handler
                    // with the tapped View as its argument.
                    this.backView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.btnChange.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.btnCollect.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.btnComment.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.btnLike.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.btnSend.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.btnSpeed.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.btnTime.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.forwardView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.ivDm.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.ivShare.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.llUploadQuestion.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.nextView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.playModeView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.playPauseIv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.previousView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.tvAd.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.tvCommentHot.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.tvCommentTime.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.tvLikeMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.tvMore.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.tvTime.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
                    this.vSendComment.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelDetailGetValueStateFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, androidxDatabindingViewDataBindingSafeUnboxModelDetailDramaSeriesListJavaLangStringModelDetailStateFlag);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs only when the series branch computed the name, so a click-only pass leaves the
            // title untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxModelSeriesDramaInfoVoJavaLangStringModelSeriesDramaInfoVoName);
        }
    }
    /**
     * Forwarding wrapper: the views hold this stable object, while setValue can swap the target
     * listener on later passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the listener most recently given to setValue.
            this.value.onClick(arg0);
        }
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener at all rather
            // than this wrapper.
            return value == null ? null : this;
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
