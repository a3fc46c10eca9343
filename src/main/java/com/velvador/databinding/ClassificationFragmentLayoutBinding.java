/*
 * Gives typed access to the classification_fragment_layout views: a toolbar, a refresh layout
 * around a scroll view, a tab layout, several lists, an expand row and library text views. It also
 * holds one bindable click listener in mClick, which a subclass applies through setClick. The
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with that layout
 * id. Those without a component fill in DataBindingUtil's default.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.velvador.R;

public abstract class ClassificationFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTop;

  @NonNull
  public final TextView edSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * SmartRefreshLayout comes from the scwang refresh library, so refresh behaviour is configured
   * on this field, not in this class.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final LinearLayout rvExpand;

  @NonNull
  public final ImageView rvExpandIcon;

  @NonNull
  public final TextView rvExpandText;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final RecyclerView rvState1;

  /**
   * A Material TabLayout, despite the rv prefix its name shares with the RecyclerView fields.
   */
  @NonNull
  public final TabLayout rvTab;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStateColumn1;

  @NonNull
  public final TextView tvStateColumn2;

  /**
   * SuperTextView from the coorchice library; this field and tvZifei are among the views that
   * receive the click listener.
   */
  @NonNull
  public final SuperTextView tvTag;

  @NonNull
  public final SuperTextView tvZifei;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The eighteen views must arrive in exactly this order; the subclass casts each array slot to
   * the type expected at its position.
   */
  protected ClassificationFragmentLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView backTop, TextView edSearch, ImageView ivSearch,
      SmartRefreshLayout refresh, RecyclerView rvClass, LinearLayout rvExpand,
      ImageView rvExpandIcon, TextView rvExpandText, RecyclerView rvList, RecyclerView rvState,
      RecyclerView rvState1, TabLayout rvTab, NestedScrollView scrollView, Toolbar toolbar,
      TextView tvStateColumn1, TextView tvStateColumn2, SuperTextView tvTag,
      SuperTextView tvZifei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTop = backTop;
    this.edSearch = edSearch;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rvClass = rvClass;
    this.rvExpand = rvExpand;
    this.rvExpandIcon = rvExpandIcon;
    this.rvExpandText = rvExpandText;
    this.rvList = rvList;
    this.rvState = rvState;
    this.rvState1 = rvState1;
    this.rvTab = rvTab;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvStateColumn1 = tvStateColumn1;
    this.tvStateColumn2 = tvStateColumn2;
    this.tvTag = tvTag;
    this.tvZifei = tvZifei;
  }

  /**
   * Left abstract so the concrete binding can set its dirty flag and schedule a rebind along with
   * storing the value.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal constructs for this fragment.
    return ViewDataBinding.<ClassificationFragmentLayoutBinding>inflateInternal(inflater, R.layout.classification_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params stay unresolved.
    return ViewDataBinding.<ClassificationFragmentLayoutBinding>inflateInternal(inflater, R.layout.classification_fragment_layout, null, false, component);
  }

  public static ClassificationFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassificationFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view carrying a classification_fragment_layout tag; a view from
    // another layout does not give this type.
    return (ClassificationFragmentLayoutBinding)bind(component, view, R.layout.classification_fragment_layout);
  }
}
