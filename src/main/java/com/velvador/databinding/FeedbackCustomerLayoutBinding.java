/*
 * Exposes the toolbar, indicator, pager, refresh layout, list and button of
 * feedback_customer_layout as public final fields. Also holds one bindable click listener. Static
 * overloads inflate the layout or bind an existing view of it, with component-less forms fetching
 * the default component first. The concrete subclass implements setClick, which stores the
 * listener in mClick and applies it to tvBtnBg on the next binding pass. getClick simply reads
 * that field back. The view fields are fixed at construction, so a binding always refers to the
 * views it was created with.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding class for feedback_customer_layout with its bindable click.
 */
public abstract class FeedbackCustomerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvBtnBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until setClick runs, and is written only through that setter, which keeps change
   * notification and rebinding in step with the field.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives views already located and cast by the subclass and only stores them; the six fields
   * never change afterwards.
   */
  protected FeedbackCustomerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, SmartRefreshLayout refresh,
      RecyclerView rvList, Toolbar toolbar, SuperTextView tvBtnBg, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvBtnBg = tvBtnBg;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so tvBtnBg gets
   * the new listener on the next binding pass, not during this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the listener exactly as it was set; tvBtnBg itself holds a wrapper that forwards to
    // it.
    return mClick;
  }

  @NonNull
  public static FeedbackCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackCustomerLayoutBinding>inflateInternal(inflater, R.layout.feedback_customer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<FeedbackCustomerLayoutBinding>inflateInternal(inflater, R.layout.feedback_customer_layout, null, false, component);
  }

  public static FeedbackCustomerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackCustomerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base lookup returning the binding for feedback_customer_layout.
    return (FeedbackCustomerLayoutBinding)bind(component, view, R.layout.feedback_customer_layout);
  }
}
