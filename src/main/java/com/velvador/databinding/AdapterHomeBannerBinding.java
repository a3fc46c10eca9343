/*
 * Gives typed access to the single bannerImage view of adapter_home_banner, with static factories
 * that either inflate that layout or wrap a view already inflated from it. All paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which lets the
 * library return the concrete subclass.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterHomeBannerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; this is the platform ImageView, unlike the cover views of other
   * bindings here.
   */
  @NonNull
  public final ImageView bannerImage;

  protected AdapterHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeBannerBinding>inflateInternal(inflater, R.layout.adapter_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view gets no parent layout params until the caller adds it.
    return ViewDataBinding.<AdapterHomeBannerBinding>inflateInternal(inflater, R.layout.adapter_home_banner, null, false, component);
  }

  public static AdapterHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_home_banner.
    return (AdapterHomeBannerBinding)bind(component, view, R.layout.adapter_home_banner);
  }
}
