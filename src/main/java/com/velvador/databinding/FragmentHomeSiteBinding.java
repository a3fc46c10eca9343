/*
 * Declares the binding for fragment_home_site. It exposes no views but carries one bindable
 * variable, a click listener kept in mClick. The subclass implements setClick, while getClick
 * reads the field directly. Static inflate and bind factories resolve the concrete binding through
 * ViewDataBinding helpers keyed by R.layout.fragment_home_site, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentHomeSiteBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClick;

  protected FragmentHomeSiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until setClick has stored a listener.
    return mClick;
  }

  @NonNull
  public static FragmentHomeSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSiteBinding>inflateInternal(inflater, R.layout.fragment_home_site, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSiteBinding>inflateInternal(inflater, R.layout.fragment_home_site, null, false, component);
  }

  public static FragmentHomeSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_home_site.
    return (FragmentHomeSiteBinding)bind(component, view, R.layout.fragment_home_site);
  }
}
