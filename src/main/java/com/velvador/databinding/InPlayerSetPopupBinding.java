/*
 * Holds typed references to the views of the in_player_set_popup layout, so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind. A
 * caller can also call bind directly on a view it inflated itself. bind finds each required child
 * by id and builds the instance through the private constructor. If the root is not a
 * LinearLayout, or any listed id is absent under it, bind throws before a binding exists. Once
 * built, the fields never change.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvador.R;

public final class InPlayerSetPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar brightness;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final ImageView colorIcon;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final ImageView fontIcon;

  @NonNull
  public final TextView fontText;

  @NonNull
  public final ImageView horizontal;

  @NonNull
  public final LinearLayout lists;

  @NonNull
  public final ImageView max;

  @NonNull
  public final ImageView min;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView pageIcon;

  @NonNull
  public final TextView pageText;

  /**
   * Same object as the root: it is cast in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout setMain;

  @NonNull
  public final ImageView vertical;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private InPlayerSetPopupBinding(@NonNull LinearLayout rootView, @NonNull SeekBar brightness,
      @NonNull ImageView brightnessIcon, @NonNull TextView brightnessText,
      @NonNull ImageView colorIcon, @NonNull TextView colorText, @NonNull ImageView fontIcon,
      @NonNull TextView fontText, @NonNull ImageView horizontal, @NonNull LinearLayout lists,
      @NonNull ImageView max, @NonNull ImageView min, @NonNull TextView num,
      @NonNull ImageView pageIcon, @NonNull TextView pageText, @NonNull LinearLayout setMain,
      @NonNull ImageView vertical) {
    this.rootView = rootView;
    this.brightness = brightness;
    this.brightnessIcon = brightnessIcon;
    this.brightnessText = brightnessText;
    this.colorIcon = colorIcon;
    this.colorText = colorText;
    this.fontIcon = fontIcon;
    this.fontText = fontText;
    this.horizontal = horizontal;
    this.lists = lists;
    this.max = max;
    this.min = min;
    this.num = num;
    this.pageIcon = pageIcon;
    this.pageText = pageText;
    this.setMain = setMain;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InPlayerSetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InPlayerSetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (false) and only uses parent to build layout params.
    // Attaching is done by addView below, so passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.in_player_set_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InPlayerSetPopupBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the view that was absent.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, and the return runs
    // only if every lookup succeeds. For example, if brightness and brightness_icon are found but
    // brightness_text is not, id is R.id.brightness_text when control reaches the throw.
    missingId: {
      id = R.id.brightness;
      SeekBar brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.brightness_icon;
      ImageView brightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.brightness_text;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.color_icon;
      ImageView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.font_icon;
      ImageView fontIcon = ViewBindings.findChildViewById(rootView, id);
      if (fontIcon == null) {
        break missingId;
      }

      id = R.id.font_text;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = R.id.horizontal;
      ImageView horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.lists;
      LinearLayout lists = ViewBindings.findChildViewById(rootView, id);
      if (lists == null) {
        break missingId;
      }

      id = R.id.max;
      ImageView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      ImageView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.page_icon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = R.id.page_text;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      // No id check applies here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout setMain = (LinearLayout) rootView;

      id = R.id.vertical;
      ImageView vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      return new InPlayerSetPopupBinding((LinearLayout) rootView, brightness, brightnessIcon,
          brightnessText, colorIcon, colorText, fontIcon, fontText, horizontal, lists, max, min, num,
          pageIcon, pageText, setMain, vertical);
    }
    // Resolves the numeric id to its resource name so that the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
