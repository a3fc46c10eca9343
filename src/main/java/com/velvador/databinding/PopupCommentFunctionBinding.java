/*
 * Typed handle for the comment popup layout, exposing two RecyclerViews (the comment list and the
 * emoji list), the text input, the emoji and send controls, the hot, time and title TextViews, and
 * the NestedScrollView that holds the list. Each inflate overload ends in inflateInternal with
 * R.layout.popup_comment_function, the short forms supplying DataBindingUtil's default component.
 * bind attaches to a view that already holds this layout.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class PopupCommentFunctionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commEmojiList;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final ImageView commentEmoji;

  @NonNull
  public final TextView commentHot;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final NestedScrollView commentScroll;

  @NonNull
  public final TextView commentSend;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentTitle;

  /**
   * Parameters are in alphabetical order by field name (commEmojiList first, commentTitle last),
   * not in layout order. Any caller has to pass views in this order, or the casts in the Impl
   * would hand the wrong view to a field.
   */
  protected PopupCommentFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commEmojiList, EditText commentEdit, ImageView commentEmoji,
      TextView commentHot, RecyclerView commentList, NestedScrollView commentScroll,
      TextView commentSend, TextView commentTime, TextView commentTitle) {
    // The base class receives the observed-field count first; the fields below are then assigned
    // once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.commEmojiList = commEmojiList;
    this.commentEdit = commentEdit;
    this.commentEmoji = commentEmoji;
    this.commentHot = commentHot;
    this.commentList = commentList;
    this.commentScroll = commentScroll;
    this.commentSend = commentSend;
    this.commentTime = commentTime;
    this.commentTitle = commentTitle;
  }

  @NonNull
  public static PopupCommentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload is the single path that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root. Either way, the binding for the
    // inflated layout is returned.
    return ViewDataBinding.<PopupCommentFunctionBinding>inflateInternal(inflater, R.layout.popup_comment_function, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a window or
    // container itself.
    return ViewDataBinding.<PopupCommentFunctionBinding>inflateInternal(inflater, R.layout.popup_comment_function, null, false, component);
  }

  public static PopupCommentFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommentFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for the popup_comment_function layout id, and the cast
    // narrows it to this type.
    return (PopupCommentFunctionBinding)bind(component, view, R.layout.popup_comment_function);
  }
}
