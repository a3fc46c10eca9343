/*
 * Exposes thirteen views of activity_comment_detail (a toolbar, author and comment text, like and
 * comment counts, a reply list, icon views and a send area) and one bindable click listener.
 * Static factories inflate the layout or wrap an existing root through the library, which
 * constructs the concrete subclass and fills the view fields. setClick, implemented by the
 * subclass, stores the listener in mClick and schedules a rebind. The rebind then attaches the
 * listener to the text input, the three icons and the send area.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so it exposes only TextView methods despite its name; it is one of the
   * views that receive the click listener.
   */
  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView ivCom;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanCount;

  /**
   * A container that receives the shared click listener, so a tap anywhere on it reaches the same
   * handler as the icon views.
   */
  @NonNull
  public final ConstraintLayout vSendComment;

  /**
   * Written by the subclass in setClick and read during executeBindings. Null leaves the clickable
   * views with no listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments are in field-name order, while the subclass reads them from scattered array slots
   * (for example etContent from slot 4 and rvReply from slot 13). The two orders must stay matched
   * view by view.
   */
  protected ActivityCommentDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView etContent, ImageView itemIv, ImageView ivCom,
      ImageView ivEmoji, ImageView ivZan, RecyclerView rvReply, Toolbar toolbar,
      TextView tvCommentCount, TextView tvContent, TextView tvName, TextView tvTime,
      TextView tvZanCount, ConstraintLayout vSendComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.itemIv = itemIv;
    this.ivCom = ivCom;
    this.ivEmoji = ivEmoji;
    this.ivZan = ivZan;
    this.rvReply = rvReply;
    this.toolbar = toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZanCount = tvZanCount;
    this.vSendComment = vSendComment;
  }

  /**
   * Implementations store the listener and request a rebind; the views only see it after the next
   * binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Attaches the inflated root to the given parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
  }

  /**
   * Binds a root already inflated from activity_comment_detail, using the default component.
   */
  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
  }
}
