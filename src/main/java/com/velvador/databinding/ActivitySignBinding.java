/*
 * Holds references to the twelve id'd views of layout activity_sign, among them two RecyclerViews
 * inside a NestedScrollView, several TextViews, btnBuy and ivShare, plus a bindable click
 * listener. The static inflate and bind methods resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_sign and return the concrete subclass. That subclass implements setClick
 * and copies the one listener onto btnBuy, ivShare, tvJf1 and tvMore on each rebind; the other
 * views are exposed only for callers to set up themselves.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

/**
 * Data binding class for activity_sign with its bindable click.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnBuy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvJf1;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Listener last given to setClick; getClick returns it, and the rebind shares it among the four
   * clickable views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already found by the subclass, in this parameter order, which differs from
   * their slot order in the view array; _localFieldCount is the number of tracked observable
   * fields.
   */
  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnBuy, ImageView ivShare, NestedScrollView nestScroll, RecyclerView rvRecord,
      RecyclerView rvSign, Toolbar toolbar, TextView tvDate, TextView tvDay, TextView tvJf,
      TextView tvJf1, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivShare = ivShare;
    this.nestScroll = nestScroll;
    this.rvRecord = rvRecord;
    this.rvSign = rvSign;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvJf = tvJf;
    this.tvJf1 = tvJf1;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds the factory to R.layout.activity_sign; the result is cast to this type, so the layout
    // and class must match.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree, so no parent layout params are generated
    // for the root.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_sign tree; the layout id picks which binding class is built.
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}
