/*
 * Exposes the views of the new_drama_play_layout layout as public final fields, together with one
 * bindable click listener for them. A caller gets an instance through one of the static inflate or
 * bind methods. These hand the layout resource to the data binding library, which builds the
 * concrete subclass; that subclass's constructor receives every view already looked up and stores
 * it here. The caller then passes a listener to setClick, and the subclass attaches it to the
 * clickable views on the next rebind. getClick reads back whatever was last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.avery.subtitle.widget.SimpleSubtitleView;
import com.coorchice.library.SuperTextView;
import com.velvador.R;
import com.velvador.view.PlayPauseView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract so that setClick and the rebinding logic live in the concrete subclass; this class only
 * holds view references, the listener field and the factory methods.
 */
public abstract class NewDramaPlayLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once and annotated non-null, so callers dereference it without a
   * check; that holds only while the subclass passes a real view for every constructor parameter.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ConstraintLayout clDanmu;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView forwardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCurrentPos;

  @NonNull
  public final ImageView ivDm;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final ImageView playModeMusic;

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
  public final SimpleSubtitleView subtitleView;

  @NonNull
  public final TextView tvBeishu;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDingshi;

  @NonNull
  public final SuperTextView tvDingshiTime;

  @NonNull
  public final TextView tvDingyue;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvPb1;

  @NonNull
  public final TextView tvPb2;

  @NonNull
  public final TextView tvSendDm;

  @NonNull
  public final LinearLayout tvService;

  @NonNull
  public final TextView tvSetName;

  @NonNull
  public final LinearLayout tvSubtitle;

  @NonNull
  public final TextView tvSubtitleAdjust;

  @NonNull
  public final ImageView tvSubtitleIcon;

  @NonNull
  public final TextView tvTimeXiegang;

  @NonNull
  public final LinearLayout vPbTime;

  @NonNull
  public final View viewDm;

  /**
   * Last listener given to setClick, read by getClick and by the subclass when it rebinds; it is
   * null until setClick runs, and writing it directly would skip the dirty-flag update that
   * triggers a rebind.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * _localFieldCount is forwarded to the base class along with the root and component; the view
   * arguments come in field order, so reordering them here must be matched in the subclass's super
   * call.
   */
  protected NewDramaPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, ConstraintLayout clDanmu, ConstraintLayout clRoot,
      ConstraintLayout clToolbar, DanmakuView danmakuView, TextView durationTv,
      ImageView forwardView, ImageView ivCover, ImageView ivCurrentPos, ImageView ivDm,
      ImageView ivReturn, ImageView ivShare, ImageView nextView, ImageView playModeMusic,
      ImageView playModeView, PlayPauseView playPauseIv, ImageView previousView, SeekBar progressSb,
      TextView progressTv, SimpleSubtitleView subtitleView, TextView tvBeishu, TextView tvCollect,
      TextView tvComment, TextView tvDingshi, SuperTextView tvDingshiTime, TextView tvDingyue,
      TextView tvDramaName, TextView tvPb1, TextView tvPb2, TextView tvSendDm,
      LinearLayout tvService, TextView tvSetName, LinearLayout tvSubtitle,
      TextView tvSubtitleAdjust, ImageView tvSubtitleIcon, TextView tvTimeXiegang,
      LinearLayout vPbTime, View viewDm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.clDanmu = clDanmu;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.danmakuView = danmakuView;
    this.durationTv = durationTv;
    this.forwardView = forwardView;
    this.ivCover = ivCover;
    this.ivCurrentPos = ivCurrentPos;
    this.ivDm = ivDm;
    this.ivReturn = ivReturn;
    this.ivShare = ivShare;
    this.nextView = nextView;
    this.playModeMusic = playModeMusic;
    this.playModeView = playModeView;
    this.playPauseIv = playPauseIv;
    this.previousView = previousView;
    this.progressSb = progressSb;
    this.progressTv = progressTv;
    this.subtitleView = subtitleView;
    this.tvBeishu = tvBeishu;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvDingshi = tvDingshi;
    this.tvDingshiTime = tvDingshiTime;
    this.tvDingyue = tvDingyue;
    this.tvDramaName = tvDramaName;
    this.tvPb1 = tvPb1;
    this.tvPb2 = tvPb2;
    this.tvSendDm = tvSendDm;
    this.tvService = tvService;
    this.tvSetName = tvSetName;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleAdjust = tvSubtitleAdjust;
    this.tvSubtitleIcon = tvSubtitleIcon;
    this.tvTimeXiegang = tvTimeXiegang;
    this.vPbTime = vPbTime;
    this.viewDm = viewDm;
  }

  /**
   * Implemented by the subclass, which stores the listener in mClick and schedules a rebind;
   * passing null removes the click handler from the views on that rebind.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the library's default binding component, so this is the overload to call unless a
   * specific component is needed.
   */
  @NonNull
  public static NewDramaPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDramaPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding the library creates for this layout resource.
    return ViewDataBinding.<NewDramaPlayLayoutBinding>inflateInternal(inflater, R.layout.new_drama_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewDramaPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDramaPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<NewDramaPlayLayoutBinding>inflateInternal(inflater, R.layout.new_drama_play_layout, null, false, component);
  }

  @NonNull
  public static NewDramaPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDramaPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated new_drama_play_layout; the cast relies on the
    // library mapping that layout resource to this class's subclass.
    return (NewDramaPlayLayoutBinding)bind(component, view, R.layout.new_drama_play_layout);
  }
}
