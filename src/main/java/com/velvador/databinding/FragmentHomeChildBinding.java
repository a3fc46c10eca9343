/*
 * Binding for the fragment_home_child layout. It holds final references to that layout's views: a
 * banner pager with its indicator, a refresh layout around a nested scroll view, two scrolling
 * text views, and several sections that each pair header views with a RecyclerView. It also holds
 * one bindable click listener. The static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or the protected bind, each given R.layout.fragment_home_child.
 * Those paths build the concrete subclass, which fills every field through the constructor and
 * implements setClick to store the listener and schedule a rebind.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;
import com.velvador.view.scolltextview.ScollTextView;
import com.velvador.view.scolltextview.ScollTextView2;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Abstract so that instances come only from the factories below. Field names mirror the layout's
 * view ids, and callers use the fields directly instead of calling findViewById.
 */
public abstract class FragmentHomeChildBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor. The annotation is the
   * contract callers rely on to skip null checks.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipBg2;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBd;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvCateData;

  @NonNull
  public final RecyclerView rvJd;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvMf;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final RecyclerView rvZj;

  /**
   * The notice and search fields use two different custom scrolling text types. Code that
   * configures them must use the API of each one's own class.
   */
  @NonNull
  public final ScollTextView scNotice;

  @NonNull
  public final ScollTextView2 scSearch;

  @NonNull
  public final TextView tvBd1;

  @NonNull
  public final SuperTextView tvCateMore;

  @NonNull
  public final TextView tvCnxh;

  @NonNull
  public final TextView tvDfb;

  @NonNull
  public final TextView tvJdDesc;

  @NonNull
  public final SuperTextView tvJdMore;

  @NonNull
  public final TextView tvJdjj;

  /**
   * The field name starts with tv, but its declared type is ImageView, so it cannot be cast or
   * used as a TextView.
   */
  @NonNull
  public final ImageView tvLikeMore;

  @NonNull
  public final TextView tvMfDesc;

  @NonNull
  public final SuperTextView tvMfMore;

  @NonNull
  public final TextView tvRbb;

  @NonNull
  public final SuperTextView tvSearch;

  @NonNull
  public final TextView tvTodayDesc;

  @NonNull
  public final SuperTextView tvTodayMore;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final SuperTextView tvVipMore;

  @NonNull
  public final TextView tvZjDesc;

  @NonNull
  public final SuperTextView tvZjMore;

  @NonNull
  public final TextView tvZjgx;

  @NonNull
  public final ConstraintLayout vBanner;

  @NonNull
  public final ConstraintLayout vBd;

  @NonNull
  public final ConstraintLayout vCate;

  @NonNull
  public final ConstraintLayout vCateL;

  @NonNull
  public final ConstraintLayout vJd;

  @NonNull
  public final LinearLayout vJdL;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final LinearLayout vLikeL;

  @NonNull
  public final ConstraintLayout vMf;

  @NonNull
  public final LinearLayout vMfL;

  @NonNull
  public final ConstraintLayout vNotice;

  @NonNull
  public final ConstraintLayout vSearch;

  @NonNull
  public final LinearLayout vService;

  @NonNull
  public final LinearLayout vService2;

  @NonNull
  public final LinearLayout vTab;

  @NonNull
  public final ConstraintLayout vToday;

  @NonNull
  public final LinearLayout vTodayL;

  @NonNull
  public final ConstraintLayout vVip;

  @NonNull
  public final LinearLayout vVipL;

  @NonNull
  public final ConstraintLayout vZj;

  @NonNull
  public final LinearLayout vZjL;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments are assigned to the fields in declaration order, so a caller must pass views in
   * exactly this order. Swapping two views of the same type would compile but wire the wrong view
   * to a field.
   */
  protected FragmentHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, IndicatorView indicatorView, ImageView ivLeft, ImageView ivRight,
      ImageView ivVipBg, ImageView ivVipBg2, NestedScrollView nestScroll,
      SmartRefreshLayout refresh, RecyclerView rvBd, RecyclerView rvCate, RecyclerView rvCateData,
      RecyclerView rvJd, RecyclerView rvLike, RecyclerView rvMf, RecyclerView rvToday,
      RecyclerView rvVip, RecyclerView rvZj, ScollTextView scNotice, ScollTextView2 scSearch,
      TextView tvBd1, SuperTextView tvCateMore, TextView tvCnxh, TextView tvDfb,
      TextView tvJdDesc, SuperTextView tvJdMore, TextView tvJdjj, ImageView tvLikeMore,
      TextView tvMfDesc, SuperTextView tvMfMore, TextView tvRbb, SuperTextView tvSearch,
      TextView tvTodayDesc, SuperTextView tvTodayMore, TextView tvVipDesc, SuperTextView tvVipMore,
      TextView tvZjDesc, SuperTextView tvZjMore, TextView tvZjgx, ConstraintLayout vBanner,
      ConstraintLayout vBd, ConstraintLayout vCate, ConstraintLayout vCateL, ConstraintLayout vJd,
      LinearLayout vJdL, ConstraintLayout vLike, LinearLayout vLikeL, ConstraintLayout vMf,
      LinearLayout vMfL, ConstraintLayout vNotice, ConstraintLayout vSearch, LinearLayout vService,
      LinearLayout vService2, LinearLayout vTab, ConstraintLayout vToday, LinearLayout vTodayL,
      ConstraintLayout vVip, LinearLayout vVipL, ConstraintLayout vZj, LinearLayout vZjL) {
    // _localFieldCount is how many observable fields the binding tracks, and the shown subclass
    // passes 0. _root becomes the binding's root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivVipBg = ivVipBg;
    this.ivVipBg2 = ivVipBg2;
    this.nestScroll = nestScroll;
    this.refresh = refresh;
    this.rvBd = rvBd;
    this.rvCate = rvCate;
    this.rvCateData = rvCateData;
    this.rvJd = rvJd;
    this.rvLike = rvLike;
    this.rvMf = rvMf;
    this.rvToday = rvToday;
    this.rvVip = rvVip;
    this.rvZj = rvZj;
    this.scNotice = scNotice;
    this.scSearch = scSearch;
    this.tvBd1 = tvBd1;
    this.tvCateMore = tvCateMore;
    this.tvCnxh = tvCnxh;
    this.tvDfb = tvDfb;
    this.tvJdDesc = tvJdDesc;
    this.tvJdMore = tvJdMore;
    this.tvJdjj = tvJdjj;
    this.tvLikeMore = tvLikeMore;
    this.tvMfDesc = tvMfDesc;
    this.tvMfMore = tvMfMore;
    this.tvRbb = tvRbb;
    this.tvSearch = tvSearch;
    this.tvTodayDesc = tvTodayDesc;
    this.tvTodayMore = tvTodayMore;
    this.tvVipDesc = tvVipDesc;
    this.tvVipMore = tvVipMore;
    this.tvZjDesc = tvZjDesc;
    this.tvZjMore = tvZjMore;
    this.tvZjgx = tvZjgx;
    this.vBanner = vBanner;
    this.vBd = vBd;
    this.vCate = vCate;
    this.vCateL = vCateL;
    this.vJd = vJd;
    this.vJdL = vJdL;
    this.vLike = vLike;
    this.vLikeL = vLikeL;
    this.vMf = vMf;
    this.vMfL = vMfL;
    this.vNotice = vNotice;
    this.vSearch = vSearch;
    this.vService = vService;
    this.vService2 = vService2;
    this.vTab = vTab;
    this.vToday = vToday;
    this.vTodayL = vTodayL;
    this.vVip = vVip;
    this.vVipL = vVipL;
    this.vZj = vZj;
    this.vZjL = vZjL;
  }

  /**
   * Implementations must store the listener in mClick and mark the binding dirty, so that the next
   * binding pass attaches it to the clickable views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever was last passed to setClick. That is null until a listener is set, or after
   * null is passed.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The usual entry point when a parent is known. It delegates to the deprecated overload with the
   * default binding component, so both take the same inflation path.
   */
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout id. When attachToRoot is true the new views are added to root; otherwise
   * root is used only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the result is not attached
   * to anything. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot are fixed here, which is why this overload takes no
    // parent arguments.
    return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home_child, for example by the platform. It uses the
   * default component, like the no-component inflate overloads.
   */
  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for the given layout id. The
    // cast narrows it to this type.
    return (FragmentHomeChildBinding)bind(component, view, R.layout.fragment_home_child);
  }
}
