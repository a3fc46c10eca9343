/*
 * Binds the drama series play screen's views to a DramaDetailModel and to one click listener. The
 * constructor fills 53 view slots and passes them to the base class: slots 0–20 come from tagged
 * views, whose tags it then clears, and slots 21–52 come from the view ids in sViewsWithIds.
 * setModel, setClick and changes to the model's two observable fields each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views whose inputs changed: state and episode-count texts from model.detail, the title
 * from model.series, and the listener on seventeen views. Every read and write of mDirtyFlags
 * holds this object's lock.
 */
package com.velvador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class DramaSeriesPlayLayoutBindingImpl extends DramaSeriesPlayLayoutBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no expression or listener to its slot in the bindings array.
     * Slots start at 21 because slot 0 is the root and slots 1–20 are the twenty views updated in
     * executeBindings: seventeen get listeners and three get text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestScroll, 21);
        sViewsWithIds.put(R.id.v_content, 22);
        sViewsWithIds.put(R.id.v_content1, 23);
        sViewsWithIds.put(R.id.iv_bg, 24);
        sViewsWithIds.put(R.id.v1, 25);
        sViewsWithIds.put(R.id.tv_vip, 26);
        sViewsWithIds.put(R.id.iv_bg1, 27);
        sViewsWithIds.put(R.id.v_content2, 28);
        sViewsWithIds.put(R.id.v_series, 29);
        sViewsWithIds.put(R.id.danmakuView, 30);
        sViewsWithIds.put(R.id.subtitle_view, 31);
        sViewsWithIds.put(R.id.v_time, 32);
        sViewsWithIds.put(R.id.v_btn, 33);
        sViewsWithIds.put(R.id.btn_dm, 34);
        sViewsWithIds.put(R.id.iv_collect, 35);
        sViewsWithIds.put(R.id.iv_time_down, 36);
        sViewsWithIds.put(R.id.tv_speed, 37);
        sViewsWithIds.put(R.id.bottom_layout, 38);
        sViewsWithIds.put(R.id.time_layout, 39);
        sViewsWithIds.put(R.id.progressSb, 40);
        sViewsWithIds.put(R.id.progressTv, 41);
        sViewsWithIds.put(R.id.durationTv, 42);
        sViewsWithIds.put(R.id.music_layout, 43);
        sViewsWithIds.put(R.id.v_series1, 44);
        sViewsWithIds.put(R.id.rv_series, 45);
        sViewsWithIds.put(R.id.v_like, 46);
        sViewsWithIds.put(R.id.tv_like, 47);
        sViewsWithIds.put(R.id.rv_like, 48);
        sViewsWithIds.put(R.id.toolbar, 49);
        sViewsWithIds.put(R.id.v_pb_time, 50);
        sViewsWithIds.put(R.id.tv_pb_1, 51);
        sViewsWithIds.put(R.id.tv_pb_2, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickListener;

    /**
     * Pending-change bits; the mapping is listed at the end of the class. The field starts with
     * every bit set, and the constructor's invalidateAll then narrows it to 0x10, which every mask
     * in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    /**
     * 53 is the slot count: the root at slot 0 plus the highest slot, 52, used in sViewsWithIds.
     */
    public DramaSeriesPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base class is the number of observable fields this binding can watch. It
     * matches registration ids 0 (model.detail) and 1 (model.series) in executeBindings. Each slot
     * is cast to the type of its base-class field, so a layout that changes one of these views to
     * an unrelated type fails here with a ClassCastException.
     */
    private DramaSeriesPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.opendanmaku.DanmakuView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.velvador.view.PlayPauseView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.SeekBar) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.ImageView) bindings[15]
            , (com.avery.subtitle.widget.SimpleSubtitleView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[49]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            );
        // The lookup tags are cleared from the tagged views and from the root. setRootTag then
        // records this binding on the root view, so a later bind of the same view can find it.
        this.backView.setTag(null);
        this.btnCollect.setTag(null);
        this.btnSend.setTag(null);
        this.btnSpeed.setTag(null);
        this.btnTime.setTag(null);
        this.forwardView.setTag(null);
        this.ivDm.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextView.setTag(null);
        this.playModeView.setTag(null);
        this.playPauseIv.setTag(null);
        this.previousView.setTag(null);
        this.showListView.setTag(null);
        this.tvAd.setTag(null);
        this.tvLikeMore.setTag(null);
        this.tvMore.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass in which every text and listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing a bit in, because 0x10 alone already
                // selects every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use to write the flags. There are no included
            // bindings whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2: model, 1: click
        if (2 == variableId) {
            setModel((com.velvador.viewmodel.music.DramaDetailModel) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id leaves nothing stored, and the false result tells the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvador.viewmodel.music.DramaDetailModel Model) {
        // Only bit 0x4 is set here. executeBindings uses it to re-read both model.detail and
        // model.series and to move the field registrations to the new model's observables.
        // notifyPropertyChanged(2) tells callbacks on this binding that the model variable
        // changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Example: after a full bind, a new listener sets only 0x8. Because 0x8 & 0x18 is nonzero,
        // all seventeen listeners are replaced; because 0x8 & 0x15 and 0x8 & 0x16 are both 0, no
        // text is rewritten.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Any id other than
        // 0 or 1 is not watched and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean>) object, fieldId);
            case 1 :
                return onChangeModelSeries((androidx.databinding.ObservableField<com.velvador.bean.RadioDramaSeriesBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean> ModelDetail, int fieldId) {
        // fieldId 0 means the whole field changed, which is what ObservableField reports when set
        // is called; other property ids are ignored. Returning true makes the base class schedule
        // a rebind, and bit 0x1 limits that rebind to the state and count texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeries(androidx.databinding.ObservableField<com.velvador.bean.RadioDramaSeriesBean> ModelSeries, int fieldId) {
        // Same rule as for model.detail, except that bit 0x2 reruns only the title block.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelDetailDramaSeriesListInt0Size0 = 0;
        java.lang.String modelSeriesDramaInfoVoName = null;
        com.velvador.viewmodel.music.DramaDetailModel model = mModel;
        androidx.databinding.ObservableField<com.velvador.bean.RadioDramaBean> modelDetail = null;
        android.view.View.OnClickListener click = mClick;
        androidx.databinding.ObservableField<com.velvador.bean.RadioDramaSeriesBean> modelSeries = null;
        java.util.ArrayList modelDetailDramaSeriesList = null;
        java.lang.String modelDetailStateFlag = null;
        com.velvador.bean.RadioDramaSeriesBean modelSeriesGetValue = null;
        com.velvador.bean.RadioDramaBean modelDetailGetValue = null;
        java.lang.String modelDetailDramaSeriesListInt0Size1 = null;
        com.velvador.bean.RadioDramaBean modelSeriesGetValueDramaInfoVo = null;
        OnClickListenerImpl clickListener = null;

        // 0x15 combines model.detail (0x1), model (0x4) and invalidate all (0x10). Any one of them
        // means the state text and the episode count must be recomputed.
        if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Registration runs even when modelDetail is null. That drops the listener on a
                // previous model's field, so later changes to that field no longer mark this
                // binding dirty.
                updateRegistration(0, modelDetail);
                if (modelDetail != null) {
                    // read model.detail.get()
                    modelDetailGetValue = modelDetail.get();
                }


                if (modelDetailGetValue != null) {
                    // read model.detail.get().dramaSeriesList
                    modelDetailDramaSeriesList = modelDetailGetValue.getDramaSeriesList();
                    // read model.detail.get().stateFlag
                    modelDetailStateFlag = modelDetailGetValue.getStateFlag();
                }


                // Example: a list of 12 series gives a count of 12. A null model, a null detail
                // value or an empty list all give 0, so they all produce the same label.
                if (modelDetailDramaSeriesList != null) {
                    // read model.detail.get().dramaSeriesList.size()
                    modelDetailDramaSeriesListInt0Size0 = modelDetailDramaSeriesList.size();
                }
                // episode count label; a missing list counts as 0
                modelDetailDramaSeriesListInt0Size1 = "选集（共" + modelDetailDramaSeriesListInt0Size0 + "集）";

        }
        // 0x16 combines model.series (0x2), model (0x4) and invalidate all (0x10). It drives only
        // the title.
        if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.series
                    modelSeries = model.getSeries();
                }
                // Id 1 is the value onFieldChange receives for this field, and it routes the
                // change to bit 0x2.
                updateRegistration(1, modelSeries);
                if (modelSeries != null) {
                    // read model.series.get()
                    modelSeriesGetValue = modelSeries.get();
                }


                if (modelSeriesGetValue != null) {
                    // read model.series.get().dramaInfoVo
                    modelSeriesGetValueDramaInfoVo = modelSeriesGetValue.getDramaInfoVo();
                }


                // If the series value, its dramaInfoVo or the name is null, the title is set to
                // null.
                if (modelSeriesGetValueDramaInfoVo != null) {
                    // read model.series.get().dramaInfoVo.name
                    modelSeriesDramaInfoVoName = modelSeriesGetValueDramaInfoVo.getName();
                }
        }
        // 0x18 combines click (0x8) and invalidate all (0x10). One OnClickListenerImpl is created
        // on first use and reused on later passes. When click is null, clickListener stays null
        // and the views below lose their listeners.
        if ((dirtyFlags & 0x18L) != 0) {

                if (click != null) {
                    // read click::onClick
                    clickListener = (mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener;
                    clickListener = clickListener.setValue(click);
                }
        }
        // The same wrapper instance goes on every view, so a single onClick receives taps from all
        // seventeen and can tell them apart only by the View it is passed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.backView.setOnClickListener(clickListener);
            this.btnCollect.setOnClickListener(clickListener);
            this.btnSend.setOnClickListener(clickListener);
            this.btnSpeed.setOnClickListener(clickListener);
            this.btnTime.setOnClickListener(clickListener);
            this.forwardView.setOnClickListener(clickListener);
            this.ivDm.setOnClickListener(clickListener);
            this.ivShare.setOnClickListener(clickListener);
            this.nextView.setOnClickListener(clickListener);
            this.playModeView.setOnClickListener(clickListener);
            this.playPauseIv.setOnClickListener(clickListener);
            this.previousView.setOnClickListener(clickListener);
            this.showListView.setOnClickListener(clickListener);
            this.tvAd.setOnClickListener(clickListener);
            this.tvLikeMore.setOnClickListener(clickListener);
            this.tvMore.setOnClickListener(clickListener);
            this.tvTime.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both texts come from the detail block, so they are always written together. A null
            // stateFlag is passed through to tvState as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, modelDetailStateFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, modelDetailDramaSeriesListInt0Size1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelSeriesDramaInfoVoName);
        }
    }
    /**
     * Forwards each click to whatever listener setValue last stored. executeBindings can therefore
     * change the target without creating a new wrapper on every pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means views get a null listener instead of a wrapper
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    /* dirty flag mapping
        flag 0 (0x1L): model.detail
        flag 1 (0x2L): model.series
        flag 2 (0x4L): model
        flag 3 (0x8L): click
        flag 4 (0x10L): invalidate all
    */
}
