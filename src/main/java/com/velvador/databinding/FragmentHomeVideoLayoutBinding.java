/*
 * Gives typed access to the seven child views of fragment_home_video_layout, among them custom
 * list, danmaku and progress views. Instances come only from the static inflate and bind helpers.
 * These pass the layout id to the data-binding runtime, which builds the concrete binding and
 * supplies the views it has found. No bindable variables are declared, so the binding only exposes
 * these fields.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import master.flame.danmaku.ui.widget.DanmakuView;

import com.velvador.R;
import com.velvador.videoplayer.view.AUIVideoEpisodeListView;
import com.velvador.view.ProgressBarView;

public abstract class FragmentHomeVideoLayoutBinding extends ViewDataBinding {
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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTips;

  /**
   * Each field is final and set once here, so it refers to the same view for the binding's whole
   * life.
   */
  protected FragmentHomeVideoLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AUIVideoEpisodeListView auiVideoListView,
      ConstraintLayout clDownVideoTips, DanmakuView danmakuView, ProgressBarView downProgressbar,
      ImageView ivSuccess, TextView tvCancel, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auiVideoListView = auiVideoListView;
    this.clDownVideoTips = clDownVideoTips;
    this.danmakuView = danmakuView;
    this.downProgressbar = downProgressbar;
    this.ivSuccess = ivSuccess;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentHomeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, because the overload that takes an explicit component
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater apply the container's layout
    // params.
    return ViewDataBinding.<FragmentHomeVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentHomeVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_video_layout, null, false, component);
  }

  public static FragmentHomeVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (FragmentHomeVideoLayoutBinding)bind(component, view, R.layout.fragment_home_video_layout);
  }
}
