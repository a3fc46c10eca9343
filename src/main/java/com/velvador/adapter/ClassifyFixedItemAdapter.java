/*
 * Renders category items as text chips whose background follows the item's selected flag. Taps on
 * the text arrive as child clicks, so the owner must change selection and refresh the list.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.classify.bean.CategoryItemBean;

public class ClassifyFixedItemAdapter extends BaseQuickAdapter<CategoryItemBean, BaseViewHolder> {
    /**
     * @Field 初始化Adapter布局
     */
    public ClassifyFixedItemAdapter() {
        super(R.layout.adapter_classify_item);
        addChildClickViewIds(R.id.item_text);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryItemBean classedContentB) {
        baseViewHolder.setText(R.id.item_text, classedContentB.getCategoryName());

        // Both branches set a background, so a reused chip never keeps the previous item's look.
        if (classedContentB.isSelected()) {
            baseViewHolder.setBackgroundResource(R.id.item_text, R.drawable.v2_edge_12);
        } else {
            baseViewHolder.setBackgroundResource(R.id.item_text, R.drawable.v2_edge_11);
        }
    }
}
