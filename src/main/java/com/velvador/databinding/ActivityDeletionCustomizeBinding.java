/*
 * Provides typed access to the return icon, title, submit text, edit field and count text of the
 * activity_deletion_customize layout. Instances are made by inflating the layout or by binding an
 * existing view of it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_deletion_customize. The bind overloads end in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() fills in when no component is passed.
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

public abstract class ActivityDeletionCustomizeBinding extends ViewDataBinding {
  @NonNull
  public final EditText customizeEdit;

  @NonNull
  public final TextView customizeNum;

  @NonNull
  public final ImageView menuReturn;

  @NonNull
  public final TextView menuSubmit;

  @NonNull
  public final TextView menuText;

  /**
   * The five views come from the concrete subclass in parameter order, which is not the order of
   * their ids in the layout. The base class keeps the component, root and observed-field count.
   */
  protected ActivityDeletionCustomizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText customizeEdit,
      TextView customizeNum,
      ImageView menuReturn,
      TextView menuSubmit,
      TextView menuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizeEdit = customizeEdit;
    this.customizeNum = customizeNum;
    this.menuReturn = menuReturn;
    this.menuSubmit = menuSubmit;
    this.menuText = menuText;
  }

  @NonNull
  public static ActivityDeletionCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletionCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletionCustomizeBinding>inflateInternal(inflater, R.layout.activity_deletion_customize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeletionCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root has to be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletionCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletionCustomizeBinding>inflateInternal(inflater, R.layout.activity_deletion_customize, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_deletion_customize, since the
   * result is cast to this binding type.
   */
  public static ActivityDeletionCustomizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeletionCustomizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeletionCustomizeBinding)bind(component, view, R.layout.activity_deletion_customize);
  }
}
