/*
 * Declares the binding type for the search box layout, view_search_layou. It exposes the back and
 * clear icons, the search button text, the edit field and the result list as public final fields,
 * which the subclass constructor fills. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that same layout id, and the overloads without a parent
 * inflate with a null parent and attachToRoot false. bind wraps a view already inflated from this
 * layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;

/**
 * Binding for R.layout.view_search_layou, the search box of SearchView.
 */
public abstract class ViewSearchLayouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchRecycler;

  /**
   * Only subclasses call this. Each view is stored exactly as passed, so the caller's argument
   * order alone decides which view lands in which field.
   */
  protected ViewSearchLayouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchBack,
      TextView searchButton,
      ImageView searchClear,
      EditText searchEdit,
      RecyclerView searchRecycler) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBack = searchBack;
    this.searchButton = searchButton;
    this.searchClear = searchClear;
    this.searchEdit = searchEdit;
    this.searchRecycler = searchRecycler;
  }

  @NonNull
  public static ViewSearchLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSearchLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewSearchLayouBinding>inflateInternal(inflater, R.layout.view_search_layou, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSearchLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<ViewSearchLayouBinding>inflateInternal(inflater, R.layout.view_search_layou, null, false, component);
  }

  public static ViewSearchLayouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSearchLayouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_search_layou layout; the inherited bind looks up
    // the binding class by that layout id.
    return (ViewSearchLayouBinding)bind(component, view, R.layout.view_search_layou);
  }
}
