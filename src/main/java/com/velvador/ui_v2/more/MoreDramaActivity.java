/*
 * Shows a paged, scrollable list of items for one column, plus a banner strip, with the column
 * details read from Intent extras. initView reads the extras and wires the list and scroll view.
 * createObserver subscribes to three request results and then fires the banner request and the
 * first page. The scroll listener loads further pages by raising pageNum and repeating the request
 * chosen by loadsType. The scroll listener and the result callbacks share hasMore and isLoading,
 * which stop repeated or useless page requests. Tapping a list item sends a logged-out user to
 * login first.
 */
package com.velvador.ui_v2.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.R;
import com.velvador.adapter.HomeBannerAdapter;
import com.velvador.adapter.HomeListAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.ActivityDramaMoreBinding;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.zhpan.bannerview.utils.BannerUtils;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * æ ç›®æ›´å¤š-æ•…äº‹è¶…å¸‚æ›´å¤š
 */
public class MoreDramaActivity extends BaseActivityV2<BaseViewModel, ActivityDramaMoreBinding> {

    //- æ›´å¤šç±»å‹ - æ¨ªå¹…
    public static final int LOADS_TYPE_BANNER = 1;
    //- æ›´å¤šç±»å‹ - æ™®é€š
    public static final int LOADS_TYPE_MORE = 2;

    private final MoreRequest moreRequest = new MoreRequest();
    private final HomeListAdapter homeListAdapter = new HomeListAdapter();

