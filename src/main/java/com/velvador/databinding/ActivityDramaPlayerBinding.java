/*
 * Gives typed, final access to the views of the activity_drama_player layout, so callers reach
 * each widget through a field instead of looking it up by id. A caller gets an instance in one of
 * two ways. The static inflate methods create a new view tree and return its binding. The bind
 * methods wrap a tree already inflated from that layout. In both cases a subclass maps the tree by
 * id and passes every view to the protected constructor, and the fields never change afterward.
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

import com.avery.subtitle.widget.SimpleSubtitleView;
import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.unit.CommentContentUnit;
import com.velvador.unit.GuessYouLikeUnit;
import com.velvador.unit.PlayerKeyUnit;
import com.velvador.unit.WorksCatalogUnit;
import com.velvador.view.CaliperProgressBarView;
import com.velvador.view.MenuBarView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract holder of the layout's views. A subclass passes in the view objects, and this class
 * keeps only the final references plus whatever the base class tracks.
 */
public abstract class ActivityDramaPlayerBinding extends ViewDataBinding {
  /**
   * Each view field below is final, assigned once in the constructor and annotated non-null, so it
   * is set before any caller can read it. Field names follow their ids: dramaCollectNum matches
   * drama_collect_num, and playerEndTxet matches player_end_txet.
   */
  @NonNull
  public final TextView dramaCollectNum;

  @NonNull
  public final TextView dramaCommHot;

  @NonNull
  public final TextView dramaCommTime;

  @NonNull
  public final TextView dramaPlayNum;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final LinearLayout playerBarrage;

  @NonNull
  public final ImageView playerBarrageIcon;

  @NonNull
  public final FrameLayout playerBarrageShow;

  @NonNull
  public final TextView playerBarrageText;

  @NonNull
  public final LinearLayout playerBrief;

  @NonNull
  public final FrameLayout playerCollect;

  @NonNull
  public final ImageView playerCollectIcon;

  @NonNull
  public final TextView playerCollectNum;

  @NonNull
  public final LinearLayout playerComment;

  @NonNull
  public final RecyclerView playerCommentList;

  /**
   * Declared as the danmaku library's DanmakuView, so the view at this id in the layout must be
   * that class or a subclass, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final DanmakuView playerDanmaku;

  @NonNull
  public final TextView playerEndBuy;

  @NonNull
  public final FrameLayout playerEndTips;

  @NonNull
  public final TextView playerEndTxet;

  @NonNull
  public final GuessYouLikeUnit playerGuess;

  @NonNull
  public final FrameLayout playerInfo;

  /**
   * playerKey and playerKeys are two separate PlayerKeyUnit views with different ids, so code that
   * drives one does not touch the other.
   */
  @NonNull
  public final PlayerKeyUnit playerKey;

  @NonNull
  public final PlayerKeyUnit playerKeys;

  @NonNull
  public final FrameLayout playerLike;

  @NonNull
  public final ImageView playerLikeIcon;

  @NonNull
  public final TextView playerLikeNum;

  @NonNull
  public final FrameLayout playerMain;

  /**
   * This is the app's own com.velvador.view.ImageView, not android.widget.ImageView. The full name
   * is needed because the short name already refers to the platform widget imported above. The
   * same applies to playerMinCover.
   */
  @NonNull
  public final com.velvador.view.ImageView playerMaxCover;

  @NonNull
  public final TextView playerMembershipStatus;

  @NonNull
  public final MenuBarView playerMenu;

  @NonNull
  public final TextView playerMinBrief;

  @NonNull
  public final com.velvador.view.ImageView playerMinCover;

  @NonNull
  public final LinearLayout playerMinInfo;

  @NonNull
  public final TextView playerMinTag;

  @NonNull
  public final TextView playerMinTitle;

  @NonNull
  public final ImageView playerMore;

  @NonNull
  public final FrameLayout playerPermission;

  @NonNull
  public final FrameLayout playerPermissionBack;

  @NonNull
  public final TextView playerPermissionKey;

  @NonNull
  public final TextView playerPermissionTips;

  @NonNull
  public final CaliperProgressBarView playerProgress;

  @NonNull
  public final NestedScrollView playerScroll;

  @NonNull
  public final FrameLayout playerShare;

  @NonNull
  public final ImageView playerShareIcon;

  @NonNull
  public final TextView playerShareNum;

  @NonNull
  public final ImageView playerSpeed;

  /**
   * Typed as SimpleSubtitleView from the subtitle library; as with the danmaku view, the layout
   * must hold that class at this id.
   */
  @NonNull
  public final SimpleSubtitleView playerSubtitle;

  @NonNull
  public final ImageView playerSubtitleIcon;

  @NonNull
  public final FrameLayout playerSubtitleShow;

  @NonNull
  public final TextView playerSubtitleSpeed;

  @NonNull
  public final TabLayout playerTab;

  @NonNull
  public final CommentContentUnit playerUserComm;

