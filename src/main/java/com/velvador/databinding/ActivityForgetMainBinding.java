/*
 * Exposes the seven id'd views of the activity_forget_main layout as final fields: four EditText
 * inputs, a TextView, a SuperTextView and a Toolbar. It also holds one bindable click listener.
 * Static inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass passes the views through the protected constructor, and its setClick
 * attaches the listener to loginGet and loginSubmit on the next rebind.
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
 * Data binding class for activity_forget_main with its bindable click.
 */
public abstract class ActivityForgetMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginGet;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final EditText loginPwd1;

  @NonNull
  public final SuperTextView loginSubmit;

  @NonNull
  public final Toolbar loginToolbar;

  /**
   * The current listener as last set through setClick. It is read by getClick and by the subclass
   * when it rebinds, and is null until set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow field order, not slot order in the layout; the subclass supplies each view
   * already cast.
   */
  protected ActivityForgetMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText loginCode, TextView loginGet, EditText loginPhone, EditText loginPwd,
      EditText loginPwd1, SuperTextView loginSubmit, Toolbar loginToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCode = loginCode;
    this.loginGet = loginGet;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginPwd1 = loginPwd1;
    this.loginSubmit = loginSubmit;
    this.loginToolbar = loginToolbar;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityForgetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short inflate forms fall back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetMainBinding>inflateInternal(inflater, R.layout.activity_forget_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, so the
    // caller has to add it to a parent or window itself.
    return ViewDataBinding.<ActivityForgetMainBinding>inflateInternal(inflater, R.layout.activity_forget_main, null, false, component);
  }

  public static ActivityForgetMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetMainBinding)bind(component, view, R.layout.activity_forget_main);
  }
}
