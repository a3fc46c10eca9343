/*
 * Holds typed references to the favorites item layout's root, cover image and two text views, and
 * creates that layout or binds to an existing one. The cover uses com.velvador.view.ImageView
 * rather than the platform ImageView. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and delegate, ending in inflateInternal or the base bind
 * lookup with R.layout.adapter_favorites. AdapterFavoritesBindingImpl supplies the views.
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

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class AdapterFavoritesBinding extends ViewDataBinding {
  /**
   * Typed as the app's own ImageView, so callers get that class's methods without a cast.
   */
  @NonNull
  public final ImageView favoritesCover;

  @NonNull
  public final TextView favoritesInfo;

  /**
   * favoritesMain is the root LinearLayout of the layout.
   */
  @NonNull
  public final LinearLayout favoritesMain;

  @NonNull
  public final TextView favoritesName;

  /**
   * Parameter order is alphabetical by field name, not the slot order used by
   * AdapterFavoritesBindingImpl.
   */
  protected AdapterFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoritesCover,
      TextView favoritesInfo,
      LinearLayout favoritesMain,
      TextView favoritesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesCover = favoritesCover;
    this.favoritesInfo = favoritesInfo;
    this.favoritesMain = favoritesMain;
    this.favoritesName = favoritesName;
  }

  @NonNull
  public static AdapterFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // True for attachToRoot adds the view to root. False only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFavoritesBinding>inflateInternal(inflater, R.layout.adapter_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no container layout parameters and is left detached.
    return ViewDataBinding.<AdapterFavoritesBinding>inflateInternal(inflater, R.layout.adapter_favorites, null, false, component);
  }

  public static AdapterFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.adapter_favorites, so view should be that layout's root.
    return (AdapterFavoritesBinding)bind(component, view, R.layout.adapter_favorites);
  }
}
