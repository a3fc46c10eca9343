/*
 * Holds the typed views of activity_account_bing as final fields and offers the static ways to
 * obtain them. inflate creates the layout and its binding together, while bind attaches a binding
 * to a view hierarchy that is already inflated. Every entry point ends in ViewDataBinding with
 * R.layout.activity_account_bing, so that layout resource fixes which views exist.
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
import com.velvador.view.MenuBarView;

public abstract class ActivityAccountBingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bindAccountIcon;

  @NonNull
  public final EditText bindAccountText;

  @NonNull
  public final EditText bindCode;

  @NonNull
  public final TextView bindGet;

  @NonNull
  public final MenuBarView bindMenu;

  @NonNull
  public final TextView bindSubmit;

  /**
   * Protected so only a subclass can build it, passing in views it has already located; the parent
   * constructor receives the component, the root and the count of observed fields.
   */
  protected ActivityAccountBingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bindAccountIcon, EditText bindAccountText, EditText bindCode, TextView bindGet,
      MenuBarView bindMenu, TextView bindSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindAccountIcon = bindAccountIcon;
    this.bindAccountText = bindAccountText;
    this.bindCode = bindCode;
    this.bindGet = bindGet;
    this.bindMenu = bindMenu;
    this.bindSubmit = bindSubmit;
  }

  @NonNull
  public static ActivityAccountBingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBingBinding>inflateInternal(inflater, R.layout.activity_account_bing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant inflates with no parent and never attaches the root anywhere; the caller adds
    // the returned root view itself.
    return ViewDataBinding.<ActivityAccountBingBinding>inflateInternal(inflater, R.layout.activity_account_bing, null, false, component);
  }

  public static ActivityAccountBingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBingBinding)bind(component, view, R.layout.activity_account_bing);
  }
}
