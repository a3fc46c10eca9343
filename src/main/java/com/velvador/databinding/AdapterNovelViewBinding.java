/*
 * Declares handles to the fourteen views of a novel detail row, including a RecyclerView for tags
 * and a nested chapter block. It also declares the static entry points that create or attach a
 * binding for R.layout.adapter_novel_view. Each inflate overload without a component forwards to
 * its component-taking twin with the default from DataBindingUtil. Those twins call
 * inflateInternal, and the bind pair ends in ViewDataBinding.bind with the same layout id, so
 * every path yields an instance whose fields the subclass has filled.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class AdapterNovelViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView novelAuthor;

  @NonNull
  public final TextView novelChapterContent;

  @NonNull
  public final TextView novelChapterTitle;

  @NonNull
  public final LinearLayout novelChapterView;

  @NonNull
  public final ImageView novelCover;

  @NonNull
  public final LinearLayout novelInfo;

  @NonNull
  public final TextView novelInfoClick;

  @NonNull
  public final LinearLayout novelMain;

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
   * The parameters arrive in alphabetical field order, and the subclass must pass mapped views in
   * exactly this order. The constructor only stores them.
   */
  protected AdapterNovelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView novelAuthor,
      TextView novelChapterContent,
      TextView novelChapterTitle,
      LinearLayout novelChapterView,
      ImageView novelCover,
      LinearLayout novelInfo,
      TextView novelInfoClick,
      LinearLayout novelMain,
      TextView novelNum,
      TextView novelState,
      TextView novelSynopsis,
      RecyclerView novelTag,
      TextView novelTitle,
      TextView novelType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.novelAuthor = novelAuthor;
    this.novelChapterContent = novelChapterContent;
    this.novelChapterTitle = novelChapterTitle;
    this.novelChapterView = novelChapterView;
    this.novelCover = novelCover;
    this.novelInfo = novelInfo;
    this.novelInfoClick = novelInfoClick;
    this.novelMain = novelMain;
    this.novelNum = novelNum;
    this.novelState = novelState;
    this.novelSynopsis = novelSynopsis;
    this.novelTag = novelTag;
    this.novelTitle = novelTitle;
    this.novelType = novelType;
  }

  @NonNull
  public static AdapterNovelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent lets the row take layout parameters from it, and attachToRoot then decides
    // whether the row is added to that parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNovelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNovelViewBinding>inflateInternal(inflater, R.layout.adapter_novel_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNovelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNovelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated row is returned unattached.
    return ViewDataBinding.<AdapterNovelViewBinding>inflateInternal(inflater, R.layout.adapter_novel_view, null, false, component);
  }

  public static AdapterNovelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNovelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.adapter_novel_view being an
    // AdapterNovelViewBinding.
    return (AdapterNovelViewBinding)bind(component, view, R.layout.adapter_novel_view);
  }
}
