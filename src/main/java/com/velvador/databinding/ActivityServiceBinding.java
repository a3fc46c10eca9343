/*
 * Holds final references to the eleven id-bearing views of activity_service: an EditText, three
 * ImageViews, four TextViews, two RecyclerViews and the custom MenuBarView. It also offers static
 * methods that inflate or bind that layout. A concrete subclass supplies all references once at
 * construction. Every inflate overload ends in inflateInternal and every bind overload in the
 * superclass bind, both keyed by R.layout.activity_service.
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
import com.velvador.view.MenuBarView;

/**
 * Declares no bindable variables, so callers only read the view fields and never set values before
 * binding.
 */
public abstract class ActivityServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText serviceEdit;

  @NonNull
  public final ImageView serviceEmoji;

  @NonNull
  public final RecyclerView serviceEmojiList;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceRetryHistory;

  @NonNull
  public final TextView serviceRetryMessage;

  @NonNull
  public final TextView serviceSubmit;

  @NonNull
  public final RecyclerView userChat;

  @NonNull
  public final TextView userIssue;

  @NonNull
  public final MenuBarView userMenu;

  @NonNull
  public final ImageView userReturn;

  /**
   * Parameters follow the alphabetical order of the fields. Since four TextViews, three ImageViews
   * and two RecyclerViews share types, a subclass that swapped two of them would compile but wire
   * the wrong views.
   */
  protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText serviceEdit,
      ImageView serviceEmoji,
      RecyclerView serviceEmojiList,
      ImageView serviceImage,
      TextView serviceRetryHistory,
      TextView serviceRetryMessage,
      TextView serviceSubmit,
      RecyclerView userChat,
      TextView userIssue,
      MenuBarView userMenu,
      ImageView userReturn) {
    // _localFieldCount goes to the superclass, which sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceEdit = serviceEdit;
    this.serviceEmoji = serviceEmoji;
    this.serviceEmojiList = serviceEmojiList;
    this.serviceImage = serviceImage;
    this.serviceRetryHistory = serviceRetryHistory;
    this.serviceRetryMessage = serviceRetryMessage;
    this.serviceSubmit = serviceSubmit;
    this.userChat = userChat;
    this.userIssue = userIssue;
    this.userMenu = userMenu;
    this.userReturn = userReturn;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged with the activity_service layout id.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent layout parameters.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
  }

  public static ActivityServiceBinding bind(@NonNull View view) {
    // Attaches to an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_service; the superclass bind is given that
    // layout id.
    return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
  }
}
