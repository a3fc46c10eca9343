/*
 * Binds one membership package per BuyGoodsInfoBean: name, price, tip, a struck-through original
 * price, an optional countdown and a selection style. _type, set through setShowType, picks one of
 * two selected styles, 0 or 1, and any other value leaves a selected row's style as it was.
 * Unselected rows always get the same neutral background and badge colours. The countdown starts
 * only for a nonzero end timestamp.
 */
package com.velvador.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.goods.bean.BuyGoodsInfoBean;
import com.velvador.util.CountdownView;

/**
 * 我的 -> 账号续费(vip/svip)
 */
public class MemberGoodsAdapter extends BaseQuickAdapter<BuyGoodsInfoBean, BaseViewHolder> {
    /**
     * 0 picks the vipSelected style and 1 the svipSelected style; the default is 0.
     */
    private int _type = 0;

    public MemberGoodsAdapter() {
        super(R.layout.adapter_member_goods);
        addChildClickViewIds(R.id.goods_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyGoodsInfoBean bean) {
        holder.setText(R.id.goods_name, bean.getGoodsName());
        holder.setText(R.id.goods_price, String.format("¥%s", bean.getPrice()));
        holder.setText(R.id.goods_tips, bean.getTip());
        final TextView label = holder.findView(R.id.goods_underline);
        setUnderlinePrice(label, bean.getOriginalPrice());
        //选中时的背景、价格颜色
        final LinearLayout block = holder.findView(R.id.goods_block);
        //倒计时
        final CountdownView countdown = holder.findView(R.id.goods_rebate);
        // null and 0 both mean there is no offer end, so a running countdown is stopped and
        // hidden.
        if (bean.getEndTimestamp() == null || bean.getEndTimestamp() == 0L) {
            countdown.setVisibility(View.GONE);
            if (countdown.isCountdown()) countdown.stopCountdown();
        } else {
            countdown.setVisibility(View.VISIBLE);
            if (!countdown.isCountdown()) countdown.startCountdown(bean.getEndTimestamp());
        }
        if (bean.isSelected()) {
            // Outside 0 and 1 neither branch runs, and a selected row keeps whatever style its
            // views already had.
            if (_type == 0) vipSelected(block, countdown);
            if (_type == 1) svipSelected(block, countdown);
        } else noneSelected(block, countdown);
    }

    private void noneSelected(LinearLayout block, TextView rebate) {
        block.setBackgroundResource(R.drawable.v2_back_09);
        rebate.setTextColor(Color.parseColor("#D6333843"));
        rebate.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFD9CBC0")));
    }

    /**
     * Clearing the tint lets the drawable show as is; the badge gets its matching text colour and
     * background tint.
     */
    private void vipSelected(LinearLayout block, TextView rebate) {
        block.setBackgroundResource(R.drawable.v2_back_12);
        block.setBackgroundTintList(null);
        rebate.setTextColor(Color.parseColor("#8A542727"));
        rebate.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFE7DBA1")));
    }

    /**
     * Same steps as vipSelected, with a different drawable and badge colours.
     */
    private void svipSelected(LinearLayout block, TextView rebate) {
        block.setBackgroundResource(R.drawable.v2_back_13);
        block.setBackgroundTintList(null);
        rebate.setTextColor(Color.parseColor("#BA402754"));
        rebate.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFC2AAD1")));
    }

    /**
     * Example: "99" becomes "原价：99元". setFlags replaces every paint flag with strike-through
     * alone, which also drops anti-aliasing, so the next line turns it back on.
     */
    private void setUnderlinePrice(TextView label, String originalPrice) {
        label.setText(String.format("原价：%s元", originalPrice));
        label.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        label.getPaint().setAntiAlias(true);
    }

    /**
     * The type changes the style of every selected row, so the whole list is rebound.
     */
    public void setShowType(int type) {
        this._type = type;
        notifyDataSetChanged();
    }


    /**
     * One view type per position, so holders and their countdowns are never reused across
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
