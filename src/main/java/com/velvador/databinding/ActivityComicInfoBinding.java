/*
 * Gives typed access to each view with an id in the activity_comic_info layout: the scroll
 * container, cover, title, tag list, synopsis, author and tips, the works and guess sections, the
 * comment area with its two sort texts and list, the top menu and the bottom function bar. The
 * inflate overloads create the tree from R.layout.activity_comic_info through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that was inflated elsewhere.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The concrete subclass locates the views and supplies them through the protected
 * constructor, which only stores them.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.unit.CommentContentUnit;
import com.velvador.unit.GuessYouLikeUnit;
import com.velvador.unit.WorksCatalogUnit;
import com.velvador.view.MenuBarView;
import com.velvador.view.ShrinkTextView;

/**
 * Abstract, so it declares only the public fields; the subclass constructor must pass its views in
 * this field order.
 */
public abstract class ActivityComicInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView comicAuthor;

  @NonNull
  public final LinearLayout comicCollect;

  @NonNull
  public final ImageView comicCollectIcon;

  @NonNull
  public final TextView comicCollectText;

  /**
   * Several fields use the app's own classes, such as CommentContentUnit here and MenuBarView,
   * GuessYouLikeUnit, WorksCatalogUnit and ShrinkTextView below. A cast in the subclass fails if
   * the layout uses a different class for the same id.
   */
  @NonNull
  public final CommentContentUnit comicContent;

  /**
   * Written in full as com.velvador.view.ImageView because the simple name ImageView already
   * refers to the android.widget import used by comicCollectIcon and comicInfoReturn.
   */
  @NonNull
  public final com.velvador.view.ImageView comicCover;

  @NonNull
  public final LinearLayout comicFunction;

  @NonNull
  public final MenuBarView comicInfoBar;

  @NonNull
  public final TextView comicInfoCommHot;

  @NonNull
  public final TextView comicInfoCommTime;

  @NonNull
  public final LinearLayout comicInfoComment;

  @NonNull
  public final RecyclerView comicInfoCommentList;

  @NonNull
  public final GuessYouLikeUnit comicInfoGuess;

  @NonNull
  public final LinearLayout comicInfoMenu;

  @NonNull
  public final ImageView comicInfoReturn;

  /**
   * The layout's scrolling container, held as a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView comicInfoScroll;

  @NonNull
  public final ImageView comicInfoShare;

  @NonNull
  public final TabLayout comicInfoTab;

  @NonNull
  public final WorksCatalogUnit comicInfoWorks;

  @NonNull
  public final TextView comicPlayerText;

  @NonNull
  public final ShrinkTextView comicSynopsis;

  @NonNull
  public final RecyclerView comicTag;

  @NonNull
  public final TextView comicTips;

  @NonNull
  public final TextView comicTipsClick;

  @NonNull
  public final TextView comicTitle;

  /**
   * The arguments arrive in the same alphabetical order as the fields and are assigned one for
   * one. _localFieldCount is handed to ViewDataBinding as the number of observable fields, and it
   * is 0 in the subclass.
   */
  protected ActivityComicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comicAuthor, LinearLayout comicCollect, ImageView comicCollectIcon,
      TextView comicCollectText, CommentContentUnit comicContent, com.velvador.view.ImageView comicCover,
      LinearLayout comicFunction, MenuBarView comicInfoBar, TextView comicInfoCommHot,
      TextView comicInfoCommTime, LinearLayout comicInfoComment,
      RecyclerView comicInfoCommentList, GuessYouLikeUnit comicInfoGuess,
      LinearLayout comicInfoMenu, ImageView comicInfoReturn, NestedScrollView comicInfoScroll,
      ImageView comicInfoShare, TabLayout comicInfoTab, WorksCatalogUnit comicInfoWorks,
      TextView comicPlayerText, ShrinkTextView comicSynopsis, RecyclerView comicTag,
      TextView comicTips, TextView comicTipsClick, TextView comicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicAuthor = comicAuthor;
    this.comicCollect = comicCollect;
    this.comicCollectIcon = comicCollectIcon;
    this.comicCollectText = comicCollectText;
    this.comicContent = comicContent;
    this.comicCover = comicCover;
    this.comicFunction = comicFunction;
    this.comicInfoBar = comicInfoBar;
    this.comicInfoCommHot = comicInfoCommHot;
    this.comicInfoCommTime = comicInfoCommTime;
    this.comicInfoComment = comicInfoComment;
    this.comicInfoCommentList = comicInfoCommentList;
    this.comicInfoGuess = comicInfoGuess;
    this.comicInfoMenu = comicInfoMenu;
    this.comicInfoReturn = comicInfoReturn;
    this.comicInfoScroll = comicInfoScroll;
    this.comicInfoShare = comicInfoShare;
    this.comicInfoTab = comicInfoTab;
    this.comicInfoWorks = comicInfoWorks;
    this.comicPlayerText = comicPlayerText;
    this.comicSynopsis = comicSynopsis;
    this.comicTag = comicTag;
    this.comicTips = comicTips;
    this.comicTipsClick = comicTipsClick;
    this.comicTitle = comicTitle;
  }

  /**
   * Parentless inflate with the default component; the root carries no layout params from a
   * container.
   */
  @NonNull
  public static ActivityComicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToParent false, so the caller must place getRoot() on screen, for
   * example with setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivityComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicInfoBinding>inflateInternal(inflater, R.layout.activity_comic_info, null, false, component);
  }

  /**
   * For inflating into an existing ViewGroup, which supplies layout params even when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards parent and attachToParent to the inflater; when attachToParent is true the root
   * becomes a child of the parent immediately.
   */
  @NonNull
  @Deprecated
  public static ActivityComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicInfoBinding>inflateInternal(inflater, R.layout.activity_comic_info, parent, attachToParent, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_comic_info, using the default
   * component.
   */
  public static ActivityComicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls ViewDataBinding's static bind with the layout id R.layout.activity_comic_info. The cast
   * is valid only when the view comes from that layout.
   */
  @Deprecated
  public static ActivityComicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComicInfoBinding)bind(component, view, R.layout.activity_comic_info);
  }
}
