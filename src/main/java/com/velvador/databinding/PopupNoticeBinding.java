/*
 * Gives typed access to a popup layout that holds a banner pager and a close image. Instances come
 * either from inflating R.layout.popup_notice or from attaching to a view that already holds that
 * layout. Every inflate and bind overload goes through ViewDataBinding, which builds the concrete
 * subclass and hands the two mapped views to the constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class PopupNoticeBinding extends ViewDataBinding {

  public final BannerViewPager noticeBanner;

  public final ImageView noticeClose;

  /**
   * Only subclasses call this, after the views have been mapped. Both views are stored once and
   * never reassigned.
   */
  protected PopupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager noticeBanner, ImageView noticeClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeBanner = noticeBanner;
    this.noticeClose = noticeClose;
  }

  @NonNull
  public static PopupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component and forwards to the deprecated four-argument
    // overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupNoticeBinding>inflateInternal(inflater, R.layout.popup_notice, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree comes back detached, because the overload it forwards to
    // passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupNoticeBinding>inflateInternal(inflater, R.layout.popup_notice, null, false, component);
  }

  public static PopupNoticeBinding bind(@NonNull View view) {
    // Reuses a view that has already been inflated instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupNoticeBinding)bind(component, view, R.layout.popup_notice);
  }
}
