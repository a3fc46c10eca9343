/*
 * Shows deletion reason strings, one per row. Each row's deletion_main view is registered as a
 * child click target, so taps on it reach any item child click listener set on the adapter.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;

/**
 * 删除原因列表适配器
 */
public class DeletionReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DeletionReasonAdapter() {
        super(R.layout.adapter_deletion_reason);
        addChildClickViewIds(R.id.deletion_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, String text) {
        holder.setText(R.id.deletion_text, text);
    }

}
