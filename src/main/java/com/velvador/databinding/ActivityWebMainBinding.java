/*
 * Abstract binding for the web layout that holds final references to a WebView, a title TextView
 * and a Toolbar. Static factories either inflate R.layout.activity_web_main or attach to a view
 * that is already inflated. Each factory path ends in a ViewDataBinding helper given that layout
 * id, and the helper builds the concrete binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

/**
 * Data binding class for activity_web_main.
 */
public abstract class ActivityWebMainBinding extends ViewDataBinding {
  @NonNull
  public final WebView webBrowser;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final Toolbar webToolbar;

  protected ActivityWebMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webBrowser, TextView webTitle, Toolbar webToolbar) {
    // The superclass receives the root and field count first. The views arrive already resolved by
    // the subclass from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.webBrowser = webBrowser;
    this.webTitle = webTitle;
    this.webToolbar = webToolbar;
  }

  @NonNull
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers of this overload never need the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebMainBinding>inflateInternal(inflater, R.layout.activity_web_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached for
    // the caller to place.
    return ViewDataBinding.<ActivityWebMainBinding>inflateInternal(inflater, R.layout.activity_web_main, null, false, component);
  }

  public static ActivityWebMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the ViewDataBinding helper for this layout id and casts the
    // result to this type.
    return (ActivityWebMainBinding)bind(component, view, R.layout.activity_web_main);
  }
}
