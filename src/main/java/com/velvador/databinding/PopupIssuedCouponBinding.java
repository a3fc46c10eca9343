/*
 * Holds the one named view, the couponList RecyclerView, of popup_issued_coupon, plus the static
 * ways to create or attach the binding. Public inflate and bind overloads fetch DataBindingUtil's
 * default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.popup_issued_coupon. The
 * field is assigned once, in the constructor that a subclass calls with the located view.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class PopupIssuedCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponList;

  /**
   * couponList arrives already cast by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected PopupIssuedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
  }

  @NonNull
  public static PopupIssuedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupIssuedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<PopupIssuedCouponBinding>inflateInternal(inflater, R.layout.popup_issued_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PopupIssuedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupIssuedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied at inflation time.
    return ViewDataBinding.<PopupIssuedCouponBinding>inflateInternal(inflater, R.layout.popup_issued_coupon, null, false, component);
  }

  public static PopupIssuedCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupIssuedCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only if the view's layout is popup_issued_coupon.
    return (PopupIssuedCouponBinding)bind(component, view, R.layout.popup_issued_coupon);
  }
}
