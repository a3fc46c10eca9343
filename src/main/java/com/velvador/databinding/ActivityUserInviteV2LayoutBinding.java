/*
 * Declares the typed view fields and static entry points for the invite screen layout,
 * activity_user_invite_v2_layout. Callers get an instance through inflate or bind. Each of these
 * resolves the layout resource and hands off to ViewDataBinding. The concrete subclass supplies
 * the views and implements setClick. The only bindable variable is a click listener held in
 * mClick, which the subclass pushes onto its clickable views when bindings execute.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

public abstract class ActivityUserInviteV2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView inviteShare;

  @NonNull
  public final SuperTextView inviteShare1;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final Toolbar inviteToolbar;

  @NonNull
  public final LinearLayout llTopId;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rvBd;

  @NonNull
  public final RecyclerView rvGz;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvFiveId;

  @NonNull
  public final SuperTextView tvFiveSongId;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvJiaLastOneId;

  @NonNull
  public final TextView tvJiaOneId;

  @NonNull
  public final TextView tvJiaTwoId;

  @NonNull
  public final TextView tvNotOneId;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTenId;

  @NonNull
  public final SuperTextView tvTenSongId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwoId;

  @NonNull
  public final SuperTextView tvTwoSongId;

  @NonNull
  public final TextView tvZeroId;

  @NonNull
  public final LinearLayout vTab;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View viewFiveId;

  @NonNull
  public final View viewOneId;

  @NonNull
  public final View viewTenId;

  /**
   * Backing store for the bindable click variable. It is written by the subclass's setClick and
   * read back by getClick, so it stays null until a listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives every view already resolved and cast by the subclass, and stores each one in its
   * final field in parameter order. _localFieldCount goes to the superclass, which uses it to size
   * its observable-field tracking.
   */
  protected ActivityUserInviteV2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView inviteShare, SuperTextView inviteShare1,
      TextView inviteTitle, Toolbar inviteToolbar, LinearLayout llTopId,
      NestedScrollView nestScroll, RecyclerView rvBd, RecyclerView rvGz, TextView tv4,
      TextView tvFiveId, SuperTextView tvFiveSongId, TextView tvGz, TextView tvJiaLastOneId,
      TextView tvJiaOneId, TextView tvJiaTwoId, TextView tvNotOneId, TextView tvRight,
      TextView tvTab1, TextView tvTab2, TextView tvTenId, SuperTextView tvTenSongId,
      TextView tvTime, TextView tvTwoId, SuperTextView tvTwoSongId, TextView tvZeroId,
      LinearLayout vTab, View vTab1, View vTab2, View viewFiveId, View viewOneId,
      View viewTenId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteShare = inviteShare;
    this.inviteShare1 = inviteShare1;
    this.inviteTitle = inviteTitle;
    this.inviteToolbar = inviteToolbar;
    this.llTopId = llTopId;
    this.nestScroll = nestScroll;
    this.rvBd = rvBd;
    this.rvGz = rvGz;
    this.tv4 = tv4;
    this.tvFiveId = tvFiveId;
    this.tvFiveSongId = tvFiveSongId;
    this.tvGz = tvGz;
    this.tvJiaLastOneId = tvJiaLastOneId;
    this.tvJiaOneId = tvJiaOneId;
    this.tvJiaTwoId = tvJiaTwoId;
    this.tvNotOneId = tvNotOneId;
    this.tvRight = tvRight;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTenId = tvTenId;
    this.tvTenSongId = tvTenSongId;
    this.tvTime = tvTime;
    this.tvTwoId = tvTwoId;
    this.tvTwoSongId = tvTwoSongId;
    this.tvZeroId = tvZeroId;
    this.vTab = vTab;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.viewFiveId = viewFiveId;
    this.viewOneId = viewOneId;
    this.viewTenId = viewTenId;
  }

  /**
   * Abstract so the concrete binding can record the listener, mark it dirty and schedule a rebind.
   * Passing null removes the listeners from the bound views on the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserInviteV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInviteV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_invite_v2_layout under root, attaching it only if attachToRoot is
    // true, and returns the binding the data binding mapper creates for that layout id.
    return ViewDataBinding.<ActivityUserInviteV2LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInviteV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInviteV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the returned root view has no parent or layout
    // params until the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityUserInviteV2LayoutBinding>inflateInternal(inflater, R.layout.activity_user_invite_v2_layout, null, false, component);
  }

  public static ActivityUserInviteV2LayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInviteV2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding by this layout id; the cast assumes the view came from
    // activity_user_invite_v2_layout.
    return (ActivityUserInviteV2LayoutBinding)bind(component, view, R.layout.activity_user_invite_v2_layout);
  }
}
