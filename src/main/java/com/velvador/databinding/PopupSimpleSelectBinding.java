/*
 * Exposes the views of the popup_simple_select layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a tree of it that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.popup_simple_select, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields fall into three groups, each headed by a
 * LinearLayout container: a calendar group with a DateTimerUnit and a submit text, a favorites
 * group with modify and delete rows, and a sex group with three TextView options.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.unit.DateTimerUnit;

/**
 * Abstract, so a subclass supplies the views found in the inflated tree; instances come from the
 * static factories below.
 */
public abstract class PopupSimpleSelectBinding extends ViewDataBinding {
  @NonNull
  public final DateTimerUnit calendarDate;

  @NonNull
  public final TextView calendarSubmit;

  @NonNull
  public final LinearLayout favoritesDelete;

  @NonNull
  public final LinearLayout favoritesModify;

  @NonNull
  public final TextView sexGirl;

  @NonNull
  public final TextView sexMale;

  @NonNull
  public final TextView sexSecret;

  @NonNull
  public final LinearLayout showCalendar;

  @NonNull
  public final LinearLayout showFavorites;

  @NonNull
  public final LinearLayout showSex;

  /**
   * Stores each view once in a final field, so the references stay fixed for the binding's life;
   * _localFieldCount passes unchanged to ViewDataBinding as the number of observed fields.
   */
  protected PopupSimpleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimerUnit calendarDate, TextView calendarSubmit, LinearLayout favoritesDelete,
      LinearLayout favoritesModify, TextView sexGirl, TextView sexMale, TextView sexSecret,
      LinearLayout showCalendar, LinearLayout showFavorites, LinearLayout showSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDate = calendarDate;
    this.calendarSubmit = calendarSubmit;
    this.favoritesDelete = favoritesDelete;
    this.favoritesModify = favoritesModify;
    this.sexGirl = sexGirl;
    this.sexMale = sexMale;
    this.sexSecret = sexSecret;
    this.showCalendar = showCalendar;
    this.showFavorites = showFavorites;
    this.showSex = showSex;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and a null root leaves them unset.
   */
  @NonNull
  public static PopupSimpleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupSimpleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_simple_select and returns the binding created for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<PopupSimpleSelectBinding>inflateInternal(inflater, R.layout.popup_simple_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSimpleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, which is the same as root null and attachToRoot false in the longer
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupSimpleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSimpleSelectBinding>inflateInternal(inflater, R.layout.popup_simple_select, null, false, component);
  }

  /**
   * Use on the root of a popup_simple_select tree that is already inflated; the returned binding
   * refers to the views inside that tree and creates no new ones.
   */
  public static PopupSimpleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupSimpleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for R.layout.popup_simple_select.
    return (PopupSimpleSelectBinding)bind(component, view, R.layout.popup_simple_select);
  }
}
