/*
 * Gives typed access to the adapter_tag_string layout, exposing the icon, the root tagMain
 * container and the text view as public fields. The inflate overloads and bind all reach
 * ViewDataBinding's inflateInternal or bind with that layout id. Overloads without a component
 * first fill in DataBindingUtil's default component.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterTagStringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Unlike the other two fields, this is the layout's root container, so callers can style or size
   * the whole tag through it.
   */
  @NonNull
  public final LinearLayout tagMain;

  @NonNull
  public final TextView text;

  /**
   * Arguments arrive in this fixed order, icon, tagMain, text, whatever order the subclass found
   * the views in.
   */
  protected AdapterTagStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      LinearLayout tagMain,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tagMain = tagMain;
    this.text = text;
  }

  @NonNull
  public static AdapterTagStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView or other container as root with attachToRoot false to get correct
    // layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTagStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding inflateInternal builds.
    return ViewDataBinding.<AdapterTagStringBinding>inflateInternal(inflater, R.layout.adapter_tag_string, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTagStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTagStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to resolve against.
    return ViewDataBinding.<AdapterTagStringBinding>inflateInternal(inflater, R.layout.adapter_tag_string, null, false, component);
  }

  public static AdapterTagStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTagStringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's tag belonging to adapter_tag_string; a view from another
    // layout does not give this type.
    return (AdapterTagStringBinding)bind(component, view, R.layout.adapter_tag_string);
  }
}
