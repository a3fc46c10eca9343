/*
 * Exposes the views of the unit_comment_content layout (an EditText, an ImageView, a TextView and
 * a RecyclerView) as public final fields. Static factories either inflate that layout or bind a
 * view that already holds it. Every inflate path ends in inflateInternal with
 * R.layout.unit_comment_content and every bind path in ViewDataBinding.bind, with the default
 * component supplied when the caller gives none.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class UnitCommentContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commEdit;

  @NonNull
  public final ImageView commEmoji;

  @NonNull
  public final RecyclerView commEmojiList;

  @NonNull
  public final TextView commSend;

  /**
   * Parameters arrive in field order. The subclass must match each one to the right located view,
   * because the constructor only assigns.
   */
  protected UnitCommentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commEdit,
      ImageView commEmoji,
      RecyclerView commEmojiList,
      TextView commSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commEdit = commEdit;
    this.commEmoji = commEmoji;
    this.commEmojiList = commEmojiList;
    this.commSend = commSend;
  }

  @NonNull
  public static UnitCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates, so the result matches the
    // four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only the parent for inflation; nothing is added to it unless attachToRoot is true.
    return ViewDataBinding.<UnitCommentContentBinding>inflateInternal(inflater, R.layout.unit_comment_content, root, attachToRoot, component);
  }

  @NonNull
  public static UnitCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<UnitCommentContentBinding>inflateInternal(inflater, R.layout.unit_comment_content, null, false, component);
  }

  public static UnitCommentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitCommentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views under view instead of inflating; the cast expects the binding for
    // unit_comment_content.
    return (UnitCommentContentBinding)bind(component, view, R.layout.unit_comment_content);
  }
}
