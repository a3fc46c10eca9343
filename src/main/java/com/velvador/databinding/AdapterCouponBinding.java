/*
 * Exposes the eight views of the coupon layout as final typed fields and offers the standard ways
 * to get an instance: inflate a new view tree or bind to an existing one. The short overloads fill
 * in DataBindingUtil.getDefaultComponent() and forward to the longer ones. Those reach
 * ViewDataBinding.inflateInternal or the base bind lookup with R.layout.adapter_coupon.
 * AdapterCouponBindingImpl locates the views and feeds them to the constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponLows;

  /**
   * couponMain is the layout's root container; the other seven views are its text fields.
   */
  @NonNull
  public final LinearLayout couponMain;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView couponUse;


  /**
   * Parameters are in alphabetical order of field name, which differs from the order the views are
   * numbered in AdapterCouponBindingImpl.
   */
  protected AdapterCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponDesc,
      TextView couponLows,
      LinearLayout couponMain,
      TextView couponName,
      TextView couponPrice,
      TextView couponTime,
      TextView couponType,
      TextView couponUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDesc = couponDesc;
    this.couponLows = couponLows;
    this.couponMain = couponMain;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponTime = couponTime;
    this.couponType = couponType;
    this.couponUse = couponUse;
  }

  @NonNull
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once. With false, root is used only for
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given; null here is allowed by the annotation.
    return ViewDataBinding.<AdapterCouponBinding>inflateInternal(inflater, R.layout.adapter_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<AdapterCouponBinding>inflateInternal(inflater, R.layout.adapter_coupon, null, false, component);
  }

  public static AdapterCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.adapter_coupon, so view should be the root of a coupon layout.
    return (AdapterCouponBinding)bind(component, view, R.layout.adapter_coupon);
  }
}
