/*
 * Exposes the rvWeekHot list and the srlRefresh refresh layout of phb_fragment_layout, and builds
 * instances by inflating that layout or binding an existing view tree. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * name R.layout.phb_fragment_layout when calling into ViewDataBinding. The fields are set once by
 * the protected constructor and never reassigned.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.velvador.R;

public abstract class PhbFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWeekHot;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The parameter order is list first, then refresh layout, and a subclass must pass its views in
   * exactly that order.
   */
  protected PhbFragmentLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvWeekHot, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWeekHot = rvWeekHot;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static PhbFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhbFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<PhbFragmentLayoutBinding>inflateInternal(inflater, R.layout.phb_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhbFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhbFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<PhbFragmentLayoutBinding>inflateInternal(inflater, R.layout.phb_fragment_layout, null, false, component);
  }

  public static PhbFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhbFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type.
    return (PhbFragmentLayoutBinding)bind(component, view, R.layout.phb_fragment_layout);
  }
}
