/*
 * Exposes the two ViewPager2 views of the unit_date_timer layout and the static factories that
 * produce the binding. The inflate overloads go through inflateInternal with
 * R.layout.unit_date_timer, and the bind overloads through ViewDataBinding.bind on the same
 * layout. The short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.R;

public abstract class UnitDateTimerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 dateDay;

  @NonNull
  public final ViewPager2 dateMonth;

  /**
   * Assigns the two pagers handed over by the subclass; the order here is day, then month.
   */
  protected UnitDateTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 dateDay,
      ViewPager2 dateMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateDay = dateDay;
    this.dateMonth = dateMonth;
  }

  @NonNull
  public static UnitDateTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; inflation and attaching follow the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitDateTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the layout to root; false only uses root as the
    // parent for inflation.
    return ViewDataBinding.<UnitDateTimerBinding>inflateInternal(inflater, R.layout.unit_date_timer, root, attachToRoot, component);
  }

  @NonNull
  public static UnitDateTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitDateTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned view has no parent.
    return ViewDataBinding.<UnitDateTimerBinding>inflateInternal(inflater, R.layout.unit_date_timer, null, false, component);
  }

  public static UnitDateTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitDateTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated under view; the cast expects the binding for unit_date_timer.
    return (UnitDateTimerBinding)bind(component, view, R.layout.unit_date_timer);
  }
}
