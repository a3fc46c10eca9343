/*
 * Gives typed access to the views of fragment_home_v3_layout and holds one bindable click
 * listener. Callers get an instance only through the static inflate and bind helpers. Both pass
 * the layout id to the data-binding runtime, which builds the concrete binding and hands it the
 * views it has already found. The view fields are fixed at construction. Only mClick changes
 * afterwards, through the subclass's setClick.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.velvador.R;

public abstract class FragmentHomeV3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView noticeRed;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Kept here so getClick can return it. The subclass setter writes it and schedules the rebind
   * that puts it on the views. Null is allowed and means no listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The runtime passes the views already cast to their field types. _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected FragmentHomeV3LayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivNotification,
      ImageView ivSearch, ImageView ivTop, MagicIndicator magicIndicator, TextView noticeRed,
      Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.magicIndicator = magicIndicator;
    this.noticeRed = noticeRed;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the concrete binding can store the listener, mark it dirty and request a
   * rebind in one step.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentHomeV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, because the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view even when attachToRoot is false.
    return ViewDataBinding.<FragmentHomeV3LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_v3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentHomeV3LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_v3_layout, null, false, component);
  }

  public static FragmentHomeV3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_home_v3_layout for this cast to hold.
    return (FragmentHomeV3LayoutBinding)bind(component, view, R.layout.fragment_home_v3_layout);
  }
}
