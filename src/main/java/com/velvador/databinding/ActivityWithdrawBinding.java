/*
 * Abstract binding for the withdraw form layout. It exposes the submit button, five EditTexts, a
 * toolbar and three TextViews, and holds one bindable click listener. The subclass implements
 * setClick to store the listener and push it to views. getClick returns whatever was stored last.
 * The static factories inflate or bind R.layout.activity_withdraw through ViewDataBinding helpers,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Data binding class for activity_withdraw with its bindable click.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edBankName;

  @NonNull
  public final EditText edBankNo;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  /**
   * Written only by the subclass's setClick. It stays null until a listener is set, and getClick
   * returns null in that case.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnSubmit, EditText edAmount, EditText edBankName, EditText edBankNo,
      EditText edCode, EditText edName, Toolbar toolbar, TextView tv2, TextView tvSend,
      TextView tvTips) {
    // Stores the ten views after super. Each comes already cast from a slot in the subclass's
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edAmount = edAmount;
    this.edBankName = edBankName;
    this.edBankNo = edBankNo;
    this.edCode = edCode;
    this.edName = edName;
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
  }

  /**
   * Abstract so the subclass can mark the click flag and request a rebind along with storing the
   * field.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, not the wrapper installed on the views.
    return mClick;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent and lets the helper build the binding for this
    // layout id.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by this layout id and casts it to this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
