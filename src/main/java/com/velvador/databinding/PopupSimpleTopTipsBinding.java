/*
 * Wraps the popup_simple_top_tips layout, whose one exposed view is the TextView simpleTopText,
 * and provides static factories that inflate the layout or bind an existing instance of it. All
 * paths end in ViewDataBinding.inflateInternal or bind, keyed by R.layout.popup_simple_top_tips,
 * and the short overloads pass DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract; a subclass finds simpleTopText in the inflated tree and passes it in.
 */
public abstract class PopupSimpleTopTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView simpleTopText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; simpleTopText is final, so it stays fixed
   * for the binding's life.
   */
  protected PopupSimpleTopTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView simpleTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleTopText = simpleTopText;
  }

  /**
   * With a null root, attachToRoot has nothing to attach to, and the inflated root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static PopupSimpleTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupSimpleTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree; when attachToRoot is true, the tree is
    // already inside root.
    return ViewDataBinding.<PopupSimpleTopTipsBinding>inflateInternal(inflater, R.layout.popup_simple_top_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSimpleTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupSimpleTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSimpleTopTipsBinding>inflateInternal(inflater, R.layout.popup_simple_top_tips, null, false, component);
  }

  /**
   * The view must be the root of a popup_simple_top_tips tree.
   */
  public static PopupSimpleTopTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupSimpleTopTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, so the binding returned matches this layout's views.
    return (PopupSimpleTopTipsBinding)bind(component, view, R.layout.popup_simple_top_tips);
  }
}
