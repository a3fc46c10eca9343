/*
 * Declares the typed handle for in_main_layout: six final view references set once through the
 * constructor, plus a click listener that subclasses store through setClick and callers read back
 * through getClick. The static inflate overloads create the view tree and its binding in one call,
 * and bind wraps a view already inflated from that layout. Each overload without a component
 * argument forwards to its component-taking twin with DataBindingUtil.getDefaultComponent(), which
 * stays null unless the app set a default component.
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

import com.velvador.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class InMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setClick runs; getClick returns whatever value was stored last.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected InMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, MagicIndicator magicIndicator, Toolbar toolbar, TextView tvTitle,
      ConstraintLayout vContent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.viewPager = viewPager;
  }

  /**
   * InMainLayoutBindingImpl stores the argument in mClick as it is, so passing null clears the
   * listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static InMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies the root's layout params, and the caller
    // must add the root to a container itself.
    return ViewDataBinding.<InMainLayoutBinding>inflateInternal(inflater, R.layout.in_main_layout, parent, attachToParent, component);
  }

  @NonNull
  public static InMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no parent-derived layout params and is left
    // detached.
    return ViewDataBinding.<InMainLayoutBinding>inflateInternal(inflater, R.layout.in_main_layout, null, false, component);
  }

  public static InMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views: it maps the given root of an already inflated in_main_layout by layout id,
    // and the cast assumes that id resolves to this binding type.
    return (InMainLayoutBinding)bind(component, view, R.layout.in_main_layout);
  }
}
