/*
 * Gives typed access to the views of the fragment_novel_info layout: seven TextViews, one custom
 * ImageView and one RecyclerView, each held in a final public field. Callers get an instance in
 * one of two ways. The static inflate overloads build a new tree from
 * R.layout.fragment_novel_info, and the bind overloads wrap a tree that was already inflated from
 * that layout. The short overloads pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly. The concrete subclass fills every field once, in the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class FragmentNovelInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView novelAuthor;

  @NonNull
  public final ImageView novelCover;

  @NonNull
  public final TextView novelInfoClick;

  @NonNull
  public final TextView novelNum;

  @NonNull
  public final TextView novelState;

  @NonNull
  public final TextView novelSynopsis;

  @NonNull
  public final RecyclerView novelTag;

  @NonNull
  public final TextView novelTitle;

  @NonNull
  public final TextView novelType;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding first, then stores each
   * view. The subclass casts these views out of its binding array, so the parameter order here
   * must match the order in which it passes them.
   */
  protected FragmentNovelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView novelAuthor,
      ImageView novelCover,
      TextView novelInfoClick,
      TextView novelNum,
      TextView novelState,
      TextView novelSynopsis,
      RecyclerView novelTag,
      TextView novelTitle,
      TextView novelType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.novelAuthor = novelAuthor;
    this.novelCover = novelCover;
    this.novelInfoClick = novelInfoClick;
    this.novelNum = novelNum;
    this.novelState = novelState;
    this.novelSynopsis = novelSynopsis;
    this.novelTag = novelTag;
    this.novelTitle = novelTitle;
    this.novelType = novelType;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, so ordinary
   * callers never handle a component object.
   */
  @NonNull
  public static FragmentNovelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view later. With true, the new tree is added to root straight away.
   */
  @NonNull
  @Deprecated
  public static FragmentNovelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNovelInfoBinding>inflateInternal(inflater, R.layout.fragment_novel_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentNovelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNovelInfoBinding>inflateInternal(inflater, R.layout.fragment_novel_info, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_novel_info and uses the default component.
   */
  public static FragmentNovelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNovelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.fragment_novel_info, the same layout
    // this class describes.
    return (FragmentNovelInfoBinding)bind(component, view, R.layout.fragment_novel_info);
  }
}
