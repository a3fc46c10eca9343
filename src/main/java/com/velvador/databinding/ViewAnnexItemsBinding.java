/*
 * Exposes the single TextView of the view_annex_items layout and the static factories that produce
 * a binding for it. Callers without a component use DataBindingUtil's default one, and every path
 * ends in ViewDataBinding, either inflating the layout by id or resolving an existing view. The
 * concrete binding then finds the name view and passes it to the protected constructor.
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

public abstract class ViewAnnexItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * The name view is stored once and never reassigned; the local field count is handed to
   * ViewDataBinding unchanged.
   */
  protected ViewAnnexItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ViewAnnexItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_annex_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAnnexItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnnexItemsBinding>inflateInternal(inflater, R.layout.view_annex_items, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnnexItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view is detached and carries no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_annex_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAnnexItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAnnexItemsBinding>inflateInternal(inflater, R.layout.view_annex_items, null, false, component);
  }

  /**
   * Meant for a view already inflated from view_annex_items, such as a list item view being
   * reused.
   */
  public static ViewAnnexItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAnnexItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves view against the view_annex_items id; the cast narrows the result to this type.
    return (ViewAnnexItemsBinding)bind(component, view, R.layout.view_annex_items);
  }
}
