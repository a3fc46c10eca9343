/*
 * Declares typed view references for the activity_user_invite_v3_layout layout, including a
 * ConstraintLayout clQrc, an ImageView ivQrc, a RecyclerView rvRecord, a toolbar and several
 * TextViews, plus a click listener field. Instances come from the static inflate overloads for
 * R.layout.activity_user_invite_v3_layout, or from bind on a tree already inflated from it. The
 * overloads without a component argument supply DataBindingUtil's default component. Storing and
 * applying the listener is left to a subclass through the abstract setClick.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

/**
 * Each public view field is final and non-null once construction finishes, so callers can use
 * these fields in place of findViewById.
 */
public abstract class ActivityUserInviteV3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQrc;

  @NonNull
  public final TextView inviteNum;

  @NonNull
  public final Toolbar inviteToolbar;

  @NonNull
  public final ImageView ivQrc;

  @NonNull
  public final TextView receiveNum;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvDownQrc;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSvipNum;


  /**
   * Holds whatever listener a subclass's setClick stores, and getClick returns that value as is.
   */
  @Nullable
  protected View.OnClickListener mClick;

  /**
   * The caller passes views already resolved from the inflated layout, in this parameter order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityUserInviteV3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQrc,
      TextView inviteNum,
      Toolbar inviteToolbar,
      ImageView ivQrc,
      TextView receiveNum,
      RecyclerView rvRecord,
      TextView tvCopyUrl,
      TextView tvDownQrc,
      TextView tvLinkUrl,
      TextView tvReceive,
      TextView tvRule,
      TextView tvSvipNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQrc = clQrc;
    this.inviteNum = inviteNum;
    this.inviteToolbar = inviteToolbar;
    this.ivQrc = ivQrc;
    this.receiveNum = receiveNum;
    this.rvRecord = rvRecord;
    this.tvCopyUrl = tvCopyUrl;
    this.tvDownQrc = tvDownQrc;
    this.tvLinkUrl = tvLinkUrl;
    this.tvReceive = tvReceive;
    this.tvRule = tvRule;
    this.tvSvipNum = tvSvipNum;
  }

  /**
   * The subclass decides which views receive the listener and whether null detaches it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserInviteV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInviteV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_invite_v3_layout with the given parent, attach flag and
    // component.
    return ViewDataBinding.<ActivityUserInviteV3LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInviteV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInviteV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<ActivityUserInviteV3LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v3_layout, null, false, component);
  }

  public static ActivityUserInviteV3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInviteV3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views inflated from activity_user_invite_v3_layout.
    return (ActivityUserInviteV3LayoutBinding)bind(component, view, R.layout.activity_user_invite_v3_layout);
  }
}
