/*
 * Exposes the six views of adapter_home_often_list, with the root LinearLayout as oftenMain and a
 * RecyclerView as oftenTag. Static factories inflate the layout or wrap a view already built from
 * it. All factories pass this layout id to ViewDataBinding, which returns the subclass that fills
 * the fields. Overloads without a component use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class AdapterHomeOftenListBinding extends ViewDataBinding {
  /**
   * Typed as com.velvador.view.ImageView; the layout must use that class or the subclass's cast
   * fails.
   */
  @NonNull
  public final ImageView oftenCoverImage;

  @NonNull
  public final TextView oftenIntro;

  /**
   * This is the root view itself, so callers can act on the whole item through it.
   */
  @NonNull
  public final LinearLayout oftenMain;

  @NonNull
  public final TextView oftenStatus;

  /**
   * A nested RecyclerView that nothing here configures; callers set its adapter.
   */
  @NonNull
  public final RecyclerView oftenTag;

  @NonNull
  public final TextView oftenTitle;

  protected AdapterHomeOftenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView oftenCoverImage,
      TextView oftenIntro,
      LinearLayout oftenMain,
      TextView oftenStatus,
      RecyclerView oftenTag,
      TextView oftenTitle) {
    // Base setup runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.oftenCoverImage = oftenCoverImage;
    this.oftenIntro = oftenIntro;
    this.oftenMain = oftenMain;
    this.oftenStatus = oftenStatus;
    this.oftenTag = oftenTag;
    this.oftenTitle = oftenTitle;
  }

  @NonNull
  public static AdapterHomeOftenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeOftenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterHomeOftenListBinding>inflateInternal(inflater, R.layout.adapter_home_often_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeOftenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeOftenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<AdapterHomeOftenListBinding>inflateInternal(inflater, R.layout.adapter_home_often_list, null, false, component);
  }

  public static AdapterHomeOftenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeOftenListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from adapter_home_often_list.
    return (AdapterHomeOftenListBinding)bind(component, view, R.layout.adapter_home_often_list);
  }
}
