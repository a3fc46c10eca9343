/*
 * Wraps the unit_home_often_item layout, whose single view is exposed as the RecyclerView field
 * oftenItem. Static factories either inflate the layout through inflateInternal with
 * R.layout.unit_home_often_item or bind an existing view through ViewDataBinding.bind. The short
 * overloads supply DataBindingUtil.getDefaultComponent().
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

import com.velvador.R;

public abstract class UnitHomeOftenItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView oftenItem;

  /**
   * Only stores the RecyclerView handed in by the subclass.
   */
  protected UnitHomeOftenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView oftenItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oftenItem = oftenItem;
  }

  @NonNull
  public static UnitHomeOftenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitHomeOftenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated RecyclerView to root.
    return ViewDataBinding.<UnitHomeOftenItemBinding>inflateInternal(inflater, R.layout.unit_home_often_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnitHomeOftenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitHomeOftenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attach: the RecyclerView comes back detached.
    return ViewDataBinding.<UnitHomeOftenItemBinding>inflateInternal(inflater, R.layout.unit_home_often_item, null, false, component);
  }

  public static UnitHomeOftenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitHomeOftenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view instead of inflating; the cast expects the binding for
    // unit_home_often_item.
    return (UnitHomeOftenItemBinding)bind(component, view, R.layout.unit_home_often_item);
  }
}
