/*
 * Gives a typed handle on the deletion reason layout: its root LinearLayout and its one text view.
 * Static inflate and bind methods create or attach that layout. Overloads without a component
 * insert DataBindingUtil.getDefaultComponent(), then call ViewDataBinding.inflateInternal or the
 * base bind lookup with R.layout.adapter_deletion_reason. The views themselves are supplied by
 * AdapterDeletionReasonBindingImpl.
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

public abstract class AdapterDeletionReasonBinding extends ViewDataBinding {
  /**
   * deletionMain is the layout root, the same view returned by getRoot.
   */
  @NonNull
  public final LinearLayout deletionMain;

  @NonNull
  public final TextView deletionText;

  /**
   * Both fields are final and assigned exactly once, here.
   */
  protected AdapterDeletionReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deletionMain,
      TextView deletionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletionMain = deletionMain;
    this.deletionText = deletionText;
  }

  @NonNull
  public static AdapterDeletionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the view into root. False borrows root's layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDeletionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDeletionReasonBinding>inflateInternal(inflater, R.layout.adapter_deletion_reason, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDeletionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDeletionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: no container layout parameters, nothing attached.
    return ViewDataBinding.<AdapterDeletionReasonBinding>inflateInternal(inflater, R.layout.adapter_deletion_reason, null, false, component);
  }

  public static AdapterDeletionReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDeletionReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.adapter_deletion_reason, so view should come from that
    // layout.
    return (AdapterDeletionReasonBinding)bind(component, view, R.layout.adapter_deletion_reason);
  }
}
