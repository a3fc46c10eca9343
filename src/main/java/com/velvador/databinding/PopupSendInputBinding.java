/*
 * Abstract binding for the send-input popup, exposing its single CommentContentUnit view as
 * commSend. Every static factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.popup_send_input. The protected constructor receives the found view from a subclass
 * such as PopupSendInputBindingImpl.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.unit.CommentContentUnit;

public abstract class PopupSendInputBinding extends ViewDataBinding {
  @NonNull
  public final CommentContentUnit commSend;

  protected PopupSendInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentContentUnit commSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commSend = commSend;
  }

  @NonNull
  public static PopupSendInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSendInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSendInputBinding>inflateInternal(inflater, R.layout.popup_send_input, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSendInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSendInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is left detached and its XML layout
    // parameters are not applied.
    return ViewDataBinding.<PopupSendInputBinding>inflateInternal(inflater, R.layout.popup_send_input, null, false, component);
  }

  public static PopupSendInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSendInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from popup_send_input, since the library maps the
    // view to that layout's binding class.
    return (PopupSendInputBinding)bind(component, view, R.layout.popup_send_input);
  }
}
