/*
 * Holds the news screen's views: a menu bar, three FrameLayout and TextView pairs, a further
 * TextView, and a SwipeRefreshLayout with its RecyclerView. It also offers the inflate and bind
 * entry points for R.layout.activity_news. Every overload resolves a binding component, using the
 * default one when none is passed, and delegates to ViewDataBinding, which inflates or wraps the
 * layout and creates the concrete binding. That binding's constructor fills these final fields
 * once, so callers read views through them instead of looking ids up.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout newsActive;

  @NonNull
  public final TextView newsActiveNum;

  @NonNull
  public final FrameLayout newsLike;

  @NonNull
  public final TextView newsLikeNum;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final MenuBarView newsMenu;

  @NonNull
  public final TextView newsReadAll;

  @NonNull
  public final SwipeRefreshLayout newsRefresh;

  @NonNull
  public final FrameLayout newsReview;

  @NonNull
  public final TextView newsReviewNum;

  /**
   * The ten views arrive already found by id. The concrete binding must pass them in exactly this
   * order, because neighbouring parameters share types and a cast would not catch a swap.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout newsActive, TextView newsActiveNum, FrameLayout newsLike, TextView newsLikeNum,
      RecyclerView newsList, MenuBarView newsMenu, TextView newsReadAll,
      SwipeRefreshLayout newsRefresh, FrameLayout newsReview,
      TextView newsReviewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsActive = newsActive;
    this.newsActiveNum = newsActiveNum;
    this.newsLike = newsLike;
    this.newsLikeNum = newsLikeNum;
    this.newsList = newsList;
    this.newsMenu = newsMenu;
    this.newsReadAll = newsReadAll;
    this.newsRefresh = newsRefresh;
    this.newsReview = newsReview;
    this.newsReviewNum = newsReviewNum;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given, it supplies layout parameters; attachToRoot decides whether the new view
    // is also added to it.
    return (ActivityNewsBinding)ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent gives the root view no parent layout parameters, and the view is returned
    // unattached.
    return (ActivityNewsBinding)ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated view as this layout's binding and casts the result to this type.
    return (ActivityNewsBinding)bind(bindingComponent, view, R.layout.activity_news);
  }
}
