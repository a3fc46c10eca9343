/*
 * Gives typed access to fragment_listen_layout's toolbar, indicator, text view and pager, and
 * holds one bindable click listener. inflate and bind send the layout id to the data-binding
 * runtime, which creates the concrete binding with those views in place. The listener is then
 * supplied through setClick and read back with getClick.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.velvador.R;

public abstract class FragmentListenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllRead;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only by the subclass setter, and null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The runtime passes the views already cast to their field types.
   */
  protected FragmentListenLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MagicIndicator magicIndicator, Toolbar toolbar,
      TextView tvAllRead, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvAllRead = tvAllRead;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and notify observers when it is
   * stored.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value given to setClick, which may be null.
    return mClick;
  }

  @NonNull
  public static FragmentListenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListenLayoutBinding>inflateInternal(inflater, R.layout.fragment_listen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so nothing is attached.
    return ViewDataBinding.<FragmentListenLayoutBinding>inflateInternal(inflater, R.layout.fragment_listen_layout, null, false, component);
  }

  public static FragmentListenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (FragmentListenLayoutBinding)bind(component, view, R.layout.fragment_listen_layout);
  }
}
