/*
 * Defines the data-binding view holder for the fragment_new_mine layout: it keeps a final
 * reference to each view the layout exposes, plus one bindable click listener. Callers get an
 * instance through the static inflate or bind factories, which pass the fixed layout id to
 * ViewDataBinding and return the concrete subclass. After that, setClick supplies the listener.
 * The subclass stores it in mClick and later attaches it to the clickable views. getClick reads
 * the same field, so the last listener set is the one reported.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;

/**
 * Abstract because setClick, the binding logic and the dirty-flag handling live in the subclass.
 * This type only fixes the public shape: view fields, accessors and factories.
 */
public abstract class FragmentNewMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadTop;

  @NonNull
  public final ImageView ivNoSvipBg;

  @NonNull
  public final ImageView ivNoVipBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipSvipBg;

  @NonNull
  public final ConstraintLayout noVipCard;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final SuperTextView svipBuy;

  @NonNull
  public final SuperTextView svipOpen;

  @NonNull
  public final ImageView svipTag1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChongzhiId;

  @NonNull
  public final TextView tvClientVersion;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvForeverUrl;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvJfCount;

  @NonNull
  public final TextView tvLyb;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNoSvipTitle;

  @NonNull
  public final TextView tvNoVipTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SuperTextView tvRecharge;

  @NonNull
  public final SuperTextView tvRegisterDay;

  /**
   * Declared as an ImageView despite its tv prefix, so TextView calls such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvSet;

  @NonNull
  public final TextView tvShequn;

  @NonNull
  public final TextView tvSvipCt;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVipCt;

  @NonNull
  public final SuperTextView tvVipLevel;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWallet1;

  /**
   * Also an ImageView rather than a TextView, like tvSet.
   */
  @NonNull
  public final ImageView tvWalletRight;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvYjCount;

  @NonNull
  public final TextView tvYq;

  @NonNull
  public final TextView tvZdCount;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRight;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final LinearLayout v2;

  @NonNull
  public final LinearLayout v3;

  @NonNull
  public final LinearLayout v4;

  @NonNull
  public final LinearLayout vFl;

  @NonNull
  public final LinearLayout vFw;

  @NonNull
  public final LinearLayout vFw1;

  @NonNull
  public final LinearLayout vJf;

  @NonNull
  public final LinearLayout vQq;

  @NonNull
  public final LinearLayout vTag;

  @NonNull
  public final ConstraintLayout vVip;

  @NonNull
  public final ConstraintLayout vWallet;

  @NonNull
  public final LinearLayout vYj;

  @NonNull
  public final LinearLayout vZd;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVipCenterLine;

  @NonNull
  public final SuperTextView vipBuy;

  @NonNull
  public final ConstraintLayout vipCard;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final SuperTextView vipOpen;

  @NonNull
  public final SuperTextView vipSj;

  @NonNull
  public final TextView vipTag;

  @NonNull
  public final ImageView vipTag1;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final View vipViewLine;

  /**
   * Protected so the subclass's setClick can assign it directly. It stays null until setClick
   * runs, and getClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every view reference arrives through this constructor, in a fixed parameter order that the
   * subclass must match argument for argument. A swapped pair of same-typed views would compile
   * but wire the wrong widgets to the wrong fields.
   */
  protected FragmentNewMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivHeadTop, ImageView ivNoSvipBg, ImageView ivNoVipBg,
      ImageView ivTop, ImageView ivVip, ImageView ivVipSvipBg, ConstraintLayout noVipCard,
      SmartRefreshLayout refresh, RecyclerView rvServer, RecyclerView rvVip, SuperTextView svipBuy,
      SuperTextView svipOpen, ImageView svipTag1, Toolbar toolbar, TextView tvBalance,
      TextView tvChongzhiId, TextView tvClientVersion, TextView tvCoupon, TextView tvDescribe,
      TextView tvExchange, TextView tvForeverUrl, TextView tvFw, TextView tvJfCount, TextView tvLyb,
      TextView tvMsg, TextView tvNewVersion, TextView tvNoSvipTitle, TextView tvNoVipTitle,
      TextView tvPhone, SuperTextView tvRecharge, SuperTextView tvRegisterDay, ImageView tvSet,
      TextView tvShequn, TextView tvSvipCt, TextView tvUpdate, TextView tvVersion, TextView tvVipCt,
      SuperTextView tvVipLevel, TextView tvWallet, TextView tvWallet1, ImageView tvWalletRight,
      TextView tvXz, TextView tvYjCount, TextView tvYq, TextView tvZdCount, TextView userName,
      ImageView userRight, ConstraintLayout v1, LinearLayout v2, LinearLayout v3, LinearLayout v4,
      LinearLayout vFl, LinearLayout vFw, LinearLayout vFw1, LinearLayout vJf, LinearLayout vQq,
      LinearLayout vTag, ConstraintLayout vVip, ConstraintLayout vWallet, LinearLayout vYj,
      LinearLayout vZd, View viewLine, View viewVipCenterLine, SuperTextView vipBuy,
      ConstraintLayout vipCard, TextView vipName, SuperTextView vipOpen, SuperTextView vipSj,
      TextView vipTag, ImageView vipTag1, TextView vipTime, View vipViewLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. It has to reach
    // the superclass before any field here is assigned, as Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivHeadTop = ivHeadTop;
    this.ivNoSvipBg = ivNoSvipBg;
    this.ivNoVipBg = ivNoVipBg;
    this.ivTop = ivTop;
    this.ivVip = ivVip;
    this.ivVipSvipBg = ivVipSvipBg;
    this.noVipCard = noVipCard;
    this.refresh = refresh;
    this.rvServer = rvServer;
    this.rvVip = rvVip;
    this.svipBuy = svipBuy;
    this.svipOpen = svipOpen;
    this.svipTag1 = svipTag1;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvChongzhiId = tvChongzhiId;
    this.tvClientVersion = tvClientVersion;
    this.tvCoupon = tvCoupon;
    this.tvDescribe = tvDescribe;
    this.tvExchange = tvExchange;
    this.tvForeverUrl = tvForeverUrl;
    this.tvFw = tvFw;
    this.tvJfCount = tvJfCount;
    this.tvLyb = tvLyb;
    this.tvMsg = tvMsg;
    this.tvNewVersion = tvNewVersion;
    this.tvNoSvipTitle = tvNoSvipTitle;
    this.tvNoVipTitle = tvNoVipTitle;
    this.tvPhone = tvPhone;
    this.tvRecharge = tvRecharge;
    this.tvRegisterDay = tvRegisterDay;
    this.tvSet = tvSet;
    this.tvShequn = tvShequn;
    this.tvSvipCt = tvSvipCt;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.tvVipCt = tvVipCt;
    this.tvVipLevel = tvVipLevel;
    this.tvWallet = tvWallet;
    this.tvWallet1 = tvWallet1;
    this.tvWalletRight = tvWalletRight;
    this.tvXz = tvXz;
    this.tvYjCount = tvYjCount;
    this.tvYq = tvYq;
    this.tvZdCount = tvZdCount;
    this.userName = userName;
    this.userRight = userRight;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.vFl = vFl;
    this.vFw = vFw;
    this.vFw1 = vFw1;
    this.vJf = vJf;
    this.vQq = vQq;
    this.vTag = vTag;
    this.vVip = vVip;
    this.vWallet = vWallet;
    this.vYj = vYj;
    this.vZd = vZd;
    this.viewLine = viewLine;
    this.viewVipCenterLine = viewVipCenterLine;
    this.vipBuy = vipBuy;
    this.vipCard = vipCard;
    this.vipName = vipName;
    this.vipOpen = vipOpen;
    this.vipSj = vipSj;
    this.vipTag = vipTag;
    this.vipTag1 = vipTag1;
    this.vipTime = vipTime;
    this.vipViewLine = vipViewLine;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the listener reaches the views on
   * the next binding pass, not within this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever the last setClick stored, or null if setClick was never called or was called
   * with null.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component. When attachToRoot is
   * true, LayoutInflater adds the inflated tree to root. When it is false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the one-parameter-shorter deprecated form. The layout id
   * is fixed, so the returned binding always describes fragment_new_mine.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMineBinding>inflateInternal(inflater, R.layout.fragment_new_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less form taking an explicit component. It passes null and false, matching the
   * single-argument inflate above.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMineBinding>inflateInternal(inflater, R.layout.fragment_new_mine, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view is expected to be the root of a fragment_new_mine
   * layout.
   */
  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id, so the binding found is the
    // concrete subclass for this layout.
    return (FragmentNewMineBinding)bind(component, view, R.layout.fragment_new_mine);
  }
}
