/*
 * Exposes five views of the in_novel_player_activity layout and the static factories for it. The
 * views are the root FrameLayout, two TextViews, a plain View and a NestedScrollView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.in_novel_player_activity,
 * and every bind overload ends in ViewDataBinding.bind with that id. The forms without a component
 * use DataBindingUtil's default.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

/**
 * Data binding class for in_novel_player_activity.
 */
public abstract class InNovelPlayerActivityBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is the layout's root view itself.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView playerContent;

  @NonNull
  public final TextView playerName;

  /**
   * Typed as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View playerPopup;

  @NonNull
  public final NestedScrollView playerScroll;

  protected InNovelPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout main, TextView playerContent, TextView playerName, View playerPopup, NestedScrollView playerScroll) {
    // All five fields are final and assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.playerContent = playerContent;
    this.playerName = playerName;
    this.playerPopup = playerPopup;
    this.playerScroll = playerScroll;
  }

  @NonNull
  public static InNovelPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so every path reaches one inflation routine.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InNovelPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only supplies layout parameters.
    return ViewDataBinding.<InNovelPlayerActivityBinding>inflateInternal(inflater, R.layout.in_novel_player_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InNovelPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InNovelPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<InNovelPlayerActivityBinding>inflateInternal(inflater, R.layout.in_novel_player_activity, null, false, component);
  }

  public static InNovelPlayerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InNovelPlayerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from in_novel_player_activity.
    return (InNovelPlayerActivityBinding)bind(component, view, R.layout.in_novel_player_activity);
  }
}
