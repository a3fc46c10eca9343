/*
 * Gives typed access to every view in the layout fragment_home_child_v2_layout, plus one
 * click-listener variable for that layout. Callers get an instance through the static inflate or
 * bind methods. These pass the layout's resource id to ViewDataBinding, which builds the view tree
 * and returns a concrete subclass. That subclass's constructor hands each looked-up view to this
 * class's constructor, which stores it in a final field. The listener lives in mClick: a subclass
 * implements setClick to store it, and getClick reads it back.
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
 * The class is abstract and its constructor is protected, so code can't build it directly and must
 * use inflate or bind, which return a concrete subclass.
 */
public abstract class FragmentHomeChildV2LayoutBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null. Each is assigned exactly once in the
   * constructor, so a reference read from the binding stays the same object for the life of this
   * instance.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clEarphoneId;

  @NonNull
  public final ConstraintLayout clVipTips;

  @NonNull
  public final ConstraintLayout clWeekshotId;

  @NonNull
  public final ImageView imgEarId;

  @NonNull
  public final ImageView imgHotId;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivBd1;

  @NonNull
  public final ImageView ivDfb;

  @NonNull
  public final ImageView ivDuboId;

  /**
   * Declared as SuperTextView, not ImageView, despite its prefix, so text and SuperTextView calls
   * apply to it. The same holds for ivQuestionRed.
   */
  @NonNull
  public final SuperTextView ivDuboRed;

  @NonNull
  public final ImageView ivJujiId;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMianfei;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final SuperTextView ivQuestionRed;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipBg2;

  @NonNull
  public final ImageView ivVipHot;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final ImageView ivYouqing;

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
  public final RecyclerView rvEarId;

  @NonNull
  public final RecyclerView rvJd;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvMf;

  @NonNull
  public final RecyclerView rvPhClass;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final RecyclerView rvWeekhotId;

  @NonNull
  public final RecyclerView rvZj;

  /**
   * scNotice and scSearch have different classes, ScollTextView and ScollTextView2, so a method
   * that works on one can't be assumed on the other.
   */
  @NonNull
  public final ScollTextView scNotice;

  @NonNull
  public final ScollTextView2 scSearch;

  @NonNull
  public final TextView tvBd1;

  @NonNull
  public final SuperTextView tvBdMore;

  @NonNull
  public final SuperTextView tvCateMore;

  @NonNull
  public final TextView tvChongzhiId;

  @NonNull
  public final TextView tvCnxh;

  @NonNull
  public final TextView tvDfb;

  @NonNull
  public final TextView tvDuboId;

  @NonNull
  public final SuperTextView tvEaMore;

  @NonNull
  public final TextView tvEarId;

  @NonNull
  public final TextView tvFmId;

  @NonNull
  public final TextView tvGoVip;

  @NonNull
  public final TextView tvHomeUpdateNum;

  @NonNull
  public final TextView tvJdDesc;

  @NonNull
  public final SuperTextView tvJdMore;

  @NonNull
  public final TextView tvJdjj;

  /**
   * Unlike the other fields ending in More, which are SuperTextView, this one is an ImageView, so
   * text setters won't compile against it.
   */
  @NonNull
  public final ImageView tvLikeMore;

  @NonNull
  public final TextView tvMemberDateTips;

  @NonNull
  public final TextView tvMfDesc;

  @NonNull
  public final SuperTextView tvMfMore;

  @NonNull
  public final TextView tvQuestion;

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
  public final TextView tvWkId;

  @NonNull
  public final SuperTextView tvWkMore;

  @NonNull
  public final TextView tvYouqing;

  @NonNull
  public final TextView tvZhujuId;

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

  /**
   * This wrapper is a ConstraintLayout, while vJdL, vLikeL, vMfL, vTodayL, vVipL and vZjL are
   * LinearLayout. LayoutParams added to their children must match each parent's type.
   */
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
  public final ConstraintLayout vTab;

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

  /**
   * Stays null until a non-null listener is passed to setClick. The Bindable annotation lets data
   * binding track it as a bindable property.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters arrive in a fixed order and map one-to-one onto the fields. Adding, removing or
   * reordering a view here means changing the subclass call that supplies them, or the arguments
   * will land in the wrong fields.
   */
  protected FragmentHomeChildV2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner, ConstraintLayout clEarphoneId,
      ConstraintLayout clVipTips, ConstraintLayout clWeekshotId, ImageView imgEarId,
      ImageView imgHotId, IndicatorView indicatorView, ImageView ivBd1, ImageView ivDfb,
      ImageView ivDuboId, SuperTextView ivDuboRed, ImageView ivJujiId, ImageView ivLeft,
      ImageView ivLike, ImageView ivMianfei, ImageView ivQuestion, SuperTextView ivQuestionRed,
      ImageView ivRight, ImageView ivTop, ImageView ivVipBg, ImageView ivVipBg2, ImageView ivVipHot,
      ImageView ivVipTips, ImageView ivYouqing, NestedScrollView nestScroll, SmartRefreshLayout refresh,
      RecyclerView rvBd, RecyclerView rvCate, RecyclerView rvCateData, RecyclerView rvEarId,
      RecyclerView rvJd, RecyclerView rvLike, RecyclerView rvMf, RecyclerView rvPhClass,
      RecyclerView rvToday, RecyclerView rvVip, RecyclerView rvWeekhotId, RecyclerView rvZj,
      ScollTextView scNotice, ScollTextView2 scSearch, TextView tvBd1, SuperTextView tvBdMore,
      SuperTextView tvCateMore, TextView tvChongzhiId, TextView tvCnxh, TextView tvDfb,
      TextView tvDuboId, SuperTextView tvEaMore, TextView tvEarId, TextView tvFmId, TextView tvGoVip,
      TextView tvHomeUpdateNum, TextView tvJdDesc, SuperTextView tvJdMore, TextView tvJdjj,
      ImageView tvLikeMore, TextView tvMemberDateTips, TextView tvMfDesc, SuperTextView tvMfMore,
      TextView tvQuestion, TextView tvRbb, SuperTextView tvSearch, TextView tvTodayDesc,
      SuperTextView tvTodayMore, TextView tvVipDesc, SuperTextView tvVipMore, TextView tvWkId,
      SuperTextView tvWkMore, TextView tvYouqing, TextView tvZhujuId, TextView tvZjDesc,
      SuperTextView tvZjMore, TextView tvZjgx, ConstraintLayout vBanner, ConstraintLayout vBd,
      ConstraintLayout vCate, ConstraintLayout vCateL, ConstraintLayout vJd, LinearLayout vJdL,
      ConstraintLayout vLike, LinearLayout vLikeL, ConstraintLayout vMf, LinearLayout vMfL,
      ConstraintLayout vNotice, ConstraintLayout vSearch, LinearLayout vService,
      LinearLayout vService2, ConstraintLayout vTab, ConstraintLayout vToday, LinearLayout vTodayL,
      ConstraintLayout vVip, LinearLayout vVipL, ConstraintLayout vZj, LinearLayout vZjL) {
    // Runs before any field assignment because Java requires the super call first. The component,
    // root view and local field count go to ViewDataBinding, which keeps them for later binding
    // work.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clEarphoneId = clEarphoneId;
    this.clVipTips = clVipTips;
    this.clWeekshotId = clWeekshotId;
    this.imgEarId = imgEarId;
    this.imgHotId = imgHotId;
    this.indicatorView = indicatorView;
    this.ivBd1 = ivBd1;
    this.ivDfb = ivDfb;
    this.ivDuboId = ivDuboId;
    this.ivDuboRed = ivDuboRed;
    this.ivJujiId = ivJujiId;
    this.ivLeft = ivLeft;
    this.ivLike = ivLike;
    this.ivMianfei = ivMianfei;
    this.ivQuestion = ivQuestion;
    this.ivQuestionRed = ivQuestionRed;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.ivVipBg = ivVipBg;
    this.ivVipBg2 = ivVipBg2;
    this.ivVipHot = ivVipHot;
    this.ivVipTips = ivVipTips;
    this.ivYouqing = ivYouqing;
    this.nestScroll = nestScroll;
    this.refresh = refresh;
    this.rvBd = rvBd;
    this.rvCate = rvCate;
    this.rvCateData = rvCateData;
    this.rvEarId = rvEarId;
    this.rvJd = rvJd;
    this.rvLike = rvLike;
    this.rvMf = rvMf;
    this.rvPhClass = rvPhClass;
    this.rvToday = rvToday;
    this.rvVip = rvVip;
    this.rvWeekhotId = rvWeekhotId;
    this.rvZj = rvZj;
    this.scNotice = scNotice;
    this.scSearch = scSearch;
    this.tvBd1 = tvBd1;
    this.tvBdMore = tvBdMore;
    this.tvCateMore = tvCateMore;
    this.tvChongzhiId = tvChongzhiId;
    this.tvCnxh = tvCnxh;
    this.tvDfb = tvDfb;
    this.tvDuboId = tvDuboId;
    this.tvEaMore = tvEaMore;
    this.tvEarId = tvEarId;
    this.tvFmId = tvFmId;
    this.tvGoVip = tvGoVip;
    this.tvHomeUpdateNum = tvHomeUpdateNum;
    this.tvJdDesc = tvJdDesc;
    this.tvJdMore = tvJdMore;
    this.tvJdjj = tvJdjj;
    this.tvLikeMore = tvLikeMore;
    this.tvMemberDateTips = tvMemberDateTips;
    this.tvMfDesc = tvMfDesc;
    this.tvMfMore = tvMfMore;
    this.tvQuestion = tvQuestion;
    this.tvRbb = tvRbb;
    this.tvSearch = tvSearch;
    this.tvTodayDesc = tvTodayDesc;
    this.tvTodayMore = tvTodayMore;
    this.tvVipDesc = tvVipDesc;
    this.tvVipMore = tvVipMore;
    this.tvWkId = tvWkId;
    this.tvWkMore = tvWkMore;
    this.tvYouqing = tvYouqing;
    this.tvZhujuId = tvZhujuId;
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
   * Left abstract, so how the listener is stored and applied is decided by the concrete subclass.
   * Passing null is allowed by the annotation.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever mClick holds, including null when no listener has been set.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * attachToRoot follows LayoutInflater rules. When it is true, the new view tree is added to
   * root. When it is false, root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeChildV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so callers who don't use a
    // custom component never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged. Callers normally use the three-argument overload
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeChildV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method always inflates fragment_home_child_v2_layout.
    // The explicit type argument gives the result this binding's type without a cast.
    return ViewDataBinding.<FragmentHomeChildV2LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_child_v2_layout, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the root layout's size attributes aren't resolved against a container. Use
   * the overload with root when those values matter.
   */
  @NonNull
  public static FragmentHomeChildV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChildV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned tree is detached, and the caller must
    // add the binding's root view to a parent itself.
    return ViewDataBinding.<FragmentHomeChildV2LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_child_v2_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of a view tree already inflated from
   * fragment_home_child_v2_layout, for example one created without data binding. Binding attaches
   * to that existing tree instead of inflating a new one.
   */
  @NonNull
  public static FragmentHomeChildV2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChildV2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the fixed layout id to ViewDataBinding.bind, then casts the returned binding to this
    // type.
    return (FragmentHomeChildV2LayoutBinding)bind(component, view, R.layout.fragment_home_child_v2_layout);
  }
}
