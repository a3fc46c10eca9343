/*
 * Holds the single ScaleImageView of the comic view list item layout and provides static ways to
 * obtain the binding. inflate builds a new view tree from R.layout.adapter_comic_view_list, and
 * bind wraps a view that already exists. The overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.block.base.ui.view.ScaleImageView;

public abstract class AdapterComicViewListBinding extends ViewDataBinding {
  @NonNull
  public final ScaleImageView comicImage;

  protected AdapterComicViewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleImageView comicImage) {
    // The local field count is passed through to the base class, and the view is stored exactly as
    // the subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.comicImage = comicImage;
  }

  @NonNull
  public static AdapterComicViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterComicViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding is chosen by the layout id. The new view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterComicViewListBinding>inflateInternal(inflater, R.layout.adapter_comic_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterComicViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterComicViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view has no parent's layout params applied.
    return ViewDataBinding.<AdapterComicViewListBinding>inflateInternal(inflater, R.layout.adapter_comic_view_list, null, false, component);
  }

  public static AdapterComicViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterComicViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view under this layout id and narrows it to this type.
    return (AdapterComicViewListBinding)bind(component, view, R.layout.adapter_comic_view_list);
  }
}
