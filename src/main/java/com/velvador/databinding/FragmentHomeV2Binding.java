/*
 * Holds typed references to the eleven views of the fragment_home_v2 layout: an app bar, a
 * coordinator layout, a view pager with its tab layout, a frame, a linear layout, the app's own
 * SearchView and four image views. The static inflate overloads build the layout from
 * R.layout.fragment_home_v2, while bind attaches to a view that was inflated elsewhere. The
 * overloads without a component forward DataBindingUtil's default component. Only a subclass can
 * create an instance, passing every view through the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.view.SearchView;

public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final ImageView homeCheckIn;

  @NonNull
  public final FrameLayout homeFixed;

  @NonNull
  public final LinearLayout homeHide;

  @NonNull
  public final CoordinatorLayout homeMain;

  @NonNull
  public final ImageView homeMessage;

  @NonNull
  public final ImageView homeMessageDot;

  @NonNull
  public final ViewPager homePage;

  /**
   * This is com.velvador.view.SearchView from the app, not the platform search widget.
   */
  @NonNull
  public final SearchView homeSearch;

  @NonNull
  public final ImageView homeSeeking;

  @NonNull
  public final TabLayout homeTab;

  /**
   * The views arrive in alphabetical field order rather than tree order, and each is stored once
   * in a final field.
   */
  protected FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout homeAppbar, ImageView homeCheckIn, FrameLayout homeFixed,
      LinearLayout homeHide, CoordinatorLayout homeMain, ImageView homeMessage,
      ImageView homeMessageDot, ViewPager homePage, SearchView homeSearch, ImageView homeSeeking,
      TabLayout homeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppbar = homeAppbar;
    this.homeCheckIn = homeCheckIn;
    this.homeFixed = homeFixed;
    this.homeHide = homeHide;
    this.homeMain = homeMain;
    this.homeMessage = homeMessage;
    this.homeMessageDot = homeMessageDot;
    this.homePage = homePage;
    this.homeSearch = homeSearch;
    this.homeSeeking = homeSeeking;
    this.homeTab = homeTab;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root still provides layout parameters for the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
  }

  public static FragmentHomeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for view; the result is cast because it
    // comes back as ViewDataBinding.
    return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
  }
}
