/*
 * Gives typed access to the activity_novel_info layout through twenty-six final view references.
 * These are LinearLayout rows, TextViews, ImageViews, two RecyclerViews, a NestedScrollView, a
 * TabLayout, and the app's own unit classes (CommentContentUnit, GuessYouLikeUnit,
 * WorksCatalogUnit) and views (MenuBarView, ShrinkTextView, a custom ImageView). The protected
 * constructor assigns each once from the views a concrete subclass found. The static inflate and
 * bind methods obtain that subclass from ViewDataBinding with R.layout.activity_novel_info,
 * defaulting the component to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNovelInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout novelCollect;

  /**
   * The imported ImageView is android.widget.ImageView and types novelCollectIcon, novelInfoReturn
   * and novelInfoShare, while novelInfoCover uses the app's class of the same simple name.
   */
  @NonNull
  public final ImageView novelCollectIcon;

  @NonNull
  public final TextView novelCollectText;

  @NonNull
  public final TextView novelInfoAuthor;

  /**
   * This binding only holds the unit; it calls nothing on it and passes no data to it.
   */
  @NonNull
  public final CommentContentUnit novelInfoComm;

  @NonNull
  public final TextView novelInfoCommHot;

  @NonNull
  public final TextView novelInfoCommTime;

  @NonNull
  public final LinearLayout novelInfoComment;

  /**
   * Like novelInfoTag, this RecyclerView is only referenced here; the binding sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView novelInfoCommentList;

  /**
   * Written fully qualified because the plain name ImageView already means the Android widget in
   * this file. Importing the app class instead would change the type of the three other ImageView
   * fields.
   */
  @NonNull
  public final com.velvador.view.ImageView novelInfoCover;

  @NonNull
  public final GuessYouLikeUnit novelInfoGuess;

  @NonNull
  public final MenuBarView novelInfoMenu;

  @NonNull
  public final TextView novelInfoRanking;

  @NonNull
  public final ImageView novelInfoReturn;

  @NonNull
  public final NestedScrollView novelInfoScroll;

  @NonNull
  public final ImageView novelInfoShare;

  @NonNull
  public final ShrinkTextView novelInfoShrink;

  @NonNull
  public final TextView novelInfoState;

  @NonNull
  public final TabLayout novelInfoTab;

  @NonNull
  public final RecyclerView novelInfoTag;

  @NonNull
  public final TextView novelInfoTitle;

  @NonNull
  public final WorksCatalogUnit novelInfoWorks;

  @NonNull
  public final LinearLayout novelMenu;

  @NonNull
  public final LinearLayout novelRanking;

  @NonNull
  public final TextView novelReading;

  @NonNull
  public final TextView novelTag;

  /**
   * Parameters follow the fields in alphabetical order. Neighbours of the same type, such as
   * novelInfoCommHot and novelInfoCommTime or novelReading and novelTag, can be swapped without a
   * compile error, so a subclass must match them by name.
   */
  protected ActivityNovelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout novelCollect,
      ImageView novelCollectIcon,
      TextView novelCollectText,
      TextView novelInfoAuthor,
      CommentContentUnit novelInfoComm,
      TextView novelInfoCommHot,
      TextView novelInfoCommTime,
      LinearLayout novelInfoComment,
      RecyclerView novelInfoCommentList,
      com.velvador.view.ImageView novelInfoCover,
      GuessYouLikeUnit novelInfoGuess,
      MenuBarView novelInfoMenu,
      TextView novelInfoRanking,
      ImageView novelInfoReturn,
      NestedScrollView novelInfoScroll,
      ImageView novelInfoShare,
      ShrinkTextView novelInfoShrink,
      TextView novelInfoState,
      TabLayout novelInfoTab,
      RecyclerView novelInfoTag,
      TextView novelInfoTitle,
      WorksCatalogUnit novelInfoWorks,
      LinearLayout novelMenu,
      LinearLayout novelRanking,
      TextView novelReading,
      TextView novelTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.novelCollect = novelCollect;
    this.novelCollectIcon = novelCollectIcon;
    this.novelCollectText = novelCollectText;
    this.novelInfoAuthor = novelInfoAuthor;
    this.novelInfoComm = novelInfoComm;
    this.novelInfoCommHot = novelInfoCommHot;
    this.novelInfoCommTime = novelInfoCommTime;
    this.novelInfoComment = novelInfoComment;
    this.novelInfoCommentList = novelInfoCommentList;
    this.novelInfoCover = novelInfoCover;
    this.novelInfoGuess = novelInfoGuess;
    this.novelInfoMenu = novelInfoMenu;
    this.novelInfoRanking = novelInfoRanking;
    this.novelInfoReturn = novelInfoReturn;
    this.novelInfoScroll = novelInfoScroll;
    this.novelInfoShare = novelInfoShare;
    this.novelInfoShrink = novelInfoShrink;
    this.novelInfoState = novelInfoState;
    this.novelInfoTab = novelInfoTab;
    this.novelInfoTag = novelInfoTag;
    this.novelInfoTitle = novelInfoTitle;
    this.novelInfoWorks = novelInfoWorks;
    this.novelMenu = novelMenu;
    this.novelRanking = novelRanking;
    this.novelReading = novelReading;
    this.novelTag = novelTag;
  }

  @NonNull
  public static ActivityNovelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelInfoBinding>inflateInternal(inflater, R.layout.activity_novel_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached, with its layout_ attributes unapplied until it is
    // added to a parent.
    return ViewDataBinding.<ActivityNovelInfoBinding>inflateInternal(inflater, R.layout.activity_novel_info, null, false, component);
  }

  public static ActivityNovelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id lets the library choose the binding class for
    // it.
    return (ActivityNovelInfoBinding)bind(component, view, R.layout.activity_novel_info);
  }
}
