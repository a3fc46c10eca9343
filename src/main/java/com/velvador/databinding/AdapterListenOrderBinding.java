/*
 * Holds typed, final references to the views of the adapter_listen_order layout and offers static
 * ways to get an instance. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its sibling that
 * takes one. All paths therefore meet at R.layout.adapter_listen_order.
 * AdapterListenOrderBindingImpl looks the views up and passes them to the constructor, which sets
 * the fields once.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class AdapterListenOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderBrief;

  @NonNull
  public final LinearLayout orderContent;

  /**
   * Typed as the app's own com.velvador.view.ImageView rather than the platform widget, so the
   * cast in AdapterListenOrderBindingImpl throws ClassCastException if the layout declares another
   * class here.
   */
  @NonNull
  public final ImageView orderCover;

  @NonNull
  public final TextView orderGather;

  @NonNull
  public final LinearLayout orderHistory;

  @NonNull
  public final FrameLayout orderMain;

  @NonNull
  public final SeekBar orderSeekbar;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTag;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final LinearLayout orderUpdate;

  /**
   * Receives views that a subclass has already found and cast; _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields by it.
   */
  protected AdapterListenOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderBrief, LinearLayout orderContent, ImageView orderCover, TextView orderGather,
      LinearLayout orderHistory, FrameLayout orderMain, SeekBar orderSeekbar, TextView orderStatus,
      TextView orderTag, TextView orderTitle, LinearLayout orderUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderBrief = orderBrief;
    this.orderContent = orderContent;
    this.orderCover = orderCover;
    this.orderGather = orderGather;
    this.orderHistory = orderHistory;
    this.orderMain = orderMain;
    this.orderSeekbar = orderSeekbar;
    this.orderStatus = orderStatus;
    this.orderTag = orderTag;
    this.orderTitle = orderTitle;
    this.orderUpdate = orderUpdate;
  }

  @NonNull
  public static AdapterListenOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set, and inflateInternal accepts a null
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListenOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterListenOrderBinding>inflateInternal(inflater, R.layout.adapter_listen_order, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterListenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListenOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a container; the caller attaches it.
    return ViewDataBinding.<AdapterListenOrderBinding>inflateInternal(inflater, R.layout.adapter_listen_order, null, false, component);
  }

  public static AdapterListenOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListenOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result, so view is
    // expected to be the root of an adapter_listen_order tree.
    return (AdapterListenOrderBinding)bind(component, view, R.layout.adapter_listen_order);
  }
}
