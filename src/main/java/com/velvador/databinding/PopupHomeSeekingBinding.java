/*
 * Declares typed handles for the eight named views of popup_home_seeking and the static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.popup_home_seeking. Every bind overload ends in ViewDataBinding.bind. Each passes
 * either the caller's component or DataBindingUtil's default one. The public fields are set once
 * by the constructor, which a concrete subclass calls after locating the views, and they are never
 * reassigned.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class PopupHomeSeekingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout seekingBreak;

  @NonNull
  public final ImageView seekingClose;

  @NonNull
  public final EditText seekingEdit;

  @NonNull
  public final RecyclerView seekingList;

  @NonNull
  public final TextView seekingNext;

  @NonNull
  public final TextView seekingNum;

  @NonNull
  public final TextView seekingPrev;

  @NonNull
  public final TextView seekingSubmit;

  /**
   * The view arguments must arrive already cast and in field order; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected PopupHomeSeekingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout seekingBreak, ImageView seekingClose, EditText seekingEdit,
      RecyclerView seekingList, TextView seekingNext, TextView seekingNum, TextView seekingPrev,
      TextView seekingSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekingBreak = seekingBreak;
    this.seekingClose = seekingClose;
    this.seekingEdit = seekingEdit;
    this.seekingList = seekingList;
    this.seekingNext = seekingNext;
    this.seekingNum = seekingNum;
    this.seekingPrev = seekingPrev;
    this.seekingSubmit = seekingSubmit;
  }

  @NonNull
  public static PopupHomeSeekingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeSeekingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params, and the
    // caller must add the view itself.
    return ViewDataBinding.<PopupHomeSeekingBinding>inflateInternal(inflater, R.layout.popup_home_seeking, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHomeSeekingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeSeekingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's XML layout params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<PopupHomeSeekingBinding>inflateInternal(inflater, R.layout.popup_home_seeking, null, false, component);
  }

  public static PopupHomeSeekingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHomeSeekingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from popup_home_seeking; ViewDataBinding.bind itself returns
    // the base type.
    return (PopupHomeSeekingBinding)bind(component, view, R.layout.popup_home_seeking);
  }
}
