/*
 * Holds the four TextViews of the popup_simple_tips layout in final fields, and offers static
 * factories that inflate that layout or bind an existing tree of it. Each factory delegates to
 * ViewDataBinding with R.layout.popup_simple_tips, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views by id and
 * supplies them to the constructor.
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
 * Declared abstract; the subclass decides which inflated view fills each field.
 */
public abstract class PopupSimpleTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView simpleLeft;

  @NonNull
  public final TextView simpleMinTips;

  @NonNull
  public final TextView simpleRight;

  @NonNull
  public final TextView simpleTips;

  /**
   * Parameters are in field-name order (left, min tips, right, tips), which differs from the slot
   * order the subclass uses, so each argument must be matched by name.
   */
  protected PopupSimpleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView simpleLeft, TextView simpleMinTips, TextView simpleRight, TextView simpleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleLeft = simpleLeft;
    this.simpleMinTips = simpleMinTips;
    this.simpleRight = simpleRight;
    this.simpleTips = simpleTips;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static PopupSimpleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupSimpleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_simple_tips and returns the binding created for it, typed through
    // the explicit generic argument.
    return ViewDataBinding.<PopupSimpleTipsBinding>inflateInternal(inflater, R.layout.popup_simple_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSimpleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters; the caller must add the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupSimpleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSimpleTipsBinding>inflateInternal(inflater, R.layout.popup_simple_tips, null, false, component);
  }

  /**
   * For a view already inflated from popup_simple_tips, such as one found inside a larger
   * hierarchy; no new views are created.
   */
  public static PopupSimpleTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupSimpleTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if bind finds the binding for R.layout.popup_simple_tips.
    return (PopupSimpleTipsBinding)bind(component, view, R.layout.popup_simple_tips);
  }
}
