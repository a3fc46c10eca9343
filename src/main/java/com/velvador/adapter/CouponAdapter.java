/*
 * Shows coupons with their price, type, name, description, end date and minimum spend, and gives
 * selected coupons a different background. setShowMode decides whether the use button appears; the
 * change shows on the next bind. The constructor registers the use button as a child click target.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.goods.bean.CouponInfoBean;

/**
 * 优惠券列表适配器
 */
public class CouponAdapter extends RecyclerViewAdapter<CouponInfoBean> {

    /**
     * Default mode, in which the use button stays visible.
     */
    public static final int SHOW_NONE = 100000;
    /**
     * In this mode the use button is hidden on every row.
     */
    public static final int SHOW_NO_KEY = 100001;

    public void setShowMode(int mode) {
        this.mode = mode;
    }

    private int mode = SHOW_NONE;

    public CouponAdapter() {
        super(R.layout.adapter_coupon);
        addChildClickViewIds(R.id.coupon_use);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponInfoBean bean) {
        holder.setGone(R.id.coupon_use, mode == SHOW_NO_KEY);
        // The background reflects isSelected, so a selection change needs a rebind to show.
        holder.setBackgroundResource(R.id.coupon_main, bean.isSelected() ? R.drawable.v2_coupon_02 : R.drawable.v2_coupon_01);
        holder.setText(R.id.coupon_price, String.valueOf(bean.getPrice()));
        holder.setText(R.id.coupon_type, bean.getCouponTypeName());
        holder.setText(R.id.coupon_name, bean.getCouponName());
        holder.setText(R.id.coupon_desc, bean.getCouponDesc());
        holder.setText(R.id.coupon_time, String.format("有效期至%s", bean.getEndTime()));
        // The minimum-spend line is hidden only for the exact string "0.00". For example, "50.00"
        // shows 满50.00可用. getCouldPrice must not return null.
        String price = bean.getCouldPrice();
        holder.setGone(R.id.coupon_lows, price.equals("0.00"));
        if (!price.equals("0.00")) {
            holder.setText(R.id.coupon_lows, String.format("满%s可用", price));
        }
    }
}
