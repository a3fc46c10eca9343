/*
 * Exposes six views: the SeekBar, the caliper ImageView, start and end time labels, and the
 * minus-15 and plus-15 labels. They are public final fields that the subclass fills in parameter
 * order. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.view_caliper_progress_bar. bind wraps a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

/**
 * Binding for R.layout.view_caliper_progress_bar, the seek bar with the trial marker of CaliperProgressBarView.
 */
public abstract class ViewCaliperProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView playerMinus15;

  @NonNull
  public final TextView playerPlus15;

  @NonNull
  public final TextView playerTimeEnd;

  @NonNull
  public final TextView playerTimeStart;

  /**
   * An android.widget.ImageView laid over the seek bar area.
   */
  @NonNull
  public final ImageView unitCaliper;

  /**
   * The platform SeekBar. Its progress and listeners are not set by this binding.
   */
  @NonNull
  public final SeekBar unitSeekbar;

  protected ViewCaliperProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playerMinus15,
      TextView playerPlus15,
      TextView playerTimeEnd,
      TextView playerTimeStart,
      ImageView unitCaliper,
      SeekBar unitSeekbar) {
    // The subclass passes 0 because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.playerMinus15 = playerMinus15;
    this.playerPlus15 = playerPlus15;
    this.playerTimeEnd = playerTimeEnd;
    this.playerTimeStart = playerTimeStart;
    this.unitCaliper = unitCaliper;
    this.unitSeekbar = unitSeekbar;
  }

  @NonNull
  public static ViewCaliperProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewCaliperProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of this layout funnels here, with the layout id fixed.
    return ViewDataBinding.<ViewCaliperProgressBarBinding>inflateInternal(inflater, R.layout.view_caliper_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCaliperProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewCaliperProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the root without parent layout parameters.
    return ViewDataBinding.<ViewCaliperProgressBarBinding>inflateInternal(inflater, R.layout.view_caliper_progress_bar, null, false, component);
  }

  public static ViewCaliperProgressBarBinding bind(@NonNull View view) {
    // Passes the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewCaliperProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of R.layout.view_caliper_progress_bar.
    return (ViewCaliperProgressBarBinding)bind(component, view, R.layout.view_caliper_progress_bar);
  }
}
