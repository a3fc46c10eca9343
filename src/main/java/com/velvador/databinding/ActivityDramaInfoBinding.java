/*
 * Typed view holder for the activity_drama_info layout. It exposes 32 views as final fields: a
 * back control, the menu bar, a scroll container, cover and name views, ranking, play and collect
 * counters, tabs, two comment lists with their sort labels, and several custom unit views. Callers
 * get an instance through the inflate overloads or through bind on a root that is already
 * inflated. Both routes pass R.layout.activity_drama_info to ViewDataBinding, which creates the
 * concrete subclass. That subclass finds each view in the tree and passes it to the constructor
 * here. Every field is final and set exactly once.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.unit.CommentContentUnit;
import com.velvador.unit.GuessYouLikeUnit;
import com.velvador.unit.WorksCatalogUnit;
import com.velvador.view.MenuBarView;
import com.velvador.view.ShrinkTextView;

public abstract class ActivityDramaInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout infoBack;

  @NonNull
  public final TextView infoBuy;

  @NonNull
  public final LinearLayout infoCollect;

  @NonNull
  public final ImageView infoCollectIcon;

  @NonNull
  public final TextView infoCollectNum;

  @NonNull
  public final TextView infoCollectText;

  @NonNull
  public final TextView infoColorText;

  @NonNull
  public final TextView infoCommHot;

  @NonNull
  public final TextView infoCommTime;

  @NonNull
  public final LinearLayout infoComment;

  @NonNull
  public final RecyclerView infoCommentList;

  /**
   * The type is fully qualified because android.widget.ImageView is already imported under the
   * short name. So the cover is the app's own ImageView class, while infoCollectIcon and
   * infoPermission are platform ImageViews.
   */
  @NonNull
  public final com.velvador.view.ImageView infoCover;

  @NonNull
  public final LinearLayout infoDomain;

  @NonNull
  public final GuessYouLikeUnit infoGuess;

  @NonNull
  public final MenuBarView infoMenu;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final ImageView infoPermission;

  @NonNull
  public final LinearLayout infoPlay;

  @NonNull
  public final TextView infoPlayNum;

  @NonNull
  public final TextView infoPlayer;

  @NonNull
  public final LinearLayout infoRanking;

  @NonNull
  public final TextView infoRankingNum;

  @NonNull
  public final TextView infoRankingText;

  @NonNull
  public final NestedScrollView infoScroll;

  @NonNull
  public final WorksCatalogUnit infoSelectWorks;

  @NonNull
  public final ShrinkTextView infoShrinkText;

  @NonNull
  public final TabLayout infoTab;

  @NonNull
  public final TabItem infoTabComm;

  @NonNull
  public final LinearLayout infoTips;

  @NonNull
  public final TextView infoUpdate;

  @NonNull
  public final CommentContentUnit infoUserComm;

  /**
   * This is the only field without the info prefix. It still follows the alphabetical order used
   * for fields and constructor parameters.
   */
  @NonNull
  public final RecyclerView updateTag;

  /**
   * Parameters are in alphabetical field order, not in the order the views appear in the layout. A
   * subclass must pass each view in this exact position. Swapping two arguments of the same type,
   * such as two TextViews, would compile but bind the wrong view to the field.
   */
  protected ActivityDramaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout infoBack, TextView infoBuy, LinearLayout infoCollect, ImageView infoCollectIcon,
      TextView infoCollectNum, TextView infoCollectText, TextView infoColorText,
      TextView infoCommHot, TextView infoCommTime, LinearLayout infoComment,
      RecyclerView infoCommentList, com.velvador.view.ImageView infoCover, LinearLayout infoDomain,
      GuessYouLikeUnit infoGuess, MenuBarView infoMenu, TextView infoName,
      ImageView infoPermission, LinearLayout infoPlay, TextView infoPlayNum, TextView infoPlayer,
      LinearLayout infoRanking, TextView infoRankingNum, TextView infoRankingText,
      NestedScrollView infoScroll, WorksCatalogUnit infoSelectWorks,
      ShrinkTextView infoShrinkText, TabLayout infoTab, TabItem infoTabComm, LinearLayout infoTips,
      TextView infoUpdate, CommentContentUnit infoUserComm, RecyclerView updateTag) {
    // _localFieldCount goes to the base class, which sizes its tracking of observable fields from
    // it. The subclass passes zero because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBack = infoBack;
    this.infoBuy = infoBuy;
    this.infoCollect = infoCollect;
    this.infoCollectIcon = infoCollectIcon;
    this.infoCollectNum = infoCollectNum;
    this.infoCollectText = infoCollectText;
    this.infoColorText = infoColorText;
    this.infoCommHot = infoCommHot;
    this.infoCommTime = infoCommTime;
    this.infoComment = infoComment;
    this.infoCommentList = infoCommentList;
    this.infoCover = infoCover;
    this.infoDomain = infoDomain;
    this.infoGuess = infoGuess;
    this.infoMenu = infoMenu;
    this.infoName = infoName;
    this.infoPermission = infoPermission;
    this.infoPlay = infoPlay;
    this.infoPlayNum = infoPlayNum;
    this.infoPlayer = infoPlayer;
    this.infoRanking = infoRanking;
    this.infoRankingNum = infoRankingNum;
    this.infoRankingText = infoRankingText;
    this.infoScroll = infoScroll;
    this.infoSelectWorks = infoSelectWorks;
    this.infoShrinkText = infoShrinkText;
    this.infoTab = infoTab;
    this.infoTabComm = infoTabComm;
    this.infoTips = infoTips;
    this.infoUpdate = infoUpdate;
    this.infoUserComm = infoUserComm;
    this.updateTag = updateTag;
  }

  @NonNull
  public static ActivityDramaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so any binding adapters registered through
    // DataBindingUtil still take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. If attachToRoot is true and root is non-null, the new tree is also added to root.
    return ViewDataBinding.<ActivityDramaInfoBinding>inflateInternal(inflater, R.layout.activity_drama_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDramaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container.
    // The caller attaches binding.getRoot(), typically with setContentView for an activity.
    return ViewDataBinding.<ActivityDramaInfoBinding>inflateInternal(inflater, R.layout.activity_drama_info, null, false, component);
  }

  public static ActivityDramaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id from the given root. The cast narrows
    // it to this type.
    return (ActivityDramaInfoBinding)bind(component, view, R.layout.activity_drama_info);
  }
}
