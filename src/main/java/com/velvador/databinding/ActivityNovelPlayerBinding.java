/*
 * Declares the typed view handles of the activity_novel_player layout, a RecyclerView and a
 * LinearLayout, along with static factories that produce the binding. The inflate overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins, which
 * hand R.layout.activity_novel_player to ViewDataBinding.inflateInternal. bind does the same for a
 * view that already exists. Subclasses set the final fields once through the protected
 * constructor, and they never change after that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class ActivityNovelPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView novelList;

  @NonNull
  public final LinearLayout novelTop;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete
   * subclass passes 0.
   */
  protected ActivityNovelPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView novelList,
      LinearLayout novelTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.novelList = novelList;
    this.novelTop = novelTop;
  }

  @NonNull
  public static ActivityNovelPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelPlayerBinding>inflateInternal(inflater, R.layout.activity_novel_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovelPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds the tree unattached, so no parent supplies layout params.
    return ViewDataBinding.<ActivityNovelPlayerBinding>inflateInternal(inflater, R.layout.activity_novel_player, null, false, component);
  }

  public static ActivityNovelPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovelPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for R.layout.activity_novel_player to this type.
    return (ActivityNovelPlayerBinding)bind(component, view, R.layout.activity_novel_player);
  }
}
