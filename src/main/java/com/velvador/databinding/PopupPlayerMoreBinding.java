/*
 * Gives typed access to the three LinearLayout entries of the popup_player_more layout, named
 * history, service and timing, and supplies the static inflate and bind factories for that layout.
 * Every factory reaches ViewDataBinding with this layout id, which builds the concrete subclass
 * and stores the entries in these final fields. The root container itself is not exposed.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class PopupPlayerMoreBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout playerHistory;

  @NonNull
  public final LinearLayout playerService;

  @NonNull
  public final LinearLayout playerTiming;

  /**
   * All three parameters have the same type, so only their position tells them apart. A subclass
   * must pass history, service and timing in that order.
   */
  protected PopupPlayerMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout playerHistory, LinearLayout playerService, LinearLayout playerTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerHistory = playerHistory;
    this.playerService = playerService;
    this.playerTiming = playerTiming;
  }

  @NonNull
  public static PopupPlayerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlayerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPlayerMoreBinding>inflateInternal(inflater, R.layout.popup_player_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPlayerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form above, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlayerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupPlayerMoreBinding>inflateInternal(inflater, R.layout.popup_player_more, null, false, component);
  }

  public static PopupPlayerMoreBinding bind(@NonNull View view) {
    // Wraps a view of this layout that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPlayerMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupPlayerMoreBinding)bind(component, view, R.layout.popup_player_more);
  }
}
