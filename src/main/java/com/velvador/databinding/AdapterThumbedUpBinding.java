/*
 * Gives typed access to the adapter_thumbed_up layout, exposing four child views as public fields.
 * The header uses the app's own com.velvador.view.ImageView type rather than Android's. All
 * inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with that layout id.
 * The overloads without a component supply DataBindingUtil's default first.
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
import com.velvador.view.ImageView;

public abstract class AdapterThumbedUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView thumbedContent;

  /**
   * Typed as com.velvador.view.ImageView, so the layout must declare that class for this view or
   * the cast in the subclass fails.
   */
  @NonNull
  public final ImageView thumbedHeader;

  @NonNull
  public final TextView thumbedName;

  @NonNull
  public final TextView thumbedTime;

  /**
   * Parameters are in this fixed alphabetical order (content, header, name, time), not in the
   * order the views appear in the tree.
   */
  protected AdapterThumbedUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView thumbedContent,
      ImageView thumbedHeader,
      TextView thumbedName,
      TextView thumbedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbedContent = thumbedContent;
    this.thumbedHeader = thumbedHeader;
    this.thumbedName = thumbedName;
    this.thumbedTime = thumbedTime;
  }

  @NonNull
  public static AdapterThumbedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterThumbedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; the binding is returned either way.
    return ViewDataBinding.<AdapterThumbedUpBinding>inflateInternal(inflater, R.layout.adapter_thumbed_up, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterThumbedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterThumbedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params stay unresolved until the view is added
    // somewhere.
    return ViewDataBinding.<AdapterThumbedUpBinding>inflateInternal(inflater, R.layout.adapter_thumbed_up, null, false, component);
  }

  public static AdapterThumbedUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterThumbedUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout tag must belong to adapter_thumbed_up for this cast to hold.
    return (AdapterThumbedUpBinding)bind(component, view, R.layout.adapter_thumbed_up);
  }
}
