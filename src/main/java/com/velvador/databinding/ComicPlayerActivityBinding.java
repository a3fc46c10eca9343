/*
 * Gives typed access to the five views of comic_player_activity and has no bindable variables.
 * Callers get an instance through the static inflate or bind methods. These pass the layout
 * resource and a binding component to ViewDataBinding and cast the result back to this type. The
 * protected constructor only stores views a subclass has found, in its parameter order.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

/**
 * Data binding class for comic_player_activity.
 */
public abstract class ComicPlayerActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout comicPlayerBrowser;

  @NonNull
  public final RecyclerView comicPlayerImage;

  @NonNull
  public final TextView comicPlayerLabel;

  @NonNull
  public final LinearLayout comicPlayerLoads;

  @NonNull
  public final FrameLayout comicPlayerMain;

  /**
   * comicPlayerBrowser and comicPlayerMain are both FrameLayout, so swapping those two arguments
   * would compile yet bind the wrong view.
   */
  protected ComicPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout comicPlayerBrowser, RecyclerView comicPlayerImage, TextView comicPlayerLabel, LinearLayout comicPlayerLoads, FrameLayout comicPlayerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicPlayerBrowser = comicPlayerBrowser;
    this.comicPlayerImage = comicPlayerImage;
    this.comicPlayerLabel = comicPlayerLabel;
    this.comicPlayerLoads = comicPlayerLoads;
    this.comicPlayerMain = comicPlayerMain;
  }

  @NonNull
  public static ComicPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicPlayerActivityBinding>inflateInternal(inflater, R.layout.comic_player_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ComicPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the root view detached for the caller to place.
    return ViewDataBinding.<ComicPlayerActivityBinding>inflateInternal(inflater, R.layout.comic_player_activity, null, false, component);
  }

  public static ComicPlayerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicPlayerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of comic_player_activity.
    return (ComicPlayerActivityBinding)bind(component, view, R.layout.comic_player_activity);
  }
}
