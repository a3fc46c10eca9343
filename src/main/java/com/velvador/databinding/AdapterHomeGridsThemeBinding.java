/*
 * Exposes the cover image, tag and title views of adapter_home_grids_theme, with static factories
 * that inflate the layout or wrap an existing view from it. The cover field uses the imported
 * com.velvador.view.ImageView, while the two text fields are platform TextViews. Inflate and bind
 * calls go through ViewDataBinding with this layout id, and the library supplies the subclass that
 * fills the fields.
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

public abstract class AdapterHomeGridsThemeBinding extends ViewDataBinding {
  /**
   * Typed as com.velvador.view.ImageView, so the view in the layout must be of that class or the
   * subclass's cast throws ClassCastException.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  protected AdapterHomeGridsThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage,
      TextView tag,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static AdapterHomeGridsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeGridsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload hands the component on as is; the view joins root only if
    // attachToRoot is true.
    return ViewDataBinding.<AdapterHomeGridsThemeBinding>inflateInternal(inflater, R.layout.adapter_home_grids_theme, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeGridsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeGridsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<AdapterHomeGridsThemeBinding>inflateInternal(inflater, R.layout.adapter_home_grids_theme, null, false, component);
  }

  public static AdapterHomeGridsThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeGridsThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the view was inflated from adapter_home_grids_theme.
    return (AdapterHomeGridsThemeBinding)bind(component, view, R.layout.adapter_home_grids_theme);
  }
}
