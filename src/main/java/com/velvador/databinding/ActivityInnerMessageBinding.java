/*
 * Holds final references to the two views of the activity_inner_message layout, a RecyclerView and
 * a MenuBarView, which the protected constructor receives once from a subclass. The static inflate
 * methods create the view tree and its binding. The bind methods wrap a tree already inflated from
 * the same layout.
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

public abstract class ActivityInnerMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView innerList;

  @NonNull
  public final MenuBarView innerMenu;

  /**
   * innerList and innerMenu follow the base-class arguments in alphabetical order of field name.
   */
  protected ActivityInnerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView innerList, MenuBarView innerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerList = innerList;
    this.innerMenu = innerMenu;
  }

  /**
   * With attachToRoot true the root joins the parent at once; with false, adding it is left to the
   * caller.
   */
  @NonNull
  public static ActivityInnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInnerMessageBinding>inflateInternal(inflater, R.layout.activity_inner_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInnerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: the parent is null, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityInnerMessageBinding>inflateInternal(inflater, R.layout.activity_inner_message, null, false, component);
  }

  @NonNull
  public static ActivityInnerMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInnerMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_inner_message.
    return (ActivityInnerMessageBinding)bind(component, view, R.layout.activity_inner_message);
  }
}
