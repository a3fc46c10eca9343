/*
 * Exposes the RecyclerView and the LinearLayout of the in_week_hot_unit layout and the static
 * factories for it. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.in_week_hot_unit, and each bind overload to ViewDataBinding.bind with that id. The
 * shorter overloads supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

/**
 * Data binding class for in_week_hot_unit.
 */
public abstract class InWeekHotUnitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView weekHotList;

  @NonNull
  public final LinearLayout weekHotMore;

  protected InWeekHotUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView weekHotList, LinearLayout weekHotMore) {
    // Both views are final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.weekHotList = weekHotList;
    this.weekHotMore = weekHotMore;
  }

  @NonNull
  public static InWeekHotUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so all paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InWeekHotUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; without attachment it only supplies layout parameters.
    return ViewDataBinding.<InWeekHotUnitBinding>inflateInternal(inflater, R.layout.in_week_hot_unit, root, attachToRoot, component);
  }

  @NonNull
  public static InWeekHotUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InWeekHotUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the result.
    return ViewDataBinding.<InWeekHotUnitBinding>inflateInternal(inflater, R.layout.in_week_hot_unit, null, false, component);
  }

  public static InWeekHotUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InWeekHotUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from in_week_hot_unit.
    return (InWeekHotUnitBinding)bind(component, view, R.layout.in_week_hot_unit);
  }
}
