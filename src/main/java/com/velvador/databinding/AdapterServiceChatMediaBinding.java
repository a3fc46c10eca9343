/*
 * Declares the typed handle for a chat media item: a FrameLayout root holding the app's image view
 * and a platform icon image view, all set once by the constructor as final fields. Static
 * factories inflate the adapter_service_chat_media layout or bind an already inflated view, with
 * the component-free overloads supplying the default binding component.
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

public abstract class AdapterServiceChatMediaBinding extends ViewDataBinding {
  /**
   * mediaIcon is the platform ImageView while mediaImage uses com.velvador.view.ImageView, named
   * in full because only one of the two can be imported under the short name.
   */
  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final com.velvador.view.ImageView mediaImage;

  @NonNull
  public final FrameLayout mediaMain;

  /**
   * Parameters are in alphabetical field order, so the subclass must pass icon, image and root in
   * that sequence.
   */
  protected AdapterServiceChatMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mediaIcon,
      com.velvador.view.ImageView mediaImage,
      FrameLayout mediaMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaIcon = mediaIcon;
    this.mediaImage = mediaImage;
    this.mediaMain = mediaMain;
  }

  @NonNull
  public static AdapterServiceChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceChatMediaBinding>inflateInternal(inflater, R.layout.adapter_service_chat_media, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServiceChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceChatMediaBinding>inflateInternal(inflater, R.layout.adapter_service_chat_media, null, false, component);
  }

  public static AdapterServiceChatMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceChatMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_service_chat_media layout.
    return (AdapterServiceChatMediaBinding)bind(component, view, R.layout.adapter_service_chat_media);
  }
}
