/*
 * Abstract binding for the shop main layout. It exposes a banner pager with its indicator, a share
 * image, a nested scroll view, a refresh layout, a RecyclerView, a toolbar and three TextViews,
 * and holds one bindable click listener. A subclass implements setClick to store the listener and
 * schedule its binding. getClick returns the stored value. The static factories inflate or bind
 * R.layout.activity_x_shop_main through ViewDataBinding helpers, and overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Data binding class for activity_x_shop_main with its bindable click.
 */
public abstract class ActivityXShopMainBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZdCount;

  /**
   * Null until the subclass's setClick stores a listener. Reads through getClick return it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityXShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, IndicatorView indicatorView, ImageView ivShare,
      NestedScrollView nestScroll, SmartRefreshLayout refresh, RecyclerView rvList, Toolbar toolbar,
      TextView tvOrder, TextView tvTitle, TextView tvZdCount) {
    // Super takes the root and field count, then the ten views are stored in parameter order as
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.ivShare = ivShare;
    this.nestScroll = nestScroll;
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
    this.tvZdCount = tvZdCount;
  }

  /**
   * Abstract so the subclass can pair storing the field with dirty-flag marking and a rebind
   * request.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, or null if none has been set.
    return mClick;
  }

  @NonNull
  public static ActivityXShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent and lets the helper create the binding registered for this
    // layout id.
    return ViewDataBinding.<ActivityXShopMainBinding>inflateInternal(inflater, R.layout.activity_x_shop_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityXShopMainBinding>inflateInternal(inflater, R.layout.activity_x_shop_main, null, false, component);
  }

  public static ActivityXShopMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXShopMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (ActivityXShopMainBinding)bind(component, view, R.layout.activity_x_shop_main);
  }
}
