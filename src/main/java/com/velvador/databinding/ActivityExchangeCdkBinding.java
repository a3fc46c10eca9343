/*
 * Declares the binding type for activity_exchange_cdk, with final fields for btnSubmit, edKey,
 * toolbar and tvTips, a bindable click listener, and inflate and bind factories keyed by
 * R.layout.activity_exchange_cdk. The subclass's setClick stores the listener in mClick, and
 * getClick reads it back. The subclass decides which views receive it when it executes its
 * bindings. Factory overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the ones that take one.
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
 * Data binding class for activity_exchange_cdk with its bindable click.
 */
public abstract class ActivityExchangeCdkBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final EditText edKey;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityExchangeCdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnSubmit, EditText edKey, Toolbar toolbar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edKey = edKey;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  /**
   * Abstract because storing the value must also set the subclass's dirty bit and schedule a
   * rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value given to setClick, which may not be on any view yet if the pending
    // rebind has not run.
    return mClick;
  }

  @NonNull
  public static ActivityExchangeCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen in one call, so the returned binding's root is the
    // freshly inflated tree.
    return ViewDataBinding.<ActivityExchangeCdkBinding>inflateInternal(inflater, R.layout.activity_exchange_cdk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeCdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeCdkBinding>inflateInternal(inflater, R.layout.activity_exchange_cdk, null, false, component);
  }

  public static ActivityExchangeCdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeCdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeCdkBinding)bind(component, view, R.layout.activity_exchange_cdk);
  }
}
