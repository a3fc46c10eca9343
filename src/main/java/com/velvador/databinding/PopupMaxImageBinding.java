/*
 * Exposes five named views of popup_max_image and the static factories that produce the binding.
 * The inflate overloads finish in ViewDataBinding.inflateInternal with R.layout.popup_max_image.
 * The bind overloads finish in ViewDataBinding.bind. Each uses either a supplied component or
 * DataBindingUtil's default. The fields are final and set once by the constructor, which the
 * concrete subclass calls with views already found and cast.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class PopupMaxImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView maxClose;

  @NonNull
  public final TextView maxConfirm;

  /**
   * This field is com.velvador.view.ImageView, a different class from the android.widget.ImageView
   * imported for maxClose, so the two cannot be swapped.
   */
  @NonNull
  public final com.velvador.view.ImageView maxImage;

  @NonNull
  public final TextView maxMaxTitle;

  @NonNull
  public final TextView maxMinTitle;

  /**
   * Arguments must match the field order: close, confirm, image, max title, min title.
   */
  protected PopupMaxImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView maxClose, TextView maxConfirm, com.velvador.view.ImageView maxImage,
      TextView maxMaxTitle, TextView maxMinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxClose = maxClose;
    this.maxConfirm = maxConfirm;
    this.maxImage = maxImage;
    this.maxMaxTitle = maxMaxTitle;
    this.maxMinTitle = maxMinTitle;
  }

  @NonNull
  public static PopupMaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, the caller adds the view later.
    return ViewDataBinding.<PopupMaxImageBinding>inflateInternal(inflater, R.layout.popup_max_image, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMaxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's XML layout params unapplied until the view is added.
    return ViewDataBinding.<PopupMaxImageBinding>inflateInternal(inflater, R.layout.popup_max_image, null, false, component);
  }

  public static PopupMaxImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMaxImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from popup_max_image.
    return (PopupMaxImageBinding)bind(component, view, R.layout.popup_max_image);
  }
}
