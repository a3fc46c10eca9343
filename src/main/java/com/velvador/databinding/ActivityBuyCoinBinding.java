/*
 * Holds final references to the sixteen views with ids in the activity_buy_coin layout: a banner
 * pager, two RecyclerViews, coupon containers and labels, and close, service and submit controls.
 * Static factories either inflate the layout or map a view inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_buy_coin. The protected
 * constructor is the only place the fields are set, so the subclass decides which view lands in
 * each field.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityBuyCoinBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager coinBanner;

  @NonNull
  public final RecyclerView coinChannel;

  /**
   * coinClose and coinService are the platform android.widget.ImageView, as imported above.
   */
  @NonNull
  public final ImageView coinClose;

  @NonNull
  public final LinearLayout coinCoupon;

  @NonNull
  public final LinearLayout coinCouponInfo;

  @NonNull
  public final LinearLayout coinCouponList;

  @NonNull
  public final TextView coinCouponName;

  @NonNull
  public final LinearLayout coinCouponNo;

  @NonNull
  public final TextView coinCouponPrice;

  @NonNull
  public final TextView coinCouponTimer;

  @NonNull
  public final LinearLayout coinCouponYes;

  @NonNull
  public final RecyclerView coinList;

  @NonNull
  public final ImageView coinService;

  @NonNull
  public final TextView coinSubmit;

  @NonNull
  public final TextView coinText1;

  @NonNull
  public final TextView coinText2;

  /**
   * Parameters follow alphabetical field order. Eleven of them are TextView or LinearLayout, so a
   * misordered call still compiles but wires the wrong views.
   */
  protected ActivityBuyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager coinBanner, RecyclerView coinChannel, ImageView coinClose,
      LinearLayout coinCoupon, LinearLayout coinCouponInfo, LinearLayout coinCouponList,
      TextView coinCouponName, LinearLayout coinCouponNo, TextView coinCouponPrice,
      TextView coinCouponTimer, LinearLayout coinCouponYes, RecyclerView coinList,
      ImageView coinService, TextView coinSubmit, TextView coinText1, TextView coinText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBanner = coinBanner;
    this.coinChannel = coinChannel;
    this.coinClose = coinClose;
    this.coinCoupon = coinCoupon;
    this.coinCouponInfo = coinCouponInfo;
    this.coinCouponList = coinCouponList;
    this.coinCouponName = coinCouponName;
    this.coinCouponNo = coinCouponNo;
    this.coinCouponPrice = coinCouponPrice;
    this.coinCouponTimer = coinCouponTimer;
    this.coinCouponYes = coinCouponYes;
    this.coinList = coinList;
    this.coinService = coinService;
    this.coinSubmit = coinSubmit;
    this.coinText1 = coinText1;
    this.coinText2 = coinText2;
  }

  @NonNull
  public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component before delegating to the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent or only given parent's
    // layout parameters.
    return ViewDataBinding.<ActivityBuyCoinBinding>inflateInternal(inflater, R.layout.activity_buy_coin, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root unattached.
    return ViewDataBinding.<ActivityBuyCoinBinding>inflateInternal(inflater, R.layout.activity_buy_coin, null, false, component);
  }

  public static ActivityBuyCoinBinding bind(@NonNull View view) {
    // Maps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from activity_buy_coin; the cast assumes the lookup for
    // that layout returns this type.
    return (ActivityBuyCoinBinding)bind(component, view, R.layout.activity_buy_coin);
  }
}
