/*
 * Gives typed access to six views of the in_main_fragment layout and offers the static ways to get
 * a binding for it. The views are a banner pager and its indicator, two LinearLayouts, a
 * NestedScrollView and a SmartRefreshLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.in_main_fragment. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id, and the forms without a component fill in
 * DataBindingUtil's default.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Data binding class for in_main_fragment.
 */
public abstract class InMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager novelBanner;

  @NonNull
  public final IndicatorView novelIndicator;

  @NonNull
  public final LinearLayout novelModule;

  @NonNull
  public final NestedScrollView novelScroll;

  @NonNull
  public final LinearLayout novelSvip;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected InMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager novelBanner, IndicatorView novelIndicator, LinearLayout novelModule, NestedScrollView novelScroll, LinearLayout novelSvip, SmartRefreshLayout refresh) {
    // The view fields are final and set once here, from the views a subclass has already pulled
    // out of the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.novelBanner = novelBanner;
    this.novelIndicator = novelIndicator;
    this.novelModule = novelModule;
    this.novelScroll = novelScroll;
    this.novelSvip = novelSvip;
    this.refresh = refresh;
  }

  @NonNull
  public static InMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps this overload in step with whatever component
    // DataBindingUtil has installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<InMainFragmentBinding>inflateInternal(inflater, R.layout.in_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<InMainFragmentBinding>inflateInternal(inflater, R.layout.in_main_fragment, null, false, component);
  }

  public static InMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from in_main_fragment; the cast assumes the binding found for that
    // layout is of this type.
    return (InMainFragmentBinding)bind(component, view, R.layout.in_main_fragment);
  }
}
