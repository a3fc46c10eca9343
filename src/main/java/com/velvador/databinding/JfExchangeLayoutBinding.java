/*
 * Abstract binding for jf_exchange_layout, exposing its toolbar, two containers, one image view
 * and a set of TextView and SuperTextView children as final fields, plus one bindable click
 * listener. The subclass finds the views, passes them through the protected constructor and
 * implements setClick. In the subclass for this layout, setClick stores the listener in mClick and
 * later applies it to the clickable children; getClick reads the same field. Every inflate and
 * bind overload reaches ViewDataBinding with R.layout.jf_exchange_layout, and the short forms pass
 * the default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

public abstract class JfExchangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final SuperTextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvJfCount;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final SuperTextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final LinearLayout v2;

  /**
   * Read by the subclass during executeBindings; when it is null the clickable views end up with
   * no listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters follow the field declaration order, which differs from the subclass's slot numbers,
   * so each argument maps to its field purely by position.
   */
  protected JfExchangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnSubmit, ImageView ivTips, Toolbar toolbar, TextView tv1, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, SuperTextView tvAdd, TextView tvCount,
      TextView tvCount1, TextView tvJfCount, TextView tvRecord, SuperTextView tvSub, TextView tvTitle,
      ConstraintLayout v1, LinearLayout v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivTips = ivTips;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvJfCount = tvJfCount;
    this.tvRecord = tvRecord;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * The subclass for this layout marks a dirty bit, notifies the property and requests a rebind,
   * so the listener reaches the views on the next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener given to setClick, or null if none was given.
    return mClick;
  }

  @NonNull
  public static JfExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JfExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JfExchangeLayoutBinding>inflateInternal(inflater, R.layout.jf_exchange_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JfExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JfExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<JfExchangeLayoutBinding>inflateInternal(inflater, R.layout.jf_exchange_layout, null, false, component);
  }

  public static JfExchangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JfExchangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from jf_exchange_layout.
    return (JfExchangeLayoutBinding)bind(component, view, R.layout.jf_exchange_layout);
  }
}
