/*
 * Holds typed, final references to the seven views of the adapter_member_goods layout, plus static
 * factories to create or wrap it. The view set mirrors AdapterMemberCoinBinding field for field,
 * with a goods prefix and its own layout id. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one. Overloads without
 * a component forward DataBindingUtil.getDefaultComponent(). The constructor sets every field
 * once.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.util.CountdownView;

public abstract class AdapterMemberGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodsBlock;

  @NonNull
  public final FrameLayout goodsMain;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Typed as com.velvador.util.CountdownView, so the layout must declare that class at this view
   * for a cast into this field to succeed.
   */
  @NonNull
  public final CountdownView goodsRebate;

  @NonNull
  public final TextView goodsTips;

  /**
   * One of four TextView fields, with goodsName, goodsPrice and goodsTips, so mixing up their
   * constructor arguments would compile without error.
   */
  @NonNull
  public final TextView goodsUnderline;

  /**
   * Views arrive in alphabetical field order, from goodsBlock to goodsUnderline; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected AdapterMemberGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goodsBlock, FrameLayout goodsMain, TextView goodsName, TextView goodsPrice,
      CountdownView goodsRebate, TextView goodsTips, TextView goodsUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsBlock = goodsBlock;
    this.goodsMain = goodsMain;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsRebate = goodsRebate;
    this.goodsTips = goodsTips;
    this.goodsUnderline = goodsUnderline;
  }

  @NonNull
  public static AdapterMemberGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMemberGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload taking a parent; root may be null, and attachToRoot decides whether the
    // tree is added to it.
    return ViewDataBinding.<AdapterMemberGoodsBinding>inflateInternal(inflater, R.layout.adapter_member_goods, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMemberGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMemberGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller gets a detached root to add itself.
    return ViewDataBinding.<AdapterMemberGoodsBinding>inflateInternal(inflater, R.layout.adapter_member_goods, null, false, component);
  }

  public static AdapterMemberGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMemberGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.adapter_member_goods, so view should
    // be the root of that layout.
    return (AdapterMemberGoodsBinding)bind(component, view, R.layout.adapter_member_goods);
  }
}
