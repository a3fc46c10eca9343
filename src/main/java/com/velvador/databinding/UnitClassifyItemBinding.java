/*
 * Holds the RecyclerViews of the unit_classify_item layout and provides static factories that
 * inflate the layout or attach to a view already inflated from it. All inflate overloads funnel
 * into inflateInternal with R.layout.unit_classify_item, and the bind overloads into
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in when no component is given.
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

public abstract class UnitClassifyItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemFees;

  @NonNull
  public final RecyclerView itemSort;

  @NonNull
  public final RecyclerView itemStatus;

  /**
   * Only stores what the subclass passes; the subclass decides which located view becomes which
   * field.
   */
  protected UnitClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemFees,
      RecyclerView itemSort,
      RecyclerView itemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFees = itemFees;
    this.itemSort = itemSort;
    this.itemStatus = itemStatus;
  }

  @NonNull
  public static UnitClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. The
    // binding still refers to the layout's own views.
    return ViewDataBinding.<UnitClassifyItemBinding>inflateInternal(inflater, R.layout.unit_classify_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnitClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the result is a detached root view that the caller
    // must add somewhere.
    return ViewDataBinding.<UnitClassifyItemBinding>inflateInternal(inflater, R.layout.unit_classify_item, null, false, component);
  }

  public static UnitClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views already present under view rather than inflating new ones; the cast assumes
    // the binding for unit_classify_item is this type.
    return (UnitClassifyItemBinding)bind(component, view, R.layout.unit_classify_item);
  }
}
