/*
 * Binds the wx_pay_img_layout view tree without data binding. bind looks up each required child by
 * id under the root, and only when all seven are found does it build the binding, with the root
 * cast to LinearLayout. The inflate overloads always inflate detached, then optionally add the
 * view to the parent themselves before calling bind. The fields are final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvador.R;

public final class WxPayImgLayoutBinding implements ViewBinding {
  /**
   * The root as bound; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout ivMain;

  @NonNull
  public final TextView ivMoney;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private WxPayImgLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull LinearLayout ivMain, @NonNull TextView ivMoney, @NonNull TextView ivName,
      @NonNull ImageView ivQr, @NonNull TextView ivTime, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivMain = ivMain;
    this.ivMoney = ivMoney;
    this.ivName = ivName;
    this.ivQr = ivQr;
    this.ivTime = ivTime;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxPayImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxPayImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root view rather than the parent, while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.wx_pay_img_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxPayImgLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. For
    // example, if iv_qr is absent, id stays R.id.iv_qr and the error below names that resource.
    missingId: {
      id = R.id.btn_save;
      // A null result means no view with this id was found under rootView.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_main;
      LinearLayout ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_money;
      TextView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new WxPayImgLayoutBinding((LinearLayout) rootView, btnSave, ivMain, ivMoney, ivName, ivQr, ivTime, tv1);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view therefore surfaces to callers as a NullPointerException, not a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
