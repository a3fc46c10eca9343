/*
 * Holds non-null references to three SuperTextView views, a toolbar, three TextViews and a
 * LinearLayout of activity_wallet_main, plus the mClick listener variable. Subclasses store mClick
 * through setClick, and getClick reads it back. Instances come from the static inflate and bind
 * methods, which pass the layout id to the base helpers and use the default component when none is
 * given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

/**
 * Data binding class for activity_wallet_main with its bindable click.
 */
public abstract class ActivityWalletMainBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnExchange;

  @NonNull
  public final SuperTextView btnRecharge;

  @NonNull
  public final SuperTextView btnWithdrawal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJfCount;

  @NonNull
  public final TextView tvYjCount;

  @NonNull
  public final TextView tvZdCount;

  @NonNull
  public final LinearLayout v2;

  /**
   * Protected so the concrete class can assign it; it is null until setClick is called, and
   * getClick then returns that null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The three SuperTextViews and three TextViews share types, so arguments must follow the
   * field-name order exactly or views are swapped without a cast error.
   */
  protected ActivityWalletMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnExchange, SuperTextView btnRecharge, SuperTextView btnWithdrawal,
      Toolbar toolbar, TextView tvJfCount, TextView tvYjCount, TextView tvZdCount,
      LinearLayout v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.btnRecharge = btnRecharge;
    this.btnWithdrawal = btnWithdrawal;
    this.toolbar = toolbar;
    this.tvJfCount = tvJfCount;
    this.tvYjCount = tvYjCount;
    this.tvZdCount = tvZdCount;
    this.v2 = v2;
  }

  /**
   * The concrete class decides whether setting it also marks dirty bits and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false lets root only supply layout parameters.
    return ViewDataBinding.<ActivityWalletMainBinding>inflateInternal(inflater, R.layout.activity_wallet_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityWalletMainBinding>inflateInternal(inflater, R.layout.activity_wallet_main, null, false, component);
  }

  public static ActivityWalletMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_wallet_main, for which the base bind
    // creates this binding type.
    return (ActivityWalletMainBinding)bind(component, view, R.layout.activity_wallet_main);
  }
}
