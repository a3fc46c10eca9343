/*
 * Gives typed access to the confirm text, menu bar and CropImageView of the activity_crop_image
 * layout. It builds the binding either by inflating that layout or from a view already inflated
 * from it. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_crop_image, and the bind overloads reach ViewDataBinding.bind. A missing
 * component argument becomes DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class ActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView cropConfirm;

  @NonNull
  public final MenuBarView cropMenu;

  @NonNull
  public final CropImageView cropView;

  /**
   * Views arrive already typed from the concrete subclass. The base class keeps the component,
   * root and observed-field count.
   */
  protected ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cropConfirm,
      MenuBarView cropMenu,
      CropImageView cropView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropConfirm = cropConfirm;
    this.cropMenu = cropMenu;
    this.cropView = cropView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, true attaches the tree to root, while false uses root only to
    // build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
  }

  /**
   * Valid only for the root of an activity_crop_image tree, because the result is cast to this
   * type.
   */
  public static ActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropImageBinding)bind(component, view, R.layout.activity_crop_image);
  }
}
