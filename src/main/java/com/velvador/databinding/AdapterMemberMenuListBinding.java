/*
 * Exposes the views of a member menu item in the adapter_member_menu_list layout: a root
 * FrameLayout and two LinearLayout groups, line and rows, each with its own icon and text. The
 * inflate overloads build the item and its binding together, and bind wraps an item already
 * inflated from that layout. The short forms supply DataBindingUtil's default component and
 * forward to the deprecated overloads.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class AdapterMemberMenuListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout line;

  /**
   * This field and rowsIcon are the app's own com.velvador.view.ImageView, not the android.widget
   * class.
   */
  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final TextView lineText;

  /**
   * The root FrameLayout of the item; the subclass fills it from slot 0.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout rows;

  @NonNull
  public final ImageView rowsIcon;

  @NonNull
  public final TextView rowsText;


  /**
   * The subclass passes its array slots in this exact parameter order, so adding, removing or
   * renaming a view means editing both constructors together.
   */
  protected AdapterMemberMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout line,
      ImageView lineIcon,
      TextView lineText,
      FrameLayout main,
      LinearLayout rows,
      ImageView rowsIcon,
      TextView rowsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lineIcon = lineIcon;
    this.lineText = lineText;
    this.main = main;
    this.rows = rows;
    this.rowsIcon = rowsIcon;
    this.rowsText = rowsText;
  }

  @NonNull
  public static AdapterMemberMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMemberMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<AdapterMemberMenuListBinding>inflateInternal(inflater, R.layout.adapter_member_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMemberMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMemberMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not applied, so list items that rely on
    // them should use the three-argument form.
    return ViewDataBinding.<AdapterMemberMenuListBinding>inflateInternal(inflater, R.layout.adapter_member_menu_list, null, false, component);
  }

  public static AdapterMemberMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMemberMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_member_menu_list inflation, because the binding type
    // is chosen by that layout id.
    return (AdapterMemberMenuListBinding)bind(component, view, R.layout.adapter_member_menu_list);
  }
}
