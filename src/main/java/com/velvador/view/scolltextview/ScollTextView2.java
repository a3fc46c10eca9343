/*
 * Reads each item as a HotSearchBean and shows its keyword; the rolling, the timing and the clicks
 * come from the base class.
 */
package com.velvador.view.scolltextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvador.bean.HotSearchBean;

/**
 * Rolling line of hot search keywords.
 */
public class ScollTextView2 extends ScollTextView {

    public ScollTextView2(@NonNull Context context) {
        super(context);
    }

    public ScollTextView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CharSequence textOf(Object item) {
        return ((HotSearchBean) item).getKeyword();
    }
}
