/*
 * Lists payment channels, each with an icon, a title and a check box that shows whether it is
 * selected. Type 0 and type 1 each set their own icon and title. Any other type leaves the row's
 * icon and title unchanged from inflation or recycling. The row's goods_main view is the click
 * target.
 */
package com.velvador.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.goods.bean.GoodsPayChannelBean;

/**
 * 支付方式列表适配器
 */
public class GoodsPayChannelAdapter extends BaseQuickAdapter<GoodsPayChannelBean, BaseViewHolder> {

    public GoodsPayChannelAdapter() {
        super(R.layout.adapter_goods_pay_channel);
        addChildClickViewIds(R.id.goods_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsPayChannelBean bean) {
        if (bean.getType() == 0) {
            // 微信支付
            holder.setImageResource(R.id.goods_icon, R.drawable.v2_member_04);
            holder.setText(R.id.goods_title, "微信支付");
        }
        if (bean.getType() == 1) {
            // 支付宝支付
            holder.setImageResource(R.id.goods_icon, R.drawable.v2_member_05);
            holder.setText(R.id.goods_title, "支付宝支付");
        }
        CheckBox box = holder.findView(R.id.goods_check);
        // The box itself ignores taps, so it only mirrors isSelected and changes when the row is
        // rebound.
        box.setClickable(false);
        box.setChecked(bean.isSelected());
    }
}
