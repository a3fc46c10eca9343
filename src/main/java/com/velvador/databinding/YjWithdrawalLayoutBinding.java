/*
 * Declares the binding type for the withdrawal layout, yj_withdrawal_layout. It holds the toolbar,
 * the SuperTextView buttons, the tips icon and the count TextViews as public final fields, plus
 * one bindable click listener. The subclass constructor supplies the thirteen views, setClick is
 * implemented by the subclass, and getClick returns the stored listener. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with that layout id, and those without a parent inflate
 * detached. bind wraps an existing view of this layout, using the default component unless one is
 * given.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Data binding class for yj_withdrawal_layout with its bindable click.
 */
public abstract class YjWithdrawalLayoutBinding extends ViewDataBinding {
  /**
   * btnSubmit, btnWithdrawal, tvAdd and tvSub are SuperTextView from the com.coorchice library
   * rather than plain TextView.
   */
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final SuperTextView btnWithdrawal;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final SuperTextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvDjCount;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final SuperTextView tvSub;

  @NonNull
  public final TextView tvYjCount;

  /**
   * Null until setClick runs; it is protected so the subclass can write it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Thirteen views, several sharing the TextView or SuperTextView type, means a swapped argument
   * still compiles; the caller's order alone decides each field.
   */
  protected YjWithdrawalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnSubmit, SuperTextView btnWithdrawal, ImageView ivTips, Toolbar toolbar,
      TextView tv6, TextView tv7, SuperTextView tvAdd, TextView tvCount, TextView tvCount1,
      TextView tvDjCount, TextView tvRecord, SuperTextView tvSub, TextView tvYjCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnWithdrawal = btnWithdrawal;
    this.ivTips = ivTips;
    this.toolbar = toolbar;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvDjCount = tvDjCount;
    this.tvRecord = tvRecord;
    this.tvSub = tvSub;
    this.tvYjCount = tvYjCount;
  }

  /**
   * Abstract here; the subclass decides how the listener is stored and whether views are rebound.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null if no listener was set.
    return mClick;
  }

  @NonNull
  public static YjWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YjWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<YjWithdrawalLayoutBinding>inflateInternal(inflater, R.layout.yj_withdrawal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static YjWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YjWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<YjWithdrawalLayoutBinding>inflateInternal(inflater, R.layout.yj_withdrawal_layout, null, false, component);
  }

  public static YjWithdrawalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YjWithdrawalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of yj_withdrawal_layout; the inherited bind resolves the
    // binding class from that layout id.
    return (YjWithdrawalLayoutBinding)bind(component, view, R.layout.yj_withdrawal_layout);
  }
}
