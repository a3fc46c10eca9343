/*
 * Holds non-null references to the thirteen views of the activity_user_reset_v2 layout and offers
 * static ways to inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_user_reset_v2, and both bind overloads end in the base bind with the same
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete instance fills the fields through the protected constructor.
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

import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class ActivityUserResetV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout resetAgreement;

  @NonNull
  public final CheckBox resetAgreementCheck;

  @NonNull
  public final TextView resetAgreementClick;

  @NonNull
  public final EditText resetCode;

  @NonNull
  public final TextView resetGet;

  @NonNull
  public final ImageView resetLogo;

  @NonNull
  public final MenuBarView resetMenu;

  @NonNull
  public final EditText resetPassword;

  @NonNull
  public final EditText resetPassword2;

  @NonNull
  public final EditText resetPhone;

  @NonNull
  public final ImageView resetShow;

  @NonNull
  public final ImageView resetShow2;

  @NonNull
  public final TextView resetSubmit;

  /**
   * Arguments arrive in field-name order, not layout order. Views of the same type, such as the
   * four EditTexts, would be swapped without any error if two arguments changed places.
   */
  protected ActivityUserResetV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout resetAgreement, CheckBox resetAgreementCheck, TextView resetAgreementClick,
      EditText resetCode, TextView resetGet, ImageView resetLogo, MenuBarView resetMenu,
      EditText resetPassword, EditText resetPassword2, EditText resetPhone, ImageView resetShow,
      ImageView resetShow2, TextView resetSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetAgreement = resetAgreement;
    this.resetAgreementCheck = resetAgreementCheck;
    this.resetAgreementClick = resetAgreementClick;
    this.resetCode = resetCode;
    this.resetGet = resetGet;
    this.resetLogo = resetLogo;
    this.resetMenu = resetMenu;
    this.resetPassword = resetPassword;
    this.resetPassword2 = resetPassword2;
    this.resetPhone = resetPhone;
    this.resetShow = resetShow;
    this.resetShow2 = resetShow2;
    this.resetSubmit = resetSubmit;
  }

  @NonNull
  public static ActivityUserResetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserResetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated tree is also added to it.
    return ViewDataBinding.<ActivityUserResetV2Binding>inflateInternal(inflater, R.layout.activity_user_reset_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserResetV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserResetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated views get no layout parameters from a container
    // and the caller must attach the returned root.
    return ViewDataBinding.<ActivityUserResetV2Binding>inflateInternal(inflater, R.layout.activity_user_reset_v2, null, false, component);
  }

  public static ActivityUserResetV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserResetV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding for this layout id; the cast assumes the view is the root
    // of activity_user_reset_v2.
    return (ActivityUserResetV2Binding)bind(component, view, R.layout.activity_user_reset_v2);
  }
}
