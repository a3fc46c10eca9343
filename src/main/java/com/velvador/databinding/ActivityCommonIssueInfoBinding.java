/*
 * Exposes the five views of the activity_common_issue_info layout as final fields: a menu bar, a
 * key and a value text, and two texts that pair as yes and no. The static factories either inflate
 * R.layout.activity_common_issue_info or wrap an existing tree, with the overloads that omit a
 * component filling in the default one. The matching subclass resolves the views and passes them
 * to the protected constructor.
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
import com.velvador.view.MenuBarView;

public abstract class ActivityCommonIssueInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView issueKey;

  @NonNull
  public final MenuBarView issueMenu;

  @NonNull
  public final TextView issueNo;

  @NonNull
  public final TextView issueValue;

  @NonNull
  public final TextView issueYes;

  /**
   * The parameters are in alphabetical order (key, menu, no, value, yes), not in layout order.
   * Four of them are TextView, so a swap would compile and silently misassign views.
   */
  protected ActivityCommonIssueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView issueKey,
      MenuBarView issueMenu,
      TextView issueNo,
      TextView issueValue,
      TextView issueYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueKey = issueKey;
    this.issueMenu = issueMenu;
    this.issueNo = issueNo;
    this.issueValue = issueValue;
    this.issueYes = issueYes;
  }

  @NonNull
  public static ActivityCommonIssueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonIssueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_common_issue_info. root is either the new parent or only the
    // source of layout parameters, as attachToRoot decides.
    return ViewDataBinding.<ActivityCommonIssueInfoBinding>inflateInternal(inflater, R.layout.activity_common_issue_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonIssueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonIssueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_* attributes unresolved until the view is added
    // somewhere.
    return ViewDataBinding.<ActivityCommonIssueInfoBinding>inflateInternal(inflater, R.layout.activity_common_issue_info, null, false, component);
  }

  public static ActivityCommonIssueInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonIssueInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_common_issue_info.
    return (ActivityCommonIssueInfoBinding)bind(component, view, R.layout.activity_common_issue_info);
  }
}
