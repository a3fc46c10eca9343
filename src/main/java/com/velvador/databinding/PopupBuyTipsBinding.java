/*
 * Declares the close and member text views of the popup_buy_tips data-binding layout and the
 * static factories for its binding. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.popup_buy_tips, and the bind overloads reach ViewDataBinding.bind, so the library
 * builds the concrete subclass. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class PopupBuyTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsClose;

  @NonNull
  public final TextView tipsMember;

  /**
   * Parameters are close, then member; a subclass passes its views in that order.
   */
  protected PopupBuyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsClose, TextView tipsMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsClose = tipsClose;
    this.tipsMember = tipsMember;
  }

  @NonNull
  public static PopupBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBuyTipsBinding>inflateInternal(inflater, R.layout.popup_buy_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBuyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null root and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBuyTipsBinding>inflateInternal(inflater, R.layout.popup_buy_tips, null, false, component);
  }

  @NonNull
  public static PopupBuyTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupBuyTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this binding.
    return ViewDataBinding.<PopupBuyTipsBinding>bind(component, view, R.layout.popup_buy_tips);
  }
}
