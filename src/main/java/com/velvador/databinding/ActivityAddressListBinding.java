/*
 * Data-binding class for the activity_address_list layout. Its public final fields expose the
 * submit button, the list, the toolbar, the title and the bottom bar, and a bindable variable
 * holds one View.OnClickListener. The static inflate and bind methods create an instance or attach
 * one through ViewDataBinding, using the default component unless one is passed. setClick is
 * abstract and is implemented by a generated subclass.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vBot;

  /**
   * Written by setClick in the subclass and returned by getClick; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives the views already found in the inflated layout; the subclass passes them in from its
   * slot array.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnSubmit, RecyclerView rvList, Toolbar toolbar, TextView tvTitle,
      ConstraintLayout vBot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vBot = vBot;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, which may be null.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_address_list layout; the layout id selects the
    // binding type to build.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
