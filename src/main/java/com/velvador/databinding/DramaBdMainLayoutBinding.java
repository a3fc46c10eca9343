/*
 * Declares the views of a drama main screen and one bindable click listener. The views are a
 * toolbar, five tab labels with matching indicator views, three LinearLayouts, a refresh layout
 * and a list. A subclass fills the views through the constructor and implements setClick. The
 * static inflate and bind overloads all resolve to R.layout.drama_bd_main_layout, with
 * DataBindingUtil.getDefaultComponent() used when no component is given.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.velvador.R;

public abstract class DramaBdMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final LinearLayout vOne;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View vTab3;

  @NonNull
  public final View vTab4;

  @NonNull
  public final View vTab5;

  @NonNull
  public final LinearLayout vThree;

  @NonNull
  public final LinearLayout vTwo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive alphabetically by field name. The subclass maps each argument to its own binding
   * slot.
   */
  protected DramaBdMainLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvList,
      Toolbar toolbar, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4,
      TextView tvTab5, LinearLayout vOne, View vTab1, View vTab2, View vTab3, View vTab4,
      View vTab5, LinearLayout vThree, LinearLayout vTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.vOne = vOne;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTab3 = vTab3;
    this.vTab4 = vTab4;
    this.vTab5 = vTab5;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  /**
   * Implementations store the listener and schedule a rebind that applies it to the clickable
   * views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DramaBdMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaBdMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. With false, root only shapes layout params.
    return ViewDataBinding.<DramaBdMainLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaBdMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaBdMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view whose root layout params are ignored.
    return ViewDataBinding.<DramaBdMainLayoutBinding>inflateInternal(inflater, R.layout.drama_bd_main_layout, null, false, component);
  }

  public static DramaBdMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaBdMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of drama_bd_main_layout.
    return (DramaBdMainLayoutBinding)bind(component, view, R.layout.drama_bd_main_layout);
  }
}
