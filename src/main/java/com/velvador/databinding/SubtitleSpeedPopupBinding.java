/*
 * Wraps the subtitle_speed_popup resource without exposing any view field; it keeps only the
 * layout and the binding component. Every static inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.subtitle_speed_popup. The overloads without a
 * component argument pass DataBindingUtil's default. The subclass maps the root and manages the
 * flags.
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
 * Binding for R.layout.subtitle_speed_popup; SubtitleSpeedPopup looks its views up by id.
 */
public abstract class SubtitleSpeedPopupBinding extends ViewDataBinding {
  /**
   * No view arguments are taken because the layout exposes none; _localFieldCount goes to the base
   * class unchanged.
   */
  protected SubtitleSpeedPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubtitleSpeedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root; when it is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SubtitleSpeedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubtitleSpeedPopupBinding>inflateInternal(inflater, R.layout.subtitle_speed_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SubtitleSpeedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object-typed overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SubtitleSpeedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<SubtitleSpeedPopupBinding>inflateInternal(inflater, R.layout.subtitle_speed_popup, null, false, component);
  }

  public static SubtitleSpeedPopupBinding bind(@NonNull View view) {
    // Attaches to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SubtitleSpeedPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a subtitle_speed_popup tree.
    return (SubtitleSpeedPopupBinding)bind(component, view, R.layout.subtitle_speed_popup);
  }
}
