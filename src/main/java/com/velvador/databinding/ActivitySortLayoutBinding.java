/*
 * Holds references to the twelve id'd views of layout activity_sort_layout: five RecyclerViews, a
 * SmartRefreshLayout, a ScollTextView2, a toolbar, two ImageViews and two ConstraintLayouts, plus
 * a bindable click listener. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_sort_layout and return the
 * concrete subclass. That subclass implements setClick and puts the listener on ivSearch, v1 and
 * v2 only; everything else, ivArrow included, is left to callers.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.velvador.R;
import com.velvador.view.scolltextview.ScollTextView2;

/**
 * Abstract base for activity_sort_layout; its view fields are final and set once in the
 * constructor.
 */
public abstract class ActivitySortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAz;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final RecyclerView rvState1;

  @NonNull
  public final ScollTextView2 scSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final ConstraintLayout v2;

  /**
   * Listener last given to setClick; getClick returns it, and each rebind shares it among
   * ivSearch, v1 and v2.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives views already found by the subclass in this parameter order, which is not their slot
   * order; _localFieldCount counts tracked observable fields.
   */
  protected ActivitySortLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivArrow, ImageView ivSearch,
      SmartRefreshLayout refresh, RecyclerView rvAz, RecyclerView rvClass, RecyclerView rvList,
      RecyclerView rvState, RecyclerView rvState1, ScollTextView2 scSearch, Toolbar toolbar,
      ConstraintLayout v1, ConstraintLayout v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rvAz = rvAz;
    this.rvClass = rvClass;
    this.rvList = rvList;
    this.rvState = rvState;
    this.rvState1 = rvState1;
    this.scSearch = scSearch;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds the factory to R.layout.activity_sort_layout; the result is cast to this type, so the
    // layout and class must match.
    return ViewDataBinding.<ActivitySortLayoutBinding>inflateInternal(inflater, R.layout.activity_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree whose root gets no parent layout params.
    return ViewDataBinding.<ActivitySortLayoutBinding>inflateInternal(inflater, R.layout.activity_sort_layout, null, false, component);
  }

  public static ActivitySortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sort_layout tree, since the layout id decides which
    // binding class is built.
    return (ActivitySortLayoutBinding)bind(component, view, R.layout.activity_sort_layout);
  }
}
