/*
 * Holds typed references to the 25 views of in_novel_details_activity, among them four
 * RecyclerViews, an EditText, a NestedScrollView, a Toolbar and an ExpandTextUnit, plus a click
 * listener variable. The view fields are final, and the constructor sets them once from arguments
 * that an implementation casts out of its mapped view array. The static inflate overloads create
 * the view tree and the binding together, and bind wraps a view already inflated from this layout.
 * Each overload without a component argument hands DataBindingUtil.getDefaultComponent() to its
 * component-taking version.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.block.novel.ui.unit.ExpandTextUnit;

public abstract class InNovelDetailsActivityBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is final and is assigned once in the constructor, so a
   * binding stays tied to the view tree it was built from.
   */
  @NonNull
  public final ImageView novelDetailShare;

  @NonNull
  public final ImageView novelDetailsBack;

  @NonNull
  public final LinearLayout novelDetailsBottom;

  @NonNull
  public final LinearLayout novelDetailsCeiling;

  @NonNull
  public final LinearLayout novelDetailsCollect;

  @NonNull
  public final ImageView novelDetailsCollectIcon;

  @NonNull
  public final RecyclerView novelDetailsCommentList;

  @NonNull
  public final RecyclerView novelDetailsDramaList;

  @NonNull
  public final EditText novelDetailsEdit;

  @NonNull
  public final ImageView novelDetailsEmoji;

  /**
   * Typed as the app's ExpandTextUnit rather than a platform widget, so the view found for this
   * field must be of that class or a subclass.
   */
  @NonNull
  public final ExpandTextUnit novelDetailsExpand;

  @NonNull
  public final ImageView novelDetailsGif;

  @NonNull
  public final ImageView novelDetailsHot;

  @NonNull
  public final RecyclerView novelDetailsLabelList;

  @NonNull
  public final ImageView novelDetailsMore;

  @NonNull
  public final RecyclerView novelDetailsPicker;

  @NonNull
  public final LinearLayout novelDetailsPlay;

  @NonNull
  public final TextView novelDetailsReplyNum;

  @NonNull
  public final NestedScrollView novelDetailsScroll;

  @NonNull
  public final TextView novelDetailsSend;

  @NonNull
  public final TextView novelDetailsState;

  @NonNull
  public final ImageView novelDetailsTime;

  @NonNull
  public final TextView novelDetailsTitle;

  @NonNull
  public final TextView novelDetailsView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setClick runs in a subclass; getClick returns the value stored last.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameters are not in the order of the views' slots, so an implementation must pass each
   * slot to its matching parameter. For example, InNovelDetailsActivityBindingImpl passes
   * bindings[25] first, as novelDetailShare, and bindings[24] last, as toolbar. The field count
   * goes straight to the superclass, and all 25 assignments below copy the arguments unchanged.
   */
  protected InNovelDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView novelDetailShare, ImageView novelDetailsBack,
      LinearLayout novelDetailsBottom, LinearLayout novelDetailsCeiling,
      LinearLayout novelDetailsCollect, ImageView novelDetailsCollectIcon,
      RecyclerView novelDetailsCommentList, RecyclerView novelDetailsDramaList,
      EditText novelDetailsEdit, ImageView novelDetailsEmoji, ExpandTextUnit novelDetailsExpand,
      ImageView novelDetailsGif, ImageView novelDetailsHot, RecyclerView novelDetailsLabelList,
      ImageView novelDetailsMore, RecyclerView novelDetailsPicker, LinearLayout novelDetailsPlay,
      TextView novelDetailsReplyNum, NestedScrollView novelDetailsScroll, TextView novelDetailsSend,
      TextView novelDetailsState, ImageView novelDetailsTime, TextView novelDetailsTitle,
      TextView novelDetailsView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.novelDetailShare = novelDetailShare;
    this.novelDetailsBack = novelDetailsBack;
    this.novelDetailsBottom = novelDetailsBottom;
    this.novelDetailsCeiling = novelDetailsCeiling;
    this.novelDetailsCollect = novelDetailsCollect;
    this.novelDetailsCollectIcon = novelDetailsCollectIcon;
    this.novelDetailsCommentList = novelDetailsCommentList;
    this.novelDetailsDramaList = novelDetailsDramaList;
    this.novelDetailsEdit = novelDetailsEdit;
    this.novelDetailsEmoji = novelDetailsEmoji;
    this.novelDetailsExpand = novelDetailsExpand;
    this.novelDetailsGif = novelDetailsGif;
    this.novelDetailsHot = novelDetailsHot;
    this.novelDetailsLabelList = novelDetailsLabelList;
    this.novelDetailsMore = novelDetailsMore;
    this.novelDetailsPicker = novelDetailsPicker;
    this.novelDetailsPlay = novelDetailsPlay;
    this.novelDetailsReplyNum = novelDetailsReplyNum;
    this.novelDetailsScroll = novelDetailsScroll;
    this.novelDetailsSend = novelDetailsSend;
    this.novelDetailsState = novelDetailsState;
    this.novelDetailsTime = novelDetailsTime;
    this.novelDetailsTitle = novelDetailsTitle;
    this.novelDetailsView = novelDetailsView;
    this.toolbar = toolbar;
  }

  /**
   * InNovelDetailsActivityBindingImpl only stores the listener in mClick and does nothing else
   * with it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static InNovelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent at once; with false, parent only
    // shapes the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InNovelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource fixes which view tree is inflated before it is wrapped in a binding.
    return ViewDataBinding.<InNovelDetailsActivityBinding>inflateInternal(inflater, R.layout.in_novel_details_activity, parent, attachToParent, component);
  }

  @NonNull
  public static InNovelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InNovelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is detached, and the caller decides where to add it.
    return ViewDataBinding.<InNovelDetailsActivityBinding>inflateInternal(inflater, R.layout.in_novel_details_activity, null, false, component);
  }

  public static InNovelDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InNovelDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views: the given view must already be the root of
    // in_novel_details_activity for the mapping by this layout id to apply.
    return (InNovelDetailsActivityBinding)bind(component, view, R.layout.in_novel_details_activity);
  }
}
