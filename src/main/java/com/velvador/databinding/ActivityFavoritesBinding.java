/*
 * Exposes typed, final references to the views of the activity_favorites layout, including two
 * RecyclerViews, a SwipeRefreshLayout and a CheckBox, so callers do not look them up by id.
 * Callers get an instance from inflate, which creates the view tree, or from bind, which wraps a
 * tree already inflated from that layout. Either way, the protected constructor receives every
 * view once and the fields never change.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvador.R;
import com.velvador.view.MenuBarView;

/**
 * Each field name matches its view id, such as favoritesSelectedCheck for
 * favorites_selected_check; the subclass fills each field from that id's slot.
 */
public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoritesCatalogue;

  @NonNull
  public final ImageView favoritesCheckbox;

  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final MenuBarView favoritesMenu;

  @NonNull
  public final ImageView favoritesMore;

  @NonNull
  public final SwipeRefreshLayout favoritesRefresh;

  @NonNull
  public final LinearLayout favoritesSelected;

  @NonNull
  public final CheckBox favoritesSelectedCheck;

  @NonNull
  public final TextView favoritesSelectedDelete;

  /**
   * Views arrive in alphabetical order of field name. favoritesCatalogue and favoritesList are
   * both RecyclerViews, so swapping them would still type-check but bind the wrong list to each
   * field.
   */
  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favoritesCatalogue, ImageView favoritesCheckbox, RecyclerView favoritesList,
      MenuBarView favoritesMenu, ImageView favoritesMore, SwipeRefreshLayout favoritesRefresh,
      LinearLayout favoritesSelected, CheckBox favoritesSelectedCheck,
      TextView favoritesSelectedDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesCatalogue = favoritesCatalogue;
    this.favoritesCheckbox = favoritesCheckbox;
    this.favoritesList = favoritesList;
    this.favoritesMenu = favoritesMenu;
    this.favoritesMore = favoritesMore;
    this.favoritesRefresh = favoritesRefresh;
    this.favoritesSelected = favoritesSelected;
    this.favoritesSelectedCheck = favoritesSelectedCheck;
    this.favoritesSelectedDelete = favoritesSelectedDelete;
  }

  /**
   * Default-component form; when attachToRoot is true the root is added to the given parent
   * immediately.
   */
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_favorites; the cast relies on the base bind
    // returning the binding for that layout id.
    return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
  }
}
