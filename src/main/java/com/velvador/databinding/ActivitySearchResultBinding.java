/*
 * Exposes the views of activity_search_result: a list, its pull-to-refresh container, a tab bar,
 * the custom SearchView, a back ImageView, and resultNone. resultNone is not a View but the nested
 * binding of an included empty-state layout. Static methods inflate the layout or bind an existing
 * view; every path ends in inflateInternal or the superclass bind with
 * R.layout.activity_search_result, and the concrete subclass supplies all references once.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.view.SearchView;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView resultList;

  /**
   * A nested binding rather than a view; its root and its own views are reached through it, and
   * the outer binding forwards invalidation and execution to it.
   */
  @NonNull
  public final EmptyNone03V2Binding resultNone;

  @NonNull
  public final SwipeRefreshLayout resultRefresh;

  @NonNull
  public final ImageView resultReturn;

  @NonNull
  public final SearchView resultSearch;

  @NonNull
  public final TabLayout resultTab;

  /**
   * Parameters follow the alphabetical order of the fields; the subclass must match this order,
   * which is why it passes the slots out of numeric order.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultList,
      EmptyNone03V2Binding resultNone,
      SwipeRefreshLayout resultRefresh,
      ImageView resultReturn,
      SearchView resultSearch,
      TabLayout resultTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    this.resultNone = resultNone;
    this.resultRefresh = resultRefresh;
    this.resultReturn = resultReturn;
    this.resultSearch = resultSearch;
    this.resultTab = resultTab;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged with this layout's id.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false: the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view from activity_search_result; the superclass bind is told that layout
    // id.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
