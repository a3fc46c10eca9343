/*
 * Declares the binding type for the drama_series_play_layout2 layout. It exposes one public final
 * reference per bound view and two @Bindable variables, a DramaDetailModel and a click listener.
 * It also provides static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.drama_series_play_layout2, while bind resolves the
 * binding for an already inflated root view. In both cases the caller receives a concrete subclass
 * that implements setModel and setClick and decides how the views respond to them.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.avery.subtitle.widget.SimpleSubtitleView;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.velvador.R;
import com.velvador.view.PlayPauseView;
import com.velvador.view.sticky.HeaderScrollView;
import com.velvador.view.sticky.StickyLinearLayout;
import com.velvador.viewmodel.music.DramaDetailModel;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract, so the layout-specific update logic lives in the subclass; callers work against this
 * type and its view fields.
 */
public abstract class DramaSeriesPlayLayout2Binding extends ViewDataBinding {
  /**
   * Each view field is filled once in the constructor from the inflated tree and keeps that
   * reference for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout btnChange;

  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnDm;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout btnSpeed;

  @NonNull
  public final ImageView btnSubComment;

  @NonNull
  public final LinearLayout btnTime;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * This is the DanmakuView of the master.flame.danmaku library, as imported above.
   */
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView edComment;

  @NonNull
  public final ImageView forwardView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final TextView ivBg3;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDm;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTimeDown;

  @NonNull
  public final LinearLayout llUploadQuestion;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final HeaderScrollView nestScroll;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final ImageView playModeView;

  /**
   * Typed as the app's PlayPauseView rather than a plain ImageView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final PlayPauseView playPauseIv;

  @NonNull
  public final ImageView previousView;

  @NonNull
  public final SeekBar progressSb;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSeries;

  /**
   * SimpleSubtitleView from the com.avery.subtitle library.
   */
  @NonNull
  public final SimpleSubtitleView subtitleView;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final SuperTextView tvChange;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentHot;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ImageView tvLikeMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPb1;

  @NonNull
  public final TextView tvPb2;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final SuperTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SuperTextView tvVip;

  @NonNull
  public final TextView tvVipTips1;

  @NonNull
  public final LinearLayout v1;

  /**
   * Typed as the app's StickyLinearLayout, unlike the plain LinearLayout containers around it.
   */
  @NonNull
  public final StickyLinearLayout v2;

  @NonNull
  public final LinearLayout vBtn;

  @NonNull
  public final LinearLayout vCommentMore;

  @NonNull
  public final ConstraintLayout vContent1;

  @NonNull
  public final LinearLayout vContent2;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final LinearLayout vPbTime;

  @NonNull
  public final ConstraintLayout vSendComment;

  @NonNull
  public final ConstraintLayout vSeries;

  @NonNull
  public final ConstraintLayout vSeries1;

