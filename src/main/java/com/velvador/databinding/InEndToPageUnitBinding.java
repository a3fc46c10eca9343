/*
 * Holds three views of in_end_to_page_unit in final public fields: tipsMax and tipsMin as
 * TextViews and tipsMore as a RecyclerView. The inflate overloads create a new tree from
 * R.layout.in_end_to_page_unit, and the bind overloads wrap a tree already inflated from it.
 * Overloads without a component pass DataBindingUtil's default one to the deprecated overloads.
 * The concrete subclass supplies the views to the protected constructor.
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

import com.velvador.R;

/**
 * Data binding class for in_end_to_page_unit.
 */
public abstract class InEndToPageUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsMax;

  @NonNull
  public final TextView tipsMin;

  @NonNull
  public final RecyclerView tipsMore;

  /**
   * ViewDataBinding records the component, root and field count first. The three views are stored
   * after that, in parameter order.
   */
  protected InEndToPageUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsMax, TextView tipsMin, RecyclerView tipsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsMax = tipsMax;
    this.tipsMin = tipsMin;
    this.tipsMore = tipsMore;
  }

  @NonNull
  public static InEndToPageUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InEndToPageUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<InEndToPageUnitBinding>inflateInternal(inflater, R.layout.in_end_to_page_unit, root, attachToRoot, component);
  }

  @NonNull
  public static InEndToPageUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InEndToPageUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree.
    return ViewDataBinding.<InEndToPageUnitBinding>inflateInternal(inflater, R.layout.in_end_to_page_unit, null, false, component);
  }

  public static InEndToPageUnitBinding bind(@NonNull View view) {
    // Expects a view from in_end_to_page_unit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InEndToPageUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to this layout.
    return (InEndToPageUnitBinding)bind(component, view, R.layout.in_end_to_page_unit);
  }
}
