/*
 * Shows a bottom sheet listing the member's coupons for one goods item, with any coupon whose key
 * equals couponKey marked as selected. onInitData registers the result observer, then requests a
 * single page of 9. Tapping a child view in a row passes that row's CouponInfoBean to the popup
 * listener and closes the popup.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.adapter.CouponAdapter;
import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupCouponListBinding;
import com.velvador.ui_v2.goods.GoodsRequest;
import com.velvador.ui_v2.goods.bean.CouponInfoBean;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class CouponListPopup extends BaseBottomPopup<PopupCouponListBinding, Object> {

    private final GoodsRequest goodsRequest = new GoodsRequest();
    private final CouponAdapter couponAdapter = new CouponAdapter();
    /**
     * Only one page is requested, because neither paging field is changed anywhere here.
     */
    private int pageNum = 1;
    private int pageSize = 9;

    private long goodsId;
    /**
     * Key of the currently chosen coupon; if no row carries this key, no row is marked.
     */
    private long couponKey;

    public CouponListPopup(@NonNull Context context, long goodsId, long couponKey) {
        super(context);
        this.goodsId = goodsId;
        this.couponKey = couponKey;
    }

    @Override
    protected void onInitView() {
        mDatabind.couponList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mDatabind.couponList.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(clickListener);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        goodsRequest.getV2MemberCouponList().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state, bean -> {
                // Marks matching rows before setList, so the adapter draws the selection on first
                // bind.
                for (CouponInfoBean obj : bean.getRows()) {
                    if (obj.getCouponKey() == couponKey) {
                        obj.setSelected(true);
                    }
                }
                couponAdapter.setList(bean.getRows());
                return null;
            });
        });
        // Issued after the observer is registered, so the response reaches it.
        goodsRequest.v2MemberCouponList(goodsId, 0, pageNum, pageSize);
    }

    @Override
    protected void onInitClick() {

    }

    private final OnItemChildClickListener clickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The click position indexes the adapter's current data.
            CouponInfoBean obj = couponAdapter.getData().get(position);
            if (mListener != null) {
                // The listener receives event type 0, the clicked child view and the coupon bean,
                // before the popup is dismissed.
                mListener.onItemClick(CouponListPopup.this, 0, view, obj);
            }
            dismiss();
        }
    };

    @Override
    public void onClick(View v) {

    }
}
