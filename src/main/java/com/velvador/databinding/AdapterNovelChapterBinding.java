/*
 * Declares handles to the title and text views of a chapter row and the static entry points that
 * inflate or bind that layout. All inflate overloads end in inflateInternal with
 * R.layout.adapter_novel_chapter, and both bind overloads end in ViewDataBinding.bind with that
 * id, filling in the default component from DataBindingUtil when none is given.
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

import com.velvador.R;

public abstract class AdapterNovelChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterText;

  @NonNull
  public final TextView chapterTitle;

  /**
   * The subclass chooses which mapped view fills each parameter; this constructor only stores
   * them.
   */
  protected AdapterNovelChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterText,
      TextView chapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterText = chapterText;
    this.chapterTitle = chapterTitle;
  }

  @NonNull
  public static AdapterNovelChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the row, and attachToRoot decides whether it
    // is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNovelChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNovelChapterBinding>inflateInternal(inflater, R.layout.adapter_novel_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNovelChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNovelChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNovelChapterBinding>inflateInternal(inflater, R.layout.adapter_novel_chapter, null, false, component);
  }

  public static AdapterNovelChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNovelChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.adapter_novel_chapter being of this type.
    return (AdapterNovelChapterBinding)bind(component, view, R.layout.adapter_novel_chapter);
  }
}
