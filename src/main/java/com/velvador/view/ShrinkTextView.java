/*
 * A text block that collapses to a line limit, three by default, and toggles between collapsed and
 * full height when the toggle label, or with openClickMode the text itself, is clicked.
 */
package com.velvador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.ViewShrinkTextBinding;

public class ShrinkTextView extends BaseUnit<ViewShrinkTextBinding, Object> implements View.OnClickListener {
  private int lineCount = 0;
  private int limit = 0;
  private boolean isEllipsis = false;

  public ShrinkTextView(Context context) {
    super(context);
  }

  public ShrinkTextView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  protected void onInitView() {
    mDatabind.shrinkClick.setOnClickListener(this);
  }

  public ShrinkTextView setText(String text) {
    return setText(text, 3);
  }

  public ShrinkTextView setText(String text, int limit) {
    this.limit = limit;
    // Lifting the line cap first lets getLineCount measure the full text; the count is read 500 ms
    // later, after layout.
    mDatabind.shrinkText.setMaxLines(Integer.MAX_VALUE);
    mDatabind.shrinkText.setText(text);
    mDatabind.shrinkText.postDelayed(() -> {
      lineCount = mDatabind.shrinkText.getLineCount();

      // With 5 lines and limit 3 the text shows 3 lines and the toggle stays; with 2 lines it
      // shows 2 and the toggle is hidden.
      mDatabind.shrinkText.setMaxLines(Math.min(lineCount, limit));
      isEllipsis = true;
      if (lineCount <= limit) {
        mDatabind.shrinkClick.setVisibility(GONE);
      }
    }, 500);
    return this;
  }

  public ShrinkTextView openClickMode() {
    mDatabind.shrinkClick.setVisibility(GONE);
    mDatabind.shrinkText.setOnClickListener(this);
    return this;
  }

  public ShrinkTextView hideTitle() {
    mDatabind.chrinkTitle.setVisibility(GONE);
    return this;
  }


  @Override
  public void onClick(View p1) {
    // isEllipsis is set once the text is collapsed after setText, so the first click expands it.
    if (isEllipsis) {
      isEllipsis = false;
      // lineCount + 1 leaves room for every measured line.
      mDatabind.shrinkText.setMaxLines(lineCount + 1);
      mDatabind.shrinkClick.setText("收起");
    } else {
      isEllipsis = true;
      mDatabind.shrinkText.setMaxLines(limit);
      mDatabind.shrinkClick.setText("展开");
    }
  }
}
