/*
 * Inflates or binds the drama_expand_adapter layout and exposes its single TextView as the public
 * final field title. Every inflate and bind overload ends in a ViewDataBinding static helper given
 * R.layout.drama_expand_adapter, and the shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). The concrete instance hands the located view to the
 * protected constructor.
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

public abstract class DramaExpandAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Called by the subclass with the view already found in the inflated hierarchy; title is stored
   * once and never reassigned.
   */
  protected DramaExpandAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static DramaExpandAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaExpandAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with a non-null parent and false,
    // parent only supplies layout params.
    return ViewDataBinding.<DramaExpandAdapterBinding>inflateInternal(inflater, R.layout.drama_expand_adapter, parent, attachToParent, component);
  }

  @NonNull
  public static DramaExpandAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaExpandAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, with no layout params taken from a parent.
    return ViewDataBinding.<DramaExpandAdapterBinding>inflateInternal(inflater, R.layout.drama_expand_adapter, null, false, component);
  }

  public static DramaExpandAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaExpandAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DramaExpandAdapterBinding)bind(component, view, R.layout.drama_expand_adapter);
  }
}
