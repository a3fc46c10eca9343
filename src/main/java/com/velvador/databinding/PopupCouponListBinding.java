/*
 * Typed handle for the coupon list popup layout, exposing a single RecyclerView, couponList. Every
 * inflate overload ends in inflateInternal with R.layout.popup_coupon_list, the short ones filling
 * in DataBindingUtil's default component, and bind wraps a view that already holds this layout.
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

public abstract class PopupCouponListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponList;

  protected PopupCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponList) {
    // The observed-field count is forwarded to the base class; the Impl in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
  }

  @NonNull
  public static PopupCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the four-argument overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<PopupCouponListBinding>inflateInternal(inflater, R.layout.popup_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<PopupCouponListBinding>inflateInternal(inflater, R.layout.popup_coupon_list, null, false, component);
  }

  public static PopupCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the popup_coupon_list layout id, and the cast narrows
    // it to this type.
    return (PopupCouponListBinding)bind(component, view, R.layout.popup_coupon_list);
  }
}
