/*
 * Exposes the two views of the adapter_issue_info layout, a LinearLayout and a TextView, as final
 * fields for an adapter row. The inflate overloads create the row and its binding in one call, and
 * bind wraps a row already inflated from that layout. The short forms only add DataBindingUtil's
 * default component before forwarding to the deprecated overloads.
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

public abstract class AdapterIssueInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout issueMain;

  @NonNull
  public final TextView issueText;

  /**
   * The subclass passes the root LinearLayout first and the TextView second, so the parameter
   * order here must stay in step with its constructor call.
   */
  protected AdapterIssueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout issueMain,
      TextView issueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueMain = issueMain;
    this.issueText = issueText;
  }

  @NonNull
  public static AdapterIssueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIssueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only lends layout params, and the caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<AdapterIssueInfoBinding>inflateInternal(inflater, R.layout.adapter_issue_info, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIssueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIssueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterIssueInfoBinding>inflateInternal(inflater, R.layout.adapter_issue_info, null, false, component);
  }

  public static AdapterIssueInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterIssueInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from adapter_issue_info, because the binding type is
    // looked up by that layout id.
    return (AdapterIssueInfoBinding)bind(component, view, R.layout.adapter_issue_info);
  }
}
