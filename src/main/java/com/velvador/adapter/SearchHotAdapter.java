/*
 * Renders hot search keywords. Each row shows the keyword and passes the row's tag view and tag
 * type to UnitUtil.setHotTagStyle for styling. The whole row, hot_main, is the registered click
 * target.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.search.bean.SearchHotBean;
import com.velvador.util.UnitUtil;

/**
 * 类介绍: 热门搜索
 */
public class SearchHotAdapter extends BaseQuickAdapter<SearchHotBean, BaseViewHolder> {

    public SearchHotAdapter() {
        super(R.layout.adapter_search_hot);
        addChildClickViewIds(R.id.hot_main);
    }

    @SuppressWarnings("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, SearchHotBean hotBean) {
        holder.setText(R.id.hot_text, hotBean.getKeyword());
        UnitUtil.setHotTagStyle(holder.findView(R.id.hot_tag), hotBean.getTagType());
    }

}
