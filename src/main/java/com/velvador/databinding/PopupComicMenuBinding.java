/*
 * Typed handle for the comic menu popup layout, holding its MenuBarView bar, its return ImageView
 * and its title TextView as final fields set once by the constructor. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.popup_comic_menu, and the shorter
 * overloads fill in DataBindingUtil's default component. bind wraps a view that already holds this
 * layout.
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

import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class PopupComicMenuBinding extends ViewDataBinding {
  @NonNull
  public final MenuBarView topBar;

  @NonNull
  public final ImageView topReturn;

  @NonNull
  public final TextView topTitle;

  protected PopupComicMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBarView topBar,
      ImageView topReturn,
      TextView topTitle) {
    // _localFieldCount goes to the base class unchanged; the Impl in this package passes 0 because
    // nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.topReturn = topReturn;
    this.topTitle = topTitle;
  }

  @NonNull
  public static PopupComicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil so callers need not supply one; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupComicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupComicMenuBinding>inflateInternal(inflater, R.layout.popup_comic_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopupComicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupComicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose layout params are not
    // taken from any parent.
    return ViewDataBinding.<PopupComicMenuBinding>inflateInternal(inflater, R.layout.popup_comic_menu, null, false, component);
  }

  public static PopupComicMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupComicMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the popup_comic_menu layout id, and the cast narrows
    // the result to this type.
    return (PopupComicMenuBinding)bind(component, view, R.layout.popup_comic_menu);
  }
}
