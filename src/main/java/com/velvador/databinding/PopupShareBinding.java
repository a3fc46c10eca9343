/*
 * Abstract binding for the share popup, exposing nine views as final fields: six texts, an
 * android.widget.ImageView as shareQr, a com.velvador.view.ImageView as shareBack and the
 * shareMain container. The static factories inflate or bind R.layout.popup_share. A subclass
 * supplies the found views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class PopupShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareApp;

  /**
   * Typed with the app's own ImageView class, unlike shareQr, so the two fields need different
   * casts.
   */
  @NonNull
  public final com.velvador.view.ImageView shareBack;

  @NonNull
  public final TextView shareCopy;

  @NonNull
  public final TextView shareDoc;

  @NonNull
  public final LinearLayout shareMain;

  @NonNull
  public final ImageView shareQr;

  @NonNull
  public final TextView shareSave;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView shareUrl;

  /**
   * Parameters are alphabetical by field name, and the subclass's casts must match that order.
   */
  protected PopupShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareApp, com.velvador.view.ImageView shareBack, TextView shareCopy,
      TextView shareDoc, LinearLayout shareMain, ImageView shareQr, TextView shareSave,
      TextView shareTitle, TextView shareUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareApp = shareApp;
    this.shareBack = shareBack;
    this.shareCopy = shareCopy;
    this.shareDoc = shareDoc;
    this.shareMain = shareMain;
    this.shareQr = shareQr;
    this.shareSave = shareSave;
    this.shareTitle = shareTitle;
    this.shareUrl = shareUrl;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; either way the binding for the inflated layout
    // is returned.
    return ViewDataBinding.<PopupShareBinding>inflateInternal(inflater, R.layout.popup_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; callers must add the root view themselves.
    return ViewDataBinding.<PopupShareBinding>inflateInternal(inflater, R.layout.popup_share, null, false, component);
  }

  public static PopupShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it is a popup_share root.
    return (PopupShareBinding)bind(component, view, R.layout.popup_share);
  }
}
