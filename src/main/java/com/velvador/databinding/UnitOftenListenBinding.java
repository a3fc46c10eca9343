/*
 * Declares the views of R.layout.unit_often_listen that callers reach directly. They include a
 * project ImageView and CustomPageView from com.velvador.view, a Material TabLayout, and plain
 * layouts and text views. The constructor only stores the views the subclass hands in. All
 * creation goes through the static inflate and bind methods, which resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default component when
 * none is given.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.view.CustomPageView;
import com.velvador.view.ImageView;

public abstract class UnitOftenListenBinding extends ViewDataBinding {
  /**
   * Typed as com.velvador.view.ImageView, the class imported above, not android.widget.ImageView.
   * A cast in the subclass fails if the layout uses another type.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconTop;

  @NonNull
  public final TextView oftenMore;

  /**
   * A CustomPageView from com.velvador.view, not a platform widget.
   */
  @NonNull
  public final CustomPageView oftenPage;

  @NonNull
  public final TabLayout oftenTab;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textTop;

  @NonNull
  public final TextView tips;

  protected UnitOftenListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      LinearLayout iconTop,
      TextView oftenMore,
      CustomPageView oftenPage,
      TabLayout oftenTab,
      TextView text,
      LinearLayout textTop,
      TextView tips) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconTop = iconTop;
    this.oftenMore = oftenMore;
    this.oftenPage = oftenPage;
    this.oftenTab = oftenTab;
    this.text = text;
    this.textTop = textTop;
    this.tips = tips;
  }

  @NonNull
  public static UnitOftenListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitOftenListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<UnitOftenListenBinding>inflateInternal(inflater, R.layout.unit_often_listen, root, attachToRoot, component);
  }

  @NonNull
  public static UnitOftenListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitOftenListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<UnitOftenListenBinding>inflateInternal(inflater, R.layout.unit_often_listen, null, false, component);
  }

  public static UnitOftenListenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitOftenListenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.unit_often_listen for the cast to hold.
    return (UnitOftenListenBinding)bind(component, view, R.layout.unit_often_listen);
  }
}
