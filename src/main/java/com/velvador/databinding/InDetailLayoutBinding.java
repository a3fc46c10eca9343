/*
 * Gives typed access to the views of the in_detail_layout layout: a Toolbar, a WebView, a
 * RecyclerView, an ImageView and three TextViews, each held in a final public field. The inflate
 * overloads create a new tree from R.layout.in_detail_layout, and the bind overloads wrap a tree
 * already inflated from it. Overloads without a component pass DataBindingUtil's default one to
 * the deprecated overloads. The concrete subclass supplies every view to the protected
 * constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class InDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WebView webview;

  /**
   * Parameters are ordered by field name, and the subclass must pass its casts in exactly this
   * order.
   */
  protected InDetailLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivShare, RecyclerView rvLike, Toolbar toolbar,
      TextView tvCount, TextView tvInTitle, TextView tvShare, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.rvLike = rvLike;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvInTitle = tvInTitle;
    this.tvShare = tvShare;
    this.webview = webview;
  }

  @NonNull
  public static InDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<InDetailLayoutBinding>inflateInternal(inflater, R.layout.in_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return ViewDataBinding.<InDetailLayoutBinding>inflateInternal(inflater, R.layout.in_detail_layout, null, false, component);
  }

  public static InDetailLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from in_detail_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.in_detail_layout.
    return (InDetailLayoutBinding)bind(component, view, R.layout.in_detail_layout);
  }
}
