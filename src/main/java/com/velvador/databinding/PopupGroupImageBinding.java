/*
 * Abstract binding for popup_group_image that exposes three TextViews (qqCopy, qqNum, qqSave), a
 * LinearLayout qqQr and a custom qqQrImage as final fields. The static inflate overloads pass
 * R.layout.popup_group_image to ViewDataBinding.inflateInternal, and bind attaches to an existing
 * view. The concrete subclass maps the views and hands them to the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class PopupGroupImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView qqCopy;

  @NonNull
  public final TextView qqNum;

  @NonNull
  public final LinearLayout qqQr;

  /**
   * Typed as com.velvador.view.ImageView, imported at the top, rather than the platform class.
   */
  @NonNull
  public final ImageView qqQrImage;

  @NonNull
  public final TextView qqSave;

  protected PopupGroupImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView qqCopy, TextView qqNum, LinearLayout qqQr, ImageView qqQrImage, TextView qqSave) {
    // Forwards the local field count to ViewDataBinding, then stores each view in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.qqCopy = qqCopy;
    this.qqNum = qqNum;
    this.qqQr = qqQr;
    this.qqQrImage = qqQrImage;
    this.qqSave = qqSave;
  }

  @NonNull
  public static PopupGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupGroupImageBinding>inflateInternal(inflater, R.layout.popup_group_image, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the inflated root detached.
    return ViewDataBinding.<PopupGroupImageBinding>inflateInternal(inflater, R.layout.popup_group_image, null, false, component);
  }

  public static PopupGroupImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGroupImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from popup_group_image.
    return (PopupGroupImageBinding)bind(component, view, R.layout.popup_group_image);
  }
}
