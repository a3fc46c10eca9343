/*
 * Exposes the two id'd LinearLayout containers of the activity_login_verify layout, setPhone and
 * setEmil, as final fields, with no bindable variables. Static inflate and bind methods pass the
 * layout id to ViewDataBinding, which constructs the concrete subclass. That subclass supplies the
 * two views through the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class ActivityLoginVerifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout setEmil;

  @NonNull
  public final LinearLayout setPhone;

  /**
   * Both arguments are LinearLayouts, so a swap would still compile; the subclass must pass slot 2
   * as setEmil and slot 1 as setPhone.
   */
  protected ActivityLoginVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout setEmil,
      LinearLayout setPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setEmil = setEmil;
    this.setPhone = setPhone;
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginVerifyBinding>inflateInternal(inflater, R.layout.activity_login_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the inflated root unattached; the caller adds getRoot() to a parent or window.
    return ViewDataBinding.<ActivityLoginVerifyBinding>inflateInternal(inflater, R.layout.activity_login_verify, null, false, component);
  }

  public static ActivityLoginVerifyBinding bind(@NonNull View view) {
    // Binds an existing view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginVerifyBinding)bind(component, view, R.layout.activity_login_verify);
  }
}
