/*
 * Exposes the single BannerViewPager, minBanner, of the unit_banner_min resource and the static
 * ways to create or attach a binding for it. Each inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.unit_banner_min, and the overloads without a
 * component argument add DataBindingUtil's default.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class UnitBannerMinBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager minBanner;

  /**
   * A subclass calls this after locating the banner. The reference is stored once and is final.
   */
  protected UnitBannerMinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager minBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minBanner = minBanner;
  }

  @NonNull
  public static UnitBannerMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the banner tree joins root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitBannerMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnitBannerMinBinding>inflateInternal(inflater, R.layout.unit_banner_min, root, attachToRoot, component);
  }

  @NonNull
  public static UnitBannerMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitBannerMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<UnitBannerMinBinding>inflateInternal(inflater, R.layout.unit_banner_min, null, false, component);
  }

  public static UnitBannerMinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitBannerMinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a unit_banner_min tree.
    return (UnitBannerMinBinding)bind(component, view, R.layout.unit_banner_min);
  }
}
