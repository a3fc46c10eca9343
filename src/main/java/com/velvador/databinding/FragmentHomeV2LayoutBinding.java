/*
 * Declares the binding for fragment_home_v2_layout: seven view fields resolved once at
 * construction, plus a bindable click listener in mClick. The subclass supplies the views and
 * implements setClick, and that listener ends up on the two image views ivMsg and ivSign. getClick
 * reads the stored listener. Static inflate and bind factories forward to ViewDataBinding helpers
 * keyed by R.layout.fragment_home_v2_layout, substituting DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.velvador.R;
import com.velvador.view.scolltextview.ScollTextView2;

public abstract class FragmentHomeV2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Declared as a plain View, so the layout may use any view type here.
   */
  @NonNull
  public final View noticeRed;

  @NonNull
  public final ScollTextView2 scSearch;

  @NonNull
  public final LinearLayout vTab;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each argument must match its field's type. The subclass casts its array slots to these types
   * before calling.
   */
  protected FragmentHomeV2LayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivMsg, ImageView ivSign,
      MagicIndicator magicIndicator, View noticeRed, ScollTextView2 scSearch, LinearLayout vTab,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsg = ivMsg;
    this.ivSign = ivSign;
    this.magicIndicator = magicIndicator;
    this.noticeRed = noticeRed;
    this.scSearch = scSearch;
    this.vTab = vTab;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the listener in mClick and schedules a rebind that applies it to the image
   * views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentHomeV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV2LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_v2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached, without parent layout parameters.
    return ViewDataBinding.<FragmentHomeV2LayoutBinding>inflateInternal(inflater, R.layout.fragment_home_v2_layout, null, false, component);
  }

  public static FragmentHomeV2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeV2LayoutBinding)bind(component, view, R.layout.fragment_home_v2_layout);
  }
}
