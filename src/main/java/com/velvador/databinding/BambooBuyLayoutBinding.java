/*
 * Exposes typed view fields for bamboo_buy_layout plus one bindable click listener, and offers
 * factories that inflate that layout or attach to a view already inflated from it. The
 * four-argument inflate and the two-argument bind do the work through ViewDataBinding with the
 * layout ID. The shorter overloads fill in DataBindingUtil's default component. setClick is left
 * abstract, and getClick returns whatever was last stored.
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

import com.velvador.R;

public abstract class BambooBuyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView cbAli;

  @NonNull
  public final ImageView cbWx;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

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

  @NonNull
  public final ConstraintLayout vPayAli;

  @NonNull
  public final ConstraintLayout vPayType;

  @NonNull
  public final ConstraintLayout vPayWx;

  /**
   * Null until setClick runs. One listener receives clicks from every view the subclass wires it
   * to, so it has to tell them apart, for example by the clicked view's ID.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount goes up to ViewDataBinding. The views are stored as given and, being final,
   * are never replaced.
   */
  protected BambooBuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, ImageView cbAli, ImageView cbWx, RecyclerView rvList, Toolbar toolbar,
      TextView tv1, TextView tvCoupon, TextView tvPayType, TextView tvRecord, TextView tvTips,
      TextView tvTitle, TextView tvYh, TextView tvZdCount, ConstraintLayout v1, LinearLayout vBot,
      ConstraintLayout vBot1, LinearLayout vBtnPay, ConstraintLayout vCoupon,
      ConstraintLayout vPayAli, ConstraintLayout vPayType, ConstraintLayout vPayWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvCoupon = tvCoupon;
    this.tvPayType = tvPayType;
    this.tvRecord = tvRecord;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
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
   * The subclass stores the listener and schedules a rebind that installs it on the clickable
   * views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static BambooBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout params. With attachToRoot true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BambooBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout ID makes the runtime create the binding generated for bamboo_buy_layout.
    return ViewDataBinding.<BambooBuyLayoutBinding>inflateInternal(inflater, R.layout.bamboo_buy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BambooBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BambooBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<BambooBuyLayoutBinding>inflateInternal(inflater, R.layout.bamboo_buy_layout, null, false, component);
  }

  public static BambooBuyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BambooBuyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bamboo_buy_layout, because the cast assumes the runtime returned
    // this layout's binding.
    return (BambooBuyLayoutBinding)bind(component, view, R.layout.bamboo_buy_layout);
  }
}
