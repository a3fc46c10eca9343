/*
 * Renders one novel chapter per row. The title and the body share the bean's font size, given in
 * raw pixels, and the body is the bean's content pieces joined together. The bean's font colour is
 * applied to both only when it is nonzero. Taps on the body text are registered as child clicks.
 */
package com.velvador.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.bean.ChapterContentBean;

public class NovelChapterAdapter extends RecyclerViewAdapter<ChapterContentBean> {
    public NovelChapterAdapter() {
        super(R.layout.adapter_novel_chapter);
        addChildClickViewIds(R.id.chapter_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChapterContentBean bean) {
        //设置章节标题
        TextView chapterTitle = holder.findView(R.id.chapter_title);
        // COMPLEX_UNIT_PX treats the size as pixels, not sp; for example, 48 means 48 px at any
        // density or font scale.
        chapterTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, bean.getFontSize());
        chapterTitle.setText(bean.getChapterName());
        //设置章节内容
        TextView chapterText = holder.findView(R.id.chapter_text);
        chapterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bean.getFontSize());
        StringBuilder builder = new StringBuilder();
        // The pieces are joined with no separator, so ["ab", "cd"] shows "abcd". Line breaks must
        // already be inside the strings.
        for (String item : bean.getContent()) builder.append(item);
        chapterText.setText(builder);
        //设置字体颜色
        if (bean.getFontColor() != 0) {
            // 0 is treated as "no colour", so fully transparent black cannot be chosen, and the
            // text keeps the colour it already has.
            chapterTitle.setTextColor(bean.getFontColor());
            chapterText.setTextColor(bean.getFontColor());
        }

    }
}
