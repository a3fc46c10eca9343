/*
 * Inflates or binds drama_fragment_layout, exposing its SmartRefreshLayout, RecyclerView and
 * TabLayout as final fields, plus a bindable click listener. Inflate and bind overloads funnel
 * into ViewDataBinding helpers given R.layout.drama_fragment_layout, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). Writing the listener is left to the subclass through
 * setClick, while getClick reads the shared mClick field directly.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;

public abstract class DramaFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tab;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive in the order refresh, rvList, tab, and each is stored once in a final field.
   */
  protected DramaFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.tab = tab;
  }

  /**
   * Abstract so the concrete binding decides whether storing the listener also schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent; otherwise a non-null parent only supplies
    // layout params.
    return ViewDataBinding.<DramaFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_fragment_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, with no layout params taken from a parent.
    return ViewDataBinding.<DramaFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_fragment_layout, null, false, component);
  }

  public static DramaFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) builds a binding for a view already inflated from this
    // layout; the cast narrows the generic result.
    return (DramaFragmentLayoutBinding)bind(component, view, R.layout.drama_fragment_layout);
  }
}
