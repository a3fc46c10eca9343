/*
 * Typed view holder for the activity_deletion_reason layout, exposing its deletion list and menu
 * bar as final fields. An instance comes from one of two routes: an inflate overload builds the
 * view tree, or bind wraps a root that is already inflated. Both routes pass the layout id to
 * ViewDataBinding, which creates the concrete subclass that looks up the views and fills these
 * fields.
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
import com.velvador.view.MenuBarView;

public abstract class ActivityDeletionReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deletionList;

  @NonNull
  public final MenuBarView deletionMenu;

  /**
   * Only a subclass calls this, after it has found both views in the inflated tree.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityDeletionReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deletionList, MenuBarView deletionMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletionList = deletionList;
    this.deletionMenu = deletionMenu;
  }

  @NonNull
  public static ActivityDeletionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Most callers want this overload. It uses the app-wide default component, so custom binding
    // adapters registered there still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletionReasonBinding>inflateInternal(inflater, R.layout.activity_deletion_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeletionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the component-only overload below runs and the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container.
    // The caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityDeletionReasonBinding>inflateInternal(inflater, R.layout.activity_deletion_reason, null, false, component);
  }

  public static ActivityDeletionReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeletionReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id from the given root. The cast then
    // narrows it to this type.
    return (ActivityDeletionReasonBinding)bind(component, view, R.layout.activity_deletion_reason);
  }
}
