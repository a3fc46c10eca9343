/*
 * Abstract binding for item_feed_back_details_list_layout, holding final references to one
 * ImageView, a nested RecyclerView and three TextViews. The protected constructor, called by the
 * concrete subclass after it has located the views, is the only place these fields are assigned.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with that layout id. The shorter forms supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class ItemFeedBackDetailsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are taken in field order, not in the subclass's slot order, so each view must be
   * passed in exactly this position.
   */
  protected ItemFeedBackDetailsListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvater, RecyclerView rvImg, TextView tvContent,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvater = ivAvater;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFeedBackDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackDetailsListLayoutBinding>inflateInternal(inflater, R.layout.item_feed_back_details_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemFeedBackDetailsListLayoutBinding>inflateInternal(inflater, R.layout.item_feed_back_details_list_layout, null, false, component);
  }

  public static ItemFeedBackDetailsListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBackDetailsListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this item layout.
    return (ItemFeedBackDetailsListLayoutBinding)bind(component, view, R.layout.item_feed_back_details_list_layout);
  }
}
