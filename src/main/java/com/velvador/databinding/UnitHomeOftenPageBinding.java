/*
 * Wraps the unit_home_often_page layout, whose single view is a CustomPageView exposed as
 * oftenPage. Static factories either inflate the layout through inflateInternal with
 * R.layout.unit_home_often_page or bind an existing view through ViewDataBinding.bind. The default
 * component is supplied when none is given.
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
import com.velvador.view.CustomPageView;

public abstract class UnitHomeOftenPageBinding extends ViewDataBinding {
  @NonNull
  public final CustomPageView oftenPage;

  /**
   * Only stores the CustomPageView passed by the subclass.
   */
  protected UnitHomeOftenPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPageView oftenPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oftenPage = oftenPage;
  }

  @NonNull
  public static UnitHomeOftenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise identical to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitHomeOftenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the page view is added to root.
    return ViewDataBinding.<UnitHomeOftenPageBinding>inflateInternal(inflater, R.layout.unit_home_often_page, root, attachToRoot, component);
  }

  @NonNull
  public static UnitHomeOftenPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitHomeOftenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the page view is returned detached.
    return ViewDataBinding.<UnitHomeOftenPageBinding>inflateInternal(inflater, R.layout.unit_home_often_page, null, false, component);
  }

  public static UnitHomeOftenPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitHomeOftenPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the binding for unit_home_often_page.
    return (UnitHomeOftenPageBinding)bind(component, view, R.layout.unit_home_often_page);
  }
}
