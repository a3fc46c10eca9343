/*
 * Typed access to the list, menu bar and swipe-refresh container of the activity_thumbed_up
 * layout, plus the static factories that produce the binding. Every inflate or bind overload
 * reaches ViewDataBinding with R.layout.activity_thumbed_up, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. The protected constructor only
 * stores the three views a subclass found.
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

public abstract class ActivityThumbedUpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView thumbedList;

  @NonNull
  public final MenuBarView thumbedMenu;

  @NonNull
  public final SwipeRefreshLayout thumbedRefresh;

  /**
   * Parameters are in alphabetical order: list, menu, refresh. The subclass must pass the views in
   * this order, whatever slots they occupy.
   */
  protected ActivityThumbedUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView thumbedList,
      MenuBarView thumbedMenu,
      SwipeRefreshLayout thumbedRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbedList = thumbedList;
    this.thumbedMenu = thumbedMenu;
    this.thumbedRefresh = thumbedRefresh;
  }

  @NonNull
  public static ActivityThumbedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThumbedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThumbedUpBinding>inflateInternal(inflater, R.layout.activity_thumbed_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThumbedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThumbedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and its layout parameters from the XML are
    // not applied against a parent.
    return ViewDataBinding.<ActivityThumbedUpBinding>inflateInternal(inflater, R.layout.activity_thumbed_up, null, false, component);
  }

  public static ActivityThumbedUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThumbedUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_thumbed_up, casting the result to this type.
    return (ActivityThumbedUpBinding)bind(component, view, R.layout.activity_thumbed_up);
  }
}
