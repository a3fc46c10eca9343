/*
 * A top menu bar unit on a data-bound layout: the constructor pads the bar below the status bar
 * and wires the return button, and the setters return this so calls can be chained. Clicks reach
 * the OnViewClickListener with CLICK_RETURN_BUTTON or CLICK_RIGHT_BUTTON as the id.
 */
package com.velvador.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velvador.base_v2.BaseUnit;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.ViewMenuBarBinding;
import com.velvador.listener.OnViewClickListener;
import com.velvador.util.UnitUtil;

public class MenuBarView extends BaseUnit<ViewMenuBarBinding, Object> {
  public static final int CLICK_RETURN_BUTTON = -100000;
  public static final int CLICK_RIGHT_BUTTON = 100000;

  private OnViewClickListener listener;

  public MenuBarView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    int height = SystemUtil.getStatusBarHeight();
    // When the status bar height reads 0, a 36-unit value converted by UnitUtil.px becomes the top
    // padding instead.
    if (height == 0) height = UnitUtil.px(getContext(), 36.0F);

    mDatabind.menuMain.setPadding(0, height, 0, 0);

    // The listener, if set, is told first; the click then finishes the hosting activity, and the
    // cast expects the context to be an AppCompatActivity.
    mDatabind.menuReturn.setOnClickListener(view -> {
      if (listener != null) listener.onItemClick(MenuBarView.this, CLICK_RETURN_BUTTON, null, 0);
      AppCompatActivity act = (AppCompatActivity) context;
      act.finish();
    });
  }
  @Override
  protected void onInitView() {
  }

  /**
   * Color.parseColor throws IllegalArgumentException for a string it cannot parse; the other
   * String colour setters share this.
   */
  public MenuBarView setLeftIconColor(String color) {
    mDatabind.menuReturn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
    return this;
  }

  public MenuBarView setMenuMaxTitle(String title) {
    mDatabind.menuMaxTitle.setVisibility(View.VISIBLE);
    mDatabind.menuMaxTitle.setText(title);
    return this;
  }

  /**
   * Appends instead of replacing: setMenuMaxTitle("A") then addMenuMaxTitle("B") shows "AB".
   */
  public MenuBarView addMenuMaxTitle(String title) {
    mDatabind.menuMaxTitle.setVisibility(View.VISIBLE);
    mDatabind.menuMaxTitle.append(title);
    return this;
  }

  /**
   * TextView.setTextSize reads the number as scaled pixels.
   */
  public MenuBarView setMaxTitleSize(int size) {
    mDatabind.menuMaxTitle.setTextSize(size);
    return this;
  }

  public MenuBarView setMaxTitleColor(String color) {
    mDatabind.menuMaxTitle.setTextColor(Color.parseColor(color));
    return this;
  }

  public MenuBarView setMaxTitleGravity(int gravity) {
    mDatabind.menuMaxTitle.setGravity(gravity);
    return this;
  }

  public MenuBarView setMaxTitleShadow() {
    // Opaque black shadow with blur radius 3, offset 8 pixels right and down.
    mDatabind.menuMaxTitle.setShadowLayer(3f, 8f, 8f, Color.parseColor("#ff000000"));
    return this;
  }

  public String getMaxTitle() {
    return mDatabind.menuMaxTitle.getText().toString();
  }

  public MenuBarView setMenuMinTitle(String title) {
    mDatabind.menuMinTitle.setVisibility(View.VISIBLE);
    mDatabind.menuMinTitle.setText(title);
    return this;
  }

  public String getMinTitle() {
    return mDatabind.menuMinTitle.getText().toString();
  }

  public MenuBarView setMinTitleColor(String color) {
    mDatabind.menuMinTitle.setTextColor(Color.parseColor(color));
    return this;
  }

  public MenuBarView showMenuRightIcon() {
    mDatabind.menuShare.setVisibility(View.VISIBLE);
    return this;
  }

  public MenuBarView hideMenuUnit() {
    mDatabind.menuUnit.setVisibility(View.GONE);
    return this;
  }

  public MenuBarView hideMenuLeft() {
    mDatabind.menuReturn.setVisibility(View.INVISIBLE);
    return this;
  }

  public MenuBarView addMenuRightIcon(int[] type) {
    mDatabind.menuRight.removeAllViews();
    return this;
  }

  public MenuBarView addMenuRightText(String text) {
    mDatabind.menuRight.removeAllViews();
    return this;
  }

  /**
   * Titles become GONE while the right area is only INVISIBLE and keeps its space; the title
   * setters show the titles again.
   */
  public MenuBarView reset() {
    mDatabind.menuMaxTitle.setVisibility(View.GONE);
    mDatabind.menuMinTitle.setVisibility(View.GONE);
    mDatabind.menuRight.setVisibility(View.INVISIBLE);
    return this;
  }

  public void setOnViewClickListener(OnViewClickListener listener) {
    // This handler uses the captured parameter, while the return button reads the field set below;
    // with a null listener the right button does nothing.
    mDatabind.menuShare.setOnClickListener(view -> {
      if (listener != null) listener.onItemClick(MenuBarView.this, CLICK_RIGHT_BUTTON, null, null);
    });
    this.listener = listener;
  }
}
