/*
 * Holds the views of the popup_novel_menu layout: a root container, a menu bar view, and a menu
 * row with a return image, a title and a collect text. The static factories inflate or bind this
 * one layout through ViewDataBinding, which builds the concrete subclass and passes each view to
 * the constructor, which stores it in its final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class PopupNovelMenuBinding extends ViewDataBinding {

  @NonNull
  public final MenuBarView topBar;

  @NonNull
  public final TextView topCollect;

  /**
   * The root container, taken from slot 0 of the mapped views rather than by id.
   */
  @NonNull
  public final LinearLayout topMain;

  @NonNull
  public final LinearLayout topMenu;

  @NonNull
  public final ImageView topReturn;

  @NonNull
  public final TextView topTitle;

  /**
   * Arguments are in field-name order. topCollect and topTitle are both TextViews, so swapping
   * them would still compile but would bind the wrong views.
   */
  protected PopupNovelMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBarView topBar, TextView topCollect, LinearLayout topMain, LinearLayout topMenu,
      ImageView topReturn, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.topCollect = topCollect;
    this.topMain = topMain;
    this.topMenu = topMenu;
    this.topReturn = topReturn;
    this.topTitle = topTitle;
  }

  @NonNull
  public static PopupNovelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the new root is added to
    // the given parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNovelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupNovelMenuBinding>inflateInternal(inflater, R.layout.popup_novel_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNovelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNovelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<PopupNovelMenuBinding>inflateInternal(inflater, R.layout.popup_novel_menu, null, false, component);
  }

  public static PopupNovelMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNovelMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (PopupNovelMenuBinding)bind(component, view, R.layout.popup_novel_menu);
  }
}
