/*
 * Holds typed references for the fragment_listen_v2 layout. It combines a menu bar, a tab layout,
 * two recycler views with a refresh container, folder and selection rows with a check box and
 * delete text, several image views, and an included layout exposed as its own binding object. The
 * static inflate overloads inflate R.layout.fragment_listen_v2, and bind wraps an existing view;
 * the overloads without a component pass DataBindingUtil's default. A subclass builds the object
 * by handing every reference to the protected constructor.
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

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class FragmentListenV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView listenAdd;

  @NonNull
  public final RecyclerView listenCatalogue;

  @NonNull
  public final ImageView listenCheckbox;

  @NonNull
  public final LinearLayout listenFolder;

  @NonNull
  public final TextView listenFolderKeys;

  @NonNull
  public final RecyclerView listenList;

  /**
   * Not a view but the binding object of an included layout; the subclass forwards its own
   * rebinding work to it.
   */
  @NonNull
  public final EmptyNone04V2Binding listenLoads;

  @NonNull
  public final TabLayout listenMax;

  /**
   * MenuBarView is the app's own view class from com.velvador.view.
   */
  @NonNull
  public final MenuBarView listenMenu;

  @NonNull
  public final SwipeRefreshLayout listenRefresh;

  @NonNull
  public final ImageView listenSearch;

  @NonNull
  public final LinearLayout listenSelected;

  @NonNull
  public final CheckBox listenSelectedCheck;

  @NonNull
  public final TextView listenSelectedDelete;

  /**
   * The fourteen references arrive in alphabetical field order; each is final and stored exactly
   * once.
   */
  protected FragmentListenV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView listenAdd, RecyclerView listenCatalogue, ImageView listenCheckbox,
      LinearLayout listenFolder, TextView listenFolderKeys, RecyclerView listenList,
      EmptyNone04V2Binding listenLoads, TabLayout listenMax, MenuBarView listenMenu,
      SwipeRefreshLayout listenRefresh, ImageView listenSearch, LinearLayout listenSelected,
      CheckBox listenSelectedCheck, TextView listenSelectedDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listenAdd = listenAdd;
    this.listenCatalogue = listenCatalogue;
    this.listenCheckbox = listenCheckbox;
    this.listenFolder = listenFolder;
    this.listenFolderKeys = listenFolderKeys;
    this.listenList = listenList;
    this.listenLoads = listenLoads;
    this.listenMax = listenMax;
    this.listenMenu = listenMenu;
    this.listenRefresh = listenRefresh;
    this.listenSearch = listenSearch;
    this.listenSelected = listenSelected;
    this.listenSelectedCheck = listenSelectedCheck;
    this.listenSelectedDelete = listenSelectedDelete;
  }

  @NonNull
  public static FragmentListenV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListenV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListenV2Binding>inflateInternal(inflater, R.layout.fragment_listen_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListenV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListenV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is neither attached to nor sized by a container.
    return ViewDataBinding.<FragmentListenV2Binding>inflateInternal(inflater, R.layout.fragment_listen_v2, null, false, component);
  }

  public static FragmentListenV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListenV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id selects which binding
    // to create for view.
    return (FragmentListenV2Binding)bind(component, view, R.layout.fragment_listen_v2);
  }
}
