/*
 * Exposes the views of drama_classification_layout: a search ImageView, a MagicIndicator, a
 * Toolbar, a title TextView, a content ConstraintLayout and a ViewPager2, plus a bindable click
 * listener. All inflate and bind overloads route to ViewDataBinding with that one layout id,
 * defaulting the component through DataBindingUtil.getDefaultComponent(). setClick is abstract, so
 * the subclass decides how a new listener reaches the views, and getClick returns the last one
 * stored.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public abstract class DramaClassificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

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
   * Null until setClick stores a listener.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Subclasses pass the views in this parameter order. Each argument must match its parameter's
   * type, or the cast that produced it fails.
   */
  protected DramaClassificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearch, MagicIndicator magicIndicator, Toolbar toolbar,
      TextView tvTitle, ConstraintLayout vContent, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DramaClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_classification_layout, null,
   *   false, component)
   */
  @Deprecated
  @NonNull
  public static DramaClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DramaClassificationLayoutBinding>inflateInternal(inflater, R.layout.drama_classification_layout, null, false, component);
  }

  @NonNull
  public static DramaClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout params and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_classification_layout, root,
   *   attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DramaClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding from inflateInternal, typed as this class, for
    // drama_classification_layout.
    return ViewDataBinding.<DramaClassificationLayoutBinding>inflateInternal(inflater, R.layout.drama_classification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DramaClassificationLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static DramaClassificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of drama_classification_layout.
    return (DramaClassificationLayoutBinding)bind(component, view, R.layout.drama_classification_layout);
  }
}
