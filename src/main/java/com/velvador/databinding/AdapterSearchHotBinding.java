/*
 * Declares handles to the container, tag label and text of a hot search row, and the static entry
 * points for R.layout.adapter_search_hot. Each inflate overload without a component adds the
 * default from DataBindingUtil and ends in inflateInternal with that layout. The bind pair ends in
 * ViewDataBinding.bind with the same id, so callers get a binding whose three fields the subclass
 * has filled.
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

import com.velvador.R;

public abstract class AdapterSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hotMain;

  @NonNull
  public final TextView hotTag;

  @NonNull
  public final TextView hotText;

  /**
   * Only stores the three views. The subclass decides which mapped view fills each parameter, in
   * this order.
   */
  protected AdapterSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hotMain,
      TextView hotTag,
      TextView hotText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotMain = hotMain;
    this.hotTag = hotTag;
    this.hotText = hotText;
  }

  @NonNull
  public static AdapterSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent supplies layout parameters, and attachToRoot decides whether the row is added to it
    // now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchHotBinding>inflateInternal(inflater, R.layout.adapter_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned unattached.
    return ViewDataBinding.<AdapterSearchHotBinding>inflateInternal(inflater, R.layout.adapter_search_hot, null, false, component);
  }

  public static AdapterSearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.adapter_search_hot being an
    // AdapterSearchHotBinding.
    return (AdapterSearchHotBinding)bind(component, view, R.layout.adapter_search_hot);
  }
}
