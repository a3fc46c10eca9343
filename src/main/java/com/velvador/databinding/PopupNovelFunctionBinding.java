/*
 * Exposes the views of the popup_novel_function layout as public final fields: a mini player unit,
 * a seek bar between previous and next text views, three icon-and-text entries, and top and bottom
 * containers. Instances come from the static inflate and bind overloads, which all go through
 * ViewDataBinding so that the concrete subclass fills these fields from the inflated tree. The
 * fields are written once in the constructor and never change, so a binding stays tied to one view
 * hierarchy for its whole life.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.unit.MiniPlayerV2Unit;

public abstract class PopupNovelFunctionBinding extends ViewDataBinding {

  @NonNull
  public final MiniPlayerV2Unit miniPlayer;

  @NonNull
  public final LinearLayout novelBottom;

  @NonNull
  public final LinearLayout novelCatalog;

  @NonNull
  public final ImageView novelCatalogIcon;

  @NonNull
  public final TextView novelCatalogText;

  @NonNull
  public final LinearLayout novelComment;

  @NonNull
  public final ImageView novelCommentIcon;

  @NonNull
  public final TextView novelCommentText;

  /**
   * The layout's root. It is filled from slot 0 of the mapped views rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout novelMain;

  @NonNull
  public final TextView novelNext;

  @NonNull
  public final TextView novelPrev;

  @NonNull
  public final SeekBar novelSeek;

  @NonNull
  public final LinearLayout novelSet;

  /**
   * Declared as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View novelSetGuideDot;

  @NonNull
  public final ImageView novelSetIcon;

  @NonNull
  public final TextView novelSetText;

  @NonNull
  public final FrameLayout novelTop;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must pass each view in
   * exactly this sequence. Swapping two views of the same type, such as novelNext and novelPrev,
   * would still compile and would bind the wrong view.
   */
  protected PopupNovelFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MiniPlayerV2Unit miniPlayer, LinearLayout novelBottom, LinearLayout novelCatalog,
      ImageView novelCatalogIcon, TextView novelCatalogText, LinearLayout novelComment,
      ImageView novelCommentIcon, TextView novelCommentText, FrameLayout novelMain,
      TextView novelNext, TextView novelPrev, SeekBar novelSeek, LinearLayout novelSet,
      View novelSetGuideDot, ImageView novelSetIcon, TextView novelSetText, FrameLayout novelTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miniPlayer = miniPlayer;
    this.novelBottom = novelBottom;
    this.novelCatalog = novelCatalog;
    this.novelCatalogIcon = novelCatalogIcon;
    this.novelCatalogText = novelCatalogText;
    this.novelComment = novelComment;
    this.novelCommentIcon = novelCommentIcon;
    this.novelCommentText = novelCommentText;
    this.novelMain = novelMain;
    this.novelNext = novelNext;
    this.novelPrev = novelPrev;
    this.novelSeek = novelSeek;
    this.novelSet = novelSet;
    this.novelSetGuideDot = novelSetGuideDot;
    this.novelSetIcon = novelSetIcon;
    this.novelSetText = novelSetText;
    this.novelTop = novelTop;
  }

  @NonNull
  public static PopupNovelFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload, which inflates
    // R.layout.popup_novel_function.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNovelFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupNovelFunctionBinding>inflateInternal(inflater, R.layout.popup_novel_function, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNovelFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until
    // the caller attaches the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNovelFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupNovelFunctionBinding>inflateInternal(inflater, R.layout.popup_novel_function, null, false, component);
  }

  public static PopupNovelFunctionBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNovelFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is of this type.
    return (PopupNovelFunctionBinding)bind(component, view, R.layout.popup_novel_function);
  }
}
