/*
 * Reads each item as a String and shows it as it is; setData must be given strings, or the cast in
 * textOf fails.
 */
package com.velvador.view.scolltextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Rolling line of plain texts (the member broadcasts).
 */
public class ScollTextView1 extends ScollTextView {

    public ScollTextView1(@NonNull Context context) {
        super(context);
    }

    public ScollTextView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CharSequence textOf(Object item) {
        return (String) item;
    }
}
