/*
 * Exposes the 26 views of comic_details_activity as final, non-null fields and has no bindable
 * variables, so callers use it only to reach views. Instances come from the static inflate and
 * bind methods, which pass the layout resource and a binding component to ViewDataBinding and cast
 * the result back. A subclass finds each view and calls the protected constructor, which does
 * nothing but assign fields. Listeners, text, adapters and any other behaviour are left to the
 * code holding the binding.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.block.novel.ui.unit.ExpandTextUnit;

/**
 * Data binding class for comic_details_activity.
 */
public abstract class ComicDetailsActivityBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, matching the constructor parameters. Each
   * is assigned once at construction and, being final, never changes afterwards.
   */
  @NonNull
  public final ImageView comicDetailShare;

  @NonNull
  public final TextView comicDetailsAuthor;

  @NonNull
  public final ImageView comicDetailsBack;

  @NonNull
  public final LinearLayout comicDetailsBottom;

  @NonNull
  public final LinearLayout comicDetailsCeiling;

  @NonNull
  public final LinearLayout comicDetailsCollect;

  @NonNull
  public final ImageView comicDetailsCollectIcon;

  @NonNull
  public final RecyclerView comicDetailsCommentList;

  @NonNull
  public final RecyclerView comicDetailsDramaList;

  @NonNull
  public final EditText comicDetailsEdit;

  @NonNull
  public final ImageView comicDetailsEmoji;

  /**
   * Typed as ExpandTextUnit from the novel UI package, so the subclass casts the found view to
   * that class. A layout element of another type would fail that cast at construction.
   */
  @NonNull
  public final ExpandTextUnit comicDetailsExpand;

  @NonNull
  public final ImageView comicDetailsGif;

  @NonNull
  public final ImageView comicDetailsHot;

  @NonNull
  public final RecyclerView comicDetailsLabelList;

  @NonNull
  public final ImageView comicDetailsMore;

  @NonNull
  public final RecyclerView comicDetailsPicker;

  @NonNull
  public final LinearLayout comicDetailsPlay;

  @NonNull
  public final TextView comicDetailsReplyNum;

  /**
   * The scrolling container. The concrete subclass takes it from slot 1 of its bindings array.
   */
  @NonNull
  public final NestedScrollView comicDetailsScroll;

  @NonNull
  public final TextView comicDetailsSend;

  @NonNull
  public final TextView comicDetailsState;

  @NonNull
  public final ImageView comicDetailsTime;

  @NonNull
  public final TextView comicDetailsTitle;

  @NonNull
  public final TextView comicDetailsView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run alphabetically by field name, not in layout order, so a subclass must pass each
   * cast view in this sequence. Several neighbours share a type, such as the ImageView and
   * RecyclerView groups, so a misplaced argument would still compile and bind the wrong view.
   */
  protected ComicDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView comicDetailShare, TextView comicDetailsAuthor, ImageView comicDetailsBack, LinearLayout comicDetailsBottom, LinearLayout comicDetailsCeiling, LinearLayout comicDetailsCollect, ImageView comicDetailsCollectIcon, RecyclerView comicDetailsCommentList, RecyclerView comicDetailsDramaList, EditText comicDetailsEdit, ImageView comicDetailsEmoji, ExpandTextUnit comicDetailsExpand, ImageView comicDetailsGif, ImageView comicDetailsHot, RecyclerView comicDetailsLabelList, ImageView comicDetailsMore, RecyclerView comicDetailsPicker, LinearLayout comicDetailsPlay, TextView comicDetailsReplyNum, NestedScrollView comicDetailsScroll, TextView comicDetailsSend, TextView comicDetailsState, ImageView comicDetailsTime, TextView comicDetailsTitle, TextView comicDetailsView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicDetailShare = comicDetailShare;
    this.comicDetailsAuthor = comicDetailsAuthor;
    this.comicDetailsBack = comicDetailsBack;
    this.comicDetailsBottom = comicDetailsBottom;
    this.comicDetailsCeiling = comicDetailsCeiling;
    this.comicDetailsCollect = comicDetailsCollect;
    this.comicDetailsCollectIcon = comicDetailsCollectIcon;
    this.comicDetailsCommentList = comicDetailsCommentList;
    this.comicDetailsDramaList = comicDetailsDramaList;
    this.comicDetailsEdit = comicDetailsEdit;
    this.comicDetailsEmoji = comicDetailsEmoji;
    this.comicDetailsExpand = comicDetailsExpand;
    this.comicDetailsGif = comicDetailsGif;
    this.comicDetailsHot = comicDetailsHot;
    this.comicDetailsLabelList = comicDetailsLabelList;
    this.comicDetailsMore = comicDetailsMore;
    this.comicDetailsPicker = comicDetailsPicker;
    this.comicDetailsPlay = comicDetailsPlay;
    this.comicDetailsReplyNum = comicDetailsReplyNum;
    this.comicDetailsScroll = comicDetailsScroll;
    this.comicDetailsSend = comicDetailsSend;
    this.comicDetailsState = comicDetailsState;
    this.comicDetailsTime = comicDetailsTime;
    this.comicDetailsTitle = comicDetailsTitle;
    this.comicDetailsView = comicDetailsView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ComicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<ComicDetailsActivityBinding>inflateInternal(inflater, R.layout.comic_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ComicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root view detached for the caller to place, for
    // example through setContentView.
    return ViewDataBinding.<ComicDetailsActivityBinding>inflateInternal(inflater, R.layout.comic_details_activity, null, false, component);
  }

  public static ComicDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of comic_details_activity.
    return (ComicDetailsActivityBinding)bind(component, view, R.layout.comic_details_activity);
  }
}
