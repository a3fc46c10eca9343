/*
 * Wraps the space_tips_popup resource without exposing any view field; it only records the layout
 * and the binding component. The static inflate and bind overloads all call ViewDataBinding
 * helpers with R.layout.space_tips_popup, and the overloads without a component argument pass
 * DataBindingUtil's default. The subclass does the root lookup and keeps the flag state.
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

/**
 * Binding for R.layout.space_tips_popup; SpaceTipsPopup looks its views up by id.
 */
public abstract class SpaceTipsPopupBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes none; _localFieldCount is passed through to
   * the base class.
   */
  protected SpaceTipsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SpaceTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the popup tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SpaceTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpaceTipsPopupBinding>inflateInternal(inflater, R.layout.space_tips_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SpaceTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object-typed overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SpaceTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<SpaceTipsPopupBinding>inflateInternal(inflater, R.layout.space_tips_popup, null, false, component);
  }

  public static SpaceTipsPopupBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SpaceTipsPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a space_tips_popup tree.
    return (SpaceTipsPopupBinding)bind(component, view, R.layout.space_tips_popup);
  }
}
