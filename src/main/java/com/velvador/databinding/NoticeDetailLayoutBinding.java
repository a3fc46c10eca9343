/*
 * Exposes the views of the notice_detail_layout layout as public final fields, together with one
 * bindable click listener. The views include a Toolbar, a WebView, an EditText, a SuperTextView
 * and several text, image and linear-layout views. The static inflate and bind methods hand that
 * layout resource to the data binding library, which builds the concrete subclass and passes every
 * looked-up view into the protected constructor. Callers then supply a listener through setClick,
 * which the subclass implements, and can read it back with getClick.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

public abstract class NoticeDetailLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and annotated non-null, which holds only
   * if the subclass passes a real view for every parameter.
   */
  @NonNull
  public final SuperTextView itemNoticeTag;

  @NonNull
  public final TextView itemNoticeTime;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final LinearLayout noticeAnnex;

  @NonNull
  public final EditText noticeEdit;

  @NonNull
  public final LinearLayout noticeLoads;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final TextView noticeSubmit;

  @NonNull
  public final LinearLayout noticeUpload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public final LinearLayout uploadBtn;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final WebView webview;

  /**
   * Null until setClick is called; it is protected so the subclass can store into it, and
   * annotated bindable so the library can notify observers of changes to it.
   */
  @Bindable
  protected OnClickListener mClick;

  protected NoticeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView itemNoticeTag, TextView itemNoticeTime, ImageView ivCover, ImageView ivUploadIcon,
      LinearLayout noticeAnnex, EditText noticeEdit, LinearLayout noticeLoads, TextView noticeNum,
      TextView noticeSubmit, LinearLayout noticeUpload, Toolbar toolbar, TextView tvInTitle,
      TextView tvTitle, TextView tvUploadHint, LinearLayout uploadBtn,
      ConstraintLayout vContent, WebView webview) {
    // Arguments follow field order, so a subclass must pass the views in exactly this sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNoticeTag = itemNoticeTag;
    this.itemNoticeTime = itemNoticeTime;
    this.ivCover = ivCover;
    this.ivUploadIcon = ivUploadIcon;
    this.noticeAnnex = noticeAnnex;
    this.noticeEdit = noticeEdit;
    this.noticeLoads = noticeLoads;
    this.noticeNum = noticeNum;
    this.noticeSubmit = noticeSubmit;
    this.noticeUpload = noticeUpload;
    this.toolbar = toolbar;
    this.tvInTitle = tvInTitle;
    this.tvTitle = tvTitle;
    this.tvUploadHint = tvUploadHint;
    this.uploadBtn = uploadBtn;
    this.vContent = vContent;
    this.webview = webview;
  }

  /**
   * The subclass decides how the listener reaches the views; this class only declares the
   * contract.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the four-argument form it delegates to is marked deprecated for
    // direct use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<NoticeDetailLayoutBinding>inflateInternal(inflater, R.layout.notice_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the view unattached and without container layout
    // parameters.
    return ViewDataBinding.<NoticeDetailLayoutBinding>inflateInternal(inflater, R.layout.notice_detail_layout, null, false, component);
  }

  @NonNull
  public static NoticeDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated notice_detail_layout.
    return (NoticeDetailLayoutBinding)bind(component, view, R.layout.notice_detail_layout);
  }
}
