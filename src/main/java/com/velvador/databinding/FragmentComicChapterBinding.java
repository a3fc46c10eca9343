/*
 * Exposes the single TouchRecyclerView of fragment_comic_chapter as a public final field. Static
 * overloads either inflate the layout or bind a view that already contains it. The overloads
 * without a component fetch the default component and delegate to the component-taking forms,
 * which pass the layout id to the base class.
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
import com.velvador.view.TouchRecyclerView;

public abstract class FragmentComicChapterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the root FrameLayout holding it is kept only by the
   * subclass.
   */
  @NonNull
  public final TouchRecyclerView comicChapterTouch;

  /**
   * Stores the view the subclass located by id; the base class receives only the component, root
   * and observed-field count.
   */
  protected FragmentComicChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchRecyclerView comicChapterTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicChapterTouch = comicChapterTouch;
  }

  @NonNull
  public static FragmentComicChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComicChapterBinding>inflateInternal(inflater, R.layout.fragment_comic_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComicChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<FragmentComicChapterBinding>inflateInternal(inflater, R.layout.fragment_comic_chapter, null, false, component);
  }

  public static FragmentComicChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComicChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base lookup returning the binding for fragment_comic_chapter.
    return (FragmentComicChapterBinding)bind(component, view, R.layout.fragment_comic_chapter);
  }
}
