/*
 * Inflates or binds drama_search_layout and exposes twenty-three of its views as final fields,
 * plus a bindable click listener. Among them are five RecyclerViews, five ConstraintLayouts, five
 * TextViews, a TabLayout, a SmartRefreshLayout, a ClearEditText and a SuperTextView. Inflate and
 * bind overloads all funnel into ViewDataBinding helpers given R.layout.drama_search_layout, and
 * the short forms supply DataBindingUtil.getDefaultComponent(). A concrete subclass passes the
 * views through the protected constructor and implements setClick, while getClick reads the shared
 * mClick field.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;
import com.velvador.view.ClearEditText;

public abstract class DramaSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView ivHistoryDel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout listColumn;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TabLayout rvTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final SuperTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ConstraintLayout vHistory;

  @NonNull
  public final ConstraintLayout vHot;

  @NonNull
  public final ConstraintLayout vRecommend;

  @NonNull
  public final ConstraintLayout vSearch;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views are assigned strictly in parameter order. Five RecyclerViews, five TextViews and five
   * ConstraintLayouts share types, so a caller that swaps two of the same type, such as rvHot and
   * rvHistory, still compiles but exposes the wrong views.
   */
  protected DramaSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edSearch, ImageView ivHistoryDel, ImageView ivSearch, LinearLayout listColumn,
      SmartRefreshLayout refresh, RecyclerView rvHistory, RecyclerView rvHot, RecyclerView rvList,
      RecyclerView rvRecommend, RecyclerView rvSearch, TabLayout rvTab, Toolbar toolbar,
      TextView tvClass, TextView tvHistory, TextView tvHot, TextView tvRecommend,
      SuperTextView tvSearch, TextView tvTitle, ConstraintLayout vContent, ConstraintLayout vHistory,
      ConstraintLayout vHot, ConstraintLayout vRecommend, ConstraintLayout vSearch) {
    // _localFieldCount is passed straight to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivHistoryDel = ivHistoryDel;
    this.ivSearch = ivSearch;
    this.listColumn = listColumn;
    this.refresh = refresh;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvList = rvList;
    this.rvRecommend = rvRecommend;
    this.rvSearch = rvSearch;
    this.rvTab = rvTab;
    this.toolbar = toolbar;
    this.tvClass = tvClass;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
    this.tvRecommend = tvRecommend;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vHistory = vHistory;
    this.vHot = vHot;
    this.vRecommend = vRecommend;
    this.vSearch = vSearch;
  }

  /**
   * Abstract so the concrete binding decides whether storing the listener also schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DramaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which stays null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent; a non-null parent with false only supplies
    // layout params.
    return ViewDataBinding.<DramaSearchLayoutBinding>inflateInternal(inflater, R.layout.drama_search_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DramaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument form, but passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached root with no layout params taken from a parent.
    return ViewDataBinding.<DramaSearchLayoutBinding>inflateInternal(inflater, R.layout.drama_search_layout, null, false, component);
  }

  public static DramaSearchLayoutBinding bind(@NonNull View view) {
    // Meant for views already inflated from drama_search_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) builds the binding for that view; the cast narrows the
    // generic result to this type.
    return (DramaSearchLayoutBinding)bind(component, view, R.layout.drama_search_layout);
  }
}
