/*
 * Declares the view fields for the drama_bd_fregment_layout layout: three image and text pairs, a
 * SmartRefreshLayout and a RecyclerView. It also declares the static factories that inflate or
 * bind that layout. All inflate overloads reach inflateInternal with the same layout id, and all
 * bind overloads reach ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.velvador.R;

public abstract class DramaBdFregmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Views arrive in alphabetical field order rather than layout order; the subclass picks the
   * right slot for each. They are stored once and never reassigned.
   */
  protected DramaBdFregmentLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivOne, ImageView ivThree, ImageView ivTwo,
      SmartRefreshLayout refresh, RecyclerView rvList, TextView tvOne, TextView tvThree,
      TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static DramaBdFregmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaBdFregmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only provides layout
    // params.
    return ViewDataBinding.<DramaBdFregmentLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_fregment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaBdFregmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaBdFregmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view whose root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<DramaBdFregmentLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_fregment_layout, null, false, component);
  }

  public static DramaBdFregmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaBdFregmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of drama_bd_fregment_layout.
    return (DramaBdFregmentLayoutBinding)bind(component, view, R.layout.drama_bd_fregment_layout);
  }
}
