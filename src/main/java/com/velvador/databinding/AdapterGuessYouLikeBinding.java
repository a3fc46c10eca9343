/*
 * Gives typed, final access to the fifteen views of the adapter_guess_you_like layout, with static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * path ends in ViewDataBinding.inflateInternal with this layout id, and every bind path ends in
 * ViewDataBinding.bind. That lets the data binding library return the concrete subclass that fills
 * the fields. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract with a protected constructor, so only a subclass that knows where each view sits in the
 * inflated tree can fill the fields; callers hold this type.
 */
public abstract class AdapterGuessYouLikeBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never changes; the non-null marks rely on
   * the subclass passing a view for every argument.
   */
  @NonNull
  public final LinearLayout guessGrid;

  @NonNull
  public final com.velvador.view.ImageView guessGridCover;

  @NonNull
  public final TextView guessGridStatus;

  @NonNull
  public final TextView guessGridTag;

  @NonNull
  public final TextView guessGridTitle;

  @NonNull
  public final ImageView guessGridUpdate;

  @NonNull
  public final LinearLayout guessLine;

  @NonNull
  public final com.velvador.view.ImageView guessLineCover;

  @NonNull
  public final TextView guessLineRanking;

  @NonNull
  public final TextView guessLineStatus;

  @NonNull
  public final TextView guessLineTag;

  @NonNull
  public final TextView guessLineTitle;

  @NonNull
  public final ImageView guessLineUpdate;

  @NonNull
  public final TextView listCollectNum;

  @NonNull
  public final TextView listPlayNum;

  protected AdapterGuessYouLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guessGrid,
      com.velvador.view.ImageView guessGridCover,
      TextView guessGridStatus,
      TextView guessGridTag,
      TextView guessGridTitle,
      ImageView guessGridUpdate,
      LinearLayout guessLine,
      com.velvador.view.ImageView guessLineCover,
      TextView guessLineRanking,
      TextView guessLineStatus,
      TextView guessLineTag,
      TextView guessLineTitle,
      ImageView guessLineUpdate,
      TextView listCollectNum,
      TextView listPlayNum) {
    // The base class is set up first; _localFieldCount is the number of observed fields, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guessGrid = guessGrid;
    this.guessGridCover = guessGridCover;
    this.guessGridStatus = guessGridStatus;
    this.guessGridTag = guessGridTag;
    this.guessGridTitle = guessGridTitle;
    this.guessGridUpdate = guessGridUpdate;
    this.guessLine = guessLine;
    this.guessLineCover = guessLineCover;
    this.guessLineRanking = guessLineRanking;
    this.guessLineStatus = guessLineStatus;
    this.guessLineTag = guessLineTag;
    this.guessLineTitle = guessLineTitle;
    this.guessLineUpdate = guessLineUpdate;
    this.listCollectNum = listCollectNum;
    this.listPlayNum = listPlayNum;
  }

  /**
   * Passing a parent with attachToRoot false lets the parent supply layout params without adding
   * the view to it.
   */
  @NonNull
  public static AdapterGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the given component on as is; the inflated view joins root only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static AdapterGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGuessYouLikeBinding>inflateInternal(inflater, R.layout.adapter_guess_you_like, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout params from one until the caller adds it
    // somewhere.
    return ViewDataBinding.<AdapterGuessYouLikeBinding>inflateInternal(inflater, R.layout.adapter_guess_you_like, null, false, component);
  }

  public static AdapterGuessYouLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGuessYouLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id, so this cast holds only for a view inflated from
    // adapter_guess_you_like.
    return (AdapterGuessYouLikeBinding)bind(component, view, R.layout.adapter_guess_you_like);
  }
}
