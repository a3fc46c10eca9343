/*
 * Shows each member question's text in a row whose main view is registered for child clicks.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.service.bean.MemberQaBean;

public class IssueInfoAdapter extends BaseQuickAdapter<MemberQaBean, BaseViewHolder> {
    public IssueInfoAdapter() {
        super(R.layout.adapter_issue_info);
        addChildClickViewIds(R.id.issue_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberQaBean item) {
        holder.setText(R.id.issue_text, item.getQuestion());
    }
}
