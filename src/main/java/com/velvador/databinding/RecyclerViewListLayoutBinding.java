/*
 * Holds the single RecyclerView, rvList, of the recycler_view_list_layout resource and provides
 * the static entry points that create or attach a binding for it. Every inflate and bind overload
 * funnels into a ViewDataBinding helper with R.layout.recycler_view_list_layout; the overloads
 * without a component argument add DataBindingUtil's default component.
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

import com.velvador.R;

public abstract class RecyclerViewListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * A subclass calls this after locating rvList. The reference is stored as given and never
   * reassigned, because the field is final.
   */
  protected RecyclerViewListLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static RecyclerViewListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewListLayoutBinding>inflateInternal(inflater, R.layout.recycler_view_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<RecyclerViewListLayoutBinding>inflateInternal(inflater, R.layout.recycler_view_list_layout, null, false, component);
  }

  public static RecyclerViewListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a recycler_view_list_layout tree.
    return (RecyclerViewListLayoutBinding)bind(component, view, R.layout.recycler_view_list_layout);
  }
}
