/*
 * Shows a centered popup listing coupons for the type given to the constructor, with a height of
 * 460 passed through UnitUtil.px. onInitView sets up the vertical list and adapter, then
 * onInitData observes the coupon LiveData and sends the request whose result fills the adapter.
 */
package com.velvador.ui_v2.goods.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvador.R;
import com.velvador.adapter.CouponAdapter;
import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupIssuedCouponBinding;
import com.velvador.ui_v2.goods.GoodsRequest;
import com.velvador.util.UnitUtil;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class IssuedCouponPopup extends BaseCenterPopup<PopupIssuedCouponBinding, Object> {

    private final GoodsRequest goodsRequest = new GoodsRequest();
    private final CouponAdapter couponAdapter = new CouponAdapter();
    /**
     * Coupon type sent as the only argument of v2GoodsBuyCouponList.
     */
    private int type;

    public IssuedCouponPopup(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getPopupHeight() {
        return UnitUtil.px(getContext(), 460.0F);
    }

    @Override
    protected void onInitView() {
        mDatabind.couponList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mDatabind.couponList.setAdapter(couponAdapter);
        couponAdapter.setEmptyView(R.layout.empty_none_03_v2);
        couponAdapter.setShowMode(CouponAdapter.SHOW_NO_KEY);
    }

    @Override
    protected void onInitClick() {

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        goodsRequest.getV2GoodsBuyCouponList().observe(this, couponListBeans -> BaseViewModelExtKt.parseStateV2(couponListBeans, list -> {
            // An empty list is not passed to setList, so the adapter keeps what it holds; with no
            // earlier rows that is the empty layout set in onInitView.
            if (!list.isEmpty()) couponAdapter.setList(list);
            return null;
        }));
        // Sends the one request the observer above handles; nothing else reloads the list.
        goodsRequest.v2GoodsBuyCouponList(type);
    }

    @Override
    public void onClick(View v) {

    }
}
