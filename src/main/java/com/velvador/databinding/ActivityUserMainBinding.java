/*
 * Declares the typed view fields and entry points for the user main screen layout,
 * activity_user_main. inflate and bind resolve the layout resource and delegate to
 * ViewDataBinding, which creates the concrete subclass that supplies the views. The only bindable
 * variable is an onClick listener held in mOnClick. The shown subclass only stores it and binds it
 * to no view.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

public abstract class ActivityUserMainBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnBuy;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final TextView freeDuration;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SuperTextView tvVip;

  @NonNull
  public final LinearLayout userCollect;

  @NonNull
  public final LinearLayout userFrom;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final LinearLayout userHistory;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNotice;

  @NonNull
  public final ImageView userRight;

  @NonNull
  public final LinearLayout userService;

  @NonNull
  public final ImageView userSet;

  @NonNull
  public final LinearLayout userShare;

  @NonNull
  public final LinearLayout userTime;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final Toolbar userToolbar;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final LinearLayout v2;

  /**
   * Holds the listener given to setOnClick, which getOnClick reads back; it is null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores each view the subclass resolved, in parameter order. _localFieldCount goes to the
   * superclass for observable-field tracking.
   */
  protected ActivityUserMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnBuy, LinearLayout feedBack, TextView freeDuration, ImageView ivTop,
      TextView tvCopy, TextView tvService, TextView tvTime, SuperTextView tvVip,
      LinearLayout userCollect, LinearLayout userFrom, ImageView userHeader,
      LinearLayout userHistory, TextView userName, LinearLayout userNotice, ImageView userRight,
      LinearLayout userService, ImageView userSet, LinearLayout userShare, LinearLayout userTime,
      TextView userTitle, Toolbar userToolbar, LinearLayout v1, LinearLayout v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.feedBack = feedBack;
    this.freeDuration = freeDuration;
    this.ivTop = ivTop;
    this.tvCopy = tvCopy;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
    this.userCollect = userCollect;
    this.userFrom = userFrom;
    this.userHeader = userHeader;
    this.userHistory = userHistory;
    this.userName = userName;
    this.userNotice = userNotice;
    this.userRight = userRight;
    this.userService = userService;
    this.userSet = userSet;
    this.userShare = userShare;
    this.userTime = userTime;
    this.userTitle = userTitle;
    this.userToolbar = userToolbar;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Implemented by the subclass, which assigns the listener without marking anything dirty.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_main into root, attaching only when attachToRoot is true, and returns
    // the binding created for that layout id.
    return ViewDataBinding.<ActivityUserMainBinding>inflateInternal(inflater, R.layout.activity_user_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the returned view has no parent layout params
    // until the caller adds it.
    return ViewDataBinding.<ActivityUserMainBinding>inflateInternal(inflater, R.layout.activity_user_main, null, false, component);
  }

  public static ActivityUserMainBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_main.
    return (ActivityUserMainBinding)bind(component, view, R.layout.activity_user_main);
  }
}
