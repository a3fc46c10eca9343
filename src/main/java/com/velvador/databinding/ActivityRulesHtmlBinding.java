/*
 * Exposes the toolbar, title and content text views of activity_rules_html and one bindable
 * variable, a click listener, together with static methods that inflate or bind that layout. The
 * listener lives in mClick: the concrete subclass writes it through setClick, and getClick reads
 * it back. Because mClick is marked @Bindable, the listener is also reachable by its BR id, which
 * the concrete class's setVariable compares against to route a value into setClick.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

/**
 * Data binding class for activity_rules_html with its bindable click.
 */
public abstract class ActivityRulesHtmlBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the concrete subclass can write it; stays null until setClick or setVariable with
   * BR.click stores a listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive in the order toolbar, content, title; since the last two share the TextView
   * type, a subclass that swapped them would still compile.
   */
  protected ActivityRulesHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete class, which decides what else, if anything, happens besides
   * storing the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns exactly what setClick last stored, including null.
    return mClick;
  }

  @NonNull
  public static ActivityRulesHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is the concrete binding type produced for
    // R.layout.activity_rules_html.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulesHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged to inflateInternal together with this layout's id.
    return ViewDataBinding.<ActivityRulesHtmlBinding>inflateInternal(inflater, R.layout.activity_rules_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRulesHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRulesHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout parameters.
    return ViewDataBinding.<ActivityRulesHtmlBinding>inflateInternal(inflater, R.layout.activity_rules_html, null, false, component);
  }

  public static ActivityRulesHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRulesHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_rules_html, the layout id the
    // superclass bind is given.
    return (ActivityRulesHtmlBinding)bind(component, view, R.layout.activity_rules_html);
  }
}
