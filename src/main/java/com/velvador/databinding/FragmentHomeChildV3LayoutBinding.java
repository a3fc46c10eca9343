/*
 * Holds typed, final references to the views of the fragment_home_child_v3_layout layout, plus one
 * bindable click listener, so fragment code reaches views through fields instead of looking them
 * up by id. The static inflate methods build the view tree from that layout resource, and the bind
 * methods wrap a view tree that already exists. Both kinds hand off to the data binding library,
 * which creates a concrete subclass and passes the found views into the protected constructor. The
 * listener is stored through the abstract setClick, which that subclass implements, and read back
 * with getClick.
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
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Abstract because setClick has no body here. Any instance returned by inflate or bind is
 * therefore a concrete subclass that also fills in the view fields.
 */
public abstract class FragmentHomeChildV3LayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view for
   * the life of the binding. The NonNull marks mean callers can use the fields without null
   * checks.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ViewPager2 bdViewPager;

  @NonNull
  public final ConstraintLayout clSignSvip;

  @NonNull
  public final ConstraintLayout clSignVip;

  @NonNull
  public final ConstraintLayout clVipTips;

  @NonNull
  public final ConstraintLayout clWeekshotId;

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
   * The iv or tv prefix does not tell the widget type. This field is a SuperTextView,
   * ivQuestionRed is one too, and tvLikeMore is an ImageView. Check the declared type before
   * casting or calling type-specific methods.
   */
  @NonNull
  public final SuperTextView ivDuboRed;

  @NonNull
  public final ImageView ivHotTag;

  @NonNull
  public final ImageView ivJd;

  @NonNull
  public final ImageView ivJujiId;

  @NonNull
  public final ImageView ivJvjiDuboId;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMianfei;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final SuperTextView ivQuestionRed;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVipHot;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final ImageView ivWeekJujiId;

  @NonNull
  public final ImageView ivYouqing;

  /**
   * Scrolling container for the page content, declared as a NestedScrollView. Code that restores
   * or resets the scroll position goes through this field.
   */
  @NonNull
  public final NestedScrollView nestScroll;

  /**
   * Pull-to-refresh wrapper from the SmartRefreshLayout library. Listeners for refresh events are
   * attached on this instance.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The rv fields are the RecyclerViews of the layout. Each one needs its own adapter and layout
   * manager set by the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView rvBdPoint;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvCateData;

  @NonNull
  public final RecyclerView rvDubo;

  @NonNull
  public final RecyclerView rvHotTag;

  @NonNull
  public final RecyclerView rvHotTagClass;

  @NonNull
  public final RecyclerView rvJd;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvMf;

  @NonNull
  public final RecyclerView rvPhClass;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final RecyclerView rvWeekCate;

  @NonNull
  public final RecyclerView rvWeekCateData;

  @NonNull
  public final RecyclerView rvWeekhotId;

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
  public final SuperTextView tvDuboMore;

  @NonNull
  public final TextView tvFmId;

  @NonNull
  public final TextView tvGoVip;

  @NonNull
  public final TextView tvHomeUpdateNum;

  @NonNull
  public final TextView tvHotTag;

  @NonNull
  public final SuperTextView tvHotTagMore;

  @NonNull
  public final TextView tvJdDesc;

  @NonNull
  public final SuperTextView tvJdMore;

  @NonNull
  public final TextView tvJdjj;

  /**
   * Declared as ImageView even though its name starts with tv. Treat it as an image, not as text.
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
  public final TextView tvQuanyi;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRbb;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final SuperTextView tvVipMore;

  @NonNull
  public final SuperTextView tvWeekCateMore;

  @NonNull
  public final TextView tvWeekHomeUpdateNum;

  @NonNull
  public final SuperTextView tvWeekNum;

  @NonNull
  public final TextView tvWeekTitle;

  @NonNull
  public final SuperTextView tvWeekUpdateNum;

  @NonNull
  public final TextView tvWeekUpdateTitle;

  @NonNull
  public final TextView tvWkId;

  @NonNull
  public final SuperTextView tvWkMore;

  @NonNull
  public final TextView tvYouqing;

  @NonNull
  public final TextView tvZhujuId;

  @NonNull
  public final TextView tvZjgx;

  /**
   * The v fields are the container layouts. Most are ConstraintLayouts, and vJdL, vLikeL, vMfL and
   * vVipL are LinearLayouts. Changing a container's visibility affects the whole group of views
   * inside it.
   */
  @NonNull
  public final ConstraintLayout vBanner;

  @NonNull
  public final ConstraintLayout vBd;

  @NonNull
  public final ConstraintLayout vCate;

  @NonNull
  public final ConstraintLayout vCateDubo;

  @NonNull
  public final ConstraintLayout vCateL;

  @NonNull
  public final ConstraintLayout vDubo;

  @NonNull
  public final ConstraintLayout vHotTag;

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
  public final ConstraintLayout vTab;

  @NonNull
  public final ConstraintLayout vVip;

  @NonNull
  public final LinearLayout vVipL;

  @NonNull
  public final ConstraintLayout vWeekCate;

  @NonNull
  public final ConstraintLayout vWeekCateL;

  /**
   * Backs getClick and starts as null until setClick stores a listener. The Bindable mark lets the
   * data binding library refer to this property from layout expressions and change notifications.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameter order must match the field list exactly. Many parameters share a type, such as
   * the ConstraintLayout, ImageView, TextView and RecyclerView groups, so swapping two of them
   * still compiles but puts a view into the wrong field. Adding or removing a view means changing
   * this signature, its assignments and the subclass call together.
   */
  protected FragmentHomeChildV3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner, ViewPager2 bdViewPager,
      ConstraintLayout clSignSvip, ConstraintLayout clSignVip, ConstraintLayout clVipTips,
      ConstraintLayout clWeekshotId, ImageView imgHotId, IndicatorView indicatorView,
      ImageView ivBd1, ImageView ivDfb, ImageView ivDuboId, SuperTextView ivDuboRed,
      ImageView ivHotTag, ImageView ivJd, ImageView ivJujiId, ImageView ivJvjiDuboId,
      ImageView ivLike, ImageView ivMianfei, ImageView ivQuestion,
      SuperTextView ivQuestionRed, ImageView ivTop, ImageView ivVipHot, ImageView ivVipTips,
      ImageView ivWeekJujiId, ImageView ivYouqing, NestedScrollView nestScroll,
      SmartRefreshLayout refresh, RecyclerView rvBdPoint, RecyclerView rvCate,
      RecyclerView rvCateData, RecyclerView rvDubo, RecyclerView rvHotTag,
      RecyclerView rvHotTagClass, RecyclerView rvJd, RecyclerView rvLike, RecyclerView rvMf,
      RecyclerView rvPhClass, RecyclerView rvVip, RecyclerView rvWeekCate,
      RecyclerView rvWeekCateData, RecyclerView rvWeekhotId, TextView tvBd1,
      SuperTextView tvBdMore, SuperTextView tvCateMore, TextView tvChongzhiId, TextView tvCnxh,
      TextView tvDfb, TextView tvDuboId, SuperTextView tvDuboMore, TextView tvFmId,
      TextView tvGoVip, TextView tvHomeUpdateNum, TextView tvHotTag,
      SuperTextView tvHotTagMore, TextView tvJdDesc, SuperTextView tvJdMore, TextView tvJdjj,
      ImageView tvLikeMore, TextView tvMemberDateTips, TextView tvMfDesc,
      SuperTextView tvMfMore, TextView tvQuanyi, TextView tvQuestion, TextView tvRbb,
      TextView tvVipDesc, SuperTextView tvVipMore, SuperTextView tvWeekCateMore,
      TextView tvWeekHomeUpdateNum, SuperTextView tvWeekNum, TextView tvWeekTitle,
      SuperTextView tvWeekUpdateNum, TextView tvWeekUpdateTitle, TextView tvWkId,
      SuperTextView tvWkMore, TextView tvYouqing, TextView tvZhujuId, TextView tvZjgx,
      ConstraintLayout vBanner, ConstraintLayout vBd, ConstraintLayout vCate,
      ConstraintLayout vCateDubo, ConstraintLayout vCateL, ConstraintLayout vDubo,
      ConstraintLayout vHotTag, ConstraintLayout vJd, LinearLayout vJdL,
      ConstraintLayout vLike, LinearLayout vLikeL, ConstraintLayout vMf, LinearLayout vMfL,
      ConstraintLayout vTab, ConstraintLayout vVip, LinearLayout vVipL,
      ConstraintLayout vWeekCate, ConstraintLayout vWeekCateL) {
    // Must come first, as Java requires. It hands the binding component, the root view and the
    // count of observed local fields to ViewDataBinding, which keeps them for its own change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bdViewPager = bdViewPager;
    this.clSignSvip = clSignSvip;
    this.clSignVip = clSignVip;
    this.clVipTips = clVipTips;
    this.clWeekshotId = clWeekshotId;
    this.imgHotId = imgHotId;
    this.indicatorView = indicatorView;
    this.ivBd1 = ivBd1;
    this.ivDfb = ivDfb;
    this.ivDuboId = ivDuboId;
    this.ivDuboRed = ivDuboRed;
    this.ivHotTag = ivHotTag;
    this.ivJd = ivJd;
    this.ivJujiId = ivJujiId;
    this.ivJvjiDuboId = ivJvjiDuboId;
    this.ivLike = ivLike;
    this.ivMianfei = ivMianfei;
    this.ivQuestion = ivQuestion;
    this.ivQuestionRed = ivQuestionRed;
    this.ivTop = ivTop;
    this.ivVipHot = ivVipHot;
    this.ivVipTips = ivVipTips;
    this.ivWeekJujiId = ivWeekJujiId;
    this.ivYouqing = ivYouqing;
    this.nestScroll = nestScroll;
    this.refresh = refresh;
    this.rvBdPoint = rvBdPoint;
    this.rvCate = rvCate;
    this.rvCateData = rvCateData;
    this.rvDubo = rvDubo;
    this.rvHotTag = rvHotTag;
    this.rvHotTagClass = rvHotTagClass;
    this.rvJd = rvJd;
    this.rvLike = rvLike;
    this.rvMf = rvMf;
    this.rvPhClass = rvPhClass;
    this.rvVip = rvVip;
    this.rvWeekCate = rvWeekCate;
    this.rvWeekCateData = rvWeekCateData;
    this.rvWeekhotId = rvWeekhotId;
    this.tvBd1 = tvBd1;
    this.tvBdMore = tvBdMore;
    this.tvCateMore = tvCateMore;
    this.tvChongzhiId = tvChongzhiId;
    this.tvCnxh = tvCnxh;
    this.tvDfb = tvDfb;
    this.tvDuboId = tvDuboId;
    this.tvDuboMore = tvDuboMore;
    this.tvFmId = tvFmId;
    this.tvGoVip = tvGoVip;
    this.tvHomeUpdateNum = tvHomeUpdateNum;
    this.tvHotTag = tvHotTag;
    this.tvHotTagMore = tvHotTagMore;
    this.tvJdDesc = tvJdDesc;
    this.tvJdMore = tvJdMore;
    this.tvJdjj = tvJdjj;
    this.tvLikeMore = tvLikeMore;
    this.tvMemberDateTips = tvMemberDateTips;
    this.tvMfDesc = tvMfDesc;
    this.tvMfMore = tvMfMore;
    this.tvQuanyi = tvQuanyi;
    this.tvQuestion = tvQuestion;
    this.tvRbb = tvRbb;
    this.tvVipDesc = tvVipDesc;
    this.tvVipMore = tvVipMore;
    this.tvWeekCateMore = tvWeekCateMore;
    this.tvWeekHomeUpdateNum = tvWeekHomeUpdateNum;
    this.tvWeekNum = tvWeekNum;
    this.tvWeekTitle = tvWeekTitle;
    this.tvWeekUpdateNum = tvWeekUpdateNum;
    this.tvWeekUpdateTitle = tvWeekUpdateTitle;
    this.tvWkId = tvWkId;
    this.tvWkMore = tvWkMore;
    this.tvYouqing = tvYouqing;
    this.tvZhujuId = tvZhujuId;
    this.tvZjgx = tvZjgx;
    this.vBanner = vBanner;
    this.vBd = vBd;
    this.vCate = vCate;
    this.vCateDubo = vCateDubo;
    this.vCateL = vCateL;
    this.vDubo = vDubo;
    this.vHotTag = vHotTag;
    this.vJd = vJd;
    this.vJdL = vJdL;
    this.vLike = vLike;
    this.vLikeL = vLikeL;
    this.vMf = vMf;
    this.vMfL = vMfL;
    this.vTab = vTab;
    this.vVip = vVip;
    this.vVipL = vVipL;
    this.vWeekCate = vWeekCate;
    this.vWeekCateL = vWeekCateL;
  }

  /**
   * A concrete subclass must supply this. Passing null is allowed by the annotation, so the
   * subclass has to handle having no listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever listener was last stored in mClick. Before any call to setClick it returns
   * null.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Convenience form that uses the library's default binding component. It forwards to the
   * two-argument overload, so the new tree has no parent and is not attached.
   */
  @NonNull
  public static FragmentHomeChildV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component object. It is kept so the default-component
   * overload can forward to it.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeChildV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching. With no parent, LayoutInflater does not apply
    // the layout parameters of the root element, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentHomeChildV3LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_child_v3_layout, null, false, component);
  }

  /**
   * Use this overload inside a fragment's view creation. Passing the container with false lets the
   * root take layout parameters from the parent while leaving the attaching to the fragment
   * system.
   */
  @NonNull
  public static FragmentHomeChildV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. It is the single place where the layout resource,
   * parent and attach flag reach the library for parented inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeChildV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root right away.
    // Adding it again afterwards would fail because the view would already have a parent.
    return ViewDataBinding.<FragmentHomeChildV3LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_child_v3_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout. No new views are created here.
   */
  @NonNull
  public static FragmentHomeChildV3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component, reached from the single-argument bind.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeChildV3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with the layout id, so the library can pick
    // the binding class for this layout. The cast relies on that choice producing a subclass of
    // this type.
    return (FragmentHomeChildV3LayoutBinding)bind(component, view, R.layout.fragment_home_child_v3_layout);
  }
}
