/*
 * Binds one card layout to two kinds of item held in a single Object list. A HomeInfoBean fills
 * the novel summary: cover, title, category, word count, synopsis, author, update state and a tag
 * grid. A ChapterContentBean hides that summary and fills a chapter title and body using the
 * bean's font size and colors. Items of any other class leave the views as the layout or an
 * earlier bind left them. The adapter is its own child click listener, so taps on the registered
 * views reach onItemChildClick, which opens the novel detail screen for summary items only.
 */
package com.velvador.adapter;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.bean.ChapterContentBean;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.novel.NovelInfoActivity;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.view.ImageView;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

public class NovelViewAdapter extends RecyclerViewAdapter<Object> implements OnItemChildClickListener {
    public NovelViewAdapter() {
        super(R.layout.adapter_novel_view);
        // Registering the adapter as its own listener sends the four ids below to
        // onItemChildClick; novel_main is registered too but returns early there.
        setOnItemChildClickListener(this);
        addChildClickViewIds(R.id.novel_main);
        addChildClickViewIds(R.id.novel_title);
        addChildClickViewIds(R.id.novel_cover);
        addChildClickViewIds(R.id.novel_info_click);
    }

    @SuppressWarnings("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, Object object) {
        LinearLayout novel_main = holder.findView(R.id.novel_main);
        if (object instanceof HomeInfoBean) {
            HomeInfoBean homeInfoBean = (HomeInfoBean) object;
            // novel_info and novel_main follow isShowUnit together: when shown, main fills the
            // parent's height; when hidden, it goes GONE and drops back to wrap_content.
            holder.setGone(R.id.novel_info, !homeInfoBean.isShowUnit());
            if (homeInfoBean.isShowUnit()) {
                novel_main.setVisibility(View.VISIBLE);
                UnitUtil.height(novel_main, ViewGroup.LayoutParams.MATCH_PARENT, false);
            } else {
                novel_main.setVisibility(View.GONE);
                UnitUtil.height(novel_main, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            }
            ((ImageView) holder.findView(R.id.novel_cover)).setDataSource(homeInfoBean.getCoverImgUrl());
            holder.setText(R.id.novel_title, homeInfoBean.getBusinessName());
            holder.setText(R.id.novel_type, homeInfoBean.getCategoryName());
            // The word count is shown in whole thousands, rounded down: 12,345 gives "12K", and
            // any count under 1,000 gives "0K".
            holder.setText(R.id.novel_num, String.format("%sK 字数", (int)Math.floor(homeInfoBean.getWordCount() / 1000.0)));
            holder.setText(R.id.novel_synopsis, String.valueOf(homeInfoBean.getSynopsis()));
            // The author row is hidden only for a null name; the formatted author text is written
            // only when the name is also non-empty.
            holder.setGone(R.id.novel_author, homeInfoBean.getAuthorName() == null);
            if (homeInfoBean.getAuthorName() != null && !homeInfoBean.getAuthorName().isEmpty())
                holder.setText(R.id.novel_author, String.format("作者：%s", homeInfoBean.getAuthorName()));
            TextUtil.toNovelUpdate(holder.findView(R.id.novel_state), homeInfoBean.getUpdateStatus(), homeInfoBean.getTotalChapterNum());
            RecyclerView recyclerView = holder.findView(R.id.novel_tag);
            // A new TagStringAdapter and a 4-column grid layout manager are created on every bind,
            // and the label list then replaces that adapter's data.
            TagStringAdapter tagStringAdapter = new TagStringAdapter();
            UnitUtil.addItemDecoration(recyclerView, new GridSpacingItemDecoration(4, 18, false));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(tagStringAdapter);
            tagStringAdapter.fixedSize();
            tagStringAdapter.setList(homeInfoBean.getLabelList());
        }
        if (object instanceof ChapterContentBean) {
            ChapterContentBean chapterContentBean = (ChapterContentBean) object;
            novel_main.setVisibility(View.VISIBLE);
            // Chapter items always show novel_main and hide the summary block; a readable chapter
            // wraps its content, while an unreadable one stretches main to the parent's height.
            holder.setGone(R.id.novel_info, true);
            if (chapterContentBean.isAllowRead())
                UnitUtil.height(novel_main, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            else UnitUtil.height(novel_main, ViewGroup.LayoutParams.MATCH_PARENT, false);
            novel_main.setBackgroundColor(chapterContentBean.getBackColor());
            holder.setGone(R.id.novel_chapter_view, false);
            TextView novel_chapter_title = holder.findView(R.id.novel_chapter_title);
            // Sizes are applied in raw pixels, so getFontSize must already return a pixel value.
            novel_chapter_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, chapterContentBean.getFontSize());
            novel_chapter_title.setText(chapterContentBean.getChapterName());
            TextView novel_chapter_content = holder.findView(R.id.novel_chapter_content);
            novel_chapter_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, chapterContentBean.getFontSize());
            StringBuilder stringBuilder = new StringBuilder();
            // Content pieces are joined with no separator, so any line breaks must be inside the
            // strings themselves.
            for (String content : chapterContentBean.getContent())
                stringBuilder.append(content);
            novel_chapter_content.setText(stringBuilder);
            // A font color of 0 keeps the layout's text color, so fully transparent black cannot
            // be chosen as a text color.
            if (chapterContentBean.getFontColor() != 0) {
                novel_chapter_title.setTextColor(chapterContentBean.getFontColor());
                novel_chapter_content.setTextColor(chapterContentBean.getFontColor());
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps on the card body are ignored; only the title, cover and info area lead on.
        if (view.getId() == R.id.novel_main) return;
        Object object = getData().get(position);
        if (object instanceof HomeInfoBean) {
            HomeInfoBean homeInfoBean = (HomeInfoBean) object;
            // The detail screen receives the novel's businessId under the "businessId" extra;
            // chapter items do nothing on tap.
            startActivity(new Intent(getContext(), NovelInfoActivity.class).putExtra("businessId", homeInfoBean.getBusinessId()));
        }
    }
}
