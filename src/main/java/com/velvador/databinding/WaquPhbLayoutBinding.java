/*
 * Gives typed access to the four views of waqu_phb_layout: a RecyclerView, a Toolbar, a plain View
 * and a ViewPager2. It declares no bindable variables. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.waqu_phb_layout. The overloads that lack a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.R;

public abstract class WaquPhbLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views a subclass looked up. The parameter order fixes which array slot the subclass
   * must pass to each parameter.
   */
  protected WaquPhbLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, Toolbar toolbar, View viewLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static WaquPhbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaquPhbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used at most for layout parameters and the tree stays
    // detached; with true, the tree is added to root.
    return ViewDataBinding.<WaquPhbLayoutBinding>inflateInternal(inflater, R.layout.waqu_phb_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WaquPhbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaquPhbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<WaquPhbLayoutBinding>inflateInternal(inflater, R.layout.waqu_phb_layout, null, false, component);
  }

  @NonNull
  public static WaquPhbLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaquPhbLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view of waqu_phb_layout and casts the result to this type.
    return (WaquPhbLayoutBinding)bind(component, view, R.layout.waqu_phb_layout);
  }
}
