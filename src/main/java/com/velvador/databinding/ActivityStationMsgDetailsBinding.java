/*
 * Holds typed references to the toolbar, the RichTextWebView content view and the time TextView of
 * activity_station_msg_details, and offers the static ways to get them. All inflate and bind
 * overloads reach ViewDataBinding with that layout id. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The instance returned is a subclass that found the views
 * and passed them to the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.RichTextWebView;

public abstract class ActivityStationMsgDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RichTextWebView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the three views in parameter order: toolbar, content, time. The subclass decides which
   * mapped slot feeds each one.
   */
  protected ActivityStationMsgDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, RichTextWebView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityStationMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // used only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStationMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // bindingComponent is passed through as given. It can be null when no default component was
    // set.
    return (ActivityStationMsgDetailsBinding)ViewDataBinding.<ActivityStationMsgDetailsBinding>inflateInternal(inflater, R.layout.activity_station_msg_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStationMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStationMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the tree comes back detached.
    return (ActivityStationMsgDetailsBinding)ViewDataBinding.<ActivityStationMsgDetailsBinding>inflateInternal(inflater, R.layout.activity_station_msg_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityStationMsgDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStationMsgDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityStationMsgDetailsBinding)bind(bindingComponent, view, R.layout.activity_station_msg_details);
  }
}
