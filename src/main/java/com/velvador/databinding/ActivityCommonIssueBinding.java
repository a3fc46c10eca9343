/*
 * Exposes the three views of the activity_common_issue layout, a MenuBarView, a Material TabLayout
 * and a RecyclerView, as final fields. The static factories inflate R.layout.activity_common_issue
 * or wrap an existing view tree. The overloads without a component add the default binding
 * component and forward, so every path ends in ViewDataBinding.inflateInternal or bind. The
 * subclass registered for the layout id resolves the views and fills the fields through the
 * protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.view.MenuBarView;

public abstract class ActivityCommonIssueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView issueList;

  @NonNull
  public final MenuBarView issueMenu;

  @NonNull
  public final TabLayout issueTag;

  /**
   * The argument order (list, menu, tab) must match what subclasses pass. The views are stored
   * once and never reassigned.
   */
  protected ActivityCommonIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView issueList,
      MenuBarView issueMenu,
      TabLayout issueTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueList = issueList;
    this.issueMenu = issueMenu;
    this.issueTag = issueTag;
  }

  @NonNull
  public static ActivityCommonIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated tree or only supplies
    // layout parameters for it.
    return ViewDataBinding.<ActivityCommonIssueBinding>inflateInternal(inflater, R.layout.activity_common_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes wait until the caller adds the view to a
    // container.
    return ViewDataBinding.<ActivityCommonIssueBinding>inflateInternal(inflater, R.layout.activity_common_issue, null, false, component);
  }

  public static ActivityCommonIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is this type only when the view came from activity_common_issue.
    return (ActivityCommonIssueBinding)bind(component, view, R.layout.activity_common_issue);
  }
}
