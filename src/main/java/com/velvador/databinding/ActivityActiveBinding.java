/*
 * Exposes the refresh layout, the list and the menu bar of activity_active as final fields, with
 * static inflate and bind methods that all route to ViewDataBinding with R.layout.activity_active.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class ActivityActiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activeList;

  @NonNull
  public final MenuBarView activeMenu;

  @NonNull
  public final SwipeRefreshLayout activeRefresh;

  /**
   * Subclasses pass in the views already located; each is stored once and never reassigned.
   */
  protected ActivityActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activeList,
      MenuBarView activeMenu,
      SwipeRefreshLayout activeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeList = activeList;
    this.activeMenu = activeMenu;
    this.activeRefresh = activeRefresh;
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, which
    // must then be non-null.
    return ViewDataBinding.<ActivityActiveBinding>inflateInternal(inflater, R.layout.activity_active, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveBinding>inflateInternal(inflater, R.layout.activity_active, null, false, component);
  }

  public static ActivityActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_active; the result is cast to
    // this type.
    return (ActivityActiveBinding)bind(component, view, R.layout.activity_active);
  }
}
