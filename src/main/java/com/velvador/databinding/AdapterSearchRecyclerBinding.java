/*
 * Declares the typed handle for the search keyword row layout, exposing its single text view and
 * offering ways to inflate the layout or attach to an already inflated view. The inflate overloads
 * without a component fill in the default binding component and forward to the component-taking
 * versions, which inflate the layout resource and build the binding. The bind methods instead look
 * up the binding for an existing view.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterSearchRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchKeywords;

  protected AdapterSearchRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchKeywords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchKeywords = searchKeywords;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static AdapterSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchRecyclerBinding>inflateInternal(inflater, R.layout.adapter_search_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<AdapterSearchRecyclerBinding>inflateInternal(inflater, R.layout.adapter_search_recycler, null, false, component);
  }

  public static AdapterSearchRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_search_recycler layout.
    return (AdapterSearchRecyclerBinding)bind(component, view, R.layout.adapter_search_recycler);
  }
}
