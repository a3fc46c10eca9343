/*
 * Exposes the pre-order popup's views as public typed fields and offers static ways to get a
 * binding: inflate creates the pre_order_popup tree, and bind wraps a view already inflated from
 * it. The concrete subclass fills the fields once through the protected constructor. The overloads
 * without a component argument forward to the component-taking ones, passing DataBindingUtil's
 * default component. Callers then reach views through fields such as orderBuy or submit instead of
 * looking them up by id.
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

public abstract class PreOrderPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final LinearLayout orderBuy;

  @NonNull
  public final LinearLayout orderSuccess;

  @NonNull
  public final TextView orderSuccessStatus;

  @NonNull
  public final TextView orderSuccessText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView times;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored once, and the fields never change afterwards.
   */
  protected PreOrderPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView money, TextView name, TextView order, LinearLayout orderBuy,
      LinearLayout orderSuccess, TextView orderSuccessStatus, TextView orderSuccessText,
      TextView submit, TextView times) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.name = name;
    this.order = order;
    this.orderBuy = orderBuy;
    this.orderSuccess = orderSuccess;
    this.orderSuccessStatus = orderSuccessStatus;
    this.orderSuccessText = orderSuccessText;
    this.submit = submit;
    this.times = times;
  }

  @NonNull
  public static PreOrderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreOrderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pre_order_popup under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<PreOrderPopupBinding>inflateInternal(inflater, R.layout.pre_order_popup, root, attachToRoot, component);
  }

  @NonNull
  public static PreOrderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreOrderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<PreOrderPopupBinding>inflateInternal(inflater, R.layout.pre_order_popup, null, false, component);
  }

  public static PreOrderPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreOrderPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a pre_order_popup tree, because bind picks the
    // binding class by that layout id.
    return (PreOrderPopupBinding)bind(component, view, R.layout.pre_order_popup);
  }
}
