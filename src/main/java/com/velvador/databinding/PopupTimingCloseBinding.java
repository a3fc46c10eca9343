/*
 * Binds the popup_timing_close layout, exposing its LinearLayout timingList, and offers static
 * factories that inflate the layout or bind an existing tree of it. Each factory passes
 * R.layout.popup_timing_close to ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract; the subclass passes in the LinearLayout it found by id.
 */
public abstract class PopupTimingCloseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout timingList;

  /**
   * timingList is final, so it refers to the same LinearLayout for as long as the binding lives.
   */
  protected PopupTimingCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout timingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timingList = timingList;
  }

  /**
   * attachToRoot true adds the tree to root; false keeps the tree detached but gives it layout
   * parameters from root.
   */
  @NonNull
  public static PopupTimingCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupTimingCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and creation of the binding to inflateInternal for
    // R.layout.popup_timing_close.
    return ViewDataBinding.<PopupTimingCloseBinding>inflateInternal(inflater, R.layout.popup_timing_close, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTimingCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupTimingCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTimingCloseBinding>inflateInternal(inflater, R.layout.popup_timing_close, null, false, component);
  }

  /**
   * For a root view already inflated from popup_timing_close.
   */
  public static PopupTimingCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupTimingCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup of the binding for this view.
    return (PopupTimingCloseBinding)bind(component, view, R.layout.popup_timing_close);
  }
}
