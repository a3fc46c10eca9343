/*
 * Gives typed access to the popup_retire_tips layout: a LinearLayout named retieClose, a separate
 * retieCloseText view, two retieKeys text views and four retieText views. The static inflate and
 * bind overloads all resolve this layout id through ViewDataBinding, which builds the concrete
 * subclass and passes the eight views to the constructor in a fixed order. The fields are final
 * and set once, so a binding always refers to the same view tree.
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

public abstract class PopupRetireTipsBinding extends ViewDataBinding {

  /**
   * The only field that is not a TextView. retieCloseText is a separate view, not this one.
   */
  @NonNull
  public final LinearLayout retieClose;

  @NonNull
  public final TextView retieCloseText;

  @NonNull
  public final TextView retieKeys1;

  @NonNull
  public final TextView retieKeys2;

  @NonNull
  public final TextView retieText1;

  @NonNull
  public final TextView retieText2;

  @NonNull
  public final TextView retieText3;

  @NonNull
  public final TextView retieText4;

  /**
   * Seven of the eight parameters are TextViews, so the compiler cannot catch a swap among them. A
   * subclass must pass them in exactly this declared order.
   */
  protected PopupRetireTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout retieClose, TextView retieCloseText, TextView retieKeys1, TextView retieKeys2,
      TextView retieText1, TextView retieText2, TextView retieText3, TextView retieText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retieClose = retieClose;
    this.retieCloseText = retieCloseText;
    this.retieKeys1 = retieKeys1;
    this.retieKeys2 = retieKeys2;
    this.retieText1 = retieText1;
    this.retieText2 = retieText2;
    this.retieText3 = retieText3;
    this.retieText4 = retieText4;
  }

  @NonNull
  public static PopupRetireTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, attaching the root to the parent when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRetireTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRetireTipsBinding>inflateInternal(inflater, R.layout.popup_retire_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRetireTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRetireTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRetireTipsBinding>inflateInternal(inflater, R.layout.popup_retire_tips, null, false, component);
  }

  public static PopupRetireTipsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRetireTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_retire_tips.
    return (PopupRetireTipsBinding)bind(component, view, R.layout.popup_retire_tips);
  }
}
