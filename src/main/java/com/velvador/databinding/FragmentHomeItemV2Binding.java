/*
 * Declares typed view references for the fragment_home_item_v2 layout: a banner pager, a
 * swipe-refresh container, a nested scroll view, two text views, a recycler view and an image
 * view, each held in a final field. Callers get an instance from a static inflate overload, which
 * inflates R.layout.fragment_home_item_v2, or from bind, which wraps a view that was already
 * inflated. The overloads without a component pass DataBindingUtil's default component on to the
 * component-taking ones. A subclass creates the object and supplies every view through the
 * protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentHomeItemV2Binding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager homeBanner;

  @NonNull
  public final SwipeRefreshLayout homeRefresh;

  @NonNull
  public final NestedScrollView homeScroll;

  @NonNull
  public final TextView homeTips;

  @NonNull
  public final TextView homeTipsClick;

  @NonNull
  public final RecyclerView homeUnit;

  @NonNull
  public final ImageView homeUp;

  /**
   * The seven views arrive in alphabetical field order and each is stored once in a final field,
   * so callers may keep the references; _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  protected FragmentHomeItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager homeBanner, SwipeRefreshLayout homeRefresh, NestedScrollView homeScroll,
      TextView homeTips, TextView homeTipsClick, RecyclerView homeUnit, ImageView homeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
    this.homeRefresh = homeRefresh;
    this.homeScroll = homeScroll;
    this.homeTips = homeTips;
    this.homeTipsClick = homeTipsClick;
    this.homeUnit = homeUnit;
    this.homeUp = homeUp;
  }

  @NonNull
  public static FragmentHomeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeItemV2Binding>inflateInternal(inflater, R.layout.fragment_home_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentHomeItemV2Binding>inflateInternal(inflater, R.layout.fragment_home_item_v2, null, false, component);
  }

  public static FragmentHomeItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the cast narrows the
    // returned ViewDataBinding.
    return (FragmentHomeItemV2Binding)bind(component, view, R.layout.fragment_home_item_v2);
  }
}
