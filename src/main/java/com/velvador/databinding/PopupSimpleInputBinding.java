/*
 * Abstract binding for the simple input popup, exposing inputTitle, the EditText inputMinEdit, the
 * number texts inputMinNum and inputMaxNum, and inputConfirm as final fields. A subclass supplies
 * the views through the protected constructor. The inflate and bind factories all resolve
 * R.layout.popup_simple_input and default to DataBindingUtil's default component.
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

public abstract class PopupSimpleInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputConfirm;

  @NonNull
  public final TextView inputMaxNum;

  /**
   * The only editable view here; this class neither reads nor checks its text.
   */
  @NonNull
  public final EditText inputMinEdit;

  @NonNull
  public final TextView inputMinNum;

  @NonNull
  public final TextView inputTitle;

  /**
   * _localFieldCount comes from the subclass, which passes 0.
   */
  protected PopupSimpleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputConfirm, TextView inputMaxNum, EditText inputMinEdit, TextView inputMinNum,
      TextView inputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputConfirm = inputConfirm;
    this.inputMaxNum = inputMaxNum;
    this.inputMinEdit = inputMinEdit;
    this.inputMinNum = inputMinNum;
    this.inputTitle = inputTitle;
  }

  @NonNull
  public static PopupSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view.
    return ViewDataBinding.<PopupSimpleInputBinding>inflateInternal(inflater, R.layout.popup_simple_input, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller adds the returned root view.
    return ViewDataBinding.<PopupSimpleInputBinding>inflateInternal(inflater, R.layout.popup_simple_input, null, false, component);
  }

  public static PopupSimpleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSimpleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is a popup_simple_input root.
    return (PopupSimpleInputBinding)bind(component, view, R.layout.popup_simple_input);
  }
}
