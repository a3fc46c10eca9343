/*
 * Exposes the RecyclerView, LinearLayout and ImageView of the in_subject_series_unit layout and
 * the static factories for it. The inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with R.layout.in_subject_series_unit, and the bind overloads to
 * ViewDataBinding.bind with the same id. Overloads without a component fill in DataBindingUtil's
 * default.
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
 * Data binding class for in_subject_series_unit.
 */
public abstract class InSubjectSeriesUnitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subjectSeriesList;

  @NonNull
  public final LinearLayout subjectSeriesMore;

  /**
   * Despite the name, this is an ImageView, so any title is shown as an image.
   */
  @NonNull
  public final ImageView subjectSeriesTitle;

  protected InSubjectSeriesUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subjectSeriesList, LinearLayout subjectSeriesMore, ImageView subjectSeriesTitle) {
    // Views are set once from what the subclass mapped out of the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectSeriesList = subjectSeriesList;
    this.subjectSeriesMore = subjectSeriesMore;
    this.subjectSeriesTitle = subjectSeriesTitle;
  }

  @NonNull
  public static InSubjectSeriesUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so all inflate paths meet in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InSubjectSeriesUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only contributes layout parameters.
    return ViewDataBinding.<InSubjectSeriesUnitBinding>inflateInternal(inflater, R.layout.in_subject_series_unit, root, attachToRoot, component);
  }

  @NonNull
  public static InSubjectSeriesUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InSubjectSeriesUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<InSubjectSeriesUnitBinding>inflateInternal(inflater, R.layout.in_subject_series_unit, null, false, component);
  }

  public static InSubjectSeriesUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InSubjectSeriesUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from in_subject_series_unit.
    return (InSubjectSeriesUnitBinding)bind(component, view, R.layout.in_subject_series_unit);
  }
}
