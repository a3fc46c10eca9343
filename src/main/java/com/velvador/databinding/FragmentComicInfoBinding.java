/*
 * Holds typed references to the six views of the fragment_comic_info layout. Static factories
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper keyed by R.layout.fragment_comic_info, so the object returned is the
 * subclass that filled these fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so inflate and bind use whatever component is installed
 * globally.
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
import com.velvador.view.ImageView;
import com.velvador.view.ShrinkTextView;

public abstract class FragmentComicInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView comicAuthor;

  @NonNull
  public final ImageView comicCover;

  @NonNull
  public final TextView comicInfoClick;

  @NonNull
  public final TextView comicName;

  @NonNull
  public final ShrinkTextView comicShrink;

  @NonNull
  public final TextView comicStatus;

  /**
   * Receives the views the subclass has already resolved. The fields are final, so each keeps
   * pointing at the same view for the life of the binding.
   */
  protected FragmentComicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comicAuthor,
      ImageView comicCover,
      TextView comicInfoClick,
      TextView comicName,
      ShrinkTextView comicShrink,
      TextView comicStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicAuthor = comicAuthor;
    this.comicCover = comicCover;
    this.comicInfoClick = comicInfoClick;
    this.comicName = comicName;
    this.comicShrink = comicShrink;
    this.comicStatus = comicStatus;
  }

  /**
   * If root is non-null and attachToRoot is false, the inflater still takes layout parameters from
   * root for the inflated view. If attachToRoot is true, the view is also added to root.
   */
  @NonNull
  public static FragmentComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComicInfoBinding>inflateInternal(inflater, R.layout.fragment_comic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentComicInfoBinding>inflateInternal(inflater, R.layout.fragment_comic_info, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_comic_info. The lookup is keyed by that layout id, and
   * its result is cast.
   */
  public static FragmentComicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComicInfoBinding)bind(component, view, R.layout.fragment_comic_info);
  }
}