    /**
     * Chooses which endpoint loads the list: LOADS_TYPE_MORE uses the by-column request and
     * LOADS_TYPE_BANNER the by-condition one. Any other value loads nothing.
     */
    private int loadsType = LOADS_TYPE_MORE;
    private int columnType = 1;
    private String columnStr = "";
    private Long columnId = 0L;
    /**
     * pageNum starts at 1 and only the scroll listener increments it. pageSize also serves as the
     * end-of-data threshold for hasMore.
     */
    private int pageNum = 1, pageSize = 15;
    /**
     * hasMore turns false once a short page arrives and nothing sets it back. isLoading is set
     * before each scroll-triggered request and cleared on success or error, so the scroll listener
     * does not start another page while one it started is pending.
     */
    private boolean hasMore = true, isLoading = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        loadsType = getIntent().getIntExtra("loadsType", LOADS_TYPE_MORE);
        columnType = getIntent().getIntExtra("columnType", 1);
        columnStr = getIntent().getStringExtra("columnStr");
        columnId = getIntent().getLongExtra("columnId", 0L);
        mDatabind.moreMenu.setMaxTitleGravity(Gravity.CENTER);
        mDatabind.moreMenu.setMaxTitleSize(16);
        mDatabind.moreMenu.setMaxTitleColor("#FF669692");
        mDatabind.moreMenu.setMenuMaxTitle(columnStr);
        UnitUtil.addItemDecoration(mDatabind.moreList, new LineSpacingItemDecoration(this, LinearLayoutManager.VERTICAL, 13, true));
        mDatabind.moreList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.moreList.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemChildClickListener(clickListener);
        //- åˆ—è¡¨æ»šåŠ¨
        mDatabind.moreScroll.setOnScrollChangeListener(scrollListener);
        //- å›åˆ°é¡¶éƒ¨
        mDatabind.moreUp.setOnClickListener(v -> mDatabind.moreScroll.smoothScrollTo(0, 0));
    }

    @Override
    public void createObserver() {

        //è¥é”€æ´»åŠ¨é…ç½®æ¥å£
        moreRequest.getV2HomeBannerList().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, bannerBeans -> {
            // With an empty list the banner view is left untouched. It is made visible and built
            // only when there is at least one entry.
            if (!bannerBeans.isEmpty()) {
                mDatabind.moreBanner.setVisibility(View.VISIBLE);
                mDatabind.moreBanner.setIndicatorSliderGap(BannerUtils.dp2px(6))
                        .setIndicatorGravity(0)
                        .setIndicatorVisibility(View.VISIBLE)
                        .setIndicatorSliderColor(ContextCompat.getColor(mActivity, R.color.v2_FFBEBEBE), ContextCompat.getColor(mActivity, R.color.v2_FF4F4F4F))
                        .registerLifecycleObserver(getLifecycle())
                        .setInterval(5000)
                        .setScrollDuration(1200)
                        .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_6))
                        .setPageStyle(2)
                        .setAdapter(new HomeBannerAdapter())
                        .setOnPageClickListener((view, position) ->
                                UnitUtil.toBannerMaxClass(MoreDramaActivity.this, bannerBeans.get(position)))
                        .create(bannerBeans);
            }
            return null;
        }));
        moreRequest.v2HomeBannerList(3);

        //é¦–é¡µæ›´å¤š
        moreRequest.getV2HomeGetDataByColumnId().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, bean -> {
            isLoading = false;
            // Example: with pageSize 15, a page of 12 rows or a null list marks the end. Exactly
            // 15 rows leaves hasMore true and allows one more request.
            if (bean.getRows() == null || bean.getRows().size() < pageSize) hasMore = false;
            // pageNum == 1 tells isLoadsMore whether this is the first page or a later one loaded
            // by scrolling.
            UnitUtil.isLoadsMore(homeListAdapter, bean.getRows(), pageNum == 1);
            return null;
        }, e -> {
            // Cleared on failure as well; otherwise the scroll listener would stay blocked and no
            // further page could be requested.
            isLoading = false;
            return null;
        }));
        //æœç´¢é¡µæ›´å¤š
        moreRequest.getV2HomeGetDataByCondition().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, bean -> {
            isLoading = false;
            if (bean.getRows() == null || bean.getRows().size() < pageSize) hasMore = false;
            UnitUtil.isLoadsMore(homeListAdapter, bean.getRows(), pageNum == 1);
            return null;
        }, e -> {
            isLoading = false;
            return null;
        }));

        //æ‰§è¡ŒåŠ è½½
        if (loadsType == LOADS_TYPE_MORE)
            moreRequest.v2HomeGetDataByColumnId(columnType, columnId, pageNum, pageSize);
        // The initial page load. The LOADS_TYPE_BANNER branch passes columnId and columnType in
        // the opposite argument order to the by-column call.
        if (loadsType == LOADS_TYPE_BANNER)
            moreRequest.v2HomeGetDataByCondition(columnId, columnType, pageNum, pageSize);
    }

    private final View.OnScrollChangeListener scrollListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            //åˆ—è¡¨æ»‘åˆ°åº•éƒ¨
            if (hasMore && !isLoading && UnitUtil.isScrollToEnd(v, scrollY)) {
                //æœ‰æ•°æ®ï¼ŒåŠ è½½æ›´å¤š
                isLoading = true;
                // Raised before the request so the call asks for the next page, and the result
                // callback then sees pageNum > 1 and treats the rows as a later page.
                pageNum++;
                if (loadsType == LOADS_TYPE_MORE)
                    moreRequest.v2HomeGetDataByColumnId(columnType, columnId, pageNum, pageSize);
                if (loadsType == LOADS_TYPE_BANNER)
                    moreRequest.v2HomeGetDataByCondition(columnId, columnType, pageNum, pageSize);
            }
            //æ»‘åŠ¨è·ç¦»æ»‘åˆ°é¡¶éƒ¨
            if (scrollY > 50)
                mDatabind.moreUp.setVisibility(View.VISIBLE);
            // Between 1 and 50 pixels neither branch runs, so the button keeps its state: it
            // appears after passing 50 and hides again only at the very top.
            if (scrollY == 0)
                mDatabind.moreUp.setVisibility(View.GONE);
        }
    };

    /**
     * åˆ—è¡¨é¡¹ç‚¹å‡»ç›‘å¬
     */
    private final OnItemChildClickListener clickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // A logged-out user is sent to login and the tapped item is not opened.
            if (!UserCache.isLoginUser()) {
                startActivity(new Intent(MoreDramaActivity.this, LoginActivity.class));
                return;
            }
            HomeInfoBean bean = homeListAdapter.getData().get(position);
            // toPageClass picks the target screen from the item's business type, with true as its
            // second argument. The new screen receives both the type and the business ID as
            // extras.
            startActivity(new Intent(MoreDramaActivity.this, UnitUtil.toPageClass(bean.getBusinessType(), true))
                    .putExtra("columnType", bean.getBusinessType()).putExtra("businessId", bean.getBusinessId()));
        }
    };

}
