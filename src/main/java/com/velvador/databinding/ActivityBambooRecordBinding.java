/*
 * Gives typed access to the tab indicator, toolbar, title text and pager in the
 * activity_bamboo_record layout. It also provides static entry points that inflate that layout or
 * attach to an existing root. All entry points converge on inflateInternal or bind with
 * R.layout.activity_bamboo_record, and the library then constructs the concrete subclass. That
 * subclass sets the four final fields once, during construction, and they never change afterwards.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding class for activity_bamboo_record.
 */
public abstract class ActivityBambooRecordBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters follow the order in which the subclass passes its cast views. Reordering them
   * without changing the subclass would swap views between fields.
   */
  protected ActivityBambooRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, Toolbar toolbar, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBambooRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ActivityBambooRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBambooRecordBinding>inflateInternal(inflater, R.layout.activity_bamboo_record, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the caller adds the returned root to a window or
   * container itself.
   */
  @NonNull
  public static ActivityBambooRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBambooRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBambooRecordBinding>inflateInternal(inflater, R.layout.activity_bamboo_record, null, false, component);
  }

  /**
   * Binds to a root that was already inflated from activity_bamboo_record, with the default
   * component.
   */
  public static ActivityBambooRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBambooRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBambooRecordBinding)bind(component, view, R.layout.activity_bamboo_record);
  }
}
