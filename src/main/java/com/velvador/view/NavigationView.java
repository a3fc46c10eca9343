/*
 * A horizontal bottom tab bar built from a map of label to drawable id: setDataSource rebuilds one
 * KeysItem per entry, an entry keyed MAX_ICON becomes a larger image-only tab, and the others
 * become tinted icon-and-text tabs. A tab click goes to the OnViewClickListener with the tab's id
 * and then recolours the tabs through selected. The large tab's image can later be replaced with a
 * static or animated image through Glide.
 */
package com.velvador.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvador.listener.OnViewClickListener;
import com.velvador.util.UnitUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 底部菜单栏
 */
public class NavigationView extends LinearLayout implements View.OnClickListener {
  public static int CLICK_MAX_ICON = Integer.MAX_VALUE;
  public static String MAX_ICON = "MAX_ICON";

  private OnViewClickListener _listener;

  private int iconColor = 0xff6e6e6e;
  private int iconSelectColor = 0xff669692;
  private int textColor = 0xff6e6e6e;
  private int textSelectColor = 0xff669692;

  /**
   * source keeps every entry in insertion order, including MAX_ICON, and is what the tabs are
   * built from; item holds the same entries without MAX_ICON.
   */
  private Map<String, Integer> source = new LinkedHashMap<>();
  private Map<String, Integer> item = new LinkedHashMap<>();

  public NavigationView(Context context) {
    this(context, null);
  }

