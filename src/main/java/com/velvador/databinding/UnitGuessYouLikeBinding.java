/*
 * Exposes the views of the unit_guess_you_like layout (an ImageView, a RecyclerView and a
 * TextView) as public final fields. Static factories either inflate that layout or bind a view
 * already inflated from it. All inflate overloads end in inflateInternal with
 * R.layout.unit_guess_you_like, and the bind overloads in ViewDataBinding.bind, with the default
 * component added when none is given.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

public abstract class UnitGuessYouLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guessIcon;

  @NonNull
  public final RecyclerView guessList;

  @NonNull
  public final TextView guessText;

  /**
   * Stores the views supplied by the subclass; which view goes to which field is settled by the
   * indices the subclass reads.
   */
  protected UnitGuessYouLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guessIcon,
      RecyclerView guessList,
      TextView guessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guessIcon = guessIcon;
    this.guessList = guessList;
    this.guessText = guessText;
  }

  @NonNull
  public static UnitGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers, so the result equals the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root; otherwise root only
    // serves as the parent for inflation.
    return ViewDataBinding.<UnitGuessYouLikeBinding>inflateInternal(inflater, R.layout.unit_guess_you_like, root, attachToRoot, component);
  }

  @NonNull
  public static UnitGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attach: the returned root view is detached.
    return ViewDataBinding.<UnitGuessYouLikeBinding>inflateInternal(inflater, R.layout.unit_guess_you_like, null, false, component);
  }

  public static UnitGuessYouLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitGuessYouLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the existing views under view; the cast expects the binding for unit_guess_you_like.
    return (UnitGuessYouLikeBinding)bind(component, view, R.layout.unit_guess_you_like);
  }
}
