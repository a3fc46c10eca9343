/*
 * Bottom-sheet image popup with a title, subtitle and confirm button. It is filled either from a
 * CouponConfigBean passed as data, or, for TYPE_HIGH_ENERGY, from a high-energy request for
 * businessId. Confirm reports CLICK_CONFIRM and the coupon type to the listener. Close stores a
 * flag in a shared popup cache that isLastingClose reads, and every click dismisses the popup.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.databinding.PopupMaxImageBinding;
import com.velvador.ui_v2.home.HomeRequest;
import com.velvador.ui_v2.member.bean.CouponConfigBean;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * describe :大图弹窗
 */
public class MaxImagePopup extends BaseBottomPopup<PopupMaxImageBinding, Object> {
    //点击确认按钮
    public static final int CLICK_CONFIRM = 10000001;
    //高能爽点
    public static final int TYPE_HIGH_ENERGY = 1000001;
    //优惠卡券
    public static final int TYPE_USER_COUPON = 1000002;
    /**
     * A single static cache shared by all instances. The same key is written in onClick and read
     * by isLastingClose.
     */
    private static final CacheUtils cache = CacheUtils.get().create(CacheUtils.POPUP_CACHE);
    //高能爽点请求
    private final HomeRequest homeRequest = new HomeRequest();
    //请求类型
    private int requestType = -1;
    //展示类型
    private int showType;
    //id
    private Long businessId;


    public MaxImagePopup(Context context, int showType) {
        super(context);
        this.showType = showType;
    }

    /**
     * businessId is needed only for the TYPE_HIGH_ENERGY request in onInitData.
     */
    public MaxImagePopup(Context context, int showType, Long businessId) {
        super(context);
        this.showType = showType;
        this.businessId = businessId;
    }

    //传入参数
    public MaxImagePopup(Context context, int showType, Object object) {
        // The object becomes the base class's data bean; onInitView reads it as mDatabean.
        super(context, object);
        this.showType = showType;
    }

    @Override
    protected void onInitView() {
        //赋值
        if (mDatabean instanceof CouponConfigBean) {
            // requestType stays at -1 unless a CouponConfigBean is supplied, and that value is
            // what the confirm callback receives.
            CouponConfigBean bean = (CouponConfigBean) mDatabean;
            requestType = bean.getCouponType();
            mDatabind.maxImage.setDataSource(bean.getPicUrl());
            mDatabind.maxMaxTitle.setText(bean.getTitle());
            mDatabind.maxMinTitle.setText(bean.getSubTitle());
            mDatabind.maxConfirm.setText(bean.getBtnText());
        }
    }

    @Override
    protected void onInitClick() {
        //关闭、确认按钮 点击监听事件
        mDatabind.maxClose.setOnClickListener(this);
        mDatabind.maxConfirm.setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The observer is registered for every show type, but only TYPE_HIGH_ENERGY sends the
        // request. Its response overwrites any texts set from a coupon bean.
        homeRequest.getV2DetailHighEnergy().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, data -> {
                    mDatabind.maxMaxTitle.setText(data.getTitle());
                    mDatabind.maxMinTitle.setText(data.getSubTitle());
                    mDatabind.maxConfirm.setText(data.getBtnText());
                    return null;
                }));
        if (showType == TYPE_HIGH_ENERGY) {
            homeRequest.v2DetailHighEnergy(businessId);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the close button writes the flag; confirm closes without writing it.
        if (view.equals(mDatabind.maxClose))
            cache.write("maximagepopup", true);
        if (view.equals(mDatabind.maxConfirm) && mListener != null)
            mListener.onItemClick(this, CLICK_CONFIRM, null, requestType);
        // Runs for every click, so the popup closes after close or confirm.
        dismiss();
    }

    public static boolean isLastingClose() {
        // Returns the flag that the close button wrote into the shared popup cache.
        return cache.getBoolean("maximagepopup");
    }
}
