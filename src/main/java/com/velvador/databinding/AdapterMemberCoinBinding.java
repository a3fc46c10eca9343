/*
 * Holds typed, final references to the seven views of the adapter_member_coin layout and gives
 * static factories for it. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent(), so both
 * routes use R.layout.adapter_member_coin. The fields are assigned once, in the constructor, from
 * views that AdapterMemberCoinBindingImpl has found and cast.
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

public abstract class AdapterMemberCoinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coinBlock;

  @NonNull
  public final FrameLayout coinMain;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView coinPrice;

  /**
   * A com.velvador.util.CountdownView, the app's own class; the layout must declare that class at
   * coin_rebate for the subclass cast to succeed.
   */
  @NonNull
  public final CountdownView coinRebate;

  @NonNull
  public final TextView coinTips;

  /**
   * Declared as a TextView like coinName, coinPrice and coinTips. Those four share a type, so
   * passing them to the constructor in the wrong order would still compile.
   */
  @NonNull
  public final TextView coinUnderline;

  /**
   * Views arrive in alphabetical field order, from coinBlock to coinUnderline; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected AdapterMemberCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coinBlock, FrameLayout coinMain, TextView coinName, TextView coinPrice,
      CountdownView coinRebate, TextView coinTips, TextView coinUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBlock = coinBlock;
    this.coinMain = coinMain;
    this.coinName = coinName;
    this.coinPrice = coinPrice;
    this.coinRebate = coinRebate;
    this.coinTips = coinTips;
    this.coinUnderline = coinUnderline;
  }

  @NonNull
  public static AdapterMemberCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMemberCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMemberCoinBinding>inflateInternal(inflater, R.layout.adapter_member_coin, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMemberCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMemberCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root is detached.
    return ViewDataBinding.<AdapterMemberCoinBinding>inflateInternal(inflater, R.layout.adapter_member_coin, null, false, component);
  }

  public static AdapterMemberCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMemberCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so view should be the root of
    // an adapter_member_coin tree.
    return (AdapterMemberCoinBinding)bind(component, view, R.layout.adapter_member_coin);
  }
}
