/*
 * Exposes the four views of R.layout.unit_member_brand as public final fields and provides the
 * static ways to create or attach such a binding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view that is already inflated.
 * Overloads without a component fill it in with DataBindingUtil.getDefaultComponent(). The
 * concrete subclass passes the views to the constructor in the order of its parameters.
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

import com.velvador.R;

public abstract class UnitMemberBrandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout unitClick;

  @NonNull
  public final TextView unitClickText;

  @NonNull
  public final TextView unitMarkTime;

  @NonNull
  public final TextView unitMarkTips;

  protected UnitMemberBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout unitClick,
      TextView unitClickText,
      TextView unitMarkTime,
      TextView unitMarkTips) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.unitClick = unitClick;
    this.unitClickText = unitClickText;
    this.unitMarkTime = unitMarkTime;
    this.unitMarkTips = unitMarkTips;
  }

  @NonNull
  public static UnitMemberBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitMemberBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnitMemberBrandBinding>inflateInternal(inflater, R.layout.unit_member_brand, root, attachToRoot, component);
  }

  @NonNull
  public static UnitMemberBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The new root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitMemberBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, the same as the single-argument overload, but with
    // the given component.
    return ViewDataBinding.<UnitMemberBrandBinding>inflateInternal(inflater, R.layout.unit_member_brand, null, false, component);
  }

  public static UnitMemberBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitMemberBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for view belongs to this layout, so view should be the
    // root of R.layout.unit_member_brand.
    return (UnitMemberBrandBinding)bind(component, view, R.layout.unit_member_brand);
  }
}
