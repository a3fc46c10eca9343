/*
 * Exposes eight views of adapter_home_list, including the LinearLayout root as listMain and a
 * RecyclerView named scrollTag. Static factories inflate the layout or wrap an existing view of
 * it. Callers reach the views through these final fields. The inflate and bind calls go through
 * ViewDataBinding with this layout id, so the library picks the subclass that fills them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class AdapterHomeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView listCollectNum;

  /**
   * The layout's root itself is exposed here, so callers can act on the whole item through this
   * field.
   */
  @NonNull
  public final LinearLayout listMain;

  @NonNull
  public final TextView listPlayNum;

  @NonNull
  public final TextView maxTitle;

  @NonNull
  public final TextView minTitle;

  /**
   * A nested RecyclerView; nothing in this binding sets its adapter or layout manager, so callers
   * must.
   */
  @NonNull
  public final RecyclerView scrollTag;

  @NonNull
  public final TextView updateStatus;

  protected AdapterHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage,
      TextView listCollectNum,
      LinearLayout listMain,
      TextView listPlayNum,
      TextView maxTitle,
      TextView minTitle,
      RecyclerView scrollTag,
      TextView updateStatus) {
    // Base setup comes first; the subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.listCollectNum = listCollectNum;
    this.listMain = listMain;
    this.listPlayNum = listPlayNum;
    this.maxTitle = maxTitle;
    this.minTitle = minTitle;
    this.scrollTag = scrollTag;
    this.updateStatus = updateStatus;
  }

  @NonNull
  public static AdapterHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that passes the component straight to inflateInternal with this layout
    // id.
    return ViewDataBinding.<AdapterHomeListBinding>inflateInternal(inflater, R.layout.adapter_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params.
    return ViewDataBinding.<AdapterHomeListBinding>inflateInternal(inflater, R.layout.adapter_home_list, null, false, component);
  }

  public static AdapterHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from adapter_home_list makes this cast succeed.
    return (AdapterHomeListBinding)bind(component, view, R.layout.adapter_home_list);
  }
}
