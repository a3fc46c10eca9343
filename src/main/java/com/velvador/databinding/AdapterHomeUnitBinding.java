/*
 * Gives typed access to the adapter_home_unit layout, whose one exposed view is the LinearLayout
 * homeUnit. The inflate overloads create the layout and its binding together, and bind wraps a
 * view already inflated from that layout. The shorter forms only add DataBindingUtil's default
 * component and forward to the deprecated ones. The object returned is the concrete binding the
 * library maps to R.layout.adapter_home_unit.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterHomeUnitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeUnit;

  protected AdapterHomeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeUnit = homeUnit;
  }

  @NonNull
  public static AdapterHomeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<AdapterHomeUnitBinding>inflateInternal(inflater, R.layout.adapter_home_unit, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeUnitBinding>inflateInternal(inflater, R.layout.adapter_home_unit, null, false, component);
  }

  public static AdapterHomeUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view passed in must be the root of an
    // adapter_home_unit inflation.
    return (AdapterHomeUnitBinding)bind(component, view, R.layout.adapter_home_unit);
  }
}
