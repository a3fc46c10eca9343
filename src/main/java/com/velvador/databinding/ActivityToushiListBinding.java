/*
 * Exposes the RecyclerView, Toolbar and title TextView of activity_toushi_list and provides the
 * static inflate and bind factories. Each overload ends in a ViewDataBinding helper with
 * R.layout.activity_toushi_list. Those without a component supply
 * DataBindingUtil.getDefaultComponent(). The object returned is a subclass that found the views
 * and passed them to the protected constructor.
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
 * Data binding class for activity_toushi_list.
 */
public abstract class ActivityToushiListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in parameter order: rvList, toolbar, tvTitle. A subclass must pass them in
   * this order.
   */
  protected ActivityToushiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityToushiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToushiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToushiListBinding>inflateInternal(inflater, R.layout.activity_toushi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToushiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToushiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout parameters against.
    return ViewDataBinding.<ActivityToushiListBinding>inflateInternal(inflater, R.layout.activity_toushi_list, null, false, component);
  }

  public static ActivityToushiListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_toushi_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToushiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToushiListBinding)bind(component, view, R.layout.activity_toushi_list);
  }
}
