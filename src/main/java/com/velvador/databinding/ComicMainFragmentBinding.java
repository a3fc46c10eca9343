/*
 * Gives typed access to the six views of comic_main_fragment and has no bindable variables. The
 * static inflate and bind methods hand the layout resource and a binding component to
 * ViewDataBinding and cast the result back. The protected constructor only assigns views that a
 * subclass has already found, in the order of its parameters.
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
 * Data binding class for comic_main_fragment.
 */
public abstract class ComicMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager comicBanner;

  @NonNull
  public final IndicatorView comicIndicator;

  @NonNull
  public final LinearLayout comicModule;

  @NonNull
  public final NestedScrollView comicScroll;

  @NonNull
  public final LinearLayout comicSvip;

  /**
   * The concrete subclass fills this from slot 0, the layout's root view, so it is the same object
   * the binding treats as its root.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Parameters are alphabetical by field name. comicModule and comicSvip are both LinearLayout, so
   * swapping them compiles but binds the wrong view.
   */
  protected ComicMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager comicBanner, IndicatorView comicIndicator, LinearLayout comicModule, NestedScrollView comicScroll, LinearLayout comicSvip, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicBanner = comicBanner;
    this.comicIndicator = comicIndicator;
    this.comicModule = comicModule;
    this.comicScroll = comicScroll;
    this.comicSvip = comicSvip;
    this.refresh = refresh;
  }

  @NonNull
  public static ComicMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicMainFragmentBinding>inflateInternal(inflater, R.layout.comic_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ComicMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached and the caller must attach
    // it.
    return ViewDataBinding.<ComicMainFragmentBinding>inflateInternal(inflater, R.layout.comic_main_fragment, null, false, component);
  }

  public static ComicMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of comic_main_fragment for the cast to hold.
    return (ComicMainFragmentBinding)bind(component, view, R.layout.comic_main_fragment);
  }
}
