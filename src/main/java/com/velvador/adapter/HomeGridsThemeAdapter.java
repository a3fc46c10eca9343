/*
 * Binds theme items as grid cells that show a cover with a 4-radius rounding, a title and a
 * permission tag.
 */
package com.velvador.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;

public class HomeGridsThemeAdapter extends BaseQuickAdapter<HomeInfoBean, BaseViewHolder> {
    public HomeGridsThemeAdapter() {
        super(R.layout.adapter_home_grids_theme);
        // Only the cover is registered for child clicks.
        addChildClickViewIds(R.id.cover_image);
    }
    @Override
    protected void convert(BaseViewHolder holder, HomeInfoBean item) {
        ImageView imageView = holder.findView(R.id.cover_image);
        imageView.setImageRadius(4F);
        imageView.setDataSource(item.getCoverImgUrl());

        holder.setText(R.id.title, item.getBusinessName());

        TextView tag = holder.findView(R.id.tag);
        // The tag is built from both the permission value and its display text.
        TextUtil.toPermission(tag, item.getPermission(), item.getPermissionDisplay());
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each item its own view type, so holders are not reused
        // across positions.
        return position;
    }
}
