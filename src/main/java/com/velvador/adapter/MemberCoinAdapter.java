/*
 * Binds one coin package per BuyGoodsInfoBean: name, price, tip, description, an optional
 * countdown badge and a selected or unselected style. The countdown runs only while the bean has a
 * nonzero end timestamp and is stopped when it has none. Styling is split between yesSelected or
 * noneSelected, which handle the block and the label, and setRebateColor, which handles the badge.
 * One of each pair runs on every bind.
 */
package com.velvador.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.goods.bean.BuyGoodsInfoBean;
import com.velvador.util.CountdownView;

/**
 * 我的 -> 兑换/充值 -> 账号续费(FM币)
 */
public class MemberCoinAdapter extends BaseQuickAdapter<BuyGoodsInfoBean, BaseViewHolder> {
    public MemberCoinAdapter() {
        super(R.layout.adapter_member_coin);
        addChildClickViewIds(R.id.coin_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyGoodsInfoBean bean) {
        holder.setText(R.id.coin_name, bean.getGoodsName());
        // Example: a price of 30 is shown as "¥30".
        holder.setText(R.id.coin_price, String.format("¥%s", bean.getPrice()));
        holder.setText(R.id.coin_tips, String.valueOf(bean.getTip()));

        final TextView label = holder.findView(R.id.coin_underline);
        holder.setText(R.id.coin_underline, bean.getGoodsDesc());

        //选中时的背景、价格颜色
        final LinearLayout block = holder.findView(R.id.coin_block);
        //倒计时
        CountdownView rebate = holder.findView(R.id.coin_rebate);
        // null and 0 both mean there is no offer end. A running countdown is stopped so it does
        // not keep ticking while hidden.
        if (bean.getEndTimestamp() == null || bean.getEndTimestamp() == 0L) {
            rebate.setVisibility(View.GONE);
            if (rebate.isCountdown()) rebate.stopCountdown();
        } else {
            rebate.setVisibility(View.VISIBLE);
            // The isCountdown check keeps a countdown that is already running from restarting when
            // the row is rebound, for example after a selection change.
            if (!rebate.isCountdown()) rebate.startCountdown(bean.getEndTimestamp());
        }
        if (bean.isSelected()) {
            yesSelected(block, rebate, label);
            //倒计时
            setRebateColor(rebate, true);
        } else {
            noneSelected(block, rebate, label, bean);
            //倒计时
            setRebateColor(rebate, false);
        }
    }

    /**
     * true applies the selected text colour and background tint to the badge; false applies the
     * unselected pair.
     */
    private void setRebateColor(TextView view, boolean flag) {
        if (flag) {
            view.setTextColor(Color.parseColor("#FF846F42"));
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFE7DBA1")));
        } else {
            view.setTextColor(Color.parseColor("#D6333843"));
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFD9CBC0")));
        }
    }

    /**
     * Resets the block background. For the label, the purchase limit takes priority over a
     * positive giveNum; with neither, the label keeps the colour it already had.
     */
    private void noneSelected(LinearLayout block, TextView rebate, TextView label, BuyGoodsInfoBean bean) {
        block.setBackgroundResource(R.drawable.v2_back_09);
        if (bean.getPurchaseLimitSwitch()) {
            label.setTextColor(Color.parseColor("#FFD9897F"));
        } else if (bean.getGiveNum() > 0) {
            label.setTextColor(Color.parseColor("#CC333843"));
        }
    }

    /**
     * Clearing the tint lets the selected drawable show its own colours.
     */
    private void yesSelected(LinearLayout block, TextView rebate, TextView label) {
        block.setBackgroundResource(R.drawable.v2_back_24);
        block.setBackgroundTintList(null);
        label.setTextColor(Color.parseColor("#FFE2A625"));

    }


    /**
     * Every position returns its own view type, so the RecyclerView never moves one row's holder,
     * or its running countdown, to another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
