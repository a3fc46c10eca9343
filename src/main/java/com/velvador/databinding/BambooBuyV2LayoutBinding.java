/*
 * Declares typed view fields for bamboo_buy_v2_layout and one bindable click listener, with
 * factories that inflate that layout or bind an existing view of it. It mirrors the other buy
 * layout binding but adds more text views and an ivTop image. Here vPayAli and vPayWx are
 * SuperTextView rather than ConstraintLayout, so callers must treat those two as SuperTextView.
 * All factories route to ViewDataBinding with this layout's ID; setClick is abstract, and getClick
 * returns the stored field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

public abstract class BambooBuyV2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView cbAli;

  @NonNull
  public final ImageView cbWx;

  /**
   * Field with no counterpart in the other buy layout binding.
   */
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAlipayXianlu;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTime;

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
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxXianlu;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvZdCount;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final LinearLayout vBot;

  @NonNull
  public final ConstraintLayout vBot1;

  @NonNull
  public final LinearLayout vBtnPay;

  @NonNull
  public final ConstraintLayout vCoupon;

  /**
   * SuperTextView here, unlike the ConstraintLayout field of the same name in the other buy layout
   * binding.
   */
  @NonNull
  public final SuperTextView vPayAli;

  @NonNull
  public final ConstraintLayout vPayType;

  @NonNull
  public final SuperTextView vPayWx;

  /**
   * Stays null until the subclass's setClick stores a listener, and getClick exposes it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Thirty views arrive in the same order as the field declarations and are kept in final fields.
   * Reordering parameters here without matching the subclass's call would put views into the wrong
   * fields.
   */
  protected BambooBuyV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, ImageView cbAli, ImageView cbWx, ImageView ivTop, RecyclerView rvList,
      Toolbar toolbar, TextView tv1, TextView tvAlipayXianlu, TextView tvCall, TextView tvCoupon,
      TextView tvCouponTime, TextView tvPayAli, TextView tvPayQuestionTitle,
      TextView tvPayTipsText, TextView tvPayType, TextView tvPayWx, TextView tvRecord,
      TextView tvTips, TextView tvTitle, TextView tvWxXianlu, TextView tvYh, TextView tvZdCount,
      ConstraintLayout v1, LinearLayout vBot, ConstraintLayout vBot1, LinearLayout vBtnPay,
      ConstraintLayout vCoupon, SuperTextView vPayAli, ConstraintLayout vPayType,
      SuperTextView vPayWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.ivTop = ivTop;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvAlipayXianlu = tvAlipayXianlu;
    this.tvCall = tvCall;
    this.tvCoupon = tvCoupon;
    this.tvCouponTime = tvCouponTime;
    this.tvPayAli = tvPayAli;
    this.tvPayQuestionTitle = tvPayQuestionTitle;
    this.tvPayTipsText = tvPayTipsText;
    this.tvPayType = tvPayType;
    this.tvPayWx = tvPayWx;
    this.tvRecord = tvRecord;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWxXianlu = tvWxXianlu;
    this.tvYh = tvYh;
    this.tvZdCount = tvZdCount;
    this.v1 = v1;
    this.vBot = vBot;
    this.vBot1 = vBot1;
    this.vBtnPay = vBtnPay;
    this.vCoupon = vCoupon;
    this.vPayAli = vPayAli;
    this.vPayType = vPayType;
    this.vPayWx = vPayWx;
  }

  /**
   * Left to the subclass, which decides which views receive the listener when bindings run.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static BambooBuyV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. root only supplies layout params unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BambooBuyV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the runtime to build the binding generated for bamboo_buy_v2_layout, and
    // the result is returned as this type.
    return ViewDataBinding.<BambooBuyV2LayoutBinding>inflateInternal(inflater, R.layout.bamboo_buy_v2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BambooBuyV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BambooBuyV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view and attachToRoot false.
    return ViewDataBinding.<BambooBuyV2LayoutBinding>inflateInternal(inflater, R.layout.bamboo_buy_v2_layout, null, false, component);
  }

  public static BambooBuyV2LayoutBinding bind(@NonNull View view) {
    // Uses the default binding component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BambooBuyV2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bamboo_buy_v2_layout, so the runtime returns
    // this layout's binding.
    return (BambooBuyV2LayoutBinding)bind(component, view, R.layout.bamboo_buy_v2_layout);
  }
}
