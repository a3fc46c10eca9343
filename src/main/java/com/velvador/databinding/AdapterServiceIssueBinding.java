/*
 * Gives typed access to the adapter_service_issue layout, exposing its single text view as the
 * public issueText field. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, so all entry points return the same concrete
 * binding.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterServiceIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextView issueText;

  /**
   * The view is the one already located in the inflated tree, and _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected AdapterServiceIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView issueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueText = issueText;
  }

  @NonNull
  public static AdapterServiceIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component held by DataBindingUtil, then takes the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root, but the binding itself is still
    // returned rather than root.
    return ViewDataBinding.<AdapterServiceIssueBinding>inflateInternal(inflater, R.layout.adapter_service_issue, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServiceIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root element's layout params are not resolved
    // against any container.
    return ViewDataBinding.<AdapterServiceIssueBinding>inflateInternal(inflater, R.layout.adapter_service_issue, null, false, component);
  }

  public static AdapterServiceIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind picks the concrete class from the layout id given here, and that
    // id must match the tag on the view.
    return (AdapterServiceIssueBinding)bind(component, view, R.layout.adapter_service_issue);
  }
}
