/*
 * Binds a mixed list whose items are told apart by their runtime type. A HomeInfoBean fills the
 * comic info block with cover, name, author, synopsis and update status. A ChapterContentBean
 * hides that block and shows the chapter's images in a nested vertical list run by
 * ComicViewListAdapter. The adapter handles its own child clicks: a tap on the cover or the info
 * area opens ComicInfoActivity for the business id of the item at index 0.
 */
package com.velvador.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.bean.ChapterContentBean;
import com.velvador.ui_v2.comic.ComicInfoActivity;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;
import com.velvador.view.ShrinkTextView;

public class ComicViewAdapter extends RecyclerViewAdapter<Object> implements OnItemChildClickListener {
    /**
     * @Field 初始化Adapter布局
     */
    public ComicViewAdapter() {
        super(R.layout.adapter_comic_view);
        // Listens to its own child clicks; setting another listener from outside would replace
        // this one.
        setOnItemChildClickListener(this);
        addChildClickViewIds(R.id.comic_cover);
        addChildClickViewIds(R.id.comic_info_click);
    }

    /**
     * @Host Adapter的设置方法，在item初始化的过程中设置
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object data) {
        if (data instanceof HomeInfoBean) {
            HomeInfoBean infoBean = (HomeInfoBean) data;

            // The info block is gone when isShowUnit is false.
            baseViewHolder.setGone(R.id.comic_info, !infoBean.isShowUnit());

            ImageView comicCover = baseViewHolder.findView(R.id.comic_cover);
            comicCover.setDataSource(infoBean.getCoverImgUrl());

            baseViewHolder.setText(R.id.comic_name, infoBean.getBusinessName());

            // The author line is hidden only for null; an empty name keeps it visible without
            // setting its text.
            baseViewHolder.setGone(R.id.comic_author, infoBean.getAuthorName() == null);
            if (infoBean.getAuthorName() != null && !infoBean.getAuthorName().isEmpty()) {
                baseViewHolder.setText(R.id.comic_author, String.format("作者：%s", infoBean.getAuthorName()));
            }

            ShrinkTextView comicShrink = baseViewHolder.findView(R.id.comic_shrink);
            comicShrink.setText(infoBean.getSynopsis());

            TextView comicStatus = baseViewHolder.findView(R.id.comic_status);
            TextUtil.toNovelUpdate(comicStatus, infoBean.getUpdateStatus(), infoBean.getTotalChapterNum());
        }

        if (data instanceof ChapterContentBean) {
            ChapterContentBean contentBean = (ChapterContentBean) data;

            // Both visibilities are set because the same layout serves both item types.
            baseViewHolder.setGone(R.id.comic_info, true);
            baseViewHolder.setGone(R.id.comic_view, false);
            RecyclerView comicView = baseViewHolder.findView(R.id.comic_view);

            // Each bind builds a fresh nested adapter and layout manager; the view cache keeps two
            // off-screen pages ready.
            ComicViewListAdapter viewList = new ComicViewListAdapter();

            comicView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            comicView.setItemViewCacheSize(2);
            comicView.setAdapter(viewList);

            viewList.setList(contentBean.getImgContent());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.comic_info_click || view.getId() == R.id.comic_cover) {
            // The item at index 0 is used whatever row was tapped, and the cast fails unless that
            // item is a HomeInfoBean.
            HomeInfoBean infoBean = (HomeInfoBean) getData().get(0);
            startActivity(new Intent(getContext(), ComicInfoActivity.class)
                    .putExtra("businessId", infoBean.getBusinessId())
            );
        }
    }
}
