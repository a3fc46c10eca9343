/*
 * Holds the list, refresh container, toolbar and button views of qiujv_activity_layout as public
 * final fields, set once by the protected constructor, together with a click listener variable.
 * Callers get an instance through inflate, which creates the view tree, or through bind, which
 * wraps a tree already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component on. setClick is left to the subclass, which stores the
 * listener in mClick and schedules the button to pick it up; getClick reads that field back.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;

/**
 * Data binding class for qiujv_activity_layout with its bindable click.
 */
public abstract class QiujvActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvBtnBg;

  @Bindable
  protected View.OnClickListener mClick;

  protected QiujvActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout srlRefresh, Toolbar toolbar, SuperTextView tvBtnBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvBtnBg = tvBtnBg;
  }

  /**
   * An implementation must store the listener and request a binding pass so that the button
   * receives it. Passing null removes the button's listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static QiujvActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QiujvActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qiujv_activity_layout under root, attaching it only when attachToRoot is
    // true, and returns the binding made for that layout.
    return ViewDataBinding.<QiujvActivityLayoutBinding>inflateInternal(inflater, R.layout.qiujv_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QiujvActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QiujvActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, and the caller
    // adds getRoot() to a container.
    return ViewDataBinding.<QiujvActivityLayoutBinding>inflateInternal(inflater, R.layout.qiujv_activity_layout, null, false, component);
  }

  public static QiujvActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QiujvActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a qiujv_activity_layout tree, because bind
    // chooses the binding class by that layout id.
    return (QiujvActivityLayoutBinding)bind(component, view, R.layout.qiujv_activity_layout);
  }
}
