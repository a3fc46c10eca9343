/*
 * Gives typed access to seven views of subject_detail_layout and holds one bindable click
 * listener, mClick. The subclass copies that listener onto views when it rebinds. The fields are
 * set once by the constructor. setClick is left to the subclass, which stores mClick and marks it
 * dirty. The static inflate and bind overloads all end in ViewDataBinding helpers called with
 * R.layout.subject_detail_layout.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class SubjectDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setClick and read both by getClick and by the subclass's executeBindings;
   * null means no listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * A subclass calls this after locating the seven views. They are stored as passed, and mClick
   * stays null until setClick is called.
   */
  protected SubjectDetailLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivSearch, ImageView ivTag2, RecyclerView rvList,
      Toolbar toolbar, TextView tvCollect, TextView tvCount1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivTag2 = ivTag2;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvCount1 = tvCount1;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener and request a rebind so that it reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value given to setClick, or null if setClick was never called.
    return mClick;
  }

  @NonNull
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SubjectDetailLayoutBinding>inflateInternal(inflater, R.layout.subject_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout parameters.
    return ViewDataBinding.<SubjectDetailLayoutBinding>inflateInternal(inflater, R.layout.subject_detail_layout, null, false, component);
  }

  public static SubjectDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubjectDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a subject_detail_layout tree.
    return (SubjectDetailLayoutBinding)bind(component, view, R.layout.subject_detail_layout);
  }
}
