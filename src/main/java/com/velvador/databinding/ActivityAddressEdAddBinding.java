/*
 * Data-binding class for the activity_address_ed_add layout. Its public final fields give direct
 * access to the form's views, and a single bindable variable holds a View.OnClickListener. The
 * static inflate and bind methods create an instance or attach one through ViewDataBinding, using
 * the default component unless one is passed. setClick is abstract;
 * ActivityAddressEdAddBindingImpl implements it and puts the listener on the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.velvador.R;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return the
 * generated subclass.
 */
public abstract class ActivityAddressEdAddBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final SwitchButton switchCurrent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaL;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vBot;

  @NonNull
  public final ConstraintLayout vUser;

  @NonNull
  public final View viewAddressLine;

  @NonNull
  public final View viewAreaLine;

  @NonNull
  public final View viewNameLine;

  @NonNull
  public final View viewPhoneLine;

  /**
   * Written by setClick and read back by getClick; null means no listener has been set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives every view already found in the inflated layout; the subclass passes them in from the
   * slot array built by mapBindings.
   */
  protected ActivityAddressEdAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnSubmit, EditText editAddress, EditText editName, EditText editPhone,
      SwitchButton switchCurrent, Toolbar toolbar, TextView tvArea, TextView tvAreaL,
      TextView tvCurrent, TextView tvName, TextView tvPhone, TextView tvTitle, ConstraintLayout vBot,
      ConstraintLayout vUser, View viewAddressLine, View viewAreaLine, View viewNameLine,
      View viewPhoneLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editAddress = editAddress;
    this.editName = editName;
    this.editPhone = editPhone;
    this.switchCurrent = switchCurrent;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvAreaL = tvAreaL;
    this.tvCurrent = tvCurrent;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.vBot = vBot;
    this.vUser = vUser;
    this.viewAddressLine = viewAddressLine;
    this.viewAreaLine = viewAreaLine;
    this.viewNameLine = viewNameLine;
    this.viewPhoneLine = viewPhoneLine;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the views receive it on the next
   * binding pass, not at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAddressEdAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEdAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<ActivityAddressEdAddBinding>inflateInternal(inflater, R.layout.activity_address_ed_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressEdAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEdAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityAddressEdAddBinding>inflateInternal(inflater, R.layout.activity_address_ed_add, null, false, component);
  }

  public static ActivityAddressEdAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEdAddBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_address_ed_add layout; the layout id is passed
    // so the right binding type is built.
    return (ActivityAddressEdAddBinding)bind(component, view, R.layout.activity_address_ed_add);
  }
}
