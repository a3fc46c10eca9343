/*
 * Typed handle for the custom time popup layout, exposing an EditText for input and close and
 * confirm TextViews. The inflate overloads all reach inflateInternal with
 * R.layout.popup_custom_time, the short forms supplying DataBindingUtil's default component, and
 * bind wraps a view that already holds this layout.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class PopupCustomTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeClose;

  @NonNull
  public final TextView timeConfirm;

  @NonNull
  public final EditText timeEdit;

  /**
   * Parameters are alphabetical by field name (timeClose, timeConfirm, timeEdit), not in layout
   * order, and callers must pass views in this order.
   */
  protected PopupCustomTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeClose, TextView timeConfirm, EditText timeEdit) {
    // The base class gets the observed-field count; the Impl in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeClose = timeClose;
    this.timeConfirm = timeConfirm;
    this.timeEdit = timeEdit;
  }

  @NonNull
  public static PopupCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root; the binding is returned in either
    // case.
    return ViewDataBinding.<PopupCustomTimeBinding>inflateInternal(inflater, R.layout.popup_custom_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root still has to be placed by the caller.
    return ViewDataBinding.<PopupCustomTimeBinding>inflateInternal(inflater, R.layout.popup_custom_time, null, false, component);
  }

  public static PopupCustomTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCustomTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding from the popup_custom_time layout id, and the cast narrows
    // it to this type.
    return (PopupCustomTimeBinding)bind(component, view, R.layout.popup_custom_time);
  }
}
