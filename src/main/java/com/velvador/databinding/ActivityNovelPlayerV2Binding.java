/*
 * Holds the typed handles of the activity_novel_player_v2 layout: a guide LinearLayout, a
 * ViewPager2 and a plain View. Every inflate and bind overload ends up in ViewDataBinding with
 * R.layout.activity_novel_player_v2, and the short overloads first supply DataBindingUtil's
 * default component. The protected constructor is the only place the final fields are set, so a
 * subclass must pass the views in the declared order.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.R;

public abstract class ActivityNovelPlayerV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout novelClickGuide;

  @NonNull
  public final ViewPager2 novelMain;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View novelTop;

  protected ActivityNovelPlayerV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout novelClickGuide,
      ViewPager2 novelMain,
      View novelTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.novelClickGuide = novelClickGuide;
    this.novelMain = novelMain;
    this.novelTop = novelTop;
  }

  @NonNull
  public static ActivityNovelPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelPlayerV2Binding>inflateInternal(inflater, R.layout.activity_novel_player_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovelPlayerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is detached and has no
    // parent-supplied layout params.
    return ViewDataBinding.<ActivityNovelPlayerV2Binding>inflateInternal(inflater, R.layout.activity_novel_player_v2, null, false, component);
  }

  public static ActivityNovelPlayerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovelPlayerV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for R.layout.activity_novel_player_v2 to this type.
    return (ActivityNovelPlayerV2Binding)bind(component, view, R.layout.activity_novel_player_v2);
  }
}
