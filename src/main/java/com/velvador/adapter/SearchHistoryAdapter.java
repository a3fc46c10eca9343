/*
 * Lists past search records as one text row each, showing the saved search content. history_text
 * is registered for child clicks, so the owning screen handles the taps.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.search.bean.SearchRecordBean;

/**
 * 类介绍: 搜索记录适配器
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<SearchRecordBean, BaseViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.adapter_search_history);
        addChildClickViewIds(R.id.history_text);
    }

    @SuppressWarnings("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, SearchRecordBean searchRecordBean) {
        holder.setText(R.id.history_text, searchRecordBean.getSearchContent());
    }
}
