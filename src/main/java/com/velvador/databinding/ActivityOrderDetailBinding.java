/*
 * Declares the order detail screen's typed view handles (twenty-three final fields), one bindable
 * click listener, and the static inflate and bind factories for activity_order_detail. The
 * factories without a component add DataBindingUtil's default component and forward to
 * ViewDataBinding with the layout ID. A concrete subclass supplies the views through the protected
 * constructor and implements setClick. setClick must store the listener in mClick so getClick
 * returns it and the binding can attach it to its clickable views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

/**
 * Data binding class for activity_order_detail with its bindable click.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyExchange;

  @NonNull
  public final TextView tvKeyL;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTel1;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final LinearLayout v2;

  @NonNull
  public final LinearLayout v3;

  @NonNull
  public final LinearLayout vPs;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters are in alphabetical order by field name, not layout order; the subclass must cast
   * each view slot to match this order exactly.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIv, Toolbar toolbar, TextView tvAName, TextView tvAddress, TextView tvCopy1,
      TextView tvCount, TextView tvId, TextView tvKey, TextView tvKeyExchange, TextView tvKeyL,
      TextView tvKf, TextView tvName, TextView tvNo, TextView tvPrice, TextView tvPrice1,
      TextView tvPs, TextView tvState, TextView tvTel, TextView tvTel1, LinearLayout v1,
      LinearLayout v2, LinearLayout v3, LinearLayout vPs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIv = itemIv;
    this.toolbar = toolbar;
    this.tvAName = tvAName;
    this.tvAddress = tvAddress;
    this.tvCopy1 = tvCopy1;
    this.tvCount = tvCount;
    this.tvId = tvId;
    this.tvKey = tvKey;
    this.tvKeyExchange = tvKeyExchange;
    this.tvKeyL = tvKeyL;
    this.tvKf = tvKf;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPs = tvPs;
    this.tvState = tvState;
    this.tvTel = tvTel;
    this.tvTel1 = tvTel1;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vPs = vPs;
  }

  /**
   * Abstract so the subclass can store the value, mark its click flag dirty and schedule a rebind.
   * Null is allowed and removes the listener from the views on the next bind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value passed to setClick, or null.
    return mClick;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding to this type; the view is expected to be the root of an
    // activity_order_detail tree.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
