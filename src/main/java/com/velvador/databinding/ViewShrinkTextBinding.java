/*
 * Declares the binding type for the folding-text layout, view_shrink_text. It holds the layout's
 * title, click and body TextViews in public final fields, which the subclass constructor fills.
 * All inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and those
 * without a parent inflate detached with a null parent. bind wraps an existing view of this
 * layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

/**
 * Binding for R.layout.view_shrink_text, the folding text of ShrinkTextView.
 */
public abstract class ViewShrinkTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView chrinkTitle;

  @NonNull
  public final TextView shrinkClick;

  @NonNull
  public final TextView shrinkText;

  /**
   * Views are stored in argument order, so the subclass alone decides which inflated view becomes
   * chrinkTitle, shrinkClick and shrinkText.
   */
  protected ViewShrinkTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chrinkTitle,
      TextView shrinkClick,
      TextView shrinkText) {
    // _localFieldCount is the number of observable fields tracked; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chrinkTitle = chrinkTitle;
    this.shrinkClick = shrinkClick;
    this.shrinkText = shrinkText;
  }

  @NonNull
  public static ViewShrinkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewShrinkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ViewShrinkTextBinding>inflateInternal(inflater, R.layout.view_shrink_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShrinkTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewShrinkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ViewShrinkTextBinding>inflateInternal(inflater, R.layout.view_shrink_text, null, false, component);
  }

  public static ViewShrinkTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewShrinkTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_shrink_text layout.
    return (ViewShrinkTextBinding)bind(component, view, R.layout.view_shrink_text);
  }
}
