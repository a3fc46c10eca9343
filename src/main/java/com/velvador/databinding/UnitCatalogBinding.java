/*
 * Exposes the views of the unit_catalog layout as public final fields and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every inflate
 * overload ends in inflateInternal with R.layout.unit_catalog, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The shorter overloads differ only in passing
 * DataBindingUtil.getDefaultComponent() as the component. The subclass constructor is the only
 * place the fields get their views.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;

public abstract class UnitCatalogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout catalogStatus;

  @NonNull
  public final TextView catalogStatusText;

  @NonNull
  public final TabLayout catalogTabBottom;

  @NonNull
  public final TabLayout catalogTabTop;

  @NonNull
  public final RecyclerView catalogUnitList;

  @NonNull
  public final TextView catalogWhole;

  /**
   * Stores the views the subclass has already located, in this parameter order; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected UnitCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout catalogStatus,
      TextView catalogStatusText,
      TabLayout catalogTabBottom,
      TabLayout catalogTabTop,
      RecyclerView catalogUnitList,
      TextView catalogWhole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogStatus = catalogStatus;
    this.catalogStatusText = catalogStatusText;
    this.catalogTabBottom = catalogTabBottom;
    this.catalogTabTop = catalogTabTop;
    this.catalogUnitList = catalogUnitList;
    this.catalogWhole = catalogWhole;
  }

  @NonNull
  public static UnitCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With root
    // null, nothing is attached.
    return ViewDataBinding.<UnitCatalogBinding>inflateInternal(inflater, R.layout.unit_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static UnitCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and no
    // parent's layout params are applied to it.
    return ViewDataBinding.<UnitCatalogBinding>inflateInternal(inflater, R.layout.unit_catalog, null, false, component);
  }

  public static UnitCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here: the views already under view are mapped. The cast relies on the
    // binding made for unit_catalog being a UnitCatalogBinding.
    return (UnitCatalogBinding)bind(component, view, R.layout.unit_catalog);
  }
}
