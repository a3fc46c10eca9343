/*
 * Declares the catalog list, count text and tab views of the popup_catalog data-binding layout and
 * the static factories that produce its binding. Every inflate overload ends at
 * ViewDataBinding.inflateInternal with R.layout.popup_catalog, and every bind overload at
 * ViewDataBinding.bind, so the data-binding library constructs the concrete subclass. Where no
 * component is given, DataBindingUtil.getDefaultComponent() is used. The protected constructor
 * stores the views that a subclass has already located.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;

public abstract class PopupCatalogBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on the list; the caller must provide them.
   */
  @NonNull
  public final RecyclerView catalogPopList;

  @NonNull
  public final TextView catalogPopNum;

  /**
   * TabLayout from the Material components library.
   */
  @NonNull
  public final TabLayout catalogPopTab;

  protected PopupCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView catalogPopList, TextView catalogPopNum, TabLayout catalogPopTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogPopList = catalogPopList;
    this.catalogPopNum = catalogPopNum;
    this.catalogPopTab = catalogPopTab;
  }

  @NonNull
  public static PopupCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the inflated view has no parent and attachToRoot has no effect.
    return ViewDataBinding.<PopupCatalogBinding>inflateInternal(inflater, R.layout.popup_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCatalogBinding>inflateInternal(inflater, R.layout.popup_catalog, null, false, component);
  }

  @NonNull
  public static PopupCatalogBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<PopupCatalogBinding>bind(component, view, R.layout.popup_catalog);
  }
}
