/*
 * Shows catalogue entries as labels, and draws selected entries with one background and the rest
 * with another.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.home.bean.HomeNavListBean;

public class ListenCatalogueAdapter extends RecyclerViewAdapter<HomeNavListBean> {

    public ListenCatalogueAdapter() {
        super(R.layout.adapter_classify_item);
        // Only the label view is registered for child clicks, so the selection change is handled
        // by whoever listens for them.
        addChildClickViewIds(R.id.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeNavListBean item) {
        holder.setText(R.id.item_text, item.getDictLabel());

        // Both branches set a background, so a reused holder does not keep the previous item's
        // selected look.
        if(item.isSelected()){
            holder.setBackgroundResource(R.id.item_text, R.drawable.v2_edge_12);
        }else{
            holder.setBackgroundResource(R.id.item_text, R.drawable.v2_edge_11);
        }

    }
}
