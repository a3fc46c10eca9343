/*
 * Declares typed view references and a click listener variable for the activity_user_invite_main
 * layout. That layout combines a BannerViewPager, a NestedScrollView, a toolbar, SuperTextView
 * buttons and several TextViews. Instances come from the static inflate overloads for
 * R.layout.activity_user_invite_main, or from bind on an already inflated tree. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * variants. The view fields are final, and only mClick changes, through the abstract setClick.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Data binding class for activity_user_invite_main with its bindable click.
 */
public abstract class ActivityUserInviteMainBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnWithdraw;

  /**
   * The banner type comes from the com.zhpan.bannerview library, and the binding only keeps the
   * reference to it.
   */
  @NonNull
  public final BannerViewPager inviteBanner;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView inviteCopy;

  @NonNull
  public final SuperTextView inviteCopyLink;

  @NonNull
  public final SuperTextView inviteDownload;

  @NonNull
  public final SuperTextView inviteShare;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final Toolbar inviteToolbar;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDj;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvYqCount;

  @NonNull
  public final TextView tvYqCount1;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view is resolved once by the subclass before this constructor runs, and none of them may
   * be null.
   */
  protected ActivityUserInviteMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView btnWithdraw, BannerViewPager inviteBanner,
      TextView inviteCode, TextView inviteCopy, SuperTextView inviteCopyLink,
      SuperTextView inviteDownload, SuperTextView inviteShare, TextView inviteTitle,
      Toolbar inviteToolbar, NestedScrollView nestScroll, TextView tvAmount, TextView tvAmountDj,
      TextView tvGz, TextView tvMsg, TextView tvRight, TextView tvYqCount, TextView tvYqCount1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.inviteBanner = inviteBanner;
    this.inviteCode = inviteCode;
    this.inviteCopy = inviteCopy;
    this.inviteCopyLink = inviteCopyLink;
    this.inviteDownload = inviteDownload;
    this.inviteShare = inviteShare;
    this.inviteTitle = inviteTitle;
    this.inviteToolbar = inviteToolbar;
    this.nestScroll = nestScroll;
    this.tvAmount = tvAmount;
    this.tvAmountDj = tvAmountDj;
    this.tvGz = tvGz;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
    this.tvYqCount = tvYqCount;
    this.tvYqCount1 = tvYqCount1;
  }

  /**
   * The implementation stores the listener and schedules a rebind that sets it on the layout's
   * clickable views. Null clears them.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserInviteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInviteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInviteMainBinding>inflateInternal(inflater, R.layout.activity_user_invite_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInviteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInviteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is detached.
    return ViewDataBinding.<ActivityUserInviteMainBinding>inflateInternal(inflater, R.layout.activity_user_invite_main, null, false, component);
  }

  public static ActivityUserInviteMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInviteMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for views inflated from activity_user_invite_main.
    return (ActivityUserInviteMainBinding)bind(component, view, R.layout.activity_user_invite_main);
  }
}
