/*
 * Holds the ranking list screen's menu bar, tab strip and RecyclerView, and offers the inflate and
 * bind entry points for R.layout.activity_more_ranking. Each overload either fetches the default
 * binding component or takes one, then delegates to ViewDataBinding. ViewDataBinding inflates or
 * wraps the layout and builds the concrete binding, whose constructor fills these fields. The
 * fields are final and set once, so they point at the same views for the binding's whole life.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class ActivityMoreRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final MenuBarView moreMenu;

  @NonNull
  public final TabLayout moreTab;

  /**
   * _localFieldCount is the number of observable objects the binding watches. The views arrive
   * already looked up and are only stored here.
   */
  protected ActivityMoreRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moreList, MenuBarView moreMenu,
      TabLayout moreTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreList = moreList;
    this.moreMenu = moreMenu;
    this.moreTab = moreTab;
  }

  @NonNull
  public static ActivityMoreRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; either way, root supplies
    // layout parameters when it is not null.
    return (ActivityMoreRankingBinding)ViewDataBinding.<ActivityMoreRankingBinding>inflateInternal(inflater, R.layout.activity_more_ranking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMoreRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the returned root view is unattached and has no parent layout
    // parameters.
    return (ActivityMoreRankingBinding)ViewDataBinding.<ActivityMoreRankingBinding>inflateInternal(inflater, R.layout.activity_more_ranking, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMoreRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreRankingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching this class, so the view should come from
    // activity_more_ranking.
    return (ActivityMoreRankingBinding)bind(bindingComponent, view, R.layout.activity_more_ranking);
  }
}
