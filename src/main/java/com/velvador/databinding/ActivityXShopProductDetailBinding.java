/*
 * Holds typed references to the views of the activity_x_shop_product_detail layout and one
 * bindable click listener, and offers static factories that either inflate that layout or bind a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout ID, and the binding the data binding runtime creates
 * is returned cast to this type. Callers hand the listener to setClick, whose body lives in the
 * subclass, while getClick only reads the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

public abstract class ActivityXShopProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZdCount;

  @NonNull
  public final ConstraintLayout vBot;

  @NonNull
  public final ConstraintLayout vDetail;

  @NonNull
  public final WebView webview;

  /**
   * Backing field for the click variable. The subclass's setClick writes it and getClick reads it,
   * so it stays null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view argument is stored unchanged in its final field. The subclass picks these views out
   * of the array the runtime builds from the inflated layout.
   */
  protected ActivityXShopProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView btnSubmit, ImageView iv1, ImageView ivDetail,
      ImageView ivShare, NestedScrollView nestScroll, Toolbar toolbar, TextView tvName,
      TextView tvNeedPrice, TextView tvPrice, TextView tvTitle, TextView tvZdCount,
      ConstraintLayout vBot, ConstraintLayout vDetail, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.iv1 = iv1;
    this.ivDetail = ivDetail;
    this.ivShare = ivShare;
    this.nestScroll = nestScroll;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNeedPrice = tvNeedPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvZdCount = tvZdCount;
    this.vBot = vBot;
    this.vDetail = vDetail;
    this.webview = webview;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks the bindings dirty and schedules
   * a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityXShopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root with attachToRoot false supplies layout
    // params without adding the inflated view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXShopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXShopProductDetailBinding>inflateInternal(inflater, R.layout.activity_x_shop_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXShopProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXShopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<ActivityXShopProductDetailBinding>inflateInternal(inflater, R.layout.activity_x_shop_product_detail, null, false, component);
  }

  public static ActivityXShopProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXShopProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the runtime returned the
    // binding generated for this layout ID.
    return (ActivityXShopProductDetailBinding)bind(component, view, R.layout.activity_x_shop_product_detail);
  }
}
