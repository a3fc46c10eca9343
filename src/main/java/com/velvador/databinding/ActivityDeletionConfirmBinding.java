/*
 * Provides typed access to the menu bar and submit text of the activity_deletion_confirm layout.
 * Instances come from inflating the layout or from wrapping an existing view of it. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with R.layout.activity_deletion_confirm,
 * and each bind overload into ViewDataBinding.bind. The component defaults to
 * DataBindingUtil.getDefaultComponent() when it is not given.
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

public abstract class ActivityDeletionConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MenuBarView confirmMenu;

  @NonNull
  public final TextView confirmSubmit;

  /**
   * Takes the two views already cast by the concrete subclass. The base class stores the
   * component, root and observed-field count.
   */
  protected ActivityDeletionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuBarView confirmMenu,
      TextView confirmSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmMenu = confirmMenu;
    this.confirmSubmit = confirmSubmit;
  }

  @NonNull
  public static ActivityDeletionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true makes root the new tree's parent. Passing false keeps the tree
    // detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletionConfirmBinding>inflateInternal(inflater, R.layout.activity_deletion_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeletionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root still has to be added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletionConfirmBinding>inflateInternal(inflater, R.layout.activity_deletion_confirm, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from activity_deletion_confirm, because the result is
   * cast to this type.
   */
  public static ActivityDeletionConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeletionConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeletionConfirmBinding)bind(component, view, R.layout.activity_deletion_confirm);
  }
}
