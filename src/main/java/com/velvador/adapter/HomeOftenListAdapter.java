/*
 * Binds frequently played items with a cover, title, synopsis, chapter status and a horizontal row
 * of labels drawn with icons. Items without labels detach the nested list's adapter, so a recycled
 * holder shows no old tags. Other items get a fresh TagStringAdapter filled with their labels.
 */
package com.velvador.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastChapterBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;

public class HomeOftenListAdapter extends BaseQuickAdapter<HomeInfoBean, BaseViewHolder> {
    public HomeOftenListAdapter() {
        super(R.layout.adapter_home_often_list);
        addChildClickViewIds(R.id.often_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeInfoBean item) {

        ImageView imageView = holder.findView(R.id.often_cover_image);
        imageView.setDataSource(item.getCoverImgUrl());

        holder.setText(R.id.often_title, item.getBusinessName());
        holder.setText(R.id.often_intro, item.getSynopsis());

        LastChapterBean lastChapterVo = item.getLastChapterVo();

        TextView chapterStatus = holder.findView(R.id.often_status);
        // When there is no last chapter, null is passed as the last chapter number.
        TextUtil.toChapterUpdate(chapterStatus, item.getUpdateStatus(), item.getTotalChapterNum(),
                lastChapterVo == null ? null : lastChapterVo.getLastChapterNum());

        // With no labels this clears the tag list and returns early.
        if (item.getLabelList() == null || item.getLabelList().isEmpty()) {
            RecyclerView emptyTag = holder.findView(R.id.often_tag);
            emptyTag.setAdapter(null);
            return;
        }

        TagStringAdapter tagAdapter = new TagStringAdapter();
        // showIcon is called before the list is set, so the tags render with their icon.
        tagAdapter.showIcon();

        RecyclerView oftenTag = holder.findView(R.id.often_tag);
        // The decoration is added only once per holder, so spacing stays the same on later binds.
        if (oftenTag.getItemDecorationCount() == 0) {
            oftenTag.addItemDecoration(new LineSpacingItemDecoration(getContext(), 4));
        }
        // The layout manager and adapter are replaced on each bind, unlike the decoration.
        oftenTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        oftenTag.setAdapter(tagAdapter);
        tagAdapter.setList(item.getLabelList());
    }
}
