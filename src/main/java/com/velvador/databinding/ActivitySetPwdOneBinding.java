/*
 * Holds references to the id'd views of layout activity_set_pwd_one (two EditTexts, the getCode
 * TextView, the toolbar and the tvSubmit SuperTextView) and one bindable variable, a click
 * listener. The static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_set_pwd_one, and the instance they return is the concrete subclass
 * that looks up these views. setClick is abstract so that subclass can record the change and
 * schedule a rebind that copies the listener onto the clickable views.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

/**
 * Data binding class for activity_set_pwd_one with its bindable click.
 */
public abstract class ActivitySetPwdOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final SuperTextView tvSubmit;

  /**
   * Last value passed to setClick; getClick returns it, and the subclass copies it onto the views
   * when bindings run.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass has already found these views and passes them in; _localFieldCount is how many
   * observable fields it tracks.
   */
  protected ActivitySetPwdOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, EditText edEmail, TextView getCode, Toolbar loginToolbar,
      SuperTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edEmail = edEmail;
    this.getCode = getCode;
    this.loginToolbar = loginToolbar;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySetPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to activity_set_pwd_one; inflating another layout through it
    // would fail the cast to this type.
    return ViewDataBinding.<ActivitySetPwdOneBinding>inflateInternal(inflater, R.layout.activity_set_pwd_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPwdOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached tree, and LayoutInflater then applies no
    // parent layout params to the root.
    return ViewDataBinding.<ActivitySetPwdOneBinding>inflateInternal(inflater, R.layout.activity_set_pwd_one, null, false, component);
  }

  public static ActivitySetPwdOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPwdOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_set_pwd_one tree, because the layout id decides
    // which binding class is built for it.
    return (ActivitySetPwdOneBinding)bind(component, view, R.layout.activity_set_pwd_one);
  }
}
