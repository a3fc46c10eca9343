/*
 * Holds the bottom bar, refresh container, list and two text views of qiujv_fragment_layout as
 * public final fields, together with a click listener variable. The protected constructor sets
 * each field once. Callers get an instance through inflate, which builds the tree, or bind, which
 * wraps an existing tree inflated from that layout. The overloads that omit the component forward
 * DataBindingUtil's default one. The subclass's setClick writes mClick and schedules both text
 * views to receive it; getClick reads it back.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.velvador.R;

public abstract class QiujvFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvQiujv;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvQiujv;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments are
   * stored unchanged and are final from then on.
   */
  protected QiujvFragmentLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clBottom, SmartRefreshLayout refresh,
      RecyclerView rvQiujv, TextView tvFeedback, TextView tvQiujv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.refresh = refresh;
    this.rvQiujv = rvQiujv;
    this.tvFeedback = tvFeedback;
    this.tvQiujv = tvQiujv;
  }

  /**
   * An implementation must store the listener and request a binding pass so that tvFeedback and
   * tvQiujv both receive it. Null removes their listeners.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until setClick has run.
    return mClick;
  }

  @NonNull
  public static QiujvFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QiujvFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qiujv_fragment_layout under root, attaching it only when attachToRoot is
    // true, and returns that layout's binding.
    return ViewDataBinding.<QiujvFragmentLayoutBinding>inflateInternal(inflater, R.layout.qiujv_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QiujvFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QiujvFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must place
    // in a container through getRoot().
    return ViewDataBinding.<QiujvFragmentLayoutBinding>inflateInternal(inflater, R.layout.qiujv_fragment_layout, null, false, component);
  }

  public static QiujvFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QiujvFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of a qiujv_fragment_layout tree, because bind selects
    // the binding class by that layout id.
    return (QiujvFragmentLayoutBinding)bind(component, view, R.layout.qiujv_fragment_layout);
  }
}
