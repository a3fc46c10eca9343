/*
 * Exposes the four views of the activity_comment_dialog layout (a MenuBarView, a
 * SwipeRefreshLayout, a RecyclerView and a CommentContentUnit) as final public fields, so callers
 * never look them up with findViewById. The static factories either inflate that layout or wrap a
 * view tree that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_comment_dialog, and the concrete subclass registered for that layout
 * then fills the fields through the protected constructor. The two-argument and four-argument
 * inflate overloads and the one-argument bind only add the default binding component and delegate.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvador.R;
import com.velvador.unit.CommentContentUnit;
import com.velvador.view.MenuBarView;

public abstract class ActivityCommentDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commDialogList;

  @NonNull
  public final MenuBarView commDialogMenu;

  @NonNull
  public final SwipeRefreshLayout commDialogRefresh;

  @NonNull
  public final CommentContentUnit commDialogUnit;

  /**
   * Subclasses must pass the views in this exact parameter order, because each argument is stored
   * once into the final field of the same position. _localFieldCount goes to the base class, which
   * uses it to size its table of watched observable fields.
   */
  protected ActivityCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commDialogList, MenuBarView commDialogMenu, SwipeRefreshLayout commDialogRefresh,
      CommentContentUnit commDialogUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commDialogList = commDialogList;
    this.commDialogMenu = commDialogMenu;
    this.commDialogRefresh = commDialogRefresh;
    this.commDialogUnit = commDialogUnit;
  }

  @NonNull
  public static ActivityCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so a caller never has to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root. With false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCommentDialogBinding>inflateInternal(inflater, R.layout.activity_comment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot resolve the layout_* attributes of the XML root, so
    // the caller has to add the view with its own parameters.
    return ViewDataBinding.<ActivityCommentDialogBinding>inflateInternal(inflater, R.layout.activity_comment_dialog, null, false, component);
  }

  public static ActivityCommentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id to choose the matching subclass. Passing a view that was
    // inflated from another layout is outside what this method handles.
    return (ActivityCommentDialogBinding)bind(component, view, R.layout.activity_comment_dialog);
  }
}
