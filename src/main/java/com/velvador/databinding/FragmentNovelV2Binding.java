/*
 * Exposes novelList, the single RecyclerView of the fragment_novel_v2 layout, through a typed
 * binding. The inflate overloads create a new tree from R.layout.fragment_novel_v2, and the bind
 * overloads wrap a tree already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads that take it explicitly. The concrete
 * subclass hands the list view to the protected constructor, which fixes it in the final field.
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

import com.velvador.R;

public abstract class FragmentNovelV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView novelList;

  /**
   * ViewDataBinding records the component, root and observed-field count before the list is
   * stored.
   */
  protected FragmentNovelV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView novelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.novelList = novelList;
  }

  @NonNull
  public static FragmentNovelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentNovelV2Binding>inflateInternal(inflater, R.layout.fragment_novel_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNovelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached, for the caller to place.
    return ViewDataBinding.<FragmentNovelV2Binding>inflateInternal(inflater, R.layout.fragment_novel_v2, null, false, component);
  }

  public static FragmentNovelV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNovelV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the lookup is keyed to fragment_novel_v2.
    return (FragmentNovelV2Binding)bind(component, view, R.layout.fragment_novel_v2);
  }
}
