/*
 * Exposes the RecyclerView, title TextView and Toolbar of the in_novel_more_activity layout and
 * the static factories for it. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with R.layout.in_novel_more_activity, and each bind overload to ViewDataBinding.bind with that
 * id. The shorter forms fill in DataBindingUtil's default component.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

/**
 * Data binding class for in_novel_more_activity.
 */
public abstract class InNovelMoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final Toolbar toolbar;

  protected InNovelMoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moreList, TextView moreTitle, Toolbar toolbar) {
    // Views are assigned once; the subclass passes them in after mapping the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreList = moreList;
    this.moreTitle = moreTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InNovelMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InNovelMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only shapes layout parameters.
    return ViewDataBinding.<InNovelMoreActivityBinding>inflateInternal(inflater, R.layout.in_novel_more_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InNovelMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InNovelMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<InNovelMoreActivityBinding>inflateInternal(inflater, R.layout.in_novel_more_activity, null, false, component);
  }

  public static InNovelMoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InNovelMoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from in_novel_more_activity.
    return (InNovelMoreActivityBinding)bind(component, view, R.layout.in_novel_more_activity);
  }
}
