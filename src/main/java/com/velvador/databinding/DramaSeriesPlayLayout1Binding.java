/*
 * Declares the typed handle for the drama_series_play_layout1 layout. It holds one final reference
 * per identified view, a bindable click listener and a bindable DramaDetailModel, and static
 * factories that inflate or bind the layout. The protected constructor receives every view already
 * resolved and only stores it, so the views are fixed for the binding's lifetime. A subclass
 * implements setClick and setModel, while the getters here simply return the protected fields.
 * Every factory goes through ViewDataBinding with R.layout.drama_series_play_layout1, using the
 * default binding component unless one is passed.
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
import com.opendanmaku.DanmakuView;
import com.velvador.R;
import com.velvador.view.PlayPauseView;
import com.velvador.view.sticky.HeaderScrollView;
import com.velvador.view.sticky.StickyLinearLayout;
import com.velvador.viewmodel.music.DramaDetailModel;

public abstract class DramaSeriesPlayLayout1Binding extends ViewDataBinding {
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

  /**
   * Like the other fields, this is only a reference; this class does not configure or start the
   * view.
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

  @NonNull
  public final SimpleSubtitleView subtitleView;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The layout holds two separate Toolbar instances, so toolbar and toolbar1 are independent
   * views.
   */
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
  public final LinearLayout v1;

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
   * vTab1 and vTab2 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ConstraintLayout vTime;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Set only through the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected DramaDetailModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Every
   * view argument is matched to its field by position. Swapping two parameters of the same type,
   * such as any of the many TextViews, would still compile but would wire the wrong view, so this
   * list must stay in step with the subclass's argument order.
   */
  protected DramaSeriesPlayLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backView, ConstraintLayout bottomLayout,
      LinearLayout btnChange, LinearLayout btnCollect, LinearLayout btnComment,
      LinearLayout btnDm, LinearLayout btnLike, TextView btnSend, LinearLayout btnSpeed,
      ImageView btnSubComment, LinearLayout btnTime, DanmakuView danmakuView, TextView durationTv,
      TextView edComment, ImageView forwardView, ImageView ivBg, ImageView ivBg1,
      ImageView ivCollect, ImageView ivDm, ImageView ivShare, ImageView ivTimeDown,
      LinearLayout llUploadQuestion, LinearLayout musicLayout, HeaderScrollView nestScroll,
      ImageView nextView, ImageView playModeView, PlayPauseView playPauseIv, ImageView previousView,
      SeekBar progressSb, TextView progressTv, RecyclerView rvComment, RecyclerView rvLike,
      RecyclerView rvSeries, SimpleSubtitleView subtitleView, ConstraintLayout timeLayout,
      Toolbar toolbar, Toolbar toolbar1, TextView tvAd, SuperTextView tvChange, TextView tvComment,
      TextView tvCommentCount, TextView tvCommentHot, TextView tvCommentTime, TextView tvLike,
      ImageView tvLikeMore, TextView tvMore, TextView tvPb1, TextView tvPb2, TextView tvSpeed,
      SuperTextView tvState, TextView tvTime, TextView tvTitle, TextView tvTotal,
      SuperTextView tvVip, LinearLayout v1, StickyLinearLayout v2, LinearLayout vBtn,
      LinearLayout vCommentMore, ConstraintLayout vContent1, LinearLayout vContent2,
      ConstraintLayout vLike, LinearLayout vPbTime, ConstraintLayout vSendComment,
      ConstraintLayout vSeries, ConstraintLayout vSeries1, View vTab1, View vTab2,
      ConstraintLayout vTime) {
    // The base constructor runs first. The assignments that follow only store references and
    // change no view state.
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
    this.danmakuView = danmakuView;
    this.durationTv = durationTv;
    this.edComment = edComment;
    this.forwardView = forwardView;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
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
   * Abstract, so the concrete binding decides how the listener reaches the views and when a rebind
   * is requested.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract for the same reason as setClick; this class never stores a model itself.
   */
  public abstract void setModel(@Nullable DramaDetailModel Model);

  @Nullable
  public DramaDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static DramaSeriesPlayLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSeriesPlayLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns its binding. The view is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<DramaSeriesPlayLayout1Binding>inflateInternal(inflater, R.layout.drama_series_play_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static DramaSeriesPlayLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSeriesPlayLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is inflated with no parent. Layout params
    // from the layout's root element are therefore not applied until the caller adds the view to a
    // parent.
    return ViewDataBinding.<DramaSeriesPlayLayout1Binding>inflateInternal(inflater, R.layout.drama_series_play_layout1, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DramaSeriesPlayLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaSeriesPlayLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the concrete binding type.
    return (DramaSeriesPlayLayout1Binding)bind(component, view, R.layout.drama_series_play_layout1);
  }
}
