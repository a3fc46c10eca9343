/*
 * Declares the binding type for activity_feed_back, exposing btnSubmit, etContent, rvPic, rvTag,
 * toolbar and tvHistory as final view fields. It also carries two bindable variables, a click
 * listener and a FeedBackModel, each with an abstract setter the subclass implements and a getter
 * that returns the stored field. inflate builds the view tree from R.layout.activity_feed_back,
 * and bind wraps one already inflated from it. Both use DataBindingUtil's default component when
 * the caller gives none.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.velvador.R;
import com.velvador.viewmodel.music.FeedBackModel;

/**
 * Data binding class for activity_feed_back with its bindable click, model.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHistory;

  /**
   * Stays null until setClick runs. The subclass applies it to views during its binding pass.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stays null until setModel runs, and nothing in this class reads it apart from getModel.
   */
  @Bindable
  protected FeedBackModel mModel;

  /**
   * The views arrive in field-name order, and the subclass takes them from bindings[2], [5], [6],
   * [4], [3] and [1].
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnSubmit, EditText etContent, RecyclerView rvPic, RecyclerView rvTag,
      Toolbar toolbar, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.rvPic = rvPic;
    this.rvTag = rvTag;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
  }

  /**
   * Implementations store the value in mClick and schedule the views to be updated.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations store the value in mModel so that getModel returns it.
   */
  public abstract void setModel(@Nullable FeedBackModel model);

  @Nullable
  public FeedBackModel getModel() {
    // Returns the stored model, or null if setModel was never called.
    return mModel;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
