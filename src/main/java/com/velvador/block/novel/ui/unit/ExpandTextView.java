/*
 * TextView subclass that limits text to six lines with an ellipsis at the end, both set once in
 * the constructor. onMeasure stores the current text in currentText after each measure pass.
 * onDraw logs how many characters the layout cut off on the last line.
 */
package com.velvador.block.novel.ui.unit;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class ExpandTextView extends TextView {
    /**
     * Applied only through setMaxLines in the constructor, so changing this field later does not
     * affect the view.
     */
    private int maxLines = 6; //最大行数
    private int maxChars = 200; //最大字符数
    private CharSequence currentText;
    private String clickText = "展开";

    private TextPaint textPaint;


    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = getPaint();

        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(maxLines);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        currentText = getText();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getLayout is set once the view has been measured and laid out, which happens before a
        // draw.
        Log.d("xxxxxx", " "+getLayout().getEllipsisCount(getLineCount()-1));
    }
}