  /**
   * vTab1 and vTab2 are plain View instances, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ConstraintLayout vTime;

  @Bindable
  protected DramaDetailModel mModel;

  /**
   * Holds the listener last passed to setClick, if the subclass stores it; getClick returns it as
   * is.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register,
   * so it can size its listener slots. The view arguments must arrive in exactly this order.
   */
  protected DramaSeriesPlayLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backView, ConstraintLayout bottomLayout,
      LinearLayout btnChange, LinearLayout btnCollect, LinearLayout btnComment,
      LinearLayout btnDm, LinearLayout btnLike, TextView btnSend, LinearLayout btnSpeed,
      ImageView btnSubComment, LinearLayout btnTime, ConstraintLayout clVip,
      DanmakuView danmakuView, TextView durationTv, TextView edComment, ImageView forwardView,
      ImageView ivBg, ImageView ivBg1, ImageView ivBg2, TextView ivBg3, ImageView ivCollect,
      ImageView ivDm, ImageView ivShare, ImageView ivTimeDown, LinearLayout llUploadQuestion,
      LinearLayout musicLayout, HeaderScrollView nestScroll, ImageView nextView,
      ImageView playModeView, PlayPauseView playPauseIv, ImageView previousView, SeekBar progressSb,
      TextView progressTv, RecyclerView rvComment, RecyclerView rvLike, RecyclerView rvSeries,
      SimpleSubtitleView subtitleView, ConstraintLayout timeLayout, Toolbar toolbar,
      Toolbar toolbar1, TextView tvAd, SuperTextView tvChange, TextView tvComment,
      TextView tvCommentCount, TextView tvCommentHot, TextView tvCommentTime, TextView tvLike,
      ImageView tvLikeMore, TextView tvMore, TextView tvPb1, TextView tvPb2, TextView tvSpeed,
      SuperTextView tvState, TextView tvTime, TextView tvTitle, TextView tvTotal,
      SuperTextView tvVip, TextView tvVipTips1, LinearLayout v1, StickyLinearLayout v2,
      LinearLayout vBtn, LinearLayout vCommentMore, ConstraintLayout vContent1,
      LinearLayout vContent2, ConstraintLayout vLike, LinearLayout vPbTime,
      ConstraintLayout vSendComment, ConstraintLayout vSeries, ConstraintLayout vSeries1,
      View vTab1, View vTab2, ConstraintLayout vTime) {
    // Runs first because ViewDataBinding sets up the root and the observer storage that the
    // subclass uses afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backView = backView;
    this.bottomLayout = bottomLayout;
    this.btnChange = btnChange;
    this.btnCollect = btnCollect;
    this.btnComment = btnComment;
    this.btnDm = btnDm;
    this.btnLike = btnLike;
    this.btnSend = btnSend;
    this.btnSpeed = btnSpeed;
    this.btnSubComment = btnSubComment;
    this.btnTime = btnTime;
    this.clVip = clVip;
    this.danmakuView = danmakuView;
    this.durationTv = durationTv;
    this.edComment = edComment;
    this.forwardView = forwardView;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivCollect = ivCollect;
    this.ivDm = ivDm;
    this.ivShare = ivShare;
    this.ivTimeDown = ivTimeDown;
    this.llUploadQuestion = llUploadQuestion;
    this.musicLayout = musicLayout;
    this.nestScroll = nestScroll;
    this.nextView = nextView;
    this.playModeView = playModeView;
    this.playPauseIv = playPauseIv;
    this.previousView = previousView;
    this.progressSb = progressSb;
    this.progressTv = progressTv;
    this.rvComment = rvComment;
    this.rvLike = rvLike;
    this.rvSeries = rvSeries;
    this.subtitleView = subtitleView;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.tvAd = tvAd;
    this.tvChange = tvChange;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentHot = tvCommentHot;
    this.tvCommentTime = tvCommentTime;
    this.tvLike = tvLike;
    this.tvLikeMore = tvLikeMore;
    this.tvMore = tvMore;
    this.tvPb1 = tvPb1;
    this.tvPb2 = tvPb2;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvVip = tvVip;
    this.tvVipTips1 = tvVipTips1;
    this.v1 = v1;
    this.v2 = v2;
    this.vBtn = vBtn;
    this.vCommentMore = vCommentMore;
    this.vContent1 = vContent1;
    this.vContent2 = vContent2;
    this.vLike = vLike;
    this.vPbTime = vPbTime;
    this.vSendComment = vSendComment;
    this.vSeries = vSeries;
    this.vSeries1 = vSeries1;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTime = vTime;
  }

  /**
   * Abstract; getModel reflects the value only if the implementation stores it in mModel.
   */
  public abstract void setModel(@Nullable DramaDetailModel model);

  @Nullable
  public DramaDetailModel getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel; the implementation decides which views receive the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static DramaSeriesPlayLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSeriesPlayLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<DramaSeriesPlayLayout2Binding>inflateInternal(inflater, R.layout.drama_series_play_layout2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static DramaSeriesPlayLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSeriesPlayLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<DramaSeriesPlayLayout2Binding>inflateInternal(inflater, R.layout.drama_series_play_layout2, null, false, component);
  }

  /**
   * For a view already inflated from drama_series_play_layout2, using the default component.
   */
  public static DramaSeriesPlayLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaSeriesPlayLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding created matches this layout; the result is cast to this
    // type before it is returned.
    return (DramaSeriesPlayLayout2Binding)bind(component, view, R.layout.drama_series_play_layout2);
  }
}
