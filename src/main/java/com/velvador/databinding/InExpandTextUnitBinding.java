/*
 * Wraps the two TextViews of in_expand_text_unit, expExpand and expText, in final public fields.
 * The inflate overloads create a new tree from R.layout.in_expand_text_unit, and the bind
 * overloads wrap a tree already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads. A concrete subclass supplies both
 * views through the protected constructor.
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
 * Data binding class for in_expand_text_unit.
 */
public abstract class InExpandTextUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView expExpand;

  @NonNull
  public final TextView expText;

  /**
   * Stores the two views after ViewDataBinding has recorded the component, root and field count.
   */
  protected InExpandTextUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expExpand, TextView expText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expExpand = expExpand;
    this.expText = expText;
  }

  @NonNull
  public static InExpandTextUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InExpandTextUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<InExpandTextUnitBinding>inflateInternal(inflater, R.layout.in_expand_text_unit, root, attachToRoot, component);
  }

  @NonNull
  public static InExpandTextUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InExpandTextUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return ViewDataBinding.<InExpandTextUnitBinding>inflateInternal(inflater, R.layout.in_expand_text_unit, null, false, component);
  }

  public static InExpandTextUnitBinding bind(@NonNull View view) {
    // Expects a view inflated from in_expand_text_unit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InExpandTextUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.in_expand_text_unit.
    return (InExpandTextUnitBinding)bind(component, view, R.layout.in_expand_text_unit);
  }
}
