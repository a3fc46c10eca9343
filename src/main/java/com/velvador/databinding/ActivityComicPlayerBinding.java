/*
 * Exposes the three views of the activity_comic_player layout: a RecyclerView, the FrameLayout
 * comicMian and the LinearLayout comicTop. The inflate overloads build the tree from
 * R.layout.activity_comic_player through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree that already exists. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class ActivityComicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView comicList;

  /**
   * The subclass fills this field from bindings slot 0, the layout's root, so it is the same view
   * that getRoot() returns.
   */
  @NonNull
  public final FrameLayout comicMian;

  @NonNull
  public final LinearLayout comicTop;

  /**
   * Stores the three views in field order; _localFieldCount is the number of observable fields,
   * and the subclass passes 0.
   */
  protected ActivityComicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView comicList, FrameLayout comicMian, LinearLayout comicTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicList = comicList;
    this.comicMian = comicMian;
    this.comicTop = comicTop;
  }

  @NonNull
  public static ActivityComicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToParent false: the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityComicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicPlayerBinding>inflateInternal(inflater, R.layout.activity_comic_player, null, false, component);
  }

  @NonNull
  public static ActivityComicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the root is added to the parent during inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityComicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicPlayerBinding>inflateInternal(inflater, R.layout.activity_comic_player, parent, attachToParent, component);
  }

  public static ActivityComicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Selects the binding by R.layout.activity_comic_player and casts the result; the cast holds
   * only for a tree from that layout.
   */
  @Deprecated
  public static ActivityComicPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComicPlayerBinding)bind(component, view, R.layout.activity_comic_player);
  }
}
