/*
 * Abstract binding for the simple background popup, exposing three TextViews as backKeys1,
 * backText1 and backText2. A subclass passes the found views through the protected constructor.
 * Callers get an instance from the inflate or bind factories, which all target
 * R.layout.popup_simple_background and use DataBindingUtil's default component unless one is
 * passed.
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

public abstract class PopupSimpleBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView backKeys1;

  @NonNull
  public final TextView backText1;

  @NonNull
  public final TextView backText2;

  /**
   * Views arrive in field-name order, which differs from their slot order in the subclass.
   */
  protected PopupSimpleBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backKeys1, TextView backText1, TextView backText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backKeys1 = backKeys1;
    this.backText1 = backText1;
    this.backText2 = backText2;
  }

  @NonNull
  public static PopupSimpleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSimpleBackgroundBinding>inflateInternal(inflater, R.layout.popup_simple_background, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSimpleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent view, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSimpleBackgroundBinding>inflateInternal(inflater, R.layout.popup_simple_background, null, false, component);
  }

  public static PopupSimpleBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSimpleBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a popup_simple_background layout.
    return (PopupSimpleBackgroundBinding)bind(component, view, R.layout.popup_simple_background);
  }
}
