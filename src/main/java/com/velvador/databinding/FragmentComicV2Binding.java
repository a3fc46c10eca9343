/*
 * Exposes the single RecyclerView of fragment_comic_v2 as comicList and provides static inflate
 * and bind entry points for that layout. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent(). Every path ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_comic_v2, which yields the subclass that filled comicList.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class FragmentComicV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView comicList;

  protected FragmentComicV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView comicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicList = comicList;
  }

  @NonNull
  public static FragmentComicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater uses root only for layout
    // parameters. With true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentComicV2Binding>inflateInternal(inflater, R.layout.fragment_comic_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComicV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComicV2Binding>inflateInternal(inflater, R.layout.fragment_comic_v2, null, false, component);
  }

  public static FragmentComicV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComicV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_comic_v2, because the lookup is keyed by that layout id
    // before the cast.
    return (FragmentComicV2Binding)bind(component, view, R.layout.fragment_comic_v2);
  }
}
