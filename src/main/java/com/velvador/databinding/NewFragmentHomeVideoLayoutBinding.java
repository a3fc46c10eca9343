/*
 * Holds the single RecyclerView of the new_fragment_home_video_layout layout and provides the
 * static inflate and bind entry points. These pass the layout resource to the data binding
 * library, which builds the concrete subclass. The class declares no bindable variables, so it
 * works purely as a typed view holder.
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

public abstract class NewFragmentHomeVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected NewFragmentHomeVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Non-null by annotation; the subclass passes the view it found under rv_list.
    this.rvList = rvList;
  }

  @NonNull
  public static NewFragmentHomeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so this is the overload to call unless a
    // specific component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFragmentHomeVideoLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_home_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentHomeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<NewFragmentHomeVideoLayoutBinding>inflateInternal(inflater, R.layout.new_fragment_home_video_layout, null, false, component);
  }

  @NonNull
  public static NewFragmentHomeVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentHomeVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an inflated new_fragment_home_video_layout.
    return (NewFragmentHomeVideoLayoutBinding)bind(component, view, R.layout.new_fragment_home_video_layout);
  }
}
