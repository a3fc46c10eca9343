/*
 * Holds typed handles to the eighteen named views of popup_member_buy, including a TabLayout, a
 * NestedScrollView with its content, a goods RecyclerView, coupon rows, payment and balance views,
 * and a submit text. It also provides the static factories that create or attach the binding.
 * Public inflate and bind overloads supply DataBindingUtil's default component and forward to
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.popup_member_buy. All fields are final and filled once by the constructor from views a
 * subclass has already located and cast.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.unit.PayChannelUnit;

public abstract class PopupMemberBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView memberBalance;

  @NonNull
  public final LinearLayout memberBottomArea;

  @NonNull
  public final LinearLayout memberCouponList;

  @NonNull
  public final TextView memberCouponName;

  @NonNull
  public final LinearLayout memberCouponNo;

  @NonNull
  public final TextView memberCouponPrice;

  @NonNull
  public final TextView memberCouponTimer;

  @NonNull
  public final LinearLayout memberCouponYes;

  @NonNull
  public final TextView memberGoldCoin;

  @NonNull
  public final RecyclerView memberGoods;

  /**
   * This field is typed as the app's own PayChannelUnit rather than a platform widget, so the
   * layout must declare that exact class for the subclass cast to succeed.
   */
  @NonNull
  public final PayChannelUnit memberPayChannel;

  /**
   * Unlike the other fields, this handle is the layout's root view, since the subclass fills it
   * from the root slot.
   */
  @NonNull
  public final LinearLayout memberPopMain;

  @NonNull
  public final TextView memberPopSubmit;

  @NonNull
  public final TextView memberReduction;

  @NonNull
  public final NestedScrollView memberScroll;

  @NonNull
  public final LinearLayout memberScrollContent;

  @NonNull
  public final TabLayout memberTab;

  @NonNull
  public final TextView memberTitle;

  /**
   * The eighteen views must be passed in the same order as the fields are declared, which is
   * alphabetical by name rather than the order of the layout.
   */
  protected PopupMemberBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView memberBalance, LinearLayout memberBottomArea, LinearLayout memberCouponList,
      TextView memberCouponName, LinearLayout memberCouponNo, TextView memberCouponPrice,
      TextView memberCouponTimer, LinearLayout memberCouponYes, TextView memberGoldCoin,
      RecyclerView memberGoods, PayChannelUnit memberPayChannel, LinearLayout memberPopMain,
      TextView memberPopSubmit, TextView memberReduction, NestedScrollView memberScroll,
      LinearLayout memberScrollContent, TabLayout memberTab, TextView memberTitle) {
    // ViewDataBinding receives the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.memberBalance = memberBalance;
    this.memberBottomArea = memberBottomArea;
    this.memberCouponList = memberCouponList;
    this.memberCouponName = memberCouponName;
    this.memberCouponNo = memberCouponNo;
    this.memberCouponPrice = memberCouponPrice;
    this.memberCouponTimer = memberCouponTimer;
    this.memberCouponYes = memberCouponYes;
    this.memberGoldCoin = memberGoldCoin;
    this.memberGoods = memberGoods;
    this.memberPayChannel = memberPayChannel;
    this.memberPopMain = memberPopMain;
    this.memberPopSubmit = memberPopSubmit;
    this.memberReduction = memberReduction;
    this.memberScroll = memberScroll;
    this.memberScrollContent = memberScrollContent;
    this.memberTab = memberTab;
    this.memberTitle = memberTitle;
  }

  @NonNull
  public static PopupMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params for the inflated root.
    return ViewDataBinding.<PopupMemberBuyBinding>inflateInternal(inflater, R.layout.popup_member_buy, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMemberBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied until the view is placed
    // in a container.
    return ViewDataBinding.<PopupMemberBuyBinding>inflateInternal(inflater, R.layout.popup_member_buy, null, false, component);
  }

  public static PopupMemberBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMemberBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from popup_member_buy.
    return (PopupMemberBuyBinding)bind(component, view, R.layout.popup_member_buy);
  }
}
