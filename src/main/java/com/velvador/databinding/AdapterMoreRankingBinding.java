/*
 * Exposes the eight views of a ranking item in the adapter_more_ranking layout as final fields: a
 * cover, a serial image, an info LinearLayout and five TextViews. The inflate overloads build the
 * item and its binding in one call, and bind wraps an item already inflated from that layout. The
 * short forms add DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class AdapterMoreRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreCollectNum;

  /**
   * Written with its full name because the android.widget.ImageView import already claims the
   * simple name, so the cover and the serial image are different classes.
   */
  @NonNull
  public final com.velvador.view.ImageView moreCover;

  @NonNull
  public final LinearLayout moreInfo;

  @NonNull
  public final TextView morePlayNum;

  /**
   * This one is the plain android.widget.ImageView from the import, unlike moreCover.
   */
  @NonNull
  public final ImageView moreSerial;

  @NonNull
  public final TextView moreSynopsis;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final TextView moreUpdate;

  /**
   * The concrete binding passes its views in this exact parameter order, so adding or reordering a
   * field means changing its constructor call too.
   */
  protected AdapterMoreRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreCollectNum,
      com.velvador.view.ImageView moreCover,
      LinearLayout moreInfo,
      TextView morePlayNum,
      ImageView moreSerial,
      TextView moreSynopsis,
      TextView moreTitle,
      TextView moreUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreCollectNum = moreCollectNum;
    this.moreCover = moreCover;
    this.moreInfo = moreInfo;
    this.morePlayNum = morePlayNum;
    this.moreSerial = moreSerial;
    this.moreSynopsis = moreSynopsis;
    this.moreTitle = moreTitle;
    this.moreUpdate = moreUpdate;
  }

  @NonNull
  public static AdapterMoreRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMoreRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only lends layout params, and the caller must add the
    // returned root to a parent.
    return ViewDataBinding.<AdapterMoreRankingBinding>inflateInternal(inflater, R.layout.adapter_more_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMoreRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMoreRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved; use the three-argument form
    // when the item depends on them.
    return ViewDataBinding.<AdapterMoreRankingBinding>inflateInternal(inflater, R.layout.adapter_more_ranking, null, false, component);
  }

  public static AdapterMoreRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMoreRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from adapter_more_ranking, since the binding is looked up
    // by that layout id.
    return (AdapterMoreRankingBinding)bind(component, view, R.layout.adapter_more_ranking);
  }
}
