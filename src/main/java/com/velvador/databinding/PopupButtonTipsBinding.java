/*
 * Declares the four text view fields of the popup_button_tips data-binding layout and the static
 * factories that create its binding. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.popup_button_tips, and the bind overloads reach ViewDataBinding.bind, so the
 * library constructs the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that a
 * subclass has already found.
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

public abstract class PopupButtonTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLeft;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final TextView buttonTips;

  @NonNull
  public final TextView buttonTitle;

  /**
   * The parameter order is left, right, tips, title, and a subclass must pass its views to match.
   */
  protected PopupButtonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLeft, TextView buttonRight, TextView buttonTips, TextView buttonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.buttonTips = buttonTips;
    this.buttonTitle = buttonTitle;
  }

  @NonNull
  public static PopupButtonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupButtonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the inflated view gets no parent and attachToRoot has no effect.
    return ViewDataBinding.<PopupButtonTipsBinding>inflateInternal(inflater, R.layout.popup_button_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupButtonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupButtonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root with no parent to supply layout params.
    return ViewDataBinding.<PopupButtonTipsBinding>inflateInternal(inflater, R.layout.popup_button_tips, null, false, component);
  }

  @NonNull
  public static PopupButtonTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupButtonTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // component is taken as Object and passed through unchanged to the library.
    return ViewDataBinding.<PopupButtonTipsBinding>bind(component, view, R.layout.popup_button_tips);
  }
}
