/*
 * Exposes the views of drama_detail_layout as final fields and declares two bindable variables: a
 * click listener and a DramaDetailModel. The constructor only stores the views it receives, in the
 * order of its parameters, and passes the observable field count to ViewDataBinding. The static
 * inflate and bind overloads all reach ViewDataBinding with the drama_detail_layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. How click and model reach the
 * views is left to the subclass that implements setClick and setModel.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.velvador.R;
import com.velvador.view.ExpandTextView;
import com.velvador.viewmodel.music.DramaDetailModel;

public abstract class DramaDetailLayoutBinding extends ViewDataBinding {
  /**
   * The twenty-four view fields are final and set once in the constructor, so they point at the
   * same views for the life of the binding.
   */
  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvLike;

  /**
   * Despite its name, this field is an ImageView, not a TextView, so cast and call methods
   * accordingly.
   */
  @NonNull
  public final ImageView tvLikeMore;

  @NonNull
  public final TextView tvMore;

  /**
   * tvState and tvVip are SuperTextView instances rather than plain TextView, so code written for
   * them can use that type's own methods.
   */
  @NonNull
  public final SuperTextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SuperTextView tvVip;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final FrameLayout vBot;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ConstraintLayout vLike;

  @NonNull
  public final ConstraintLayout vSeries;

  @NonNull
  public final ConstraintLayout vTitle;

  /**
   * Null until setClick stores a listener. getClick returns it unchanged.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Null until setModel runs. Subclasses decide which views read it.
   */
  @Bindable
  protected DramaDetailModel mModel;

  /**
   * Each view argument must match its parameter's type and position. Swapping two arguments of the
   * same type, such as any of the four ConstraintLayouts, would compile but bind the wrong views.
   */
  protected DramaDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCollect, LinearLayout btnPlay, ImageView ivAvater, ImageView ivBg,
      ImageView ivCollect, ImageView ivShare, NestedScrollView nestScroll, RecyclerView rvLike,
      RecyclerView rvSeries, Toolbar toolbar, ExpandTextView tvContent, TextView tvLike,
      ImageView tvLikeMore, TextView tvMore, SuperTextView tvState, TextView tvTitle,
      TextView tvTotal, SuperTextView tvVip, LinearLayout v1, FrameLayout vBot,
      ConstraintLayout vContent, ConstraintLayout vLike, ConstraintLayout vSeries,
      ConstraintLayout vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnPlay = btnPlay;
    this.ivAvater = ivAvater;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.nestScroll = nestScroll;
    this.rvLike = rvLike;
    this.rvSeries = rvSeries;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvLikeMore = tvLikeMore;
    this.tvMore = tvMore;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvVip = tvVip;
    this.v1 = v1;
    this.vBot = vBot;
    this.vContent = vContent;
    this.vLike = vLike;
    this.vSeries = vSeries;
    this.vTitle = vTitle;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract like setClick, so the subclass stores the model and decides whether to schedule a
   * rebind.
   */
  public abstract void setModel(@Nullable DramaDetailModel model);

  @Nullable
  public DramaDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static DramaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_detail_layout, null, false,
   *   component)
   */
  @Deprecated
  @NonNull
  public static DramaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not applied, and the caller must add it to
    // a container.
    return ViewDataBinding.<DramaDetailLayoutBinding>inflateInternal(inflater, R.layout.drama_detail_layout, null, false, component);
  }

  @NonNull
  public static DramaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_detail_layout, root,
   *   attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DramaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. false uses root only for layout params.
    return ViewDataBinding.<DramaDetailLayoutBinding>inflateInternal(inflater, R.layout.drama_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaDetailLayoutBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static DramaDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of drama_detail_layout.
    return (DramaDetailLayoutBinding)bind(component, view, R.layout.drama_detail_layout);
  }
}
