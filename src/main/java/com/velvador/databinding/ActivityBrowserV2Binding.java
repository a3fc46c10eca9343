/*
 * Gives typed access to the MenuBarView and WebView of the activity_browser_v2 layout. Static
 * factories either inflate that layout or map a view already inflated from it. Each convenience
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload,
 * which calls ViewDataBinding.inflateInternal or bind with R.layout.activity_browser_v2. The
 * binding's two fields are set once, in the constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class ActivityBrowserV2Binding extends ViewDataBinding {
  @NonNull
  public final MenuBarView browserMenu;

  @NonNull
  public final WebView browserPage;

  /**
   * browserMenu must be passed before browserPage, following field order.
   */
  protected ActivityBrowserV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBarView browserMenu, WebView browserPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserMenu = browserMenu;
    this.browserPage = browserPage;
  }

  @NonNull
  public static ActivityBrowserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root is returned detached, and parent supplies only layout
    // parameters.
    return ViewDataBinding.<ActivityBrowserV2Binding>inflateInternal(inflater, R.layout.activity_browser_v2, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBrowserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityBrowserV2Binding>inflateInternal(inflater, R.layout.activity_browser_v2, null, false, component);
  }

  public static ActivityBrowserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_browser_v2, so view should be that layout's root; the cast
    // assumes a matching binding comes back.
    return (ActivityBrowserV2Binding)bind(component, view, R.layout.activity_browser_v2);
  }
}
