/*
 * Holds the indicator, toolbar, add button and pager views of qiujv_zhuigeng_layout as public
 * final fields, along with a click listener variable. The protected constructor sets each field
 * once. inflate builds the tree from the layout, and bind wraps a tree already inflated from it;
 * the overloads without a component forward DataBindingUtil's default one. The subclass's setClick
 * stores the listener in mClick and schedules tvAddJv to receive it, and getClick returns whatever
 * was stored.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.velvador.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding class for qiujv_zhuigeng_layout with its bindable click.
 */
public abstract class QiujvZhuigengLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvAddJv;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount counts the observable fields the subclass watches. Each view argument is kept
   * unchanged in its final field.
   */
  protected QiujvZhuigengLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, Toolbar toolbar, SuperTextView tvAddJv,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvAddJv = tvAddJv;
    this.viewPager = viewPager;
  }

  /**
   * An implementation must store the listener and request a binding pass so that tvAddJv receives
   * it. Null clears the button's listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static QiujvZhuigengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QiujvZhuigengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qiujv_zhuigeng_layout under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<QiujvZhuigengLayoutBinding>inflateInternal(inflater, R.layout.qiujv_zhuigeng_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QiujvZhuigengLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QiujvZhuigengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the caller adds
    // getRoot() to a container itself.
    return ViewDataBinding.<QiujvZhuigengLayoutBinding>inflateInternal(inflater, R.layout.qiujv_zhuigeng_layout, null, false, component);
  }

  public static QiujvZhuigengLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QiujvZhuigengLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for the root of a qiujv_zhuigeng_layout tree, because bind chooses
    // the binding class by that layout id.
    return (QiujvZhuigengLayoutBinding)bind(component, view, R.layout.qiujv_zhuigeng_layout);
  }
}
