/*
 * Exposes three TextViews of popup_chapter_tips as final fields and provides static factories that
 * inflate that layout or bind an existing tree of it. Factories without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding with
 * R.layout.popup_chapter_tips. The fields are filled once by the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class PopupChapterTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView seekProgress;

  @NonNull
  public final TextView seekRatio;

  @NonNull
  public final TextView seekTitle;

  /**
   * The parameter order (seekProgress, seekRatio, seekTitle) is the contract a subclass must
   * follow. It need not match the order of the views in the layout.
   */
  protected PopupChapterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seekProgress,
      TextView seekRatio,
      TextView seekTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekProgress = seekProgress;
    this.seekRatio = seekRatio;
    this.seekTitle = seekTitle;
  }

  @NonNull
  public static PopupChapterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChapterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<PopupChapterTipsBinding>inflateInternal(inflater, R.layout.popup_chapter_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChapterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChapterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns a detached root that the caller must place.
    return ViewDataBinding.<PopupChapterTipsBinding>inflateInternal(inflater, R.layout.popup_chapter_tips, null, false, component);
  }

  public static PopupChapterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChapterTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type, and the cast assumes it is this class.
    return (PopupChapterTipsBinding)bind(component, view, R.layout.popup_chapter_tips);
  }
}
