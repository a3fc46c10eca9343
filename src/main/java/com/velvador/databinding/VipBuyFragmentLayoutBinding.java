/*
 * Holds typed references to forty-three views of the vip_buy_fragment_layout resource, plus one
 * bindable value, the click listener. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given and route through ViewDataBinding using
 * this layout's id; the concrete subclass then receives the located views in its constructor.
 * Callers supply a single View.OnClickListener through setClick, and the subclass installs it on a
 * fixed set of views during its next binding pass. A handler passed there can tell the views apart
 * by comparing the View it receives with the fields declared here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.velvador.R;
import com.velvador.view.scolltextview.ScollTextView1;

public abstract class VipBuyFragmentLayoutBinding extends ViewDataBinding {
  /**
   * setClick does not give this view a listener; the shared listener goes to vBtnPay instead.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView cbAli;

  @NonNull
  public final ImageView cbWx;

  @NonNull
  public final ImageView cbZd;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llUploadQuestion;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvQy;

  @NonNull
  public final TextView tvAlipayXianlu;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayQuestionTitle;

  @NonNull
  public final TextView tvPayTipsText;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvSvipIcon;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUpLevelTips;

  @NonNull
  public final TextView tvUpLevelTips2;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipQyCount;

  @NonNull
  public final TextView tvWxXianlu;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final LinearLayout vBot;

  @NonNull
  public final ConstraintLayout vBot1;

  /**
   * One of the twelve views whose click listener follows the value given to setClick.
   */
  @NonNull
  public final LinearLayout vBtnPay;

  @NonNull
  public final ConstraintLayout vCoupon;

  @NonNull
  public final SuperTextView vPayAli;

  @NonNull
  public final ConstraintLayout vPayType;

  @NonNull
  public final SuperTextView vPayWx;

  @NonNull
  public final ConstraintLayout vPayZd;

  @NonNull
  public final ConstraintLayout vQy;

  @NonNull
  public final ConstraintLayout vUpLevel;

  @NonNull
  public final TextView vZd;

  @NonNull
  public final TextView vZd1;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout vipCard;

  @NonNull
  public final ScollTextView1 vipNotice;

  /**
   * Written only by the subclass's setClick and read back unchanged by getClick; it stays null
   * until setClick receives a listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments are matched to fields purely by position, so the subclass call must list views in
   * exactly this order, one per field, forty-three in all.
   */
  protected VipBuyFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, ImageView cbAli, ImageView cbWx, ImageView cbZd, ImageView ivNotification,
      LinearLayout llUploadQuestion, RecyclerView rvList, RecyclerView rvQy,
      TextView tvAlipayXianlu, TextView tvCall, TextView tvCoupon, TextView tvCouponTime,
      TextView tvLevel, TextView tvPayAli, TextView tvPayQuestionTitle, TextView tvPayTipsText,
      TextView tvPayType, TextView tvPayWx, TextView tvSvipIcon, TextView tvTips, TextView tvTips1,
      TextView tvTips2, TextView tvUpLevelTips, TextView tvUpLevelTips2, TextView tvVipName,
      TextView tvVipQyCount, TextView tvWxXianlu, TextView tvYh, LinearLayout vBot,
      ConstraintLayout vBot1, LinearLayout vBtnPay, ConstraintLayout vCoupon, SuperTextView vPayAli,
      ConstraintLayout vPayType, SuperTextView vPayWx, ConstraintLayout vPayZd,
      ConstraintLayout vQy, ConstraintLayout vUpLevel, TextView vZd, TextView vZd1, View viewLine,
      ConstraintLayout vipCard, ScollTextView1 vipNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.cbZd = cbZd;
    this.ivNotification = ivNotification;
    this.llUploadQuestion = llUploadQuestion;
    this.rvList = rvList;
    this.rvQy = rvQy;
    this.tvAlipayXianlu = tvAlipayXianlu;
    this.tvCall = tvCall;
    this.tvCoupon = tvCoupon;
    this.tvCouponTime = tvCouponTime;
    this.tvLevel = tvLevel;
    this.tvPayAli = tvPayAli;
    this.tvPayQuestionTitle = tvPayQuestionTitle;
    this.tvPayTipsText = tvPayTipsText;
    this.tvPayType = tvPayType;
    this.tvPayWx = tvPayWx;
    this.tvSvipIcon = tvSvipIcon;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvUpLevelTips = tvUpLevelTips;
    this.tvUpLevelTips2 = tvUpLevelTips2;
    this.tvVipName = tvVipName;
    this.tvVipQyCount = tvVipQyCount;
    this.tvWxXianlu = tvWxXianlu;
    this.tvYh = tvYh;
    this.vBot = vBot;
    this.vBot1 = vBot1;
    this.vBtnPay = vBtnPay;
    this.vCoupon = vCoupon;
    this.vPayAli = vPayAli;
    this.vPayType = vPayType;
    this.vPayWx = vPayWx;
    this.vPayZd = vPayZd;
    this.vQy = vQy;
    this.vUpLevel = vUpLevel;
    this.vZd = vZd;
    this.vZd1 = vZd1;
    this.viewLine = viewLine;
    this.vipCard = vipCard;
    this.vipNotice = vipNotice;
  }

  /**
   * The subclass stores the listener in mClick, marks it dirty, notifies observers under property
   * id 1 and schedules a rebind; the listener only reaches the views when that pass runs.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VipBuyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters; with true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vip_buy_fragment_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VipBuyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBuyFragmentLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VipBuyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root view must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vip_buy_fragment_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VipBuyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipBuyFragmentLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_fragment_layout, null, false, component);
  }

  public static VipBuyFragmentLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from vip_buy_fragment_layout; the returned binding still needs
    // setClick before any of its views respond to clicks.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VipBuyFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved against the vip_buy_fragment_layout id and narrowed to this type by the
    // cast.
    return (VipBuyFragmentLayoutBinding)bind(component, view, R.layout.vip_buy_fragment_layout);
  }
}
