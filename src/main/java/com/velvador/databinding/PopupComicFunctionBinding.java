/*
 * Exposes nine views of popup_comic_function as final fields: text controls, a collect image, a
 * FrameLayout, a SeekBar and a plain View. It creates instances by inflating that layout or
 * binding a tree already built from it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those call ViewDataBinding with
 * R.layout.popup_comic_function. A subclass supplies all nine views, in the protected
 * constructor's parameter order, exactly once.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class PopupComicFunctionBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomCatalog;

  @NonNull
  public final ImageView bottomCollect;

  @NonNull
  public final TextView bottomComment;

  @NonNull
  public final TextView bottomCommentNum;

  @NonNull
  public final FrameLayout bottomMain;

  @NonNull
  public final TextView bottomNext;

  @NonNull
  public final TextView bottomPrev;

  @NonNull
  public final SeekBar bottomSeek;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View buttonTop;

  /**
   * Seven parameters share types (five TextViews), so passing them out of order compiles and
   * silently swaps fields. The order shown here is the contract.
   */
  protected PopupComicFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomCatalog,
      ImageView bottomCollect,
      TextView bottomComment,
      TextView bottomCommentNum,
      FrameLayout bottomMain,
      TextView bottomNext,
      TextView bottomPrev,
      SeekBar bottomSeek,
      View buttonTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCatalog = bottomCatalog;
    this.bottomCollect = bottomCollect;
    this.bottomComment = bottomComment;
    this.bottomCommentNum = bottomCommentNum;
    this.bottomMain = bottomMain;
    this.bottomNext = bottomNext;
    this.bottomPrev = bottomPrev;
    this.bottomSeek = bottomSeek;
    this.buttonTop = buttonTop;
  }

  @NonNull
  public static PopupComicFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupComicFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false only uses root for layout parameters.
    return ViewDataBinding.<PopupComicFunctionBinding>inflateInternal(inflater, R.layout.popup_comic_function, root, attachToRoot, component);
  }

  @NonNull
  public static PopupComicFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupComicFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<PopupComicFunctionBinding>inflateInternal(inflater, R.layout.popup_comic_function, null, false, component);
  }

  public static PopupComicFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupComicFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast relies on it being this class.
    return (PopupComicFunctionBinding)bind(component, view, R.layout.popup_comic_function);
  }
}
