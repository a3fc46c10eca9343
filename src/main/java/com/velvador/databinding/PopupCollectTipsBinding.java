/*
 * Holds the single collectAlter TextView of popup_collect_tips and builds instances by inflating
 * that layout or binding an existing view. The short overloads forward DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding with R.layout.popup_collect_tips.
 * The protected constructor sets the field once.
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

import com.velvador.R;

public abstract class PopupCollectTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectAlter;

  /**
   * A subclass must pass the resolved TextView, since the field is final and marked non-null.
   */
  protected PopupCollectTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectAlter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectAlter = collectAlter;
  }

  @NonNull
  public static PopupCollectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCollectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot decides whether the tree is also added to it.
    return ViewDataBinding.<PopupCollectTipsBinding>inflateInternal(inflater, R.layout.popup_collect_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCollectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCollectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent or attachment, so the caller adds the returned root where needed.
    return ViewDataBinding.<PopupCollectTipsBinding>inflateInternal(inflater, R.layout.popup_collect_tips, null, false, component);
  }

  public static PopupCollectTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCollectTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, and the cast holds only for this layout.
    return (PopupCollectTipsBinding)bind(component, view, R.layout.popup_collect_tips);
  }
}
