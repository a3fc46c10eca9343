/*
 * Puts a clear icon in the end compound-drawable slot and keeps it in step with focus and text.
 * onFocusChanged and onTextChanged show it only while the field is focused and not empty.
 * onTouchEvent empties the field when a release lands on the icon.
 */
package com.velvador.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.velvador.R;

/**
 * Edit text with a clear button at its end: the button shows while the field has focus and text,
 * and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearDrawable;

    public ClearEditText(@NonNull Context context) {
        this(context, null);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear).mutate();
        // The icon is as wide and tall as the text size, rounded: 42.6 pixels gives 43.
        int size = Math.round(getTextSize());
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables set elsewhere are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    private boolean isClearIconVisible() {
        // Compares by identity, so another end drawable never counts as the clear icon.
        return getCompoundDrawablesRelative()[2] == clearDrawable;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconVisible()) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // Width 500, right padding 20 and icon 40 give 440, so an LTR release at x 440 or
            // beyond clears; RTL measures from the left padding. The height of the touch is not
            // checked.
            int iconStart = rtl ? getPaddingLeft() + clearDrawable.getBounds().width()
                    : getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (rtl ? event.getX() <= iconStart : event.getX() >= iconStart) {
                // setText triggers onTextChanged, which hides the icon for the now empty text.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView already calls this while it is being built, before the clear button exists.
        if (clearDrawable != null) setClearIconVisible(hasFocus() && text.length() > 0);
    }
}
