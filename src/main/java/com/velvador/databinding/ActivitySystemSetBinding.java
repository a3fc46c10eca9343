/*
 * Gives typed handles to fifteen views of the activity_system_set layout: the menu bar, several
 * LinearLayout rows, their TextView and ImageView parts, and the setQuit text. All static inflate
 * and bind overloads end in ViewDataBinding with R.layout.activity_system_set. The non-deprecated
 * ones add DataBindingUtil.getDefaultComponent(). The object returned is a subclass that found
 * every view and passed it to the protected constructor, which only stores the references.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class ActivitySystemSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView setEmilIcon;

  @NonNull
  public final TextView setEmilText;

  @NonNull
  public final LinearLayout setLogoff;

  @NonNull
  public final MenuBarView setMenu;

  @NonNull
  public final LinearLayout setPasswd;

  @NonNull
  public final TextView setPasswdTips;

  @NonNull
  public final ImageView setPhoneIcon;

  @NonNull
  public final TextView setPhoneText;

  @NonNull
  public final LinearLayout setPrivacy;

  @NonNull
  public final TextView setQuit;

  @NonNull
  public final TextView setUidTips;

  @NonNull
  public final LinearLayout setUser;

  @NonNull
  public final LinearLayout setVersion;

  @NonNull
  public final TextView setVersionText;

  @NonNull
  public final TextView setVersionTitle;

  /**
   * Parameters follow the alphabetical order of field names, not layout order. A subclass must
   * pass each view in its exact position. Several neighbours share a type, so swapping two
   * TextViews would still compile but would wire the wrong view.
   */
  protected ActivitySystemSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView setEmilIcon,
      TextView setEmilText,
      LinearLayout setLogoff,
      MenuBarView setMenu,
      LinearLayout setPasswd,
      TextView setPasswdTips,
      ImageView setPhoneIcon,
      TextView setPhoneText,
      LinearLayout setPrivacy,
      TextView setQuit,
      TextView setUidTips,
      LinearLayout setUser,
      LinearLayout setVersion,
      TextView setVersionText,
      TextView setVersionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setEmilIcon = setEmilIcon;
    this.setEmilText = setEmilText;
    this.setLogoff = setLogoff;
    this.setMenu = setMenu;
    this.setPasswd = setPasswd;
    this.setPasswdTips = setPasswdTips;
    this.setPhoneIcon = setPhoneIcon;
    this.setPhoneText = setPhoneText;
    this.setPrivacy = setPrivacy;
    this.setQuit = setQuit;
    this.setUidTips = setUidTips;
    this.setUser = setUser;
    this.setVersion = setVersion;
    this.setVersionText = setVersionText;
    this.setVersionTitle = setVersionTitle;
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component can be null and is passed on unchanged.
    return ViewDataBinding.<ActivitySystemSetBinding>inflateInternal(inflater, R.layout.activity_system_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree.
    return ViewDataBinding.<ActivitySystemSetBinding>inflateInternal(inflater, R.layout.activity_system_set, null, false, component);
  }

  public static ActivitySystemSetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_system_set, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemSetBinding)bind(component, view, R.layout.activity_system_set);
  }
}
