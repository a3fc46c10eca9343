/*
 * Exposes the seven views of R.layout.view_menu_bar, the title bar pieces, as public final fields.
 * The concrete subclass passes them to the constructor in parameter order. All creation goes
 * through the static inflate overloads, which end in ViewDataBinding.inflateInternal with this
 * layout id. bind attaches to a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

/**
 * Binding for R.layout.view_menu_bar, the title bar of MenuBarView.
 */
public abstract class ViewMenuBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuMain;

  /**
   * menuMaxTitle and menuMinTitle are two separate TextViews for titles, each with its own field.
   */
  @NonNull
  public final TextView menuMaxTitle;

  @NonNull
  public final TextView menuMinTitle;

  @NonNull
  public final ImageView menuReturn;

  @NonNull
  public final LinearLayout menuRight;

  @NonNull
  public final ImageView menuShare;

  /**
   * A RelativeLayout, unlike the LinearLayout containers menuMain and menuRight.
   */
  @NonNull
  public final RelativeLayout menuUnit;

  protected ViewMenuBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuMain,
      TextView menuMaxTitle,
      TextView menuMinTitle,
      ImageView menuReturn,
      LinearLayout menuRight,
      ImageView menuShare,
      RelativeLayout menuUnit) {
    // The subclass decides how many observed fields to pass.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuMain = menuMain;
    this.menuMaxTitle = menuMaxTitle;
    this.menuMinTitle = menuMinTitle;
    this.menuReturn = menuReturn;
    this.menuRight = menuRight;
    this.menuShare = menuShare;
    this.menuUnit = menuUnit;
  }

  @NonNull
  public static ViewMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the bar is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of the bar funnels here, with the layout id fixed.
    return ViewDataBinding.<ViewMenuBarBinding>inflateInternal(inflater, R.layout.view_menu_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the bar gets no parent layout parameters.
    return ViewDataBinding.<ViewMenuBarBinding>inflateInternal(inflater, R.layout.view_menu_bar, null, false, component);
  }

  public static ViewMenuBarBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.view_menu_bar.
    return (ViewMenuBarBinding)bind(component, view, R.layout.view_menu_bar);
  }
}
