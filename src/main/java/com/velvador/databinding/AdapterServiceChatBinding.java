/*
 * Declares the typed handle for a service chat row layout whose views fall into system, user,
 * narrate, issue and score sections, each with a LinearLayout container and its own child views.
 * It stores all twenty-one views as final fields, assigned once in alphabetical order by the
 * constructor. Static factories either inflate the adapter_service_chat layout or bind to one
 * already inflated, and overloads without a component supply the default binding component.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class AdapterServiceChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout narrateContent;

  @NonNull
  public final LinearLayout serviceIssue;

  /**
   * Three RecyclerViews are exposed, the issue list and the narrate and system media lists; no
   * data reaches them through this binding, which declares no variables.
   */
  @NonNull
  public final RecyclerView serviceIssueList;

  @NonNull
  public final LinearLayout serviceNarrate;

  @NonNull
  public final TextView serviceNarrateContent;

  /**
   * The header and image fields use the app's com.velvador.view.ImageView, imported under the
   * short name, not the platform ImageView.
   */
  @NonNull
  public final ImageView serviceNarrateHeader;

  @NonNull
  public final RecyclerView serviceNarrateMedia;

  @NonNull
  public final TextView serviceNarrateTime;

  @NonNull
  public final TextView serviceNarrateType;

  @NonNull
  public final RatingBar serviceRating;

  @NonNull
  public final LinearLayout serviceScore;

  @NonNull
  public final LinearLayout serviceSystem;

  @NonNull
  public final TextView serviceSystemContent;

  @NonNull
  public final ImageView serviceSystemHeader;

  @NonNull
  public final RecyclerView serviceSystemMedia;

  @NonNull
  public final TextView serviceSystemTime;

  @NonNull
  public final LinearLayout serviceUser;

  @NonNull
  public final TextView serviceUserContent;

  @NonNull
  public final ImageView serviceUserHeader;

  @NonNull
  public final ImageView serviceUserImage;

  @NonNull
  public final TextView serviceUserTime;

  /**
   * Parameters follow alphabetical field order; the concrete subclass must pass each view in
   * exactly this position, since many share a type and a swap would compile but bind the wrong
   * view.
   */
  protected AdapterServiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout narrateContent,
      LinearLayout serviceIssue,
      RecyclerView serviceIssueList,
      LinearLayout serviceNarrate,
      TextView serviceNarrateContent,
      ImageView serviceNarrateHeader,
      RecyclerView serviceNarrateMedia,
      TextView serviceNarrateTime,
      TextView serviceNarrateType,
      RatingBar serviceRating,
      LinearLayout serviceScore,
      LinearLayout serviceSystem,
      TextView serviceSystemContent,
      ImageView serviceSystemHeader,
      RecyclerView serviceSystemMedia,
      TextView serviceSystemTime,
      LinearLayout serviceUser,
      TextView serviceUserContent,
      ImageView serviceUserHeader,
      ImageView serviceUserImage,
      TextView serviceUserTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.narrateContent = narrateContent;
    this.serviceIssue = serviceIssue;
    this.serviceIssueList = serviceIssueList;
    this.serviceNarrate = serviceNarrate;
    this.serviceNarrateContent = serviceNarrateContent;
    this.serviceNarrateHeader = serviceNarrateHeader;
    this.serviceNarrateMedia = serviceNarrateMedia;
    this.serviceNarrateTime = serviceNarrateTime;
    this.serviceNarrateType = serviceNarrateType;
    this.serviceRating = serviceRating;
    this.serviceScore = serviceScore;
    this.serviceSystem = serviceSystem;
    this.serviceSystemContent = serviceSystemContent;
    this.serviceSystemHeader = serviceSystemHeader;
    this.serviceSystemMedia = serviceSystemMedia;
    this.serviceSystemTime = serviceSystemTime;
    this.serviceUser = serviceUser;
    this.serviceUserContent = serviceUserContent;
    this.serviceUserHeader = serviceUserHeader;
    this.serviceUserImage = serviceUserImage;
    this.serviceUserTime = serviceUserTime;
  }

  /**
   * With attachToRoot true the row is added to root immediately; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AdapterServiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceChatBinding>inflateInternal(inflater, R.layout.adapter_service_chat, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceChatBinding>inflateInternal(inflater, R.layout.adapter_service_chat, null, false, component);
  }

  public static AdapterServiceChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_service_chat layout.
    return (AdapterServiceChatBinding)bind(component, view, R.layout.adapter_service_chat);
  }
}
