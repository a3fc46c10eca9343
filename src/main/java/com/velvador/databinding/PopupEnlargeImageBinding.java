/*
 * Abstract binding for popup_enlarge_image that exposes its close ImageView, a
 * com.velvador.view.ImageView and a VideoView as final public fields. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.popup_enlarge_image, and bind attaches to a
 * view that is already inflated. Either way the object returned is the concrete subclass, which
 * finds the views and hands them to the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class PopupEnlargeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeMax;

  @NonNull
  public final com.velvador.view.ImageView imageMax;

  @NonNull
  public final VideoView videoMax;

  protected PopupEnlargeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeMax,
      com.velvador.view.ImageView imageMax,
      VideoView videoMax) {
    // The fields are final and set only here, so each reference stays fixed to the view found when
    // the binding was built.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeMax = closeMax;
    this.imageMax = imageMax;
    this.videoMax = videoMax;
  }

  @NonNull
  public static PopupEnlargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEnlargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupEnlargeImageBinding>inflateInternal(inflater, R.layout.popup_enlarge_image, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEnlargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEnlargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root joins no ViewGroup and takes no
    // layout params from a parent.
    return ViewDataBinding.<PopupEnlargeImageBinding>inflateInternal(inflater, R.layout.popup_enlarge_image, null, false, component);
  }

  public static PopupEnlargeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEnlargeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_enlarge_image, so that the
    // binding found for it is this type.
    return (PopupEnlargeImageBinding)bind(component, view, R.layout.popup_enlarge_image);
  }
}
