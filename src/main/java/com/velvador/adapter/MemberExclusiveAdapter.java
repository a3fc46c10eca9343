/*
 * Binds one members-only content tile per HomeInfoBean with a cover and a title.
 * TextUtil.toPermission sets the tag from the bean's permission and its display value. Taps on
 * exc_main go to the list's child-click listener.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;

/**
 * 专属内容列表
 */
public class MemberExclusiveAdapter extends RecyclerViewAdapter<HomeInfoBean> {
    public MemberExclusiveAdapter() {
        super(R.layout.adapter_member_exclusive);
        addChildClickViewIds(R.id.exc_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeInfoBean bean) {
        ((ImageView) holder.findView(R.id.exc_cover)).setDataSource(bean.getCoverImgUrl());
        holder.setText(R.id.exc_title, bean.getBusinessName());
        TextUtil.toPermission(holder.findView(R.id.exc_tag),
                bean.getPermission(), bean.getPermissionDisplay());
    }
}
