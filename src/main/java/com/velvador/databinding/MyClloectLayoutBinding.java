/*
 * Abstract binding for my_clloect_layout, holding final references to a toolbar, the tvTitle and
 * tvClean text views, a content ConstraintLayout, a MagicIndicator, a ViewPager2 and a bottom
 * FrameLayout. It also holds one bindable click listener in mClick. The view fields are set only
 * through the protected constructor, which the concrete subclass calls after mapping the views.
 * setClick is left to that subclass, and getClick returns whatever it stored. All inflate and bind
 * overloads pass R.layout.my_clloect_layout to ViewDataBinding, the shorter forms supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class MyClloectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vBot;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the listener given to setClick, possibly null; getClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters are in field order, and the subclass maps its slots onto them by position, e.g.
   * magicIndicator comes from slot 5 but is the first view argument.
   */
  protected MyClloectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, Toolbar myToolbar, TextView tvClean, TextView tvTitle,
      FrameLayout vBot, ConstraintLayout vContent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.myToolbar = myToolbar;
    this.tvClean = tvClean;
    this.tvTitle = tvTitle;
    this.vBot = vBot;
    this.vContent = vContent;
    this.viewPager = viewPager;
  }

  /**
   * In the subclass for this layout, only mClick is written and no rebind is requested.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MyClloectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyClloectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyClloectLayoutBinding>inflateInternal(inflater, R.layout.my_clloect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyClloectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyClloectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<MyClloectLayoutBinding>inflateInternal(inflater, R.layout.my_clloect_layout, null, false, component);
  }

  public static MyClloectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyClloectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from my_clloect_layout.
    return (MyClloectLayoutBinding)bind(component, view, R.layout.my_clloect_layout);
  }
}
