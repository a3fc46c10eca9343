/*
 * Declares the three view fields of a comic subject series unit layout and the static factories
 * that create or attach a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.comic_subject_series_unit, and every bind overload ends in ViewDataBinding.bind with
 * the same layout id. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

/**
 * Data binding class for comic_subject_series_unit.
 */
public abstract class ComicSubjectSeriesUnitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subjectSeriesList;

  @NonNull
  public final LinearLayout subjectSeriesMore;

  @NonNull
  public final ImageView subjectSeriesTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view fields are
   * final, so each stays fixed to the view handed in here for the binding's whole life.
   */
  protected ComicSubjectSeriesUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subjectSeriesList, LinearLayout subjectSeriesMore, ImageView subjectSeriesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectSeriesList = subjectSeriesList;
    this.subjectSeriesMore = subjectSeriesMore;
    this.subjectSeriesTitle = subjectSeriesTitle;
  }

  @NonNull
  public static ComicSubjectSeriesUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicSubjectSeriesUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is false,
    // root only supplies layout params for the new view.
    return ViewDataBinding.<ComicSubjectSeriesUnitBinding>inflateInternal(inflater, R.layout.comic_subject_series_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ComicSubjectSeriesUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicSubjectSeriesUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The root view is therefore not attached, and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ComicSubjectSeriesUnitBinding>inflateInternal(inflater, R.layout.comic_subject_series_unit, null, false, component);
  }

  public static ComicSubjectSeriesUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicSubjectSeriesUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of comic_subject_series_unit.
    return (ComicSubjectSeriesUnitBinding)bind(component, view, R.layout.comic_subject_series_unit);
  }
}
