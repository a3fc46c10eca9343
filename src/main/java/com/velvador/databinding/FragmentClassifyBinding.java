/*
 * Exposes the eight views of fragment_classify as public final fields: two RecyclerViews, a
 * MenuBarView, a SwipeRefreshLayout, a NestedScrollView, a TabLayout, a ClassifyItemUnit and an
 * ImageView. Static overloads inflate the layout or bind a view that already contains it. The
 * overloads without a component fetch the default component and forward to the deprecated
 * component-taking forms, which alone pass the layout id to the base class.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.unit.ClassifyItemUnit;
import com.velvador.view.MenuBarView;

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final RecyclerView classedList;

  @NonNull
  public final MenuBarView classedMenu;

  @NonNull
  public final SwipeRefreshLayout classedRefresh;

  @NonNull
  public final NestedScrollView classedScroll;

  @NonNull
  public final TabLayout classedTab;

  /**
   * A second RecyclerView, distinct from classedList; the two come from different binding slots.
   */
  @NonNull
  public final RecyclerView classedTag;

  @NonNull
  public final ClassifyItemUnit classedUnit;

  @NonNull
  public final ImageView classedUp;

  /**
   * The subclass supplies the views out of slot order (classedList comes from slot 7, classedMenu
   * from slot 1), so this parameter order, not the layout order, decides which view lands in which
   * field.
   */
  protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classedList,
      MenuBarView classedMenu,
      SwipeRefreshLayout classedRefresh,
      NestedScrollView classedScroll,
      TabLayout classedTab,
      RecyclerView classedTag,
      ClassifyItemUnit classedUnit,
      ImageView classedUp) {
    // Only the component, root and observed-field count go to the base class; the views are kept
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.classedList = classedList;
    this.classedMenu = classedMenu;
    this.classedRefresh = classedRefresh;
    this.classedScroll = classedScroll;
    this.classedTab = classedTab;
    this.classedTag = classedTag;
    this.classedUnit = classedUnit;
    this.classedUp = classedUp;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Component-taking form that every inflate-with-parent call ends in.
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, null, false, component);
  }

  public static FragmentClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base lookup returning the binding for fragment_classify.
    return (FragmentClassifyBinding)bind(component, view, R.layout.fragment_classify);
  }
}
