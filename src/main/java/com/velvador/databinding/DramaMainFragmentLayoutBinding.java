/*
 * Inflates or binds drama_main_fragment_layout, whose only exposed child is an
 * include_recyclerview binding held as includedRv, alongside a bindable click listener. Inflate
 * and bind overloads all reach ViewDataBinding helpers given R.layout.drama_main_fragment_layout,
 * and the short forms add DataBindingUtil.getDefaultComponent(). The subclass sets the listener
 * through setClick, and getClick reads mClick.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class DramaMainFragmentLayoutBinding extends ViewDataBinding {
  /**
   * This is a whole child binding rather than a view, so the included views are reached through
   * includedRv's own fields.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includedRv;

  @Bindable
  protected View.OnClickListener mClick;

  protected DramaMainFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRecyclerviewBinding includedRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedRv = includedRv;
  }

  /**
   * Abstract so the concrete binding controls what storing the listener triggers.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DramaMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent; otherwise a non-null parent only supplies
    // layout params.
    return ViewDataBinding.<DramaMainFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_main_fragment_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DramaMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the root detached from any parent.
    return ViewDataBinding.<DramaMainFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_main_fragment_layout, null, false, component);
  }

  public static DramaMainFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaMainFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and narrows the generic result.
    return (DramaMainFragmentLayoutBinding)bind(component, view, R.layout.drama_main_fragment_layout);
  }
}
