/*
 * Declares the typed handle for a search result row: final, non-null references to the ten views
 * of the adapter_search_result layout, set once by the constructor, plus static factories. Inflate
 * overloads that take no component supply the default binding component and forward to the
 * component-taking forms, which inflate the layout and build the concrete binding. The bind
 * methods instead attach to a view already inflated from that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class AdapterSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultBrief;

  @NonNull
  public final TextView resultCollectNum;

  /**
   * The cover uses the app's com.velvador.view.ImageView, unlike resultUpdate, which is the
   * platform ImageView, so callers must use the matching type for each.
   */
  @NonNull
  public final com.velvador.view.ImageView resultCover;

  @NonNull
  public final TextView resultEnd;

  @NonNull
  public final LinearLayout resultMain;

  @NonNull
  public final TextView resultPlayNum;

  @NonNull
  public final TextView resultTag;

  @NonNull
  public final RecyclerView resultTagList;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final ImageView resultUpdate;

  /**
   * Arguments arrive in alphabetical field order, not slot order, so the concrete subclass must
   * pass each view in the position matching its parameter; several share the TextView type, so a
   * swap would compile but bind the wrong view.
   */
  protected AdapterSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultBrief,
      TextView resultCollectNum,
      com.velvador.view.ImageView resultCover,
      TextView resultEnd,
      LinearLayout resultMain,
      TextView resultPlayNum,
      TextView resultTag,
      RecyclerView resultTagList,
      TextView resultTitle,
      ImageView resultUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultBrief = resultBrief;
    this.resultCollectNum = resultCollectNum;
    this.resultCover = resultCover;
    this.resultEnd = resultEnd;
    this.resultMain = resultMain;
    this.resultPlayNum = resultPlayNum;
    this.resultTag = resultTag;
    this.resultTagList = resultTagList;
    this.resultTitle = resultTitle;
    this.resultUpdate = resultUpdate;
  }

  /**
   * With attachToRoot true the row is added to root immediately; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchResultBinding>inflateInternal(inflater, R.layout.adapter_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchResultBinding>inflateInternal(inflater, R.layout.adapter_search_result, null, false, component);
  }

  public static AdapterSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_search_result layout.
    return (AdapterSearchResultBinding)bind(component, view, R.layout.adapter_search_result);
  }
}
