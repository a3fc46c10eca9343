/*
 * Declares typed view references and a click listener variable for the activity_user_edit layout,
 * and leaves the listener wiring to a subclass through the abstract setClick. Callers get an
 * instance from the static inflate overloads, which inflate R.layout.activity_user_edit, or from
 * bind, which attaches to a tree already inflated from that layout. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * ones. The view fields are final and set once by the constructor, while mClick changes on every
 * setClick call.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

/**
 * Data binding class for activity_user_edit with its bindable click.
 */
public abstract class ActivityUserEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvBir;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNicknameNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTake;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes in views already pulled from the inflated tree. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edName, ImageView ivHead, Toolbar toolbar, TextView tvAlbum, TextView tvBir,
      TextView tvComplete, TextView tvName, TextView tvNicknameNum, TextView tvSex,
      TextView tvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edName = edName;
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    this.tvAlbum = tvAlbum;
    this.tvBir = tvBir;
    this.tvComplete = tvComplete;
    this.tvName = tvName;
    this.tvNicknameNum = tvNicknameNum;
    this.tvSex = tvSex;
    this.tvTake = tvTake;
  }

  /**
   * The implementation stores the listener and schedules a rebind that attaches it to the layout's
   * clickable views. Passing null detaches it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the returned view has no parent. With attachToRoot true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is detached.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
  }

  public static ActivityUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_user_edit, because the lookup
    // is keyed by that layout id.
    return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
  }
}
