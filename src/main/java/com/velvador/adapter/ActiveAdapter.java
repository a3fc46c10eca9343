/*
 * Binds system notice beans to adapter_active rows. Each row shows a cover with corner radii 8, 8,
 * 0, 0, the notice title and a colored type tag. Taps on the row root, active_main, reach the
 * owner as child clicks.
 */
package com.velvador.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.message.bean.SysNoticePublicBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;

public class ActiveAdapter extends RecyclerViewAdapter<SysNoticePublicBean> {
    /**
     * @Field 初始化Adapter布局
     */
    public ActiveAdapter() {
        super(R.layout.adapter_active);
        addChildClickViewIds(R.id.active_main);
    }

    /**
     * @Host Adapter的设置方法，在item初始化的过程中设置
     */
    @Override
    protected void convert(BaseViewHolder holder, SysNoticePublicBean data) {
        ImageView radiusImage = holder.findView(R.id.active_cover);
        radiusImage.setImageRadius(8, 8, 0, 0);

        // The cover is loaded only for a non-null image; with null, the view is left as it already
        // was.
        if (data.getImage() != null) {
            radiusImage.setDataSource(data.getImage());
        }

        holder.setText(R.id.active_title, data.getNoticeTitle());

        TextView activityTag = holder.findView(R.id.active_tag);
        // TextUtil picks the tag's text and color from the notice type and its display name.
        TextUtil.toActivityTagColor(activityTag, data.getNoticeType(), data.getNoticeTypeName());
    }
}
