/*
 * Exposes the five player key views of R.layout.unit_player_key (catalog, mode, next, play and
 * prev) as public android.widget.ImageView fields. The constructor just stores the views the
 * subclass maps from the layout. The static inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an already inflated root. Both
 * fall back to DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class UnitPlayerKeyBinding extends ViewDataBinding {
  /**
   * Uses the platform ImageView imported above, unlike bindings that use
   * com.velvador.view.ImageView.
   */
  @NonNull
  public final ImageView unitPlayerCatalog;

  @NonNull
  public final ImageView unitPlayerMode;

  @NonNull
  public final ImageView unitPlayerNext;

  @NonNull
  public final ImageView unitPlayerPlay;

  @NonNull
  public final ImageView unitPlayerPrev;

  protected UnitPlayerKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView unitPlayerCatalog,
      ImageView unitPlayerMode,
      ImageView unitPlayerNext,
      ImageView unitPlayerPlay,
      ImageView unitPlayerPrev) {
    // The subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.unitPlayerCatalog = unitPlayerCatalog;
    this.unitPlayerMode = unitPlayerMode;
    this.unitPlayerNext = unitPlayerNext;
    this.unitPlayerPlay = unitPlayerPlay;
    this.unitPlayerPrev = unitPlayerPrev;
  }

  @NonNull
  public static UnitPlayerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitPlayerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this layout ends here, with the layout id fixed.
    return ViewDataBinding.<UnitPlayerKeyBinding>inflateInternal(inflater, R.layout.unit_player_key, root, attachToRoot, component);
  }

  @NonNull
  public static UnitPlayerKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitPlayerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the overload above.
    return ViewDataBinding.<UnitPlayerKeyBinding>inflateInternal(inflater, R.layout.unit_player_key, null, false, component);
  }

  public static UnitPlayerKeyBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitPlayerKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.unit_player_key for the cast to hold.
    return (UnitPlayerKeyBinding)bind(component, view, R.layout.unit_player_key);
  }
}
