/*
 * Holds final references to the nineteen views of the fragment_mine layout. These are image views,
 * text views, two recycler views, a linear layout, and the app's MenuBarView, MemberBrandUnit,
 * ShrinkTextView and ImageView classes. Instances come from the static inflate overloads, which
 * inflate R.layout.fragment_mine, or from bind, which wraps a view already inflated. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones. A
 * subclass creates the object through the protected constructor, which stores every view once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.unit.MemberBrandUnit;
import com.velvador.view.MenuBarView;
import com.velvador.view.ShrinkTextView;

/**
 * Binding for R.layout.fragment_mine; userHeader is the app's own com.velvador.view.ImageView, not
 * the android.widget one.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView memberNews;

  @NonNull
  public final ImageView memberNewsDot;

  @NonNull
  public final ImageView memberSet;

  @NonNull
  public final ImageView memberSetDot;

  @NonNull
  public final ImageView memberTrim;

  @NonNull
  public final ImageView mineInfo;

  @NonNull
  public final MenuBarView mineMenu;

  /**
   * Typed as com.velvador.unit.MemberBrandUnit, a class from the app's unit package rather than
   * its view package.
   */
  @NonNull
  public final MemberBrandUnit userBrand;

  @NonNull
  public final TextView userCoin;

  @NonNull
  public final TextView userFansNum;

  @NonNull
  public final TextView userFollowNum;

  @NonNull
  public final com.velvador.view.ImageView userHeader;

  @NonNull
  public final ImageView userIdentity;

  @NonNull
  public final TextView userLikeNum;

  @NonNull
  public final RecyclerView userLineMenu;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclerView userRowsMenu;

  /**
   * ShrinkTextView is the app's own class from com.velvador.view.
   */
  @NonNull
  public final ShrinkTextView userShrink;

  @NonNull
  public final LinearLayout userTopup;

  /**
   * The nineteen references arrive in alphabetical field order, matching the field list above, and
   * none is reassigned afterwards.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView memberNews, ImageView memberNewsDot, ImageView memberSet, ImageView memberSetDot,
      ImageView memberTrim, ImageView mineInfo, MenuBarView mineMenu, MemberBrandUnit userBrand,
      TextView userCoin, TextView userFansNum, TextView userFollowNum,
      com.velvador.view.ImageView userHeader, ImageView userIdentity, TextView userLikeNum,
      RecyclerView userLineMenu, TextView userName, RecyclerView userRowsMenu,
      ShrinkTextView userShrink, LinearLayout userTopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberNews = memberNews;
    this.memberNewsDot = memberNewsDot;
    this.memberSet = memberSet;
    this.memberSetDot = memberSetDot;
    this.memberTrim = memberTrim;
    this.mineInfo = mineInfo;
    this.mineMenu = mineMenu;
    this.userBrand = userBrand;
    this.userCoin = userCoin;
    this.userFansNum = userFansNum;
    this.userFollowNum = userFollowNum;
    this.userHeader = userHeader;
    this.userIdentity = userIdentity;
    this.userLikeNum = userLikeNum;
    this.userLineMenu = userLineMenu;
    this.userName = userName;
    this.userRowsMenu = userRowsMenu;
    this.userShrink = userShrink;
    this.userTopup = userTopup;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root still provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // For a fragment_mine tree that already exists, e.g. one inflated directly with a
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast narrows the returned
    // ViewDataBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
