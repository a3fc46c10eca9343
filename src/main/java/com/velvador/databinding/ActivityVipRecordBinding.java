/*
 * Exposes the list and toolbar as non-null fields and builds instances only through the static
 * inflate and bind methods. These all reach the base helpers with R.layout.activity_vip_record.
 * There is no bindable variable, so the binding carries views only.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

/**
 * Data binding class for activity_vip_record.
 */
public abstract class ActivityVipRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The list comes first and the toolbar second, following field names rather than their slots 2
   * and 1 in the concrete class.
   */
  protected ActivityVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVipRecordBinding>inflateInternal(inflater, R.layout.activity_vip_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or attaching, the caller adds the returned root view to the screen itself.
    return ViewDataBinding.<ActivityVipRecordBinding>inflateInternal(inflater, R.layout.activity_vip_record, null, false, component);
  }

  public static ActivityVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_vip_record, so the base bind picks this
    // binding for the layout id.
    return (ActivityVipRecordBinding)bind(component, view, R.layout.activity_vip_record);
  }
}
