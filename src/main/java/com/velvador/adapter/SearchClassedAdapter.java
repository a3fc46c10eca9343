/*
 * Shows each hot search category as one clickable text row that displays only the category name.
 * Taps on classed_text reach whatever child click listener the owning screen sets.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.search.bean.SearchHotCategoryBean;

public class SearchClassedAdapter extends BaseQuickAdapter<SearchHotCategoryBean, BaseViewHolder> {

    public SearchClassedAdapter() {
        super(R.layout.adapter_search_classed);
        addChildClickViewIds(R.id.classed_text);
    }

    @SuppressWarnings("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, SearchHotCategoryBean searchHotCategoryBean) {
        holder.setText(R.id.classed_text, searchHotCategoryBean.getCategoryName());
    }
}
