/*
 * Exposes the fourteen views of the activity_confirm_order layout, among them a toolbar, an
 * address row, a phone EditText, item details, totals, add and subtract texts and a SuperTextView
 * submit button. It also holds one bindable click listener that the layout wires to several of
 * these views. The static factories inflate R.layout.activity_confirm_order or wrap an existing
 * tree. The subclass registered for that layout supplies the views and implements setClick, which
 * stores mClick and schedules the rebind that installs the listener. getClick only reads back what
 * setClick stored.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Data binding class for activity_confirm_order with its bindable click.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final EditText edTel;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final LinearLayout v4;

  @NonNull
  public final LinearLayout vAddress;

  /**
   * Stays null until setClick runs. The subclass reads it during a rebind to decide which listener
   * the clickable views receive.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameters are in alphabetical order. Many share the type TextView or LinearLayout, so
   * subclasses must pass them in exactly this order.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnSubmit, EditText edTel, ImageView itemIv, Toolbar toolbar, TextView tvAdd,
      TextView tvAddress, TextView tvAllCount, TextView tvAllPrice, TextView tvCount,
      TextView tvName, TextView tvPrice, TextView tvSub, LinearLayout v4, LinearLayout vAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edTel = edTel;
    this.itemIv = itemIv;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvAllCount = tvAllCount;
    this.tvAllPrice = tvAllPrice;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.v4 = v4;
    this.vAddress = vAddress;
  }

  /**
   * Abstract so the subclass can both store the listener and mark the binding dirty. Assigning
   * mClick alone would not update any view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the value last passed to setClick, even before the rebind has applied it to the
    // views.
    return mClick;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only provides layout parameters.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes are not applied until the caller adds the
    // view.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
