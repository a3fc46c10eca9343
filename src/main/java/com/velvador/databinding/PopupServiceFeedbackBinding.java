/*
 * Abstract binding for the service-feedback popup, holding its tab strip, text editor, image list
 * and two action texts as final fields. A subclass passes the found views into the protected
 * constructor. Callers obtain an instance through the inflate and bind factories, which all use
 * R.layout.popup_service_feedback and fall back to DataBindingUtil's default component when none
 * is given.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;

public abstract class PopupServiceFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedsCancel;

  @NonNull
  public final EditText feedsEdit;

  /**
   * Only a reference to the RecyclerView; this class sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView feedsImage;

  @NonNull
  public final TextView feedsSubmit;

  @NonNull
  public final TabLayout feedsTab;

  protected PopupServiceFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedsCancel,
      EditText feedsEdit,
      RecyclerView feedsImage,
      TextView feedsSubmit,
      TabLayout feedsTab) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedsCancel = feedsCancel;
    this.feedsEdit = feedsEdit;
    this.feedsImage = feedsImage;
    this.feedsSubmit = feedsSubmit;
    this.feedsTab = feedsTab;
  }

  @NonNull
  public static PopupServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_service_feedback into root when attachToRoot is true; otherwise root only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<PopupServiceFeedbackBinding>inflateInternal(inflater, R.layout.popup_service_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static PopupServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupServiceFeedbackBinding>inflateInternal(inflater, R.layout.popup_service_feedback, null, false, component);
  }

  public static PopupServiceFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupServiceFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_service_feedback layout.
    return (PopupServiceFeedbackBinding)bind(component, view, R.layout.popup_service_feedback);
  }
}
