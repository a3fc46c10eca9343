/*
 * Gives typed access to the activity_notice_main layout: five final view references and one
 * bindable variable, the click listener. setClick is left to the concrete subclass, which stores
 * mClick and schedules a rebind that puts the listener on allRed; getClick returns the stored
 * value. The static inflate and bind methods reach ViewDataBinding with
 * R.layout.activity_notice_main, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;

/**
 * Data binding class for activity_notice_main with its bindable click.
 */
public abstract class ActivityNoticeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRed;

  @NonNull
  public final Toolbar noticeToolbar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvType;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * rvList and rvType share a type, so swapping them still compiles; ActivityNoticeMainBindingImpl
   * passes slot 5 and then slot 3.
   */
  protected ActivityNoticeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allRed, Toolbar noticeToolbar, SmartRefreshLayout refresh, RecyclerView rvList,
      RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRed = allRed;
    this.noticeToolbar = noticeToolbar;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvType = rvType;
  }

  /**
   * Null is allowed; in ActivityNoticeMainBindingImpl it leaves allRed with no click listener
   * after the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value stored by setClick, null before any call, not the listener the view
    // currently holds.
    return mClick;
  }

  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeMainBinding>inflateInternal(inflater, R.layout.activity_notice_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeMainBinding>inflateInternal(inflater, R.layout.activity_notice_main, null, false, component);
  }

  public static ActivityNoticeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeMainBinding)bind(component, view, R.layout.activity_notice_main);
  }
}
