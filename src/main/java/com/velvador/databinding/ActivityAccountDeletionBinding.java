/*
 * Typed access to the list and the menu bar of activity_account_deletion, with static factories:
 * inflate builds the layout and its binding at once, and bind wraps a root view already inflated
 * from this layout.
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

public abstract class ActivityAccountDeletionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final MenuBarView accountsMenu;

  /**
   * The caller supplies the views already found; the parent keeps the binding component, the root
   * view and the number of observed fields.
   */
  protected ActivityAccountDeletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountList,
      MenuBarView accountsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.accountsMenu = accountsMenu;
  }

  @NonNull
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component the default from DataBindingUtil is used; the four-argument
    // form then goes to inflateInternal with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDeletionBinding>inflateInternal(inflater, R.layout.activity_account_deletion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root belongs to no view group
    // until the caller adds it.
    return ViewDataBinding.<ActivityAccountDeletionBinding>inflateInternal(inflater, R.layout.activity_account_deletion, null, false, component);
  }

  public static ActivityAccountDeletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDeletionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountDeletionBinding)bind(component, view, R.layout.activity_account_deletion);
  }
}
