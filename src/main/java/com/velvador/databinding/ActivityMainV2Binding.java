/*
 * Gives typed access to the activity_main_v2 layout and its two views, mainNavigation and
 * mainPage, which are final and set once in the protected constructor. All static inflate and bind
 * methods reach ViewDataBinding with R.layout.activity_main_v2, and those without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.CustomPageView;
import com.velvador.view.NavigationView;

public abstract class ActivityMainV2Binding extends ViewDataBinding {
  @NonNull
  public final NavigationView mainNavigation;

  @NonNull
  public final CustomPageView mainPage;

  /**
   * Views arrive navigation first, then page; ActivityMainV2BindingImpl passes mapBindings slot 2
   * and then slot 1 to match.
   */
  protected ActivityMainV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView mainNavigation,
      CustomPageView mainPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavigation = mainNavigation;
    this.mainPage = mainPage;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root at once; false with a non-null root uses root
    // only to build the layout parameters.
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, null, false, component);
  }

  public static ActivityMainV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the library which binding class to
    // create for it.
    return (ActivityMainV2Binding)bind(component, view, R.layout.activity_main_v2);
  }
}
