/*
 * Exposes the twelve views of the comment list item layout, including a nested RecyclerView, as
 * public final fields, and provides static factories for the binding. inflate creates
 * R.layout.adapter_comment_list, and bind attaches to an existing view of that layout. The
 * constructor is the only place the fields are set, and a subclass calls it after locating each
 * view. Overloads without a component forward DataBindingUtil's default one.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class AdapterCommentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView commContent;

  /**
   * This field is the project's com.velvador.view.ImageView, while commIdentity, commLinkIcon and
   * commMore are android.widget.ImageView.
   */
  @NonNull
  public final com.velvador.view.ImageView commHeader;

  @NonNull
  public final ImageView commIdentity;

  @NonNull
  public final LinearLayout commItem;

  @NonNull
  public final RecyclerView commItemList;

  @NonNull
  public final LinearLayout commLink;

  @NonNull
  public final ImageView commLinkIcon;

  @NonNull
  public final TextView commLinkNum;

  @NonNull
  public final TextView commListNum;

  @NonNull
  public final ImageView commMore;

  @NonNull
  public final TextView commName;

  @NonNull
  public final TextView commTimer;

  protected AdapterCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commContent,
      com.velvador.view.ImageView commHeader,
      ImageView commIdentity,
      LinearLayout commItem,
      RecyclerView commItemList,
      LinearLayout commLink,
      ImageView commLinkIcon,
      TextView commLinkNum,
      TextView commListNum,
      ImageView commMore,
      TextView commName,
      TextView commTimer) {
    // _localFieldCount sizes the base class's observable-field tracking, and the subclass passes
    // 0. The view arguments are stored into fields of the same names in the given order, so
    // callers must match that order exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.commContent = commContent;
    this.commHeader = commHeader;
    this.commIdentity = commIdentity;
    this.commItem = commItem;
    this.commItemList = commItemList;
    this.commLink = commLink;
    this.commLinkIcon = commLinkIcon;
    this.commLinkNum = commLinkNum;
    this.commListNum = commListNum;
    this.commMore = commMore;
    this.commName = commName;
    this.commTimer = commTimer;
  }

  @NonNull
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the new view is built with root in mind but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is routed through the data binding library, which uses the layout id to pick the
    // concrete binding.
    return ViewDataBinding.<AdapterCommentListBinding>inflateInternal(inflater, R.layout.adapter_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the new view without parent layout params.
    return ViewDataBinding.<AdapterCommentListBinding>inflateInternal(inflater, R.layout.adapter_comment_list, null, false, component);
  }

  public static AdapterCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id and narrows it to this type.
    return (AdapterCommentListBinding)bind(component, view, R.layout.adapter_comment_list);
  }
}