  @NonNull
  public final WorksCatalogUnit playerWorks;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class. Then it takes one argument per view, in alphabetical order of field name. Callers must
   * keep exactly this order: many arguments share a type, so a swap would still type-check but
   * bind the wrong view.
   */
  protected ActivityDramaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dramaCollectNum, TextView dramaCommHot, TextView dramaCommTime,
      TextView dramaPlayNum, ImageView playerBack, LinearLayout playerBarrage,
      ImageView playerBarrageIcon, FrameLayout playerBarrageShow, TextView playerBarrageText,
      LinearLayout playerBrief, FrameLayout playerCollect, ImageView playerCollectIcon,
      TextView playerCollectNum, LinearLayout playerComment, RecyclerView playerCommentList,
      DanmakuView playerDanmaku, TextView playerEndBuy, FrameLayout playerEndTips,
      TextView playerEndTxet, GuessYouLikeUnit playerGuess, FrameLayout playerInfo,
      PlayerKeyUnit playerKey, PlayerKeyUnit playerKeys, FrameLayout playerLike,
      ImageView playerLikeIcon, TextView playerLikeNum, FrameLayout playerMain,
      com.velvador.view.ImageView playerMaxCover, TextView playerMembershipStatus, MenuBarView playerMenu,
      TextView playerMinBrief, com.velvador.view.ImageView playerMinCover, LinearLayout playerMinInfo,
      TextView playerMinTag, TextView playerMinTitle, ImageView playerMore,
      FrameLayout playerPermission, FrameLayout playerPermissionBack, TextView playerPermissionKey,
      TextView playerPermissionTips, CaliperProgressBarView playerProgress,
      NestedScrollView playerScroll, FrameLayout playerShare, ImageView playerShareIcon,
      TextView playerShareNum, ImageView playerSpeed, SimpleSubtitleView playerSubtitle,
      ImageView playerSubtitleIcon, FrameLayout playerSubtitleShow, TextView playerSubtitleSpeed,
      TabLayout playerTab, CommentContentUnit playerUserComm, WorksCatalogUnit playerWorks) {
    // Java requires the super call first, so the base class receives the root and the
    // observed-field count before any view field is set; the subclass passes zero observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dramaCollectNum = dramaCollectNum;
    this.dramaCommHot = dramaCommHot;
    this.dramaCommTime = dramaCommTime;
    this.dramaPlayNum = dramaPlayNum;
    this.playerBack = playerBack;
    this.playerBarrage = playerBarrage;
    this.playerBarrageIcon = playerBarrageIcon;
    this.playerBarrageShow = playerBarrageShow;
    this.playerBarrageText = playerBarrageText;
    this.playerBrief = playerBrief;
    this.playerCollect = playerCollect;
    this.playerCollectIcon = playerCollectIcon;
    this.playerCollectNum = playerCollectNum;
    this.playerComment = playerComment;
    this.playerCommentList = playerCommentList;
    this.playerDanmaku = playerDanmaku;
    this.playerEndBuy = playerEndBuy;
    this.playerEndTips = playerEndTips;
    this.playerEndTxet = playerEndTxet;
    this.playerGuess = playerGuess;
    this.playerInfo = playerInfo;
    this.playerKey = playerKey;
    this.playerKeys = playerKeys;
    this.playerLike = playerLike;
    this.playerLikeIcon = playerLikeIcon;
    this.playerLikeNum = playerLikeNum;
    this.playerMain = playerMain;
    this.playerMaxCover = playerMaxCover;
    this.playerMembershipStatus = playerMembershipStatus;
    this.playerMenu = playerMenu;
    this.playerMinBrief = playerMinBrief;
    this.playerMinCover = playerMinCover;
    this.playerMinInfo = playerMinInfo;
    this.playerMinTag = playerMinTag;
    this.playerMinTitle = playerMinTitle;
    this.playerMore = playerMore;
    this.playerPermission = playerPermission;
    this.playerPermissionBack = playerPermissionBack;
    this.playerPermissionKey = playerPermissionKey;
    this.playerPermissionTips = playerPermissionTips;
    this.playerProgress = playerProgress;
    this.playerScroll = playerScroll;
    this.playerShare = playerShare;
    this.playerShareIcon = playerShareIcon;
    this.playerShareNum = playerShareNum;
    this.playerSpeed = playerSpeed;
    this.playerSubtitle = playerSubtitle;
    this.playerSubtitleIcon = playerSubtitleIcon;
    this.playerSubtitleShow = playerSubtitleShow;
    this.playerSubtitleSpeed = playerSubtitleSpeed;
    this.playerTab = playerTab;
    this.playerUserComm = playerUserComm;
    this.playerWorks = playerWorks;
  }

  /**
   * Inflates under the given parent with the default binding component. With attachToRoot false,
   * the parent only supplies layout parameters and the caller adds the root view itself.
   */
  @NonNull
  public static ActivityDramaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that pass their own component object; the non-deprecated forms
   * route through it with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityDramaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_drama_player through DataBindingUtil and returns the
    // binding created for that layout, typed as this class.
    return ViewDataBinding.<ActivityDramaPlayerBinding>inflateInternal(inflater, R.layout.activity_drama_player, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static ActivityDramaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDramaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this the detached variant; code that needs
    // parent-dependent sizing should use the three-argument form.
    return ViewDataBinding.<ActivityDramaPlayerBinding>inflateInternal(inflater, R.layout.activity_drama_player, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_drama_player, such as a content view set
   * earlier, instead of inflating a new one.
   */
  @NonNull
  public static ActivityDramaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDramaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view really came
    // from this layout.
    return (ActivityDramaPlayerBinding)bind(component, view, R.layout.activity_drama_player);
  }
}
