/*
 * Holds direct, typed references to each view with an id in the activity_buy_vip layout, so
 * callers can reach the banner, the tabs, the goods and channel lists, the coupon rows and the
 * submit text without calling findViewById. The static inflate overloads build the view tree from
 * R.layout.activity_buy_vip through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * tree that is already inflated. The forms that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that do. The concrete subclass
 * finds the views and hands them to the protected constructor, which stores them in final fields.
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

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract, so it fixes only the public field set; how each view is found is left to the subclass
 * constructor, which must pass the views in this field order.
 */
public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager vipBanner;

  @NonNull
  public final RecyclerView vipChannel;

  @NonNull
  public final ImageView vipClose;

  @NonNull
  public final LinearLayout vipCoupon;

  @NonNull
  public final LinearLayout vipCouponInfo;

  @NonNull
  public final LinearLayout vipCouponList;

  @NonNull
  public final TextView vipCouponName;

  @NonNull
  public final LinearLayout vipCouponNo;

  @NonNull
  public final TextView vipCouponPrice;

  @NonNull
  public final TextView vipCouponTimer;

  @NonNull
  public final LinearLayout vipCouponYes;

  @NonNull
  public final ImageView vipCover;

  /**
   * Typed as the app's own com.velvador.view.ImageView rather than android.widget.ImageView, as
   * vipClose and vipCover are. The name must be written in full because the simple name ImageView
   * is already taken by the android.widget import.
   */
  @NonNull
  public final com.velvador.view.ImageView vipCoverImage;

  @NonNull
  public final TextView vipCoverTips;

  @NonNull
  public final RecyclerView vipGoods;

  @NonNull
  public final RecyclerView vipGuess;

  @NonNull
  public final TextView vipGuessTitle;

  @NonNull
  public final TextView vipMembershipStatus;

  @NonNull
  public final TextView vipReduction;

  @NonNull
  public final ImageView vipService;

  @NonNull
  public final TextView vipSubmit;

  @NonNull
  public final TabLayout vipTab;

  @NonNull
  public final ImageView vipTips2;

  @NonNull
  public final TextView vipTipsV1;

  @NonNull
  public final TextView vipTipsV2;

  /**
   * The parameters follow the fields' alphabetical order and each one is stored unchanged.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0.
   */
  protected ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager vipBanner, RecyclerView vipChannel, ImageView vipClose,
      LinearLayout vipCoupon, LinearLayout vipCouponInfo, LinearLayout vipCouponList,
      TextView vipCouponName, LinearLayout vipCouponNo, TextView vipCouponPrice,
      TextView vipCouponTimer, LinearLayout vipCouponYes, ImageView vipCover,
      com.velvador.view.ImageView vipCoverImage, TextView vipCoverTips, RecyclerView vipGoods, RecyclerView vipGuess,
      TextView vipGuessTitle, TextView vipMembershipStatus, TextView vipReduction,
      ImageView vipService, TextView vipSubmit, TabLayout vipTab, ImageView vipTips2,
      TextView vipTipsV1, TextView vipTipsV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipBanner = vipBanner;
    this.vipChannel = vipChannel;
    this.vipClose = vipClose;
    this.vipCoupon = vipCoupon;
    this.vipCouponInfo = vipCouponInfo;
    this.vipCouponList = vipCouponList;
    this.vipCouponName = vipCouponName;
    this.vipCouponNo = vipCouponNo;
    this.vipCouponPrice = vipCouponPrice;
    this.vipCouponTimer = vipCouponTimer;
    this.vipCouponYes = vipCouponYes;
    this.vipCover = vipCover;
    this.vipCoverImage = vipCoverImage;
    this.vipCoverTips = vipCoverTips;
    this.vipGoods = vipGoods;
    this.vipGuess = vipGuess;
    this.vipGuessTitle = vipGuessTitle;
    this.vipMembershipStatus = vipMembershipStatus;
    this.vipReduction = vipReduction;
    this.vipService = vipService;
    this.vipSubmit = vipSubmit;
    this.vipTab = vipTab;
    this.vipTips2 = vipTips2;
    this.vipTipsV1 = vipTipsV1;
    this.vipTipsV2 = vipTipsV2;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; uses the default
   * binding component.
   */
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToParent false, so the caller must add getRoot() to a hierarchy
   * itself, for example with setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, null, false, component);
  }

  /**
   * For placing the layout inside an existing ViewGroup; the parent supplies layout params even
   * when attachToParent is false.
   */
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the parentless form, but forwards parent and attachToParent to the inflater; when
   * attachToParent is true the root is added to the parent at once.
   */
  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from activity_buy_vip, using the default component.
   */
  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls ViewDataBinding's static bind with the component first and the view second, selecting
   * the binding by R.layout.activity_buy_vip. The cast holds only when the view really comes from
   * that layout.
   */
  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBuyVipBinding)bind(component, view, R.layout.activity_buy_vip);
  }
}
