/*
 * Declares a handle to the single text view of a search category row, plus the static entry points
 * for R.layout.adapter_search_classed. Every inflate overload ends in inflateInternal with that
 * layout, and both bind overloads end in ViewDataBinding.bind with it, adding the default
 * component from DataBindingUtil when none is passed.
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

import com.velvador.R;

public abstract class AdapterSearchClassedBinding extends ViewDataBinding {
  @NonNull
  public final TextView classedText;

  /**
   * Stores the one view handed in by the subclass, which for this layout is the root itself.
   */
  protected AdapterSearchClassedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classedText = classedText;
  }

  @NonNull
  public static AdapterSearchClassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent supplies layout parameters, and attachToRoot decides whether the row is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchClassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchClassedBinding>inflateInternal(inflater, R.layout.adapter_search_classed, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchClassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchClassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchClassedBinding>inflateInternal(inflater, R.layout.adapter_search_classed, null, false, component);
  }

  public static AdapterSearchClassedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchClassedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.adapter_search_classed being of this type.
    return (AdapterSearchClassedBinding)bind(component, view, R.layout.adapter_search_classed);
  }
}
