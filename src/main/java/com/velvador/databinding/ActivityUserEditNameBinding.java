/*
 * Declares typed view references and a click listener variable for the activity_user_edit_name
 * layout: a SuperTextView submit button, an EditText, a toolbar and two TextViews. Instances come
 * from the static inflate overloads for R.layout.activity_user_edit_name, or from bind on a tree
 * already inflated from it. The overloads without a component argument fill in DataBindingUtil's
 * default component. Wiring the listener to views is left to the abstract setClick.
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
 * Data binding class for activity_user_edit_name with its bindable click.
 */
public abstract class ActivityUserEditNameBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final EditText edName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTips1;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the inflated tree and are fixed for the life of the
   * binding.
   */
  protected ActivityUserEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnSubmit, EditText edName, Toolbar toolbar, TextView tvCount,
      TextView tvTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edName = edName;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvTips1 = tvTips1;
  }

  /**
   * The implementation stores the listener and schedules a rebind that attaches it to btnSubmit.
   * Null detaches it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditNameBinding>inflateInternal(inflater, R.layout.activity_user_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.<ActivityUserEditNameBinding>inflateInternal(inflater, R.layout.activity_user_edit_name, null, false, component);
  }

  public static ActivityUserEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_user_edit_name.
    return (ActivityUserEditNameBinding)bind(component, view, R.layout.activity_user_edit_name);
  }
}