  public NavigationView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    setGravity(Gravity.CENTER);
    setPadding(13, 13, 13, 13);
  }

  private void onCreateView() {
    // Entries are read by position through toArray, so the LinkedHashMap insertion order fixes the
    // tab order.
    for (int i = 0, j = 0; source.size() > i; i++) {
      String text = (String) source.keySet().toArray()[i]; //获得标题名
      int icon = (int) source.values().toArray()[i]; //获得图片id

      KeysItem bar = new KeysItem(getContext(), text, icon);
      addView(bar, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      UnitUtil.scale(bar, 1f);
      bar.setOnItemClickListener(NavigationView.this);
      // The first entry starts highlighted; its item id is 0 unless that entry is MAX_ICON.
      if (i == 0) {
        bar.setIconColor(iconSelectColor);
        bar.setTextColor(textSelectColor);
      }

      // MAX_ICON gets the fixed id Integer.MAX_VALUE and does not advance j, so the other tabs are
      // numbered among themselves: for {Home, MAX_ICON, Me} the ids are 0, MAX_VALUE, 1.
      if (text.equals(MAX_ICON)) {
        bar.setItemId(CLICK_MAX_ICON);
        UnitUtil.scale(bar, 0f);
      } else {
        bar.setItemId(j);
        ++j;
      }
    }

  }

  /**
   * p1 is the inner _click layout of a KeysItem, carrying the id from setItemId; both branches
   * report that id, and the tabs are recoloured only after the listener has run.
   */
  @Override
  public void onClick(View p1) {
    if (_listener != null) {
      if (p1.getId() == CLICK_MAX_ICON) {
        _listener.onItemClick(NavigationView.this, CLICK_MAX_ICON, p1, p1.getTag());
      } else {
        _listener.onItemClick(NavigationView.this, p1.getId(), p1, p1.getTag());
      }
    }
    selected(p1.getId());
  }

  /**
   * The old tabs are replaced. It also removes MAX_ICON from the caller's map.
   */
  public void setDataSource(Map<String, Integer> map) {
    // source is filled before MAX_ICON is removed from map, so source still holds the large tab
    // while item and the caller's map do not.
    source.clear();
    source.putAll(map);
    map.remove(MAX_ICON);
    item.clear();
    item.putAll(map);
    removeAllViews();
    onCreateView();
  }

  public void setStaticMaxIcon(int resId) {
    for (int i = 0, len = getChildCount(); len > i; i++) {
      KeysItem bar = (KeysItem) getChildAt(i);
      // The MAX_ICON tab is found by its hidden text, which still reads MAX_ICON.
      if (bar.toItemText().equals(MAX_ICON))
        bar.loadsStaticMaxIcon(resId);
    }
  }

  public void setGifMaxIcon(int resId) {
    for (int i = 0, len = getChildCount(); len > i; i++) {
      KeysItem bar = (KeysItem) getChildAt(i);
      if (bar.toItemText().equals(MAX_ICON))
        bar.loadsGifMaxIcon(resId);
    }
  }

  public void setOnViewClickListener(OnViewClickListener listener) {
    this._listener = listener;
  }

  /**
   * Resets every normal tab to the plain colours, then colours the one whose id equals index; the
   * MAX_ICON tab is skipped. Selecting CLICK_MAX_ICON, as a click on the large tab does, leaves
   * every normal tab unselected.
   */
  public void selected(int index) {
    for (int i = 0, len = getChildCount(); len > i; i++) {
      KeysItem bar = (KeysItem) getChildAt(i);
      if (bar.getItemId() != CLICK_MAX_ICON) {
        bar.setIconColor(iconColor);
        bar.setTextColor(textColor);
        if (index == bar.getItemId()) {
          bar.setIconColor(iconSelectColor);
          bar.setTextColor(textSelectColor);
        }
      }
    }
  }

    /**
     * One tab: an inner vertical _click layout holds either a 22-unit tinted icon with small text,
     * or, for MAX_ICON, a 63-unit image frame with the text hidden.
     */
    private class KeysItem extends LinearLayout {
      private LinearLayout _click;
      private ImageView _icon, _max;
      private TextView _text;

      public KeysItem(Context context, String text, int iconRes) {
        super(context);
        setGravity(Gravity.CENTER);

        addView(_click = new LinearLayout(getContext()), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        _click.setOrientation(VERTICAL);
        _click.setGravity(Gravity.CENTER);
        _click.setId(getId());

        _icon = new ImageView(getContext());
        _text = new TextView(getContext());
        if (!text.equals(MAX_ICON)) {
          _click.addView(_icon, UnitUtil.px(getContext(), 22.0F), UnitUtil.px(getContext(), 22.0F));
          _icon.setBackgroundTintList(ColorStateList.valueOf(iconColor));
          _icon.setBackgroundResource(iconRes);
          _click.addView(_text, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
          _text.setPadding(2, 2, 2, 2);
          _text.setTextColor(textColor);
          _text.setTextSize(10.0f);
        } else {
          FrameLayout fl = new FrameLayout(getContext());
          _click.addView(fl, UnitUtil.px(getContext(), 63.0F), UnitUtil.px(getContext(), 63.0F));
          fl.addView(_max = new ImageView(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
          _max.setImageResource(iconRes);
          // The text is still set below, so toItemText returns MAX_ICON for this tab even though
          // nothing is shown.
          _text.setVisibility(GONE);
        }
        _text.setText(text);
      }

      private void setItemId(int id) {
        if (id == CLICK_MAX_ICON)
          _click.setId(CLICK_MAX_ICON);
        else
          _click.setId(id);
      }

      private int getItemId() {
        return _click.getId();
      }

      private void setIconColor(int color) {
        _icon.setBackgroundTintList(ColorStateList.valueOf(color));
      }

      private void setTextColor(int color) {
        _text.setTextColor(color);
      }

      private void setOnItemClickListener(OnClickListener listener) {
        _click.setOnClickListener(listener);
      }

      private String toItemText() {
        return _text.getText().toString();
      }

      /**
       * _max exists only on the MAX_ICON tab, so on other tabs these loads do nothing.
       */
      private void loadsGifMaxIcon(int resId) {
        if (_max != null)
          Glide.with(getContext()).asGif().load(resId).into(_max);
      }

      private void loadsStaticMaxIcon(int resId) {
        if (_max != null)
          Glide.with(getContext()).load(resId).into(_max);
      }

      private void loadsIconImage(int resId) {
        if (_icon != null) _icon.setImageResource(resId);
      }
    }
}
