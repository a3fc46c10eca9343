/*
 * Exposes the five views of a folder row in the adapter_listen_folder layout, a cover image, three
 * TextViews and the LinearLayout folderMain, as final fields. The inflate overloads create the row
 * and its binding together, and bind attaches a binding to a row already inflated from that
 * layout. The short forms add DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.adapter_listen_folder to the library.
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

public abstract class AdapterListenFolderBinding extends ViewDataBinding {
  /**
   * Typed as com.velvador.view.ImageView, the app's own class, not android.widget.ImageView.
   */
  @NonNull
  public final ImageView folderCover;

  @NonNull
  public final TextView folderDescribe;

  @NonNull
  public final TextView folderInfo;

  @NonNull
  public final LinearLayout folderMain;

  @NonNull
  public final TextView folderName;

  /**
   * Parameters are in alphabetical order of the field names, and the subclass casts its array
   * slots in exactly this order, so a new or renamed view must be changed on both sides.
   */
  protected AdapterListenFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderCover,
      TextView folderDescribe,
      TextView folderInfo,
      LinearLayout folderMain,
      TextView folderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderCover = folderCover;
    this.folderDescribe = folderDescribe;
    this.folderInfo = folderInfo;
    this.folderMain = folderMain;
    this.folderName = folderName;
  }

  @NonNull
  public static AdapterListenFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListenFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params, and the returned root
    // must be added to a parent by the caller.
    return ViewDataBinding.<AdapterListenFolderBinding>inflateInternal(inflater, R.layout.adapter_listen_folder, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterListenFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListenFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved, so a row that relies on them
    // should use the three-argument form.
    return ViewDataBinding.<AdapterListenFolderBinding>inflateInternal(inflater, R.layout.adapter_listen_folder, null, false, component);
  }

  public static AdapterListenFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListenFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_listen_folder inflation, since the binding is found
    // by that layout id.
    return (AdapterListenFolderBinding)bind(component, view, R.layout.adapter_listen_folder);
  }
}
