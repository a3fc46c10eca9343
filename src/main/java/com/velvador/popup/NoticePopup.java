/*
 * Shows a list of notices as an auto-scrolling banner inside a centred popup, built from the list
 * passed to the constructor. onInitView configures the banner and hands it that list. A page click
 * opens the notice at that position through UnitUtil.toNoticeBannerClass, and tapping the close
 * view dismisses the popup. Page clicks are throttled by swapping the banner's click listener for
 * a no-op one and restoring the real one later.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvador.R;
import com.velvador.adapter.NoticeBannerAdapter;
import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupNoticeBinding;
import com.velvador.ui_v2.home.bean.HomePopupBean;
import com.velvador.util.UnitUtil;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

public class NoticePopup extends BaseCenterPopup<PopupNoticeBinding, List<HomePopupBean>> {

    public NoticePopup(Context context, List<HomePopupBean> databean) {
        super(context, databean);
        // The binding is already usable once the base constructor returns, since the banner is
        // touched here before onInitView runs.
        mDatabind.noticeBanner.setTag(true);
    }

    @Override
    protected void onInitView() {
        // Pages advance every 5000 ms with a 1200 ms slide, and registering the popup's lifecycle
        // ties the banner to it; create(mDatabean) ends the chain and passes the list to the
        // adapter.
        mDatabind.noticeBanner
                .setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setIndicatorGravity(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorSliderColor(
                        ContextCompat.getColor(getContext(), R.color.v2_FFBEBEBE)
                        , ContextCompat.getColor(getContext(), R.color.v2_FF4F4F4F)
                )
                .registerLifecycleObserver(getLifecycle())
                .setInterval(5000)
                .setScrollDuration(1200)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_6))
                .setPageStyle(2)
                .setAdapter(new NoticeBannerAdapter())
                .setOnPageClickListener(clickListener)
                .create(mDatabean);
    }

    @Override
    protected void onInitClick() {
        mDatabind.noticeClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private final BannerViewPager.OnPageClickListener clickListener = new BannerViewPager.OnPageClickListener() {
        @Override
        public void onPageClick(View view, int position) {
            // Ignore further page clicks for 3 seconds
            mDatabind.noticeBanner.setOnPageClickListener(noneClickListener);
            // The same clickListener instance is put back after 3000 ms, so clicks in that window
            // go to noneClickListener.
            mDatabind.noticeBanner.postDelayed(() -> {
                mDatabind.noticeBanner.setOnPageClickListener(clickListener);
            },3000);
            // position indexes mDatabean directly, so the banner's page order has to match the
            // list order.
            HomePopupBean bean = mDatabean.get(position);
            UnitUtil.toNoticeBannerClass(getContext(), bean);
        }
    };

    /**
     * No-op listener used only while clicks are paused; it drops every click it gets.
     */
    private final BannerViewPager.OnPageClickListener noneClickListener = new BannerViewPager.OnPageClickListener() {
        @Override
        public void onPageClick(View view, int position) {

        }
    };

}
