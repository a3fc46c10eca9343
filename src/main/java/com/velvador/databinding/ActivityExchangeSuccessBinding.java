/*
 * Declares the binding type for activity_exchange_success, with final fields toolbar, tvCancel,
 * tvCount, tvCount1 and tvSure plus a bindable click listener. The subclass stores the listener
 * through the abstract setClick, and getClick reads it back. inflate creates the views from
 * R.layout.activity_exchange_success, while bind wraps views already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Data binding class for activity_exchange_success with its bindable click.
 */
public abstract class ActivityExchangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final SuperTextView tvSure;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The order here follows the field names, not the slots, and the subclass maps bindings[3], [1],
   * [4], [5] and [2] onto these positions.
   */
  protected ActivityExchangeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, SuperTextView tvCancel, TextView tvCount,
      TextView tvCount1, SuperTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvSure = tvSure;
  }

  /**
   * Implementations store the value in mClick so that getClick and the next binding pass both see
   * it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Reports what was last set, which the views may not reflect until the pending rebind has run.
    return mClick;
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_exchange_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, and its layout parameters from the XML are not
    // applied.
    return ViewDataBinding.<ActivityExchangeSuccessBinding>inflateInternal(inflater, R.layout.activity_exchange_success, null, false, component);
  }

  public static ActivityExchangeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_exchange_success for the cast to this type to hold.
    return (ActivityExchangeSuccessBinding)bind(component, view, R.layout.activity_exchange_success);
  }
}
