/*
 * Abstract binding for popup_favorites that exposes a close ImageView, a create TextView and a
 * RecyclerView list as final fields. Callers get an instance from an inflate overload, each of
 * which resolves R.layout.popup_favorites through ViewDataBinding.inflateInternal, or from bind on
 * an existing view. In both cases the concrete subclass finds the three views and passes them to
 * the protected constructor.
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

public abstract class PopupFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoritesClose;

  @NonNull
  public final TextView favoritesCreate;

  /**
   * Only the reference is held here; no adapter or layout manager is set on the list by this
   * class.
   */
  @NonNull
  public final RecyclerView favoritesList;

  protected PopupFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoritesClose, TextView favoritesCreate, RecyclerView favoritesList) {
    // _localFieldCount goes to ViewDataBinding, which sizes its slots for observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesClose = favoritesClose;
    this.favoritesCreate = favoritesCreate;
    this.favoritesList = favoritesList;
  }

  @NonNull
  public static PopupFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that plain callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether that
    // view is also added to root.
    return ViewDataBinding.<PopupFavoritesBinding>inflateInternal(inflater, R.layout.popup_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFavoritesBinding>inflateInternal(inflater, R.layout.popup_favorites, null, false, component);
  }

  public static PopupFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under popup_favorites and casts it, which holds only for views
    // inflated from that layout.
    return (PopupFavoritesBinding)bind(component, view, R.layout.popup_favorites);
  }
}
