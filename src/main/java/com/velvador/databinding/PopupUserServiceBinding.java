/*
 * Exposes the views of the popup_user_service layout as typed fields: an EditText, a LinearLayout
 * container, the project's own ImageView and two TextViews. Static factories inflate
 * R.layout.popup_user_service through ViewDataBinding.inflateInternal, or bind an already inflated
 * tree through bind. The short overloads fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds each view by id and passes it to the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ImageView;

/**
 * Abstract; instances come from the static factories, which return the concrete subclass.
 */
public abstract class PopupUserServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText serviceEdit;

  /**
   * serviceImage is a LinearLayout, not an image view; the image view is serviceImageClick.
   */
  @NonNull
  public final LinearLayout serviceImage;

  /**
   * This is com.velvador.view.ImageView, not android.widget.ImageView.
   */
  @NonNull
  public final ImageView serviceImageClick;

  @NonNull
  public final TextView serviceSubmit;

  @NonNull
  public final TextView serviceTitle;

  /**
   * Parameters are in field-name order, and each view is stored once in a final field for the
   * binding's life.
   */
  protected PopupUserServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText serviceEdit, LinearLayout serviceImage, ImageView serviceImageClick,
      TextView serviceSubmit, TextView serviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceEdit = serviceEdit;
    this.serviceImage = serviceImage;
    this.serviceImageClick = serviceImageClick;
    this.serviceSubmit = serviceSubmit;
    this.serviceTitle = serviceTitle;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated root.
   */
  @NonNull
  public static PopupUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_user_service and returns its binding; the tree is already added to
    // root when attachToRoot is true.
    return ViewDataBinding.<PopupUserServiceBinding>inflateInternal(inflater, R.layout.popup_user_service, root, attachToRoot, component);
  }

  @NonNull
  public static PopupUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupUserServiceBinding>inflateInternal(inflater, R.layout.popup_user_service, null, false, component);
  }

  /**
   * The view must be the root of a popup_user_service tree; the binding uses the views already in
   * it.
   */
  public static PopupUserServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupUserServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.popup_user_service.
    return (PopupUserServiceBinding)bind(component, view, R.layout.popup_user_service);
  }
}
