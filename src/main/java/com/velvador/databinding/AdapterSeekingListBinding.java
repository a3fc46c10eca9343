/*
 * Declares the typed handle for a seeking list row, holding its tag and title text views and
 * static factories that either inflate the adapter_seeking_list layout or attach to a view already
 * inflated from it. Overloads without a component pass the default binding component to the
 * component-taking forms.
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

public abstract class AdapterSeekingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView seekingTag;

  @NonNull
  public final TextView seekingTitle;

  /**
   * The two views are stored as final fields, so a binding always refers to the views it was built
   * with; the root is not kept as a field here.
   */
  protected AdapterSeekingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seekingTag,
      TextView seekingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekingTag = seekingTag;
    this.seekingTitle = seekingTitle;
  }

  @NonNull
  public static AdapterSeekingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSeekingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSeekingListBinding>inflateInternal(inflater, R.layout.adapter_seeking_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSeekingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSeekingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<AdapterSeekingListBinding>inflateInternal(inflater, R.layout.adapter_seeking_list, null, false, component);
  }

  public static AdapterSeekingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSeekingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_seeking_list layout.
    return (AdapterSeekingListBinding)bind(component, view, R.layout.adapter_seeking_list);
  }
}
