/*
 * Supplies the static factories for the empty_none_01_v2 layout, whose binding exposes no view
 * fields and no variables. Each inflate overload reaches inflateInternal with that layout id, and
 * each bind overload reaches ViewDataBinding.bind. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class EmptyNone01V2Binding extends ViewDataBinding {
  /**
   * There are no view fields to store, so only the count of observable fields is passed up.
   */
  protected EmptyNone01V2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyNone01V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyNone01V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyNone01V2Binding>inflateInternal(inflater, R.layout.empty_none_01_v2, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyNone01V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyNone01V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached, and its root layout params are
    // not resolved.
    return ViewDataBinding.<EmptyNone01V2Binding>inflateInternal(inflater, R.layout.empty_none_01_v2, null, false, component);
  }

  public static EmptyNone01V2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyNone01V2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from empty_none_01_v2.
    return (EmptyNone01V2Binding)bind(component, view, R.layout.empty_none_01_v2);
  }
}
