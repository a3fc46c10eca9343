/*
 * Gives typed access to the activity_member_info layout through eleven final view references: a
 * header row with its image, a menu bar, and name, sex, birthday and signature rows, each row
 * paired with its TextView. The protected constructor assigns them once. The static inflate and
 * bind methods obtain the concrete subclass from ViewDataBinding with
 * R.layout.activity_member_info, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ImageView;
import com.velvador.view.MenuBarView;

public abstract class ActivityMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoBirthday;

  @NonNull
  public final TextView infoBirthdayText;

  @NonNull
  public final LinearLayout infoHeader;

  /**
   * Typed as com.velvador.view.ImageView from the imports, not android.widget.ImageView, so
   * callers get that class's API.
   */
  @NonNull
  public final ImageView infoHeaderSet;

  @NonNull
  public final MenuBarView infoMenu;

  @NonNull
  public final LinearLayout infoName;

  @NonNull
  public final TextView infoNameText;

  @NonNull
  public final LinearLayout infoSex;

  @NonNull
  public final TextView infoSexText;

  @NonNull
  public final LinearLayout infoSignature;

  @NonNull
  public final TextView infoSignatureText;

  /**
   * Parameters follow the fields in alphabetical order, not screen order. infoSex and
   * infoSignature are both LinearLayout and sit close together, so a subclass that mixes up such
   * same-typed arguments still compiles; it must match them by name.
   */
  protected ActivityMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoBirthday, TextView infoBirthdayText, LinearLayout infoHeader,
      ImageView infoHeaderSet, MenuBarView infoMenu, LinearLayout infoName, TextView infoNameText,
      LinearLayout infoSex, TextView infoSexText, LinearLayout infoSignature,
      TextView infoSignatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBirthday = infoBirthday;
    this.infoBirthdayText = infoBirthdayText;
    this.infoHeader = infoHeader;
    this.infoHeaderSet = infoHeaderSet;
    this.infoMenu = infoMenu;
    this.infoName = infoName;
    this.infoNameText = infoNameText;
    this.infoSex = infoSex;
    this.infoSexText = infoSexText;
    this.infoSignature = infoSignature;
    this.infoSignatureText = infoSignatureText;
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberInfoBinding>inflateInternal(inflater, R.layout.activity_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root's layout_ attributes are not applied until it is added to a
    // parent.
    return ViewDataBinding.<ActivityMemberInfoBinding>inflateInternal(inflater, R.layout.activity_member_info, null, false, component);
  }

  public static ActivityMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberInfoBinding)bind(component, view, R.layout.activity_member_info);
  }
}
