/*
 * Gives typed access to the two text views of the comment list item layout and creates or attaches
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.adapter_comment_list_item. Every bind overload ends in the base bind lookup. When no
 * component is given, DataBindingUtil.getDefaultComponent() is filled in.
 * AdapterCommentListItemBindingImpl finds the actual views and passes them to the constructor.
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

public abstract class AdapterCommentListItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, so a binding always points at the
   * views of the single layout it was built from.
   */
  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemName;

  protected AdapterCommentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemContent,
      TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemName = itemName;
  }

  @NonNull
  public static AdapterCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, which is the usual choice inside list adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCommentListItemBinding>inflateInternal(inflater, R.layout.adapter_comment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Having no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<AdapterCommentListItemBinding>inflateInternal(inflater, R.layout.adapter_comment_list_item, null, false, component);
  }

  public static AdapterCommentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCommentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by R.layout.adapter_comment_list_item, so view is expected to be
    // the root of that layout.
    return (AdapterCommentListItemBinding)bind(component, view, R.layout.adapter_comment_list_item);
  }
}
