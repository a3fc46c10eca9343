/*
 * Declares the typed view fields of the mini_player_unit data-binding layout and the static entry
 * points that create its binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.mini_player_unit, and both bind overloads end in ViewDataBinding.bind. The
 * data-binding library therefore picks and constructs the concrete subclass. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances
 * exist only through a subclass, which supplies views it has already located.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class MiniPlayerUnitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView miniClose;

  @NonNull
  public final ImageView miniCover;

  @NonNull
  public final FrameLayout miniMain;

  @NonNull
  public final ImageView miniNext;

  @NonNull
  public final ImageView miniPlay;

  @NonNull
  public final ProgressBar miniProgress;

  @NonNull
  public final TextView miniTitle;

  @NonNull
  public final ImageView miniUpper;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * as given, with no null check here.
   */
  protected MiniPlayerUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView miniClose, ImageView miniCover, FrameLayout miniMain, ImageView miniNext,
      ImageView miniPlay, ProgressBar miniProgress, TextView miniTitle, ImageView miniUpper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miniClose = miniClose;
    this.miniCover = miniCover;
    this.miniMain = miniMain;
    this.miniNext = miniNext;
    this.miniPlay = miniPlay;
    this.miniProgress = miniProgress;
    this.miniTitle = miniTitle;
    this.miniUpper = miniUpper;
  }

  @NonNull
  public static MiniPlayerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniPlayerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniPlayerUnitBinding>inflateInternal(inflater, R.layout.mini_player_unit, root, attachToRoot, component);
  }

  @NonNull
  public static MiniPlayerUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniPlayerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root comes back detached.
    return ViewDataBinding.<MiniPlayerUnitBinding>inflateInternal(inflater, R.layout.mini_player_unit, null, false, component);
  }

  @NonNull
  public static MiniPlayerUnitBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MiniPlayerUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<MiniPlayerUnitBinding>bind(component, view, R.layout.mini_player_unit);
  }
}
