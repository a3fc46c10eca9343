/*
 * Holds typed references to the twenty views of the activity_answer_info layout that carry ids. It
 * also offers static factories that either inflate that layout or map a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_answer_info. Those paths construct ActivityAnswerInfoBindingImpl, which passes
 * each view into the protected constructor. The fields are final, so they are fixed for the
 * binding's lifetime and can be read as soon as a factory returns.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.unit.CommentContentUnit;
import com.velvador.view.ImageView;
import com.velvador.view.MenuBarView;

public abstract class ActivityAnswerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerAvatar;

  @NonNull
  public final TextView answerBrief;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final ImageView answerCover;

  /**
   * Typed as the platform android.widget.ImageView, unlike answerAvatar and answerCover, which use
   * the project's ImageView. The full name is needed because the import already claims the simple
   * name ImageView.
   */
  @NonNull
  public final android.widget.ImageView answerInfo;

  @NonNull
  public final LinearLayout answerLike;

  @NonNull
  public final android.widget.ImageView answerLikeIcon;

  @NonNull
  public final TextView answerLikeNum;

  @NonNull
  public final MenuBarView answerMenu;

  @NonNull
  public final android.widget.ImageView answerMore;

  @NonNull
  public final TextView answerNickname;

  @NonNull
  public final TextView answerReplyHot;

  @NonNull
  public final RecyclerView answerReplyList;

  @NonNull
  public final TextView answerReplyNum;

  @NonNull
  public final TextView answerReplyTime;

  @NonNull
  public final CommentContentUnit answerReplyUnit;

  @NonNull
  public final NestedScrollView answerScroll;

  @NonNull
  public final android.widget.ImageView answerTag;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final TextView answerTitle;

  /**
   * Views after _localFieldCount arrive in the alphabetical order of the fields, not in layout
   * order. A subclass must pass each view in the matching position, because several share the type
   * TextView or ImageView and a swapped pair would still compile.
   */
  protected ActivityAnswerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerAvatar, TextView answerBrief, TextView answerContent, ImageView answerCover,
      android.widget.ImageView answerInfo, LinearLayout answerLike,
      android.widget.ImageView answerLikeIcon, TextView answerLikeNum, MenuBarView answerMenu,
      android.widget.ImageView answerMore, TextView answerNickname, TextView answerReplyHot,
      RecyclerView answerReplyList, TextView answerReplyNum, TextView answerReplyTime,
      CommentContentUnit answerReplyUnit, NestedScrollView answerScroll,
      android.widget.ImageView answerTag, TextView answerTime, TextView answerTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the only subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerAvatar = answerAvatar;
    this.answerBrief = answerBrief;
    this.answerContent = answerContent;
    this.answerCover = answerCover;
    this.answerInfo = answerInfo;
    this.answerLike = answerLike;
    this.answerLikeIcon = answerLikeIcon;
    this.answerLikeNum = answerLikeNum;
    this.answerMenu = answerMenu;
    this.answerMore = answerMore;
    this.answerNickname = answerNickname;
    this.answerReplyHot = answerReplyHot;
    this.answerReplyList = answerReplyList;
    this.answerReplyNum = answerReplyNum;
    this.answerReplyTime = answerReplyTime;
    this.answerReplyUnit = answerReplyUnit;
    this.answerScroll = answerScroll;
    this.answerTag = answerTag;
    this.answerTime = answerTime;
    this.answerTitle = answerTitle;
  }

  /**
   * Supplies whatever default component DataBindingUtil currently holds, then defers to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityAnswerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With false, parent only
    // supplies layout parameters and the root is returned detached.
    return ViewDataBinding.<ActivityAnswerInfoBinding>inflateInternal(inflater, R.layout.activity_answer_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAnswerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes have no parent to resolve against, and the
    // root is not attached anywhere.
    return ViewDataBinding.<ActivityAnswerInfoBinding>inflateInternal(inflater, R.layout.activity_answer_info, null, false, component);
  }

  /**
   * Maps an already inflated view instead of inflating a new one.
   */
  public static ActivityAnswerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_answer_info, so view should be that layout's root; the cast
    // assumes the lookup returns this binding type.
    return (ActivityAnswerInfoBinding)bind(component, view, R.layout.activity_answer_info);
  }
}
