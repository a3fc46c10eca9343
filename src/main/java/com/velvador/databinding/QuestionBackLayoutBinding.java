/*
 * Gives typed access to the five views of the question_back_layout resource: a MagicIndicator, a
 * Toolbar, a SuperTextView, a TextView and a ViewPager2. The constructor sets each one once in a
 * final field. Callers get an instance only through the static inflate or bind methods. Each of
 * those ends in a ViewDataBinding helper called with R.layout.question_back_layout. The concrete
 * subclass does the view lookup and the rebinding.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.velvador.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding class for question_back_layout.
 */
public abstract class QuestionBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvAddJv;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only a subclass calls this, after it has located the views. _localFieldCount is the number of
   * observed fields the base class tracks. The view arguments are stored exactly as passed, with
   * no checks.
   */
  protected QuestionBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, Toolbar toolbar, SuperTextView tvAddJv, TextView tvQuestion,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvAddJv = tvAddJv;
    this.tvQuestion = tvQuestion;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QuestionBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated tree is added to root;
    // when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and is handed straight to inflateInternal with the
    // fixed layout id.
    return ViewDataBinding.<QuestionBackLayoutBinding>inflateInternal(inflater, R.layout.question_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and has no parent layout parameters.
    return ViewDataBinding.<QuestionBackLayoutBinding>inflateInternal(inflater, R.layout.question_back_layout, null, false, component);
  }

  public static QuestionBackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already carries this layout; the cast holds only if view is the root of a
    // question_back_layout tree.
    return (QuestionBackLayoutBinding)bind(component, view, R.layout.question_back_layout);
  }
}
