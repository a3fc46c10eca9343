/*
 * A small centered popup that shows a title, the current chapter number out of a total, and that
 * position as a rounded percentage. It is refreshed through setCurrentProgress while a seek bar is
 * dragged.
 */
package com.velvador.ui_v2.comic.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupChapterTipsBinding;
import com.velvador.util.UnitUtil;

import java.text.DecimalFormat;

@SuppressLint("ViewConstructor")
public class ChapterTipsPopup extends BaseCenterPopup<PopupChapterTipsBinding, Object> {

    private String title;
    private int max;
    private int progress;

    public ChapterTipsPopup(@NonNull Context context, String title, int max, int progress) {
        super(context);
        this.title = title;
        this.max = max;
        this.progress = progress;
    }

    @Override
    protected int getMaxWidth() {
        // The width is capped at 145 units, converted to pixels by UnitUtil.px for the current
        // context.
        return UnitUtil.px(getContext(), 145F);
    }

    @Override
    protected void onInitView() {
        setArguments(progress);
    }

    @Override
    protected void onInitClick() {
    }

    @Override
    public void onClick(View v) {
    }

    public void setCurrentProgress(int progress) {
        setArguments(progress);
    }

    /**
     * The title and max stay fixed from the constructor; only progress changes between calls.
     */
    private void setArguments(int progress) {
        mDatabind.seekTitle.setText(title);
        mDatabind.seekProgress.setText(String.format("%s/%s话", progress, max));
        // Uses float division and then DecimalFormat with no decimals. For example, progress 1 of
        // max 3 gives 33.33, shown as 33%, and 12 of 12 gives 100%.
        mDatabind.seekRatio.setText(new DecimalFormat("0").format((float) progress  / (float) max * 100F) + "%");
    }

}
