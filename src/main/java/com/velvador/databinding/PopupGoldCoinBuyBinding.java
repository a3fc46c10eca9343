/*
 * Abstract binding for popup_gold_coin_buy that exposes twelve views as final fields: a custom
 * cover ImageView, several TextViews, two LinearLayout rows and a CheckBox for each row. Every
 * inflate overload resolves R.layout.popup_gold_coin_buy through ViewDataBinding.inflateInternal,
 * and bind attaches to an inflated view. Either route returns the concrete subclass, which finds
 * the twelve views and passes them to the protected constructor in the order it declares.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class PopupGoldCoinBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldBalance;

  /**
   * goldChapter and goldWhole are LinearLayouts with their own text and CheckBox fields. The
   * binding links no check state between the two CheckBoxes, so any rule between them lies with
   * callers.
   */
  @NonNull
  public final LinearLayout goldChapter;

  @NonNull
  public final CheckBox goldChapterCheck;

  @NonNull
  public final TextView goldChapterText;

  /**
   * The cover uses com.velvador.view.ImageView, imported above, not the platform ImageView.
   */
  @NonNull
  public final ImageView goldCover;

  @NonNull
  public final TextView goldMember;

  @NonNull
  public final TextView goldStatus;

  @NonNull
  public final TextView goldSubmit;

  @NonNull
  public final TextView goldTitle;

  @NonNull
  public final LinearLayout goldWhole;

  @NonNull
  public final CheckBox goldWholeCheck;

  @NonNull
  public final TextView goldWholeText;

  protected PopupGoldCoinBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goldBalance, LinearLayout goldChapter, CheckBox goldChapterCheck,
      TextView goldChapterText, ImageView goldCover, TextView goldMember, TextView goldStatus,
      TextView goldSubmit, TextView goldTitle, LinearLayout goldWhole, CheckBox goldWholeCheck,
      TextView goldWholeText) {
    // The parameters are in alphabetical field order, and the subclass must pass views in that
    // same order or fields receive the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.goldBalance = goldBalance;
    this.goldChapter = goldChapter;
    this.goldChapterCheck = goldChapterCheck;
    this.goldChapterText = goldChapterText;
    this.goldCover = goldCover;
    this.goldMember = goldMember;
    this.goldStatus = goldStatus;
    this.goldSubmit = goldSubmit;
    this.goldTitle = goldTitle;
    this.goldWhole = goldWhole;
    this.goldWholeCheck = goldWholeCheck;
    this.goldWholeText = goldWholeText;
  }

  @NonNull
  public static PopupGoldCoinBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoldCoinBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupGoldCoinBuyBinding>inflateInternal(inflater, R.layout.popup_gold_coin_buy, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGoldCoinBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoldCoinBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root keeps only its own layout params until it is added
    // somewhere.
    return ViewDataBinding.<PopupGoldCoinBuyBinding>inflateInternal(inflater, R.layout.popup_gold_coin_buy, null, false, component);
  }

  public static PopupGoldCoinBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGoldCoinBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under popup_gold_coin_buy and casts it, which holds only for
    // views from that layout.
    return (PopupGoldCoinBuyBinding)bind(component, view, R.layout.popup_gold_coin_buy);
  }
}
