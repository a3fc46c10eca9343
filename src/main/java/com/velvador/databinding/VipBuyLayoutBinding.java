/*
 * Gives typed access to the views of the vip_buy_layout resource and holds one bindable click
 * listener. Every static inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with R.layout.vip_buy_layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass
 * has already looked up. setClick is abstract, so the subclass decides which view receives the
 * listener and when it is applied.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.R;

public abstract class VipBuyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indicatorRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ConstraintLayout vTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the listener last passed to setClick, and getClick returns it unchanged; it stays null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The six views are taken in this parameter
   * order, so a subclass must cast each lookup slot to the matching type.
   */
  protected VipBuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView indicatorRv, ImageView ivBack, ImageView ivTop, TextView tvRecord,
      ConstraintLayout vTop, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorRv = indicatorRv;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.tvRecord = tvRecord;
    this.vTop = vTop;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VipBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root at most
    // supplies layout parameters.
    return ViewDataBinding.<VipBuyLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VipBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<VipBuyLayoutBinding>inflateInternal(inflater, R.layout.vip_buy_layout, null, false, component);
  }

  @NonNull
  public static VipBuyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBuyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of vip_buy_layout and casts the result to this type.
    return (VipBuyLayoutBinding)bind(component, view, R.layout.vip_buy_layout);
  }
}
