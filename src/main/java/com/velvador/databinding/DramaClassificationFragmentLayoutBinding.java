/*
 * Holds typed references to the views of the drama_classification_fragment_layout resource: a
 * SmartRefreshLayout and four RecyclerViews, plus one bindable click listener. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setClick is abstract, so a subclass decides what a new
 * listener triggers, while getClick just returns the stored field.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;

public abstract class DramaClassificationFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final RecyclerView rvState1;

  /**
   * Stays null until a subclass's setClick stores a listener, and getClick returns it as stored.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Views arrive already resolved from the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected DramaClassificationFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvClass, RecyclerView rvList,
      RecyclerView rvState, RecyclerView rvState1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvClass = rvClass;
    this.rvList = rvList;
    this.rvState = rvState;
    this.rvState1 = rvState1;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DramaClassificationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component, so the view is inflated
    // without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_classification_fragment_layout,
   *   null, false, component)
   */
  @Deprecated
  @NonNull
  public static DramaClassificationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // and the caller must add the root view to a container itself.
    return ViewDataBinding.<DramaClassificationFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_classification_fragment_layout, null, false, component);
  }

  @NonNull
  public static DramaClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_classification_fragment_layout,
   *   root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DramaClassificationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout params.
    return ViewDataBinding.<DramaClassificationFragmentLayoutBinding>inflateInternal(inflater, R.layout.drama_classification_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaClassificationFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static DramaClassificationFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so view is expected to be the
    // root of an inflated drama_classification_fragment_layout.
    return (DramaClassificationFragmentLayoutBinding)bind(component, view, R.layout.drama_classification_fragment_layout);
  }
}
