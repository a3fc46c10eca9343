/*
 * Declares typed handles to the six views of the news row layout, plus the static entry points
 * that create or attach a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.adapter_news, and both bind overloads end in ViewDataBinding.bind with the same id. The
 * shorter overloads only add the default component from DataBindingUtil, so callers usually need
 * nothing beyond an inflater or a view.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class AdapterNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsContent;

  @NonNull
  public final ImageView newsHeader;

  @NonNull
  public final LinearLayout newsMain;

  @NonNull
  public final TextView newsName;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsUnread;

  /**
   * Only stores the views it receives. The subclass decides which mapped view fills each
   * parameter, and _localFieldCount goes to the parent unchanged.
   */
  protected AdapterNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsContent,
      ImageView newsHeader,
      LinearLayout newsMain,
      TextView newsName,
      TextView newsTime,
      TextView newsUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsContent = newsContent;
    this.newsHeader = newsHeader;
    this.newsMain = newsMain;
    this.newsName = newsName;
    this.newsTime = newsTime;
    this.newsUnread = newsUnread;
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated row take its layout parameters from root, while
    // attachToRoot decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewsBinding>inflateInternal(inflater, R.layout.adapter_news, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached to anything.
    return ViewDataBinding.<AdapterNewsBinding>inflateInternal(inflater, R.layout.adapter_news, null, false, component);
  }

  public static AdapterNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.adapter_news being an AdapterNewsBinding.
    return (AdapterNewsBinding)bind(component, view, R.layout.adapter_news);
  }
}
