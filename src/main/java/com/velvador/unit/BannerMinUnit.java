/*
 * Shows the column bean's banner list as an auto-scrolling carousel in a full-width strip of fixed
 * height, and routes a tapped page to UnitUtil.toBannerMaxClass.
 */
package com.velvador.unit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.velvador.R;
import com.velvador.adapter.HomeBannerAdapter;
import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.UnitBannerMinBinding;
import com.velvador.ui_v2.home.bean.BannerDataBean;
import com.velvador.ui_v2.home.bean.HomeColumnListBean;
import com.velvador.util.UnitUtil;
import com.zhpan.bannerview.utils.BannerUtils;

/**
 * description: 首位个性化推荐banner
 */
public class BannerMinUnit extends BaseUnit<UnitBannerMinBinding, HomeColumnListBean> {

    public BannerMinUnit(@NonNull Context context, HomeColumnListBean bean) {
        super(context, bean);
    }

    @Override
    protected void onInitView() {
        // Pages advance every 5000 ms with a 1200 ms scroll, and the banner registers as an
        // observer of the owner's lifecycle. The same banner list is given to create() and read by
        // the click handler.
        mDatabind.minBanner.setIndicatorSliderGap(BannerUtils.dp2px(6)).setIndicatorGravity(0).setIndicatorVisibility(View.VISIBLE)
                .setIndicatorSliderColor(ContextCompat.getColor(mActivity, R.color.v2_FFBEBEBE), ContextCompat.getColor(mActivity, R.color.v2_FF4F4F4F))
                .registerLifecycleObserver(owner.getLifecycle())
                .setInterval(5000)
                .setScrollDuration(1200)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_6))
                .setPageStyle(2)
                .setAdapter(new HomeBannerAdapter())
                .setOnPageClickListener((view, position) -> {
                    // Here position indexes the same list that was handed to create(), so each
                    // page matches its bean.
                    BannerDataBean dataBean = mDatabean.getBannerData().get(position);
                    UnitUtil.toBannerMaxClass(getContext(), dataBean);
                })
                .create(mDatabean.getBannerData());
    }

    @NonNull
    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // The width fills the parent, and the height is 101 converted by UnitUtil.px.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.px(getContext(), 101.0F));
    }
}
