/*
 * Typed view holder for the activity_drama_more layout. It exposes a banner pager, a list, the
 * menu bar, a scroll container and an up image as final fields. An instance comes from an inflate
 * overload, which builds the tree, or from bind, which wraps a root that is already inflated. Both
 * routes pass the layout id to ViewDataBinding, which creates the concrete subclass. That subclass
 * looks up the five views and passes them to the constructor.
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

import com.velvador.R;
import com.velvador.view.MenuBarView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityDramaMoreBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager moreBanner;

  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final MenuBarView moreMenu;

  @NonNull
  public final NestedScrollView moreScroll;

  @NonNull
  public final ImageView moreUp;

  /**
   * Parameters follow alphabetical field order, so the banner comes first whatever its place in
   * the layout. A subclass must match this order. The types differ here, so a mismatch shows up at
   * compile time rather than as a wrong view.
   */
  protected ActivityDramaMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager moreBanner, RecyclerView moreList, MenuBarView moreMenu,
      NestedScrollView moreScroll, ImageView moreUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreBanner = moreBanner;
    this.moreList = moreList;
    this.moreMenu = moreMenu;
    this.moreScroll = moreScroll;
    this.moreUp = moreUp;
  }

  @NonNull
  public static ActivityDramaMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so registered binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil. If root is non-null and attachToRoot is true, the new tree
    // is also added to root.
    return ViewDataBinding.<ActivityDramaMoreBinding>inflateInternal(inflater, R.layout.activity_drama_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDramaMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container.
    // The caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityDramaMoreBinding>inflateInternal(inflater, R.layout.activity_drama_more, null, false, component);
  }

  public static ActivityDramaMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the root and narrows it to this type.
    return (ActivityDramaMoreBinding)bind(component, view, R.layout.activity_drama_more);
  }
}
