/*
 * Renders top-level category beans as text chips whose background follows the selected flag. Taps
 * on the text arrive as child clicks for the owner to handle.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.classify.bean.CategoryBean;

public class ClassifyItemAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    /**
     * @Field 初始化Adapter布局
     */
    public ClassifyItemAdapter() {
        super(R.layout.adapter_classify_item);
        addChildClickViewIds(R.id.item_text);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryBean classedContentB) {
        baseViewHolder.setText(R.id.item_text, classedContentB.getCategoryName());

        // Selected chips use v2_edge_12 and all others v2_edge_11, set on every bind.
        if (classedContentB.isSelected()) {
            baseViewHolder.setBackgroundResource(R.id.item_text, R.drawable.v2_edge_12);
        } else {
            baseViewHolder.setBackgroundResource(R.id.item_text, R.drawable.v2_edge_11);
        }
    }
}
