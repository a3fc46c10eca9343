/*
 * Gives typed access to fragment_novel_chapter, whose one named child is the
 * ReaderChapterRecyclerView held in novelChapterTouch. The static helpers pass the layout id to
 * the data-binding runtime, which builds the concrete binding with that view already found.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ReaderChapterRecyclerView;

public abstract class FragmentNovelChapterBinding extends ViewDataBinding {
  @NonNull
  public final ReaderChapterRecyclerView novelChapterTouch;

  /**
   * Single view, set once and final.
   */
  protected FragmentNovelChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReaderChapterRecyclerView novelChapterTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.novelChapterTouch = novelChapterTouch;
  }

  @NonNull
  public static FragmentNovelChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovelChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNovelChapterBinding>inflateInternal(inflater, R.layout.fragment_novel_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNovelChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovelChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentNovelChapterBinding>inflateInternal(inflater, R.layout.fragment_novel_chapter, null, false, component);
  }

  public static FragmentNovelChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNovelChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root.
    return (FragmentNovelChapterBinding)bind(component, view, R.layout.fragment_novel_chapter);
  }
}
