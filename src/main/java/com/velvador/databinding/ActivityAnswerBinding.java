/*
 * Holds typed references to the four id-bearing views of the activity_answer layout (a menu bar, a
 * swipe-to-refresh container, a nested scroll view and a list) and offers static factories that
 * either inflate that layout or wrap a root that is already inflated. Every factory ends in the
 * library's inflateInternal or bind with R.layout.activity_answer. Those calls build the concrete
 * subclass, which fills these final fields once. Callers then reach the views through the fields
 * instead of looking them up by id.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final MenuBarView answerMenu;

  @NonNull
  public final SwipeRefreshLayout answerRefresh;

  @NonNull
  public final NestedScrollView answerScroll;

  /**
   * The subclass passes views it has already cast from its bindings array. The argument order here
   * must match the order it supplies them in, or fields would hold the wrong views.
   */
  protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView answerList,
      MenuBarView answerMenu,
      SwipeRefreshLayout answerRefresh,
      NestedScrollView answerScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerList = answerList;
    this.answerMenu = answerMenu;
    this.answerRefresh = answerRefresh;
    this.answerScroll = answerScroll;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the XML layout parameters of the root are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_answer, using the default binding
   * component.
   */
  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerBinding)bind(component, view, R.layout.activity_answer);
  }
}
