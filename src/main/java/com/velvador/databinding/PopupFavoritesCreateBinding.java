/*
 * Abstract binding for popup_favorites_create that exposes two EditTexts (name and blurb), a close
 * ImageView and two TextViews (submit and title) as final fields. The static inflate overloads
 * pass R.layout.popup_favorites_create to ViewDataBinding.inflateInternal, and bind attaches to an
 * existing view; both return the concrete subclass. That subclass maps the views and feeds them to
 * the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class PopupFavoritesCreateBinding extends ViewDataBinding {
  /**
   * The binding neither reads nor checks the text in createBlurb or createName; callers get it
   * from these views.
   */
  @NonNull
  public final EditText createBlurb;

  @NonNull
  public final ImageView createClose;

  @NonNull
  public final EditText createName;

  @NonNull
  public final TextView createSubmit;

  @NonNull
  public final TextView createTitle;

  protected PopupFavoritesCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText createBlurb, ImageView createClose, EditText createName, TextView createSubmit,
      TextView createTitle) {
    // The arguments arrive in the order of the parameter list, and each one is stored unchanged in
    // its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.createBlurb = createBlurb;
    this.createClose = createClose;
    this.createName = createName;
    this.createSubmit = createSubmit;
    this.createTitle = createTitle;
  }

  @NonNull
  public static PopupFavoritesCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which the deprecated overload below then passes on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFavoritesCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFavoritesCreateBinding>inflateInternal(inflater, R.layout.popup_favorites_create, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFavoritesCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFavoritesCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add
    // binding.getRoot() to a container or dialog.
    return ViewDataBinding.<PopupFavoritesCreateBinding>inflateInternal(inflater, R.layout.popup_favorites_create, null, false, component);
  }

  public static PopupFavoritesCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFavoritesCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from popup_favorites_create.
    return (PopupFavoritesCreateBinding)bind(component, view, R.layout.popup_favorites_create);
  }
}
