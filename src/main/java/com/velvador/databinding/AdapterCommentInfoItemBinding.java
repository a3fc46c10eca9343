/*
 * Exposes the single text view of the comment info sub-item layout and the static factories that
 * create its binding. inflate builds R.layout.adapter_comment_info_item, and bind wraps an
 * existing view of that layout. Overloads without a component forward DataBindingUtil's default
 * one.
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

public abstract class AdapterCommentInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commText;

  protected AdapterCommentInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commText) {
    // The local field count goes to the base class, and commText is kept exactly as the subclass
    // passes it.
    super(_bindingComponent, _root, _localFieldCount);
    this.commText = commText;
  }

  @NonNull
  public static AdapterCommentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A false attachToRoot leaves the new view detached from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built for the inflated view.
    return ViewDataBinding.<AdapterCommentInfoItemBinding>inflateInternal(inflater, R.layout.adapter_comment_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCommentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the new view is neither attached nor given a parent's layout params.
    return ViewDataBinding.<AdapterCommentInfoItemBinding>inflateInternal(inflater, R.layout.adapter_comment_info_item, null, false, component);
  }

  public static AdapterCommentInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCommentInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under this layout id and narrows it to this type.
    return (AdapterCommentInfoItemBinding)bind(component, view, R.layout.adapter_comment_info_item);
  }
}
