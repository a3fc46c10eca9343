/*
 * Holds typed references to the four views of the adapter_member_exclusive layout, with static
 * inflate and bind factories. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Inflation goes through
 * ViewDataBinding.inflateInternal, and wrapping goes through ViewDataBinding.bind, both with
 * R.layout.adapter_member_exclusive. The constructor sets the final fields once, from views that
 * AdapterMemberExclusiveBindingImpl supplies.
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

public abstract class AdapterMemberExclusiveBinding extends ViewDataBinding {
  /**
   * The app's com.velvador.view.ImageView, so the view at exc_cover must be that class or the
   * subclass cast throws.
   */
  @NonNull
  public final ImageView excCover;

  /**
   * The root of the layout, a LinearLayout, rather than the FrameLayout root the other bindings
   * here use.
   */
  @NonNull
  public final LinearLayout excMain;

  @NonNull
  public final TextView excTag;

  @NonNull
  public final TextView excTitle;

  /**
   * Views come in alphabetical field order; excTag and excTitle are both TextView, so swapping
   * them would still compile.
   */
  protected AdapterMemberExclusiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView excCover, LinearLayout excMain, TextView excTag,
      TextView excTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excCover = excCover;
    this.excMain = excMain;
    this.excTag = excTag;
    this.excTitle = excTitle;
  }

  @NonNull
  public static AdapterMemberExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMemberExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMemberExclusiveBinding>inflateInternal(inflater, R.layout.adapter_member_exclusive, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMemberExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMemberExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return ViewDataBinding.<AdapterMemberExclusiveBinding>inflateInternal(inflater, R.layout.adapter_member_exclusive, null, false, component);
  }

  public static AdapterMemberExclusiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMemberExclusiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so view is expected to be an
    // adapter_member_exclusive root.
    return (AdapterMemberExclusiveBinding)bind(component, view, R.layout.adapter_member_exclusive);
  }
}
