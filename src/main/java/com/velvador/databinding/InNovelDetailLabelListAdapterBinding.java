/*
 * Gives typed access to the single TextView of in_novel_detail_label_list_adapter through the
 * label field. The static inflate overloads inflate the layout and wrap it in one call, and bind
 * wraps a view that was already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking version.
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

public abstract class InNovelDetailLabelListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected InNovelDetailLabelListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so a binding stays tied to the TextView it was built from.
    this.label = label;
  }

  @NonNull
  public static InNovelDetailLabelListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InNovelDetailLabelListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; attachToParent decides
    // whether the root is added to parent right away or only takes its layout params from it.
    return ViewDataBinding.<InNovelDetailLabelListAdapterBinding>inflateInternal(inflater, R.layout.in_novel_detail_label_list_adapter, parent, attachToParent, component);
  }

  @NonNull
  public static InNovelDetailLabelListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InNovelDetailLabelListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root keeps no parent-derived layout params and is returned detached.
    return ViewDataBinding.<InNovelDetailLabelListAdapterBinding>inflateInternal(inflater, R.layout.in_novel_detail_label_list_adapter, null, false, component);
  }

  public static InNovelDetailLabelListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InNovelDetailLabelListAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout without inflating it again; the cast assumes
    // the layout id resolves to this binding type.
    return (InNovelDetailLabelListAdapterBinding)bind(component, view, R.layout.in_novel_detail_label_list_adapter);
  }
}
