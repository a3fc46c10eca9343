/*
 * Declares the binding type for the activity_deletion_drama layout, giving final references to
 * accountConfirm, accountDrama and accountMenu plus static factories that create or attach an
 * instance. Every inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which hands the layout id
 * to ViewDataBinding.inflateInternal. The bind pair follows the same path through
 * ViewDataBinding.bind. A subclass supplies the three views through the protected constructor.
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
import com.velvador.view.MenuBarView;

public abstract class ActivityDeletionDramaBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountConfirm;

  @NonNull
  public final TextView accountDrama;

  @NonNull
  public final MenuBarView accountMenu;

  /**
   * The subclass locates the views before this runs, and they go into final fields, so a binding
   * keeps pointing at the views it was created with for its whole life.
   */
  protected ActivityDeletionDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountConfirm,
      TextView accountDrama,
      MenuBarView accountMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountConfirm = accountConfirm;
    this.accountDrama = accountDrama;
    this.accountMenu = accountMenu;
  }

  @NonNull
  public static ActivityDeletionDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletionDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletionDramaBinding>inflateInternal(inflater, R.layout.activity_deletion_drama, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeletionDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletionDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller then
    // adds to a hierarchy or sets as content.
    return ViewDataBinding.<ActivityDeletionDramaBinding>inflateInternal(inflater, R.layout.activity_deletion_drama, null, false, component);
  }

  public static ActivityDeletionDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeletionDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, so the view must have been inflated from
    // activity_deletion_drama.
    return (ActivityDeletionDramaBinding)bind(component, view, R.layout.activity_deletion_drama);
  }
}
