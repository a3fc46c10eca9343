/*
 * Holds the SmartRefreshLayout and RecyclerView of notice_fragment_layout as final fields and
 * offers static factories that inflate that layout or attach to a view tree already built from it.
 * The overloads without a component fetch DataBindingUtil's default component and pass it to their
 * deprecated counterparts. Those counterparts call inflateInternal or bind with
 * R.layout.notice_fragment_layout. A subclass fills both fields once through the protected
 * constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;

/**
 * Data binding class for notice_fragment_layout.
 */
public abstract class NoticeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the two views must already be
   * resolved, since the fields are final and marked non-null.
   */
  protected NoticeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static NoticeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<NoticeFragmentLayoutBinding>inflateInternal(inflater, R.layout.notice_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<NoticeFragmentLayoutBinding>inflateInternal(inflater, R.layout.notice_fragment_layout, null, false, component);
  }

  public static NoticeFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built, and the cast relies on that id matching
    // this type.
    return (NoticeFragmentLayoutBinding)bind(component, view, R.layout.notice_fragment_layout);
  }
}
