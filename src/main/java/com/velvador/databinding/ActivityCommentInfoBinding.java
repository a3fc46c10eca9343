/*
 * Exposes the fifteen views of the activity_comment_info layout as final fields: a menu bar, an
 * author header with name, identity and more icons, the comment text and time, link and reply
 * counters, a refreshable list and a CommentContentUnit. The static factories inflate
 * R.layout.activity_comment_info or wrap an existing tree through ViewDataBinding. The subclass
 * registered for that layout resolves the views and passes them to the protected constructor. The
 * overloads without a component add DataBindingUtil's default component and delegate, so every
 * path meets at inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvador.R;
import com.velvador.unit.CommentContentUnit;
import com.velvador.view.ImageView;
import com.velvador.view.MenuBarView;

public abstract class ActivityCommentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView commContent;

  /**
   * This field uses the app's own com.velvador.view.ImageView, taken from the import.
   */
  @NonNull
  public final ImageView commHeader;

  /**
   * The fully qualified android.widget.ImageView is needed because the import has already bound
   * the simple name ImageView to the app's class. commLinkIcon and commMore follow the same rule.
   */
  @NonNull
  public final android.widget.ImageView commIdentity;

  @NonNull
  public final MenuBarView commInfoMenu;

  @NonNull
  public final SwipeRefreshLayout commInfoRefresh;

  @NonNull
  public final android.widget.ImageView commLinkIcon;

  @NonNull
  public final TextView commLinkNum;

  @NonNull
  public final RecyclerView commList;

  @NonNull
  public final android.widget.ImageView commMore;

  @NonNull
  public final TextView commName;

  @NonNull
  public final TextView commReplyHot;

  @NonNull
  public final TextView commReplyNum;

  @NonNull
  public final TextView commReplyTime;

  @NonNull
  public final CommentContentUnit commReplyUnit;

  @NonNull
  public final TextView commTime;

  /**
   * The parameters follow the fields' alphabetical order, not the screen order. Eight of them are
   * TextView, so if two are swapped the code still compiles but the views land in the wrong
   * fields. Subclasses must keep this order exactly.
   */
  protected ActivityCommentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commContent, ImageView commHeader, android.widget.ImageView commIdentity,
      MenuBarView commInfoMenu, SwipeRefreshLayout commInfoRefresh,
      android.widget.ImageView commLinkIcon, TextView commLinkNum, RecyclerView commList,
      android.widget.ImageView commMore, TextView commName, TextView commReplyHot,
      TextView commReplyNum, TextView commReplyTime, CommentContentUnit commReplyUnit,
      TextView commTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commContent = commContent;
    this.commHeader = commHeader;
    this.commIdentity = commIdentity;
    this.commInfoMenu = commInfoMenu;
    this.commInfoRefresh = commInfoRefresh;
    this.commLinkIcon = commLinkIcon;
    this.commLinkNum = commLinkNum;
    this.commList = commList;
    this.commMore = commMore;
    this.commName = commName;
    this.commReplyHot = commReplyHot;
    this.commReplyNum = commReplyNum;
    this.commReplyTime = commReplyTime;
    this.commReplyUnit = commReplyUnit;
    this.commTime = commTime;
  }

  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_comment_info. With attachToRoot false, root only lends layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<ActivityCommentInfoBinding>inflateInternal(inflater, R.layout.activity_comment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_* attributes are not applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<ActivityCommentInfoBinding>inflateInternal(inflater, R.layout.activity_comment_info, null, false, component);
  }

  public static ActivityCommentInfoBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_comment_info.
    return (ActivityCommentInfoBinding)bind(component, view, R.layout.activity_comment_info);
  }
}
