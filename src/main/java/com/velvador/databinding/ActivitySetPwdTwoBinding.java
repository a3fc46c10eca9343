/*
 * Holds references to the id'd views of layout activity_set_pwd_two (the edPwd and edPwd1
 * EditTexts, the toolbar and tvSubmit) and one bindable click listener. The static inflate and
 * bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_set_pwd_two and return the concrete subclass. setClick is left abstract so
 * that subclass can mark the listener dirty and schedule the rebind that applies it.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

/**
 * Data binding class for activity_set_pwd_two with its bindable click.
 */
public abstract class ActivitySetPwdTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edPwd1;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final SuperTextView tvSubmit;

  /**
   * Last value given to setClick; getClick returns it, and the rebind copies it onto tvSubmit.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass finds these views and passes them in; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ActivitySetPwdTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPwd, EditText edPwd1, Toolbar loginToolbar, SuperTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPwd = edPwd;
    this.edPwd1 = edPwd1;
    this.loginToolbar = loginToolbar;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds the factory to R.layout.activity_set_pwd_two; the result is cast to this type, so the
    // layout and class must match.
    return ViewDataBinding.<ActivitySetPwdTwoBinding>inflateInternal(inflater, R.layout.activity_set_pwd_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree with no parent layout params applied to its
    // root.
    return ViewDataBinding.<ActivitySetPwdTwoBinding>inflateInternal(inflater, R.layout.activity_set_pwd_two, null, false, component);
  }

  public static ActivitySetPwdTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPwdTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_set_pwd_two tree; the layout id picks the binding
    // class built for it.
    return (ActivitySetPwdTwoBinding)bind(component, view, R.layout.activity_set_pwd_two);
  }
}
