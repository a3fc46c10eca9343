/*
 * Holds seventeen non-null view references plus one listener variable, mSetOnClick, which
 * subclasses store through setSetOnClick and getSetOnClick reads back. Instances come only from
 * the static inflate and bind methods, which all pass R.layout.activity_user_set_main to the base
 * helpers. The overloads without a component use the default one. The protected constructor
 * receives the views in field-name order from the concrete class.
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

import com.velvador.R;

/**
 * Data binding class for activity_user_set_main with its bindable setOnClick.
 */
public abstract class ActivityUserSetMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView cacheValue;

  @NonNull
  public final LinearLayout cleanCache;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final TextView setExit;

  @NonNull
  public final LinearLayout setHide;

  @NonNull
  public final Toolbar setToolbar;

  @NonNull
  public final LinearLayout setUpdate;

  @NonNull
  public final TextView setUpdateCode;

  @NonNull
  public final TextView setUpdateTips;

  @NonNull
  public final LinearLayout setUser;

  @NonNull
  public final TextView setZhuxiao;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUpdateText;

  @NonNull
  public final LinearLayout vPwd;

  @Bindable
  protected View.OnClickListener mSetOnClick;

  /**
   * Ten parameters are TextViews and five are LinearLayouts, so a wrong argument order compiles
   * and casts fine but links a field to the wrong view.
   */
  protected ActivityUserSetMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheValue, LinearLayout cleanCache, ImageView ivBind, TextView setExit,
      LinearLayout setHide, Toolbar setToolbar, LinearLayout setUpdate, TextView setUpdateCode,
      TextView setUpdateTips, LinearLayout setUser, TextView setZhuxiao, TextView tvAddress,
      TextView tvEmail, TextView tvInfo, TextView tvPhone, TextView tvUpdateText,
      LinearLayout vPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheValue = cacheValue;
    this.cleanCache = cleanCache;
    this.ivBind = ivBind;
    this.setExit = setExit;
    this.setHide = setHide;
    this.setToolbar = setToolbar;
    this.setUpdate = setUpdate;
    this.setUpdateCode = setUpdateCode;
    this.setUpdateTips = setUpdateTips;
    this.setUser = setUser;
    this.setZhuxiao = setZhuxiao;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvInfo = tvInfo;
    this.tvPhone = tvPhone;
    this.tvUpdateText = tvUpdateText;
    this.vPwd = vPwd;
  }

  /**
   * The concrete class implements this and also routes BR.setOnClick from its setVariable here.
   */
  public abstract void setSetOnClick(@Nullable View.OnClickListener setOnClick);

  @Nullable
  public View.OnClickListener getSetOnClick() {
    // Returns whatever setSetOnClick last stored, or null before any call.
    return mSetOnClick;
  }

  @NonNull
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the inflated tree; with false it only lends
    // layout parameters.
    return ViewDataBinding.<ActivityUserSetMainBinding>inflateInternal(inflater, R.layout.activity_user_set_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityUserSetMainBinding>inflateInternal(inflater, R.layout.activity_user_set_main, null, false, component);
  }

  public static ActivityUserSetMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSetMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id; the cast assumes the view is the root of
    // activity_user_set_main.
    return (ActivityUserSetMainBinding)bind(component, view, R.layout.activity_user_set_main);
  }
}
