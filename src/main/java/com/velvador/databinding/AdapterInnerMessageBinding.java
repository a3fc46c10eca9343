/*
 * Exposes the eleven named views of a message row in the adapter_inner_message layout as final
 * fields, so an adapter can fill the row without findViewById. The inflate overloads build the row
 * and its binding together, and bind attaches a binding to a row already inflated from that
 * layout. Each short form forwards to a deprecated long form with DataBindingUtil's default
 * component. The concrete binding the library creates for this layout supplies the views through
 * the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class AdapterInnerMessageBinding extends ViewDataBinding {
  /**
   * This field, innerBanner and innerNoticeCover use the app's own com.velvador.view.ImageView,
   * not android.widget.ImageView, so any methods they offer come from that class.
   */
  @NonNull
  public final ImageView innerAvatar;

  @NonNull
  public final ImageView innerBanner;

  @NonNull
  public final LinearLayout innerClick;

  /**
   * A RecyclerView nested inside the row; nothing in the binding sets its adapter or layout
   * manager, so the caller must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView innerImage;

  @NonNull
  public final LinearLayout innerNotice;

  @NonNull
  public final ImageView innerNoticeCover;

  @NonNull
  public final TextView innerNoticeTag;

  @NonNull
  public final TextView innerNoticeText;

  @NonNull
  public final TextView innerNoticeTitle;

  @NonNull
  public final TextView innerText;

  @NonNull
  public final TextView innerTime;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, and the
   * subclass passes the views in exactly this order, so adding or renaming a view means changing
   * both sides together.
   */
  protected AdapterInnerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView innerAvatar,
      ImageView innerBanner,
      LinearLayout innerClick,
      RecyclerView innerImage,
      LinearLayout innerNotice,
      ImageView innerNoticeCover,
      TextView innerNoticeTag,
      TextView innerNoticeText,
      TextView innerNoticeTitle,
      TextView innerText,
      TextView innerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerAvatar = innerAvatar;
    this.innerBanner = innerBanner;
    this.innerClick = innerClick;
    this.innerImage = innerImage;
    this.innerNotice = innerNotice;
    this.innerNoticeCover = innerNoticeCover;
    this.innerNoticeTag = innerNoticeTag;
    this.innerNoticeText = innerNoticeText;
    this.innerNoticeTitle = innerNoticeTitle;
    this.innerText = innerText;
    this.innerTime = innerTime;
  }

  @NonNull
  public static AdapterInnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params, and the caller adds the
    // returned root to a parent itself.
    return ViewDataBinding.<AdapterInnerMessageBinding>inflateInternal(inflater, R.layout.adapter_inner_message, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInnerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have nothing to resolve against,
    // so rows that depend on them need the three-argument form with attachToRoot false.
    return ViewDataBinding.<AdapterInnerMessageBinding>inflateInternal(inflater, R.layout.adapter_inner_message, null, false, component);
  }

  public static AdapterInnerMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterInnerMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.adapter_inner_message, so the view passed in must be the
    // root of that layout.
    return (AdapterInnerMessageBinding)bind(component, view, R.layout.adapter_inner_message);
  }
}
