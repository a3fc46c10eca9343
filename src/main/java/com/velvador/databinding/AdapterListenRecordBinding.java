/*
 * Holds typed, final references to the fifteen views of the adapter_listen_record layout. It
 * offers the same two routes as the other bindings here: inflate overloads, which build the tree
 * through ViewDataBinding.inflateInternal, and bind overloads, which wrap an existing tree.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so every path ends at R.layout.adapter_listen_record. The fields are
 * set once, in the constructor, from views that AdapterListenRecordBindingImpl has already found.
 * Compared with AdapterListenOrderBinding, the view set adds a check box, a form container, a time
 * label and a delete container.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class AdapterListenRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordBrief;

  /**
   * The only CheckBox in this binding; its state is read or changed through this reference, since
   * no binding expressions touch it.
   */
  @NonNull
  public final CheckBox recordCheck;

  @NonNull
  public final LinearLayout recordContent;

  /**
   * Uses com.velvador.view.ImageView, so a layout declaring a different class at record_cover
   * makes the subclass cast fail with ClassCastException.
   */
  @NonNull
  public final ImageView recordCover;

  /**
   * A FrameLayout, not a button, so any click handling has to be attached to this container.
   */
  @NonNull
  public final FrameLayout recordDelete;

  @NonNull
  public final LinearLayout recordForm;

  @NonNull
  public final TextView recordGather;

  @NonNull
  public final LinearLayout recordHistory;

  @NonNull
  public final FrameLayout recordMain;

  @NonNull
  public final SeekBar recordSeekbar;

  @NonNull
  public final TextView recordStatus;

  @NonNull
  public final TextView recordTag;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final LinearLayout recordUpdate;

  /**
   * Parameters come in alphabetical order of the field names, from recordBrief to recordUpdate.
   * Subclasses must pass views in exactly this order, because several share a type and a swap
   * would compile.
   */
  protected AdapterListenRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recordBrief, CheckBox recordCheck, LinearLayout recordContent,
      ImageView recordCover, FrameLayout recordDelete, LinearLayout recordForm,
      TextView recordGather, LinearLayout recordHistory, FrameLayout recordMain,
      SeekBar recordSeekbar, TextView recordStatus, TextView recordTag, TextView recordTime,
      TextView recordTitle, LinearLayout recordUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordBrief = recordBrief;
    this.recordCheck = recordCheck;
    this.recordContent = recordContent;
    this.recordCover = recordCover;
    this.recordDelete = recordDelete;
    this.recordForm = recordForm;
    this.recordGather = recordGather;
    this.recordHistory = recordHistory;
    this.recordMain = recordMain;
    this.recordSeekbar = recordSeekbar;
    this.recordStatus = recordStatus;
    this.recordTag = recordTag;
    this.recordTime = recordTime;
    this.recordTitle = recordTitle;
    this.recordUpdate = recordUpdate;
  }

  @NonNull
  public static AdapterListenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which can be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single inflate overload that takes a parent, and the one the three-argument inflate
    // reaches; root may be null.
    return ViewDataBinding.<AdapterListenRecordBinding>inflateInternal(inflater, R.layout.adapter_listen_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterListenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller gets a detached root to
    // add itself.
    return ViewDataBinding.<AdapterListenRecordBinding>inflateInternal(inflater, R.layout.adapter_listen_record, null, false, component);
  }

  public static AdapterListenRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListenRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so view should be the root
    // of an adapter_listen_record tree.
    return (AdapterListenRecordBinding)bind(component, view, R.layout.adapter_listen_record);
  }
}
