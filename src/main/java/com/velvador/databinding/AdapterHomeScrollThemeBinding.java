/*
 * Exposes the cover image, the two titles and the update icon of adapter_home_scroll_theme, with
 * static factories to inflate the layout or wrap a view already built from it. The android
 * ImageView import serves the update field, so the cover field names com.velvador.view.ImageView
 * in full. Every factory passes this layout id to ViewDataBinding, which returns the subclass that
 * fills the fields.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterHomeScrollThemeBinding extends ViewDataBinding {
  /**
   * The layout's cover view must be com.velvador.view.ImageView or the subclass cast fails.
   */
  @NonNull
  public final com.velvador.view.ImageView coverImage;

  @NonNull
  public final TextView maxTitle;

  @NonNull
  public final TextView minTitle;

  /**
   * A platform ImageView, a different type from the cover's.
   */
  @NonNull
  public final ImageView update;

  protected AdapterHomeScrollThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velvador.view.ImageView coverImage,
      TextView maxTitle,
      TextView minTitle,
      ImageView update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.maxTitle = maxTitle;
    this.minTitle = minTitle;
    this.update = update;
  }

  @NonNull
  public static AdapterHomeScrollThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeScrollThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only if attachToRoot is true.
    return ViewDataBinding.<AdapterHomeScrollThemeBinding>inflateInternal(inflater, R.layout.adapter_home_scroll_theme, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeScrollThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeScrollThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<AdapterHomeScrollThemeBinding>inflateInternal(inflater, R.layout.adapter_home_scroll_theme, null, false, component);
  }

  public static AdapterHomeScrollThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeScrollThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from adapter_home_scroll_theme.
    return (AdapterHomeScrollThemeBinding)bind(component, view, R.layout.adapter_home_scroll_theme);
  }
}
