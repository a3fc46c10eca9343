/*
 * Gives typed access to the views of vip_buy_result_layout, including a Toolbar and several
 * TextViews, and holds one bindable click listener. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.vip_buy_result_layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores views
 * that a subclass has already found. setClick is abstract, so the subclass chooses which view gets
 * the listener and when it is applied.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class VipBuyResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the last listener given to setClick, and getClick returns it unchanged; it is null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The eight views are taken in this parameter order, so a subclass must pass the right array
   * slot to each parameter.
   */
  protected VipBuyResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, Toolbar toolbar,
      TextView tv1,
      TextView tvAmount,
      TextView tvNo,
      TextView tvTime,
      TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvAmount = tvAmount;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VipBuyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBuyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root at most
    // supplies layout parameters.
    return ViewDataBinding.<VipBuyResultLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VipBuyResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBuyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and carries no parent layout parameters.
    return ViewDataBinding.<VipBuyResultLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_result_layout, null, false, component);
  }

  @NonNull
  public static VipBuyResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBuyResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of vip_buy_result_layout and casts the result to this type.
    return (VipBuyResultLayoutBinding)bind(component, view, R.layout.vip_buy_result_layout);
  }
}
