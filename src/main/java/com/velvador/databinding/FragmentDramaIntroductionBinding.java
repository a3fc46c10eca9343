/*
 * Holds the dramaSynopsis TextView of fragment_drama_introduction and provides static factories
 * that inflate that layout or attach to an existing view of it. The short overloads supply
 * DataBindingUtil.getDefaultComponent(). Every path ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_drama_introduction, which builds the subclass that resolved dramaSynopsis.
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

public abstract class FragmentDramaIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dramaSynopsis;

  protected FragmentDramaIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dramaSynopsis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dramaSynopsis = dramaSynopsis;
  }

  @NonNull
  public static FragmentDramaIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, it is returned
    // detached but still takes layout parameters from a non-null root.
    return ViewDataBinding.<FragmentDramaIntroductionBinding>inflateInternal(inflater, R.layout.fragment_drama_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaIntroductionBinding>inflateInternal(inflater, R.layout.fragment_drama_introduction, null, false, component);
  }

  public static FragmentDramaIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view was inflated from fragment_drama_introduction, because the lookup
    // is keyed by that layout id.
    return (FragmentDramaIntroductionBinding)bind(component, view, R.layout.fragment_drama_introduction);
  }
}
