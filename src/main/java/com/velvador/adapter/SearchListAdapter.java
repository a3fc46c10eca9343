/*
 * Shows search suggestions as plain keyword rows on the project's RecyclerViewAdapter base; only
 * the keyword text is bound, and that text is also the click target.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.home.bean.HomeQueryListBean;

/**
 * 类介绍: 搜索列表
 */
public class SearchListAdapter extends RecyclerViewAdapter<HomeQueryListBean> {

    public SearchListAdapter() {
        super(R.layout.adapter_search_recycler);
        addChildClickViewIds(R.id.search_keywords);
    }

    @SuppressWarnings("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, HomeQueryListBean bean) {
        holder.setText(R.id.search_keywords, bean.getKeyword());
    }
}
