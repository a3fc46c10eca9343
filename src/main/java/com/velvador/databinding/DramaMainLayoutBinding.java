/*
 * Inflates or binds drama_main_layout and exposes seven views as final fields: an ImageView, two
 * TextViews, a MagicIndicator, a Toolbar, a ConstraintLayout and a ViewPager2. It also holds a
 * bindable click listener. Inflate and bind overloads funnel into ViewDataBinding helpers given
 * R.layout.drama_main_layout, and the short forms supply DataBindingUtil.getDefaultComponent().
 * The subclass writes mClick through setClick, and getClick reads it.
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

public abstract class DramaMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until the subclass's setClick stores a listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow the field order, not the layout order. tvTitle and tvTop are both TextViews,
   * so swapping them at the call site would compile yet expose the wrong views.
   */
  protected DramaMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, MagicIndicator magicIndicator, Toolbar toolbar, TextView tvTitle,
      TextView tvTop, ConstraintLayout vContent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.vContent = vContent;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding controls whether storing the listener triggers any rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DramaMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; a non-null parent with false only
    // supplies layout params.
    return ViewDataBinding.<DramaMainLayoutBinding>inflateInternal(inflater, R.layout.drama_main_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DramaMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DramaMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the root detached from any parent.
    return ViewDataBinding.<DramaMainLayoutBinding>inflateInternal(inflater, R.layout.drama_main_layout, null, false, component);
  }

  public static DramaMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and narrows the generic result.
    return (DramaMainLayoutBinding)bind(component, view, R.layout.drama_main_layout);
  }
}
