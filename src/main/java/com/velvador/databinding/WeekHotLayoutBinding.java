/*
 * Gives typed access to the five views of week_hot_layout: a RecyclerView, a SmartRefreshLayout, a
 * Toolbar, a TextView and a plain View. It declares no bindable variables. All inflate and bind
 * overloads reach the library's inflateInternal or bind with R.layout.week_hot_layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;

public abstract class WeekHotLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWeekHot;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewLine;

  /**
   * Keeps the views found by a subclass in final fields. The subclass must pass each array slot in
   * this parameter order.
   */
  protected WeekHotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWeekHot, SmartRefreshLayout srlRefresh, Toolbar toolbar,
      TextView tvToolbarTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWeekHot = rvWeekHot;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static WeekHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true; otherwise root at most supplies layout
    // parameters.
    return ViewDataBinding.<WeekHotLayoutBinding>inflateInternal(inflater, R.layout.week_hot_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeekHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached and without parent layout parameters.
    return ViewDataBinding.<WeekHotLayoutBinding>inflateInternal(inflater, R.layout.week_hot_layout, null, false, component);
  }

  @NonNull
  public static WeekHotLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekHotLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view of week_hot_layout and casts the result to this type.
    return (WeekHotLayoutBinding)bind(component, view, R.layout.week_hot_layout);
  }
}
