/*
 * Declares the binding type for activity_down_mannger_main, exposing llEmpty, rvDown, toolbar,
 * tvAllDelete and vBot as final view fields. Callers get an instance either through inflate, which
 * creates the view tree from the layout, or through bind, which wraps a view already inflated from
 * it. Both routes resolve the layout by R.layout.activity_down_mannger_main and use
 * DataBindingUtil's default component when none is given. The subclass fills the fields through
 * the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

/**
 * Data binding class for activity_down_mannger_main.
 */
public abstract class ActivityDownManngerMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final FrameLayout vBot;

  /**
   * The parameter order differs from the slot order in the subclass, which casts bindings[4], [3],
   * [1], [2] and [5] into these positions, so changing one side means changing the other.
   */
  protected ActivityDownManngerMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, RecyclerView rvDown, Toolbar toolbar,
      TextView tvAllDelete, FrameLayout vBot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvDown = rvDown;
    this.toolbar = toolbar;
    this.tvAllDelete = tvAllDelete;
    this.vBot = vBot;
  }

  @NonNull
  public static ActivityDownManngerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownManngerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding, so the returned instance's
    // root is the new view tree, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDownManngerMainBinding>inflateInternal(inflater, R.layout.activity_down_mannger_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownManngerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownManngerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout attributes are not applied as layout
    // parameters until the view is added to a container.
    return ViewDataBinding.<ActivityDownManngerMainBinding>inflateInternal(inflater, R.layout.activity_down_mannger_main, null, false, component);
  }

  public static ActivityDownManngerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownManngerMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This takes the same path as inflate but creates no views: the existing view is matched
    // against the layout id, and the result is cast to this type.
    return (ActivityDownManngerMainBinding)bind(component, view, R.layout.activity_down_mannger_main);
  }
}
