/*
 * Shows a paged feed of home units under a banner carousel and a member tips label, all fed by one
 * HomeRequest. createObserver registers LiveData observers and sends the first banner, member info
 * and feed requests, the feed always with first argument 3. Scrolling to the end asks for the next
 * page, with loadingMore blocking further requests until a feed response arrives. Pull to refresh
 * and the public refresh method go back to page 1 and reload banner and feed; the scroll view is
 * also exposed through a static field.
 */
package com.velvador.ui_v2.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvador.R;
import com.velvador.adapter.HomeBannerAdapter;
import com.velvador.adapter.HomeUnitAdapter;
import com.velvador.base.BaseFragment;
import com.velvador.databinding.FragmentHomeItemV2Binding;
import com.velvador.ui_v2.goods.BuyVipActivity;
import com.velvador.ui_v2.home.bean.BannerDataBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.zhpan.bannerview.utils.BannerUtils;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * @description 漫画
 */
public class ComicFragment extends BaseFragment<BaseViewModel, FragmentHomeItemV2Binding> implements View.OnScrollChangeListener, View.OnClickListener {

    /**
     * Static, so it holds the scroll view of the most recently created instance; assigned in
     * initView.
     */
    public static NestedScrollView comicScroll;

    private final HomeRequest homeRequest = new HomeRequest();
    private final HomeUnitAdapter homeUnitAdapter = new HomeUnitAdapter();
    private int pageNum = 1;
    /**
     * Set when a page is requested and cleared by any feed response, so repeated scroll events at
     * the end send a single request.
     */
    private boolean loadingMore = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        comicScroll = mDatabind.homeScroll;
        mDatabind.homeRefresh.setOnRefreshListener(() -> {
            // The spinner stops at once; refresh does not wait for responses.
            mDatabind.homeRefresh.setRefreshing(false);
            refresh();
        });
        mDatabind.homeUp.setOnClickListener(v -> mDatabind.homeScroll.smoothScrollTo(0, 0));
        mDatabind.homeScroll.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mDatabind.homeScroll.setOnScrollChangeListener(this);
        mDatabind.homeUnit.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mDatabind.homeUnit.setAdapter(homeUnitAdapter);
        mDatabind.homeTipsClick.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        super.createObserver();
        // Each banner response rebuilds the carousel, and a page click looks up the item by
        // position in that same response's list.
        homeRequest.getV2HomeBannerList().observe(this, homeBannerBeans -> BaseViewModelExtKt.parseStateV2(homeBannerBeans, list -> {
            mDatabind.homeBanner.setIndicatorSliderGap(BannerUtils.dp2px(6.0F))
                    .setIndicatorGravity(0)
                    .setIndicatorVisibility(View.VISIBLE)
                    .setIndicatorSliderColor(ContextCompat.getColor(mActivity, R.color.v2_FFBEBEBE), ContextCompat.getColor(mActivity, R.color.v2_FF4F4F4F))
                    .registerLifecycleObserver(getLifecycle())
                    .setInterval(5000)
                    .setScrollDuration(1200)
                    .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_6))
                    .setPageStyle(2)
                    .setAdapter(new HomeBannerAdapter())
                    .setOnPageClickListener((view, position) -> {
                        BannerDataBean dataBean = list.get(position);
                        UnitUtil.toBannerMaxClass(getContext(), dataBean);
                    }).create(list);
            return null;
        }));
        homeRequest.v2HomeBannerList();
        // Member info is requested only here at creation; refresh does not ask for it again.
        homeRequest.getV2HomeMemberInfo().observe(this, homeMemberInfoBean -> BaseViewModelExtKt.parseStateV2(homeMemberInfoBean, bean -> {
            TextUtil.toTipsLabel(mDatabind.homeTips, mDatabind.homeTipsClick, bean);
            return null;
        }));
        homeRequest.v2HomeMemberInfo();
        homeRequest.getV2HomeHomeData().observe(this, homeDataInfoBean -> {
            // Cleared for every response, whatever its state, before parsing, so the next
            // end-of-scroll can request again.
            loadingMore = false;
            BaseViewModelExtKt.parseStateV2(homeDataInfoBean, bean -> {
                homeUnitAdapter.setManager(getChildFragmentManager());
                // pageNum == 1 tells isLoadsMore whether this response is the first page.
                UnitUtil.isLoadsMore(homeUnitAdapter, bean.getRows(), pageNum == 1);
                return null;
            });
        });
        homeRequest.v2HomeHomeData(3, pageNum);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume returns the feed to the top.
        mDatabind.homeScroll.scrollTo(0, 0);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At exactly 320 neither branch runs, so the button keeps its current visibility.
        if (scrollY > 320) {
            mDatabind.homeUp.setVisibility(View.VISIBLE);
        }
        if (scrollY < 320) {
            mDatabind.homeUp.setVisibility(View.GONE);
        }
        // With pageNum 1, reaching the end sets loadingMore, requests page 2, and ignores further
        // scroll events until the response clears the flag.
        if (UnitUtil.isScrollToEnd(v, scrollY) && !loadingMore) {
            loadingMore = true;
            pageNum++;
            homeRequest.v2HomeHomeData(3, pageNum);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.homeTipsClick)) {
            // Logged-out users go to login instead; otherwise BuyVipActivity opens with goodsType
            // 1.
            if (!UserCache.isLoginUser()) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            startActivity(new Intent(getContext(), BuyVipActivity.class).putExtra("goodsType", 1));
        }
    }

    public void refresh() {
        // Public, so a call before the binding exists returns without touching views.
        if (mDatabind == null) return;
        pageNum = 1;
        // Adapter data is cleared and the adapter notified so stale rows are not shown before
        // page 1 returns.
        homeUnitAdapter.getData().clear();
        homeUnitAdapter.notifyDataSetChanged();
        homeRequest.v2HomeBannerList();
        homeRequest.v2HomeHomeData(3, pageNum);
    }

}
