/*
 * Holds the notice screen's views: a menu bar, a WebView, an EditText with two TextViews beside
 * it, and a set of LinearLayouts with an upload icon and hint text. It also offers the inflate and
 * bind entry points for R.layout.activity_notice. Each overload picks the default binding
 * component or uses the one given, then delegates to ViewDataBinding. ViewDataBinding inflates or
 * wraps the layout and builds the concrete binding, whose constructor sets these final fields
 * once. ivUploadIcon is the platform android.widget.ImageView.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final LinearLayout noticeAnnex;

  @NonNull
  public final EditText noticeEdit;

  @NonNull
  public final LinearLayout noticeLoads;

  @NonNull
  public final MenuBarView noticeMenu;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final TextView noticeSubmit;

  @NonNull
  public final LinearLayout noticeUpload;

  @NonNull
  public final WebView noticeWeb;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public final LinearLayout uploadBtn;

  /**
   * The eleven views come in already found. The concrete binding must match this order exactly,
   * because several neighbours share a type (LinearLayout, TextView), so a swapped argument would
   * compile and cast fine but wire the wrong view.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadIcon, LinearLayout noticeAnnex, EditText noticeEdit,
      LinearLayout noticeLoads, MenuBarView noticeMenu, TextView noticeNum,
      TextView noticeSubmit, LinearLayout noticeUpload, WebView noticeWeb, TextView tvUploadHint,
      LinearLayout uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadIcon = ivUploadIcon;
    this.noticeAnnex = noticeAnnex;
    this.noticeEdit = noticeEdit;
    this.noticeLoads = noticeLoads;
    this.noticeMenu = noticeMenu;
    this.noticeNum = noticeNum;
    this.noticeSubmit = noticeSubmit;
    this.noticeUpload = noticeUpload;
    this.noticeWeb = noticeWeb;
    this.tvUploadHint = tvUploadHint;
    this.uploadBtn = uploadBtn;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot controls whether the inflated view is added to root; either way, root supplies
    // layout parameters when it is not null.
    return (ActivityNoticeBinding)ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view is returned unattached and without parent layout parameters.
    return (ActivityNoticeBinding)ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding for a view already inflated from this layout id and casts it to this
    // type.
    return (ActivityNoticeBinding)bind(bindingComponent, view, R.layout.activity_notice);
  }
}
