/*
 * Holds typed references to the pager and the top view of activity_comic_player_v2, along with
 * static factories that inflate the layout or wrap an inflated root. Each factory ends in the
 * library's inflateInternal or bind for that layout, and the library creates the concrete
 * subclass. The subclass sets both final fields during construction. There are no bindable
 * variables, so the fields are the whole public surface apart from the factories.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.R;

public abstract class ActivityComicPlayerV2Binding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 comicMain;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View comicTop;

  /**
   * The subclass supplies comicMain from slot 1 and comicTop from slot 2 of its bindings array.
   * This order must stay in step with the parameters.
   */
  protected ActivityComicPlayerV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 comicMain,
      View comicTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicMain = comicMain;
    this.comicTop = comicTop;
  }

  @NonNull
  public static ActivityComicPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicPlayerV2Binding>inflateInternal(inflater, R.layout.activity_comic_player_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComicPlayerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with no attachment means the root's XML layout parameters are not applied until
   * the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityComicPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicPlayerV2Binding>inflateInternal(inflater, R.layout.activity_comic_player_v2, null, false, component);
  }

  public static ActivityComicPlayerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing activity_comic_player_v2 root with the supplied component.
   */
  @Deprecated
  public static ActivityComicPlayerV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComicPlayerV2Binding)bind(component, view, R.layout.activity_comic_player_v2);
  }
}
