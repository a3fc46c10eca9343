/*
 * Typed handle for the comment "more" popup layout, whose only view with an id is the TextView
 * commMoreDel. The static inflate overloads all reach inflateInternal with
 * R.layout.popup_comment_more, the short ones taking DataBindingUtil's default component, and bind
 * wraps a view that already holds this layout.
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

public abstract class PopupCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView commMoreDel;

  protected PopupCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commMoreDel) {
    // The base class gets the observed-field count; the Impl in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commMoreDel = commMoreDel;
  }

  @NonNull
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<PopupCommentMoreBinding>inflateInternal(inflater, R.layout.popup_comment_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is free for the caller to
    // place.
    return ViewDataBinding.<PopupCommentMoreBinding>inflateInternal(inflater, R.layout.popup_comment_more, null, false, component);
  }

  public static PopupCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the popup_comment_more layout id, and the cast
    // narrows it to this type.
    return (PopupCommentMoreBinding)bind(component, view, R.layout.popup_comment_more);
  }
}
