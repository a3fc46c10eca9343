/*
 * Shows a home tab made of a banner carousel, a membership tip row and a paged list of content
 * units, all fed by one HomeRequest whose LiveData results are unpacked through parseStateV2.
 * createObserver attaches the observers and then fires the first requests. Scrolling to the end of
 * the NestedScrollView asks for the next page, guarded by isLoading and hasMore, and refresh()
 * resets paging back to page 1. The tip row sends the user to login or to the VIP purchase screen
 * depending on the cached login state.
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

public class NovelFragment extends BaseFragment<BaseViewModel, FragmentHomeItemV2Binding> implements View.OnScrollChangeListener, View.OnClickListener {

    /**
     * Static, so code holding no fragment instance can reach the current scroll view; each
     * initView call overwrites it with the newest binding's view.
     */
    public static NestedScrollView novelScroll;

    /**
     * 网络请求类
     */
    private final HomeRequest homeRequest = new HomeRequest();

    /**
     * 适配器
     */
    private final HomeUnitAdapter homeUnitAdapter = new HomeUnitAdapter();

    /**
     * 分页
     */
    private int pageNum = 1;

    /**
     * A page request is in flight
     */
    private boolean isLoading = false;

    /**
     * The last page response still had rows
     */
    private boolean hasMore = true;

    @Override
    public void initView(Bundle savedInstanceState) {
        novelScroll = mDatabind.homeScroll;
        // The spinner is hidden at once instead of on response, so a slow or failed reload never
        // leaves it spinning; refresh() does the actual reload.
        mDatabind.homeRefresh.setOnRefreshListener(() -> {
            mDatabind.homeRefresh.setRefreshing(false);
            refresh();
        });

        mDatabind.homeUp.setOnClickListener(view -> {
            mDatabind.homeScroll.smoothScrollTo(0, 0);
        });

        mDatabind.homeScroll.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mDatabind.homeScroll.setOnScrollChangeListener(this);
        mDatabind.homeUnit.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mDatabind.homeUnit.setAdapter(homeUnitAdapter);
        mDatabind.homeTipsClick.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        super.createObserver();

        // 获取首页轮播数据
        homeRequest.getV2HomeBannerList().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, list -> {
            // The carousel is rebuilt from scratch on every banner result, including the result
            // triggered by refresh(), and passing the lifecycle lets auto-play follow this
            // fragment's lifecycle.
            mDatabind.homeBanner
                    .setIndicatorSliderGap(BannerUtils.dp2px(6f))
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
                        // Position indexes the same list given to create(list) below, so a click
                        // maps directly to the bean shown on that page.
                        BannerDataBean bannerDataBean = list.get(position);
                        UnitUtil.toBannerMaxClass(getContext(), bannerDataBean);
                    }).create(list);
            return null;
        }));
        // The request is issued only after observe() is attached, so the result is delivered to
        // the observer above.
        homeRequest.v2HomeBannerList();

        // 获取提示数据
        homeRequest.getV2HomeMemberInfo().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            TextUtil.toTipsLabel(mDatabind.homeTips, mDatabind.homeTipsClick, bean);

            return null;
        }));
        homeRequest.v2HomeMemberInfo();

        // 配置数据列表
        homeRequest.getV2HomeHomeData().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            homeUnitAdapter.setManager(getChildFragmentManager());

            // pageNum == 1 tells the helper whether these rows start a fresh list (first load or
            // refresh) or are appended to the current one.
            UnitUtil.isLoadsMore(homeUnitAdapter, bean.getRows(), pageNum == 1);
            // A null or empty page ends paging; for example a third page with 0 rows sets hasMore
            // false and further end-of-scroll events send nothing until refresh() resets it.
            hasMore = bean.getRows() != null && !bean.getRows().isEmpty();
            isLoading = false;

            return null;
        }, e -> {
            // Clearing the flag on error lets the next end-of-scroll event send a request again.
            isLoading = false;
            return null;
        }));
        // Set before the first request so a scroll event arriving before page 1 returns cannot
        // request page 2 early.
        isLoading = true;
        homeRequest.v2HomeHomeData(2, pageNum);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume jumps back to the top, which also hides the up button through
        // onScrollChange.
        mDatabind.homeScroll.scrollTo(0, 0);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The two checks leave visibility unchanged at exactly 320, so the button keeps whatever
        // state it had.
        if (scrollY > 320) {
            mDatabind.homeUp.setVisibility(View.VISIBLE);
        }

        if (scrollY < 320) {
            mDatabind.homeUp.setVisibility(View.GONE);
        }

        // A scroll event that reaches the end requests the next page, unless a page request is
        // still in flight or the last page had no rows.
        if (UnitUtil.isScrollToEnd(v, scrollY) && !isLoading && hasMore) {
            isLoading = true;
            pageNum = pageNum + 1;
            homeRequest.v2HomeHomeData(2, pageNum);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the tip row's click target is handled; other views registered with this listener do
        // nothing.
        if (v.equals(mDatabind.homeTipsClick)) {
            if (!UserCache.isLoginUser()) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), BuyVipActivity.class).putExtra("goodsType", 1));
            }
        }
    }

    public void refresh() {
        // refresh() can be called from outside before the view is created, when there is no
        // binding to clear or update.
        if (mDatabind == null) {
            return;
        }
        pageNum = 1;
        hasMore = true;
        isLoading = true;
        // The adapter data is cleared and the adapter notified; the page-1 response
        // then replaces the list.
        homeUnitAdapter.getData().clear();
        homeUnitAdapter.notifyDataSetChanged();

        // Banner and list are reloaded here; the member tip is not requested again.
        homeRequest.v2HomeBannerList();
        homeRequest.v2HomeHomeData(2, pageNum);
    }

}
