/*
 * Exposes the fifteen id'd views of the activity_login_v2 layout as final fields and declares no
 * bindable variables. The views are three EditTexts, four LinearLayouts, two CheckBoxes, four
 * TextViews, an ImageView and a TabLayout. Static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass casts the mapped views and
 * passes them to the protected constructor. Since nothing is bound from data, callers work with
 * the fields directly.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;

public abstract class ActivityLoginV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final CheckBox loginAgreement;

  @NonNull
  public final TextView loginAgreementClick;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginGet;

  /**
   * loginPasswd and loginPhone are LinearLayout containers. The editable fields are
   * loginPasswdEdit and loginPhoneEdit, while loginCode is itself an EditText.
   */
  @NonNull
  public final LinearLayout loginPasswd;

  @NonNull
  public final EditText loginPasswdEdit;

  @NonNull
  public final LinearLayout loginPhone;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final CheckBox loginRecallCheck;

  @NonNull
  public final TextView loginReset;

  @NonNull
  public final LinearLayout loginRevise;

  @NonNull
  public final ImageView loginShow;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final TabLayout loginTab;

  /**
   * Parameters follow alphabetical field order, while the subclass takes each from a different
   * slot, so adding a view means updating both the parameter list and the subclass's argument
   * list.
   */
  protected ActivityLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreement, CheckBox loginAgreement, TextView loginAgreementClick,
      EditText loginCode, TextView loginGet, LinearLayout loginPasswd, EditText loginPasswdEdit,
      LinearLayout loginPhone, EditText loginPhoneEdit, CheckBox loginRecallCheck,
      TextView loginReset, LinearLayout loginRevise, ImageView loginShow, TextView loginSubmit,
      TabLayout loginTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.loginAgreement = loginAgreement;
    this.loginAgreementClick = loginAgreementClick;
    this.loginCode = loginCode;
    this.loginGet = loginGet;
    this.loginPasswd = loginPasswd;
    this.loginPasswdEdit = loginPasswdEdit;
    this.loginPhone = loginPhone;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginRecallCheck = loginRecallCheck;
    this.loginReset = loginReset;
    this.loginRevise = loginRevise;
    this.loginShow = loginShow;
    this.loginSubmit = loginSubmit;
    this.loginTab = loginTab;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and its layout params are not resolved
    // against any parent; the caller attaches the view.
    return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, null, false, component);
  }

  public static ActivityLoginV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for activity_login_v2, so the
    // view should be the root of that layout.
    return (ActivityLoginV2Binding)bind(component, view, R.layout.activity_login_v2);
  }
}
