/*
 * Gives typed access to the commentList RecyclerView of fragment_drama_comment and supplies static
 * inflate and bind factories for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All of them finish in a ViewDataBinding helper keyed by
 * R.layout.fragment_drama_comment, which returns the subclass that assigned commentList.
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

import com.velvador.R;

public abstract class FragmentDramaCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentList;

  /**
   * Receives the view the subclass resolved. commentList is final, so it does not change
   * afterwards.
   */
  protected FragmentDramaCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
  }

  @NonNull
  public static FragmentDramaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaCommentBinding>inflateInternal(inflater, R.layout.fragment_drama_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentDramaCommentBinding>inflateInternal(inflater, R.layout.fragment_drama_comment, null, false, component);
  }

  /**
   * Works on a view inflated from fragment_drama_comment.
   */
  public static FragmentDramaCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDramaCommentBinding)bind(component, view, R.layout.fragment_drama_comment);
  }
}
