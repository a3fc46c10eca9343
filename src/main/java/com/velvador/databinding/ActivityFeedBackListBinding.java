/*
 * Gives typed access to the three id'd views of the activity_feed_back_list layout: a
 * SmartRefreshLayout, a RecyclerView and a Toolbar. It also holds one bindable click listener.
 * Static inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass passes the views in through the protected constructor and decides what
 * setClick does. Callers inflate or bind first, then read the view fields or set the listener.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;

/**
 * Data binding class for activity_feed_back_list with its bindable click.
 */
public abstract class ActivityFeedBackListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the listener last stored by the subclass's setClick; getClick returns it, and it stays
   * null until set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The view arguments arrive already cast by the subclass and are stored in final fields, so a
   * binding always points at the views of the hierarchy it was built from.
   */
  protected ActivityFeedBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a layout needing a custom component has to use the
    // four-argument form instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackListBinding>inflateInternal(inflater, R.layout.activity_feed_back_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackListBinding>inflateInternal(inflater, R.layout.activity_feed_back_list, null, false, component);
  }

  public static ActivityFeedBackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackListBinding)bind(component, view, R.layout.activity_feed_back_list);
  }
}
