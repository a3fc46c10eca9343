/*
 * A TextSwitcher whose factory builds the two TextViews it swaps, running itself as a Runnable on
 * the view's message queue. setData shows the first item at once and schedules run; each run
 * advances position, slides the next text in and schedules the next run. Only lists of two or more
 * items roll. Attaching schedules the run afresh and detaching removes it, so nothing rolls off
 * screen. textOf turns an item into its text and is what subclasses replace.
 */
package com.velvador.view.scolltextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velvador.R;
import com.velvador.bean.NoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line text that rolls upwards through a list of notices, one every delay time; a tap reports
 * the position of the one in view. Subclasses say how their kind of item reads.
 */
public class ScollTextView extends TextSwitcher implements Runnable {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private final List<Object> items = new ArrayList<>();
    private int position;
    /**
     * Milliseconds between rolls; a new value applies from the next scheduling, not to a run
     * already posted.
     */
    private int delayTime = 3000;
    private float textSize = 12;
    private OnItemClickListener listener;

    public ScollTextView(@NonNull Context context) {
        this(context, null);
    }

    public ScollTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A ViewSwitcher calls its factory for both children as soon as the factory is set, so
        // textSize must already hold its value here; field initialisers run before this body.
        setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_text_gray1));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        });
        // New text comes in from one height below and the old text leaves one height upwards, 500
        // ms each.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(v -> {
            if (listener != null && !items.isEmpty()) listener.onItemClick(position, this);
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(int size) {
        textSize = size;
        // Applies the size to the existing children; the textSize field covers any view the
        // factory makes later.
        for (int i = 0; i < getChildCount(); i++)
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Milliseconds each item stays in view.
     */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the items from the first; null or empty shows nothing.
     */
    public void setData(List<?> data) {
        items.clear();
        if (data != null) items.addAll(data);
        position = 0;
        // Removing any pending run first keeps two rolls from being queued when data is set again.
        removeCallbacks(this);
        setCurrentText(items.isEmpty() ? "" : textOf(items.get(0)));
        if (items.size() > 1) postDelayed(this, delayTime);
    }

    protected CharSequence textOf(Object item) {
        return ((NoticeBean) item).getNoticeTitle();
    }

    @Override
    public void run() {
        if (items.size() < 2) return;
        // Wraps round: with 3 items, position goes 0, 1, 2, 0.
        position = (position + 1) % items.size();
        setText(textOf(items.get(position)));
        // Reposts itself, so one posted run keeps the roll going until removeCallbacks.
        postDelayed(this, delayTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(this);
        if (items.size() > 1) postDelayed(this, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
