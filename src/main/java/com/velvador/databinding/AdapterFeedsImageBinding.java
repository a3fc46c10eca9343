/*
 * Binds the feeds image item layout: a FrameLayout root holding the app's own image view and a
 * platform ImageView used for delete. Static inflate and bind methods produce instances. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and reach
 * inflateInternal or the base bind lookup with R.layout.adapter_feeds_image.
 * AdapterFeedsImageBindingImpl hands in the actual views.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterFeedsImageBinding extends ViewDataBinding {
  /**
   * This is the platform android.widget.ImageView from the import, unlike serviceImage.
   */
  @NonNull
  public final ImageView serviceDelete;

  /**
   * Written fully qualified because the simple name ImageView already refers to the platform class
   * in this file.
   */
  @NonNull
  public final com.velvador.view.ImageView serviceImage;

  @NonNull
  public final FrameLayout serviceMain;

  /**
   * Parameters are alphabetical by field name, so slot numbers from the subclass arrive out of
   * order.
   */
  protected AdapterFeedsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView serviceDelete,
      com.velvador.view.ImageView serviceImage,
      FrameLayout serviceMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceDelete = serviceDelete;
    this.serviceImage = serviceImage;
    this.serviceMain = serviceMain;
  }

  @NonNull
  public static AdapterFeedsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With true, the view joins root immediately. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedsImageBinding>inflateInternal(inflater, R.layout.adapter_feeds_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no container layout parameters and no attachment.
    return ViewDataBinding.<AdapterFeedsImageBinding>inflateInternal(inflater, R.layout.adapter_feeds_image, null, false, component);
  }

  public static AdapterFeedsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup key is R.layout.adapter_feeds_image, so view should be the root of that layout.
    return (AdapterFeedsImageBinding)bind(component, view, R.layout.adapter_feeds_image);
  }
}
