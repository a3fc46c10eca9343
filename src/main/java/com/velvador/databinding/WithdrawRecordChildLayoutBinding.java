/*
 * Declares the binding type for the withdraw record list layout, withdraw_record_child_layout. It
 * holds a SmartRefreshLayout and its RecyclerView as public final fields, plus one bindable click
 * listener. The subclass constructor fills the view fields, setClick is left to the subclass, and
 * getClick returns whatever that stored. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout id, and bind wraps an already inflated view
 * of that layout.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;

/**
 * Data binding class for withdraw_record_child_layout with its bindable click.
 */
public abstract class WithdrawRecordChildLayoutBinding extends ViewDataBinding {
  /**
   * In the subclass this is the layout's root view, filled from slot 0.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Null until setClick is called; the subclass writes it and getClick reads it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected WithdrawRecordChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  /**
   * Implemented by the subclass, whose setVariable calls it when given the click variable id.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null if no listener has been set.
    return mClick;
  }

  @NonNull
  public static WithdrawRecordChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawRecordChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<WithdrawRecordChildLayoutBinding>inflateInternal(inflater, R.layout.withdraw_record_child_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawRecordChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawRecordChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with no parent.
    return ViewDataBinding.<WithdrawRecordChildLayoutBinding>inflateInternal(inflater, R.layout.withdraw_record_child_layout, null, false, component);
  }

  public static WithdrawRecordChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawRecordChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of withdraw_record_child_layout.
    return (WithdrawRecordChildLayoutBinding)bind(component, view, R.layout.withdraw_record_child_layout);
  }
}
