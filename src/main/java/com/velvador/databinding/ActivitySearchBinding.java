/*
 * Holds final references to the thirteen id-bearing views of activity_search: four RecyclerViews,
 * four ImageViews, a LinearLayout, a SwipeRefreshLayout, a NestedScrollView, the custom SearchView
 * and a GuessYouLikeUnit. It also offers static methods that inflate or bind that layout. A
 * concrete subclass fixes the references at construction and they never change, so callers may
 * hold them for as long as the binding lives. All inflate overloads end in inflateInternal and all
 * bind overloads in the superclass bind, both keyed by R.layout.activity_search.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvador.R;
import com.velvador.unit.GuessYouLikeUnit;
import com.velvador.view.SearchView;

/**
 * Declares no bindable variables, so there is nothing to set before use; the binding is only a
 * holder of view references.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchClassedList;

  @NonNull
  public final GuessYouLikeUnit searchGuess;

  @NonNull
  public final LinearLayout searchHistory;

  @NonNull
  public final ImageView searchHistoryClear;

  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final ImageView searchHistoryMore;

  @NonNull
  public final RecyclerView searchHotList;

  @NonNull
  public final RecyclerView searchLenovo;

  @NonNull
  public final SwipeRefreshLayout searchRefresh;

  @NonNull
  public final ImageView searchReturn;

  @NonNull
  public final NestedScrollView searchScroll;

  @NonNull
  public final SearchView searchSearch;

  @NonNull
  public final ImageView searchUp;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the layout. Because
   * four RecyclerViews and four ImageViews share types, a subclass passing two of them swapped
   * would compile but wire the wrong views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchClassedList,
      GuessYouLikeUnit searchGuess,
      LinearLayout searchHistory,
      ImageView searchHistoryClear,
      RecyclerView searchHistoryList,
      ImageView searchHistoryMore,
      RecyclerView searchHotList,
      RecyclerView searchLenovo,
      SwipeRefreshLayout searchRefresh,
      ImageView searchReturn,
      NestedScrollView searchScroll,
      SearchView searchSearch,
      ImageView searchUp) {
    // _localFieldCount goes to the superclass, which sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchClassedList = searchClassedList;
    this.searchGuess = searchGuess;
    this.searchHistory = searchHistory;
    this.searchHistoryClear = searchHistoryClear;
    this.searchHistoryList = searchHistoryList;
    this.searchHistoryMore = searchHistoryMore;
    this.searchHotList = searchHotList;
    this.searchLenovo = searchLenovo;
    this.searchRefresh = searchRefresh;
    this.searchReturn = searchReturn;
    this.searchScroll = searchScroll;
    this.searchSearch = searchSearch;
    this.searchUp = searchUp;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged with the activity_search layout id.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view with no parent layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_search; the layout id tells the superclass
    // which binding to build.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
