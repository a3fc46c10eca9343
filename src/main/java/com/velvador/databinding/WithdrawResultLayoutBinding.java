/*
 * Declares the binding type for the withdraw result layout, withdraw_result_layout. It holds the
 * toolbar, the status and detail TextViews, and the detail and remark LinearLayouts in public
 * final fields. The subclass constructor supplies the views, and this class only stores them.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and the ones
 * without a parent inflate detached. bind wraps an existing view of that layout, using the default
 * component unless one is passed.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

/**
 * Data binding class for withdraw_result_layout.
 */
public abstract class WithdrawResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vDetail;

  @NonNull
  public final LinearLayout vRemark;

  /**
   * Eight parameters are TextViews and two are LinearLayouts, so two swapped arguments of the same
   * type still compile; the caller's order alone decides each field.
   */
  protected WithdrawResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tv1, TextView tv2, TextView tvAmount, TextView tvBankName,
      TextView tvRemark, TextView tvStatus, TextView tvTime, LinearLayout vDetail,
      LinearLayout vRemark) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vDetail = vDetail;
    this.vRemark = vRemark;
  }

  @NonNull
  public static WithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<WithdrawResultLayoutBinding>inflateInternal(inflater, R.layout.withdraw_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<WithdrawResultLayoutBinding>inflateInternal(inflater, R.layout.withdraw_result_layout, null, false, component);
  }

  public static WithdrawResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of withdraw_result_layout.
    return (WithdrawResultLayoutBinding)bind(component, view, R.layout.withdraw_result_layout);
  }
}
