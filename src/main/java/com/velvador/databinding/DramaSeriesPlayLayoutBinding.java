/*
 * Declares the typed view fields and the two bindable variables for drama_series_play_layout, plus
 * static inflate and bind factories that get a concrete binding from the data binding runtime.
 * Subclasses implement setModel and setClick, while the getters here return mModel and mClick,
 * which only this class and its subclasses can assign. The constructor stores views already
 * located in the inflated tree, and because every view field is final, each is fixed for the life
 * of the binding.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.avery.subtitle.widget.SimpleSubtitleView;
import com.coorchice.library.SuperTextView;
import com.opendanmaku.DanmakuView;
import com.velvador.R;
import com.velvador.view.PlayPauseView;
import com.velvador.viewmodel.music.DramaDetailModel;

/**
 * Concrete bindings are obtained only through inflate or bind, since the class is abstract and its
 * constructor protected.
 */
public abstract class DramaSeriesPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final LinearLayout btnDm;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout btnSpeed;

  @NonNull
  public final LinearLayout btnTime;

  /**
   * Typed as the com.opendanmaku DanmakuView from the imports, so the layout must declare that
   * class for the stored view to match.
   */
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TextView durationTv;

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
  public final LinearLayout musicLayout;

  /**
   * A NestedScrollView, so scroll position and nested-scroll behavior come from androidx.core.
   */
  @NonNull
  public final NestedScrollView nestScroll;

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
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final ImageView showListView;

  @NonNull
  public final SimpleSubtitleView subtitleView;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvLike;

  /**
   * Declared as an ImageView rather than a TextView, so only image calls apply to it.
   */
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

  /**
   * SuperTextView extends TextView, so the same text calls work on tvState as on the plain
   * TextView fields.
   */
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
  public final LinearLayout vBtn;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ConstraintLayout vContent1;

  @NonNull
  public final LinearLayout vContent2;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final LinearLayout vPbTime;

  @NonNull
  public final ConstraintLayout vSeries;

  @NonNull
  public final ConstraintLayout vSeries1;

  @NonNull
  public final ConstraintLayout vTime;

  @Bindable
  protected DramaDetailModel mModel;

  /**
   * Bindable like mModel; getClick returns it, so it stays null until a subclass's setClick stores
   * a listener.
   */
  @Bindable
  protected OnClickListener mClick;

  protected DramaSeriesPlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backView, ConstraintLayout bottomLayout,
      LinearLayout btnCollect, LinearLayout btnDm, TextView btnSend, LinearLayout btnSpeed,
      LinearLayout btnTime, DanmakuView danmakuView, TextView durationTv, ImageView forwardView,
      ImageView ivBg, ImageView ivBg1, ImageView ivCollect, ImageView ivDm, ImageView ivShare,
      ImageView ivTimeDown, LinearLayout musicLayout, NestedScrollView nestScroll,
      ImageView nextView, ImageView playModeView, PlayPauseView playPauseIv,
      ImageView previousView, SeekBar progressSb, TextView progressTv, RecyclerView rvLike,
      RecyclerView rvSeries, ImageView showListView, SimpleSubtitleView subtitleView,
      ConstraintLayout timeLayout, Toolbar toolbar, TextView tvAd, TextView tvLike,
      ImageView tvLikeMore, TextView tvMore, TextView tvPb1, TextView tvPb2, TextView tvSpeed,
      SuperTextView tvState, TextView tvTime, TextView tvTitle, TextView tvTotal,
      SuperTextView tvVip, LinearLayout v1, LinearLayout vBtn, ConstraintLayout vContent,
      ConstraintLayout vContent1, LinearLayout vContent2, ConstraintLayout vLike,
      LinearLayout vPbTime, ConstraintLayout vSeries, ConstraintLayout vSeries1,
      ConstraintLayout vTime) {
    // The base class must set up the root and its observable-field slots before any view field is
    // assigned; Java also requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.bottomLayout = bottomLayout;
    this.btnCollect = btnCollect;
    this.btnDm = btnDm;
    this.btnSend = btnSend;
    this.btnSpeed = btnSpeed;
    this.btnTime = btnTime;
    this.danmakuView = danmakuView;
    this.durationTv = durationTv;
    this.forwardView = forwardView;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivCollect = ivCollect;
    this.ivDm = ivDm;
    this.ivShare = ivShare;
    this.ivTimeDown = ivTimeDown;
    this.musicLayout = musicLayout;
    this.nestScroll = nestScroll;
    this.nextView = nextView;
    this.playModeView = playModeView;
    this.playPauseIv = playPauseIv;
    this.previousView = previousView;
    this.progressSb = progressSb;
    this.progressTv = progressTv;
    this.rvLike = rvLike;
    this.rvSeries = rvSeries;
    this.showListView = showListView;
    this.subtitleView = subtitleView;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
    this.tvAd = tvAd;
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
    this.vBtn = vBtn;
    this.vContent = vContent;
    this.vContent1 = vContent1;
    this.vContent2 = vContent2;
    this.vLike = vLike;
    this.vPbTime = vPbTime;
    this.vSeries = vSeries;
    this.vSeries1 = vSeries1;
    this.vTime = vTime;
  }

  /**
   * Implementations decide how the listener is stored and when views are rewired.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    // Returns whatever was last stored, or null before any listener is set.
    return mClick;
  }

  public abstract void setModel(@Nullable DramaDetailModel model);

  @Nullable
  public DramaDetailModel getModel() {
    // Returns the last stored model or null; this getter never creates one.
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot decides whether the
   * inflated view is added to root, as in LayoutInflater.inflate.
   */
  @NonNull
  public static DramaSeriesPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSeriesPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.drama_series_play_layout into root and returns the binding
    // the runtime builds for that layout, cast to this type.
    return ViewDataBinding.<DramaSeriesPlayLayoutBinding>inflateInternal(inflater, R.layout.drama_series_play_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static DramaSeriesPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaSeriesPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, layout params that depend on a parent are not applied to the
    // inflated root.
    return ViewDataBinding.<DramaSeriesPlayLayoutBinding>inflateInternal(inflater, R.layout.drama_series_play_layout, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of drama_series_play_layout, since
   * that layout id is passed on for the runtime to match.
   */
  public static DramaSeriesPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaSeriesPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding for this layout id; a view from another
    // layout does not yield one of this type.
    return (DramaSeriesPlayLayoutBinding)bind(component, view, R.layout.drama_series_play_layout);
  }
}
