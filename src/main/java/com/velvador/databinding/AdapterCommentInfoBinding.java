/*
 * Exposes the ten views of the comment info item layout as public final fields and provides static
 * factories for the binding. inflate creates R.layout.adapter_comment_info, and bind attaches to a
 * view that already uses that layout. The fields are set only in the constructor, which a subclass
 * calls after locating the views, so they are never reassigned. Every overload without a component
 * forwards DataBindingUtil's default one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterCommentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView commItemChat;

  @NonNull
  public final TextView commItemContent;

  /**
   * This field uses the project's own com.velvador.view.ImageView type, unlike commItemLinkIcon
   * and commItemMore.
   */
  @NonNull
  public final com.velvador.view.ImageView commItemHeader;

  @NonNull
  public final AppCompatImageView commItemIdentity;

  @NonNull
  public final LinearLayout commItemLink;

  @NonNull
  public final ImageView commItemLinkIcon;

  @NonNull
  public final TextView commItemLinkNum;

  @NonNull
  public final ImageView commItemMore;

  @NonNull
  public final TextView commItemName;

  @NonNull
  public final TextView commItemTime;

  protected AdapterCommentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commItemChat,
      TextView commItemContent,
      com.velvador.view.ImageView commItemHeader,
      AppCompatImageView commItemIdentity,
      LinearLayout commItemLink,
      ImageView commItemLinkIcon,
      TextView commItemLinkNum,
      ImageView commItemMore,
      TextView commItemName,
      TextView commItemTime) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0. Each view argument is stored straight into the field of the same name, so the
    // order of the arguments matters.
    super(_bindingComponent, _root, _localFieldCount);
    this.commItemChat = commItemChat;
    this.commItemContent = commItemContent;
    this.commItemHeader = commItemHeader;
    this.commItemIdentity = commItemIdentity;
    this.commItemLink = commItemLink;
    this.commItemLinkIcon = commItemLinkIcon;
    this.commItemLinkNum = commItemLinkNum;
    this.commItemMore = commItemMore;
    this.commItemName = commItemName;
    this.commItemTime = commItemTime;
  }

  @NonNull
  public static AdapterCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still passed through but the new view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class is created for the inflated tree.
    return ViewDataBinding.<AdapterCommentInfoBinding>inflateInternal(inflater, R.layout.adapter_comment_info, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params reach the new view.
    return ViewDataBinding.<AdapterCommentInfoBinding>inflateInternal(inflater, R.layout.adapter_comment_info, null, false, component);
  }

  public static AdapterCommentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCommentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for the given view under this layout id, then narrows it to
    // this type.
    return (AdapterCommentInfoBinding)bind(component, view, R.layout.adapter_comment_info);
  }
}
