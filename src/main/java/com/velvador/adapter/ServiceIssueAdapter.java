/*
 * Binds each question item to one list row, showing its question text followed by " >". It also
 * registers that text view for child-click events, so the host can react when a question is
 * tapped.
 */
package com.velvador.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.service.bean.MemberQaVoPublicBean;

public class ServiceIssueAdapter extends RecyclerViewAdapter<MemberQaVoPublicBean>{

    public ServiceIssueAdapter() {
        super(R.layout.adapter_service_issue);
        addChildClickViewIds(R.id.issue_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MemberQaVoPublicBean data) {
        holder.setText(R.id.issue_text, String.format("%s >", data.getQuestion()));
    }
}
