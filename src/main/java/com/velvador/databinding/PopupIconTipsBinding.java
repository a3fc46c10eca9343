/*
 * Entry points for inflating or binding popup_icon_tips, a layout that exposes no named views, so
 * the binding holds nothing beyond what ViewDataBinding keeps. The public overloads pick
 * DataBindingUtil's default component and delegate to deprecated overloads that take the component
 * explicitly. Those end in inflateInternal or ViewDataBinding.bind with R.layout.popup_icon_tips.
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

public abstract class PopupIconTipsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass supplies the root view and the field count.
   */
  protected PopupIconTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupIconTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is passed through as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupIconTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupIconTipsBinding>inflateInternal(inflater, R.layout.popup_icon_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupIconTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupIconTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach means the root's XML layout params wait until the view is added
    // to a parent.
    return ViewDataBinding.<PopupIconTipsBinding>inflateInternal(inflater, R.layout.popup_icon_tips, null, false, component);
  }

  public static PopupIconTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupIconTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_icon_tips.
    return (PopupIconTipsBinding)bind(component, view, R.layout.popup_icon_tips);
  }
}
