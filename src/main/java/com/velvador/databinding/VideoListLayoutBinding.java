/*
 * Gives typed, final references to eight views of the video_list_layout resource, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding, which creates the
 * concrete binding; that binding locates the views and hands them to the protected constructor.
 * Being abstract, this type is obtained only through these factories.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.videoplayer.view.AUIVideoEpisodeListView;
import com.velvador.view.ProgressBarView;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class VideoListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AUIVideoEpisodeListView auiVideoListView;

  @NonNull
  public final ConstraintLayout clDownVideoTips;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ProgressBarView downProgressbar;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTips;

  /**
   * Each view arrives already located in the inflated tree and is stored once in a final field, so
   * a field refers to the same view for the binding's whole life. The local field count goes to
   * ViewDataBinding as the number of observable fields the binding may watch.
   */
  protected VideoListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AUIVideoEpisodeListView auiVideoListView, ConstraintLayout clDownVideoTips,
      DanmakuView danmakuView, ProgressBarView downProgressbar, ImageView ivSuccess,
      Toolbar toolbar, TextView tvCancel, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auiVideoListView = auiVideoListView;
    this.clDownVideoTips = clDownVideoTips;
    this.danmakuView = danmakuView;
    this.downProgressbar = downProgressbar;
    this.ivSuccess = ivSuccess;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
  }

  @NonNull
  public static VideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters for the new root view; with attachToRoot true the inflated tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.video_list_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoListLayoutBinding>inflateInternal(inflater, R.layout.video_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.video_list_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoListLayoutBinding>inflateInternal(inflater, R.layout.video_list_layout, null, false, component);
  }

  public static VideoListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VideoListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved against the video_list_layout id, and the result is narrowed to this
    // type by the cast.
    return (VideoListLayoutBinding)bind(component, view, R.layout.video_list_layout);
  }
}
