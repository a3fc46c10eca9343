/*
 * Provides the static ways to inflate or bind the in_you_like layout. It exposes no view fields,
 * so callers reach views only through the root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.in_you_like, and every bind overload ends in
 * ViewDataBinding.bind with that id.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

/**
 * Data binding class for in_you_like.
 */
public abstract class InYouLikeBinding extends ViewDataBinding {
  protected InYouLikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only sets layout parameters.
    return ViewDataBinding.<InYouLikeBinding>inflateInternal(inflater, R.layout.in_you_like, root, attachToRoot, component);
  }

  @NonNull
  public static InYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the returned root.
    return ViewDataBinding.<InYouLikeBinding>inflateInternal(inflater, R.layout.in_you_like, null, false, component);
  }

  public static InYouLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InYouLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from in_you_like.
    return (InYouLikeBinding)bind(component, view, R.layout.in_you_like);
  }
}
