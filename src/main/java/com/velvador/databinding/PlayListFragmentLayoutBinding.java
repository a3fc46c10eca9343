/*
 * Gives typed access to the single RecyclerView of play_list_fragment_layout and creates instances
 * by inflating that layout or binding an existing view. The non-deprecated factories look up
 * DataBindingUtil's default component and forward it, and the deprecated ones call ViewDataBinding
 * with R.layout.play_list_fragment_layout. A subclass supplies the list through the protected
 * constructor.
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

public abstract class PlayListFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected PlayListFragmentLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the field is final and marked non-null, so the subclass must pass a resolved
    // view.
    this.rvList = rvList;
  }

  @NonNull
  public static PlayListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false only borrows root's layout parameters.
    return ViewDataBinding.<PlayListFragmentLayoutBinding>inflateInternal(inflater, R.layout.play_list_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<PlayListFragmentLayoutBinding>inflateInternal(inflater, R.layout.play_list_fragment_layout, null, false, component);
  }

  public static PlayListFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayListFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast relies on it being this type.
    return (PlayListFragmentLayoutBinding)bind(component, view, R.layout.play_list_fragment_layout);
  }
}
