/*
 * Gives typed access to the pay channel item layout: a LinearLayout root with an icon, a title and
 * a CheckBox. Static methods inflate or bind that layout. The short overloads insert
 * DataBindingUtil.getDefaultComponent() and forward, ending in inflateInternal or the base bind
 * lookup with R.layout.adapter_goods_pay_channel. AdapterGoodsPayChannelBindingImpl finds the
 * views and passes them in.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterGoodsPayChannelBinding extends ViewDataBinding {
  /**
   * Kept as a CheckBox, so its checked state can be read or set without a cast.
   */
  @NonNull
  public final CheckBox goodsCheck;

  @NonNull
  public final ImageView goodsIcon;

  /**
   * goodsMain is the root of the layout.
   */
  @NonNull
  public final LinearLayout goodsMain;

  @NonNull
  public final TextView goodsTitle;


  /**
   * Parameter order is alphabetical by field name, independent of the slot numbers the subclass
   * uses.
   */
  protected AdapterGoodsPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox goodsCheck,
      ImageView goodsIcon,
      LinearLayout goodsMain,
      TextView goodsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCheck = goodsCheck;
    this.goodsIcon = goodsIcon;
    this.goodsMain = goodsMain;
    this.goodsTitle = goodsTitle;
  }

  @NonNull
  public static AdapterGoodsPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root now. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGoodsPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGoodsPayChannelBinding>inflateInternal(inflater, R.layout.adapter_goods_pay_channel, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGoodsPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGoodsPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so there are no container layout parameters and no attachment.
    return ViewDataBinding.<AdapterGoodsPayChannelBinding>inflateInternal(inflater, R.layout.adapter_goods_pay_channel, null, false, component);
  }

  public static AdapterGoodsPayChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGoodsPayChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.adapter_goods_pay_channel, so view should be that layout's root.
    return (AdapterGoodsPayChannelBinding)bind(component, view, R.layout.adapter_goods_pay_channel);
  }
}
