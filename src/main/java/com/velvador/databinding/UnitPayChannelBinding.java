/*
 * A one-view binding for R.layout.unit_pay_channel. Its only field, payChannel, is the layout's
 * root LinearLayout. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class UnitPayChannelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout payChannel;

  protected UnitPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout payChannel) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.payChannel = payChannel;
  }

  @NonNull
  public static UnitPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnitPayChannelBinding>inflateInternal(inflater, R.layout.unit_pay_channel, root, attachToRoot, component);
  }

  @NonNull
  public static UnitPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the inflated LinearLayout receives no parent layout parameters.
    return ViewDataBinding.<UnitPayChannelBinding>inflateInternal(inflater, R.layout.unit_pay_channel, null, false, component);
  }

  public static UnitPayChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitPayChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.unit_pay_channel.
    return (UnitPayChannelBinding)bind(component, view, R.layout.unit_pay_channel);
  }
}
