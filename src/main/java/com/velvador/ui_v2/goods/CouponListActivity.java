/*
 * Shows the member's coupons in a vertical list with an empty-state layout, requesting page
 * pageNum of nine rows once the observer is attached. Each result goes to UnitUtil.isLoadsMore
 * together with whether it is the first page, and tapping a coupon passes its bean to
 * UnitUtil.toCouponClass.
 */
package com.velvador.ui_v2.goods;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.R;
import com.velvador.adapter.CouponAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityCouponListBinding;
import com.velvador.ui_v2.goods.bean.CouponInfoBean;
import com.velvador.util.UnitUtil;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class CouponListActivity extends BaseActivityV2<BaseViewModel, ActivityCouponListBinding> {

    private final GoodsRequest goodsRequest = new GoodsRequest();
    private final CouponAdapter couponAdapter = new CouponAdapter();

    private long couponId;
    private int pageNum = 1;
    private int pageSize = 9;

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.couponMenu.setMenuMaxTitle("优惠券");
        // Read from the launching intent, with 0 when the extra is absent.
        couponId = getIntent().getLongExtra("couponId", 0);
        mDatabind.couponList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDatabind.couponList.setAdapter(couponAdapter);
        couponAdapter.setEmptyView(R.layout.empty_none_03_v2);
        couponAdapter.setOnItemChildClickListener(clickListener);
    }

    @Override
    public void createObserver() {
        goodsRequest.getV2MemberCouponList().observe(this, v2CouponListBean ->
                BaseViewModelExtKt.parseStateV2(v2CouponListBean, (data) -> {
                    // pageNum == 1 tells the helper whether these rows belong to the first page.
                    UnitUtil.isLoadsMore(couponAdapter, data.getRows(), pageNum == 1);
                    return null;
                })
        );
        // pageNum keeps its initial value 1 everywhere in this class, so this loads the first
        // page.
        goodsRequest.v2MemberCouponList(0, pageNum, pageSize);
    }

    /**
     * 优惠券列表点击事件
     */
    private final OnItemChildClickListener clickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // position indexes the adapter data, so the bean is the tapped row.
            CouponInfoBean bean = couponAdapter.getData().get(position);
            UnitUtil.toCouponClass(CouponListActivity.this, bean);
        }
    };
}
