/*
 * Shows paged search results for a keyword passed in by SearchActivity, filtered by a type chosen
 * from tabs built out of the home navigation list. Every search goes through v2SearchAll with the
 * current pageType, keyword, pageNum and pageSize, and one observer handles every reply. A new
 * submit, a tab change or a pull-to-refresh restarts paging at page 1. A fling that reaches the
 * list's bottom asks for pageNum + 1, and pageNum advances only when that reply succeeds. The
 * shared loadingMore and hasMore flags keep at most one next-page request pending and stop paging
 * after a short page.
 */
package com.velvador.ui_v2.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.adapter.SearchResultAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.ActivitySearchResultBinding;
import com.velvador.listener.OnSearchListener;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.HomeNavListBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.view.SearchView;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 搜索结果页
 */
public class SearchResultActivity extends BaseActivityV2<BaseViewModel, ActivitySearchResultBinding> {

    /**
     * Created directly as a field, one per activity instance; its LiveData streams are observed in
     * createObserver.
     */
    private final SearchResultRequest searchResultRequest = new SearchResultRequest();
    private final SearchResultAdapter searchResultAdapter = new SearchResultAdapter();

    /**
     * -1 is also the value tab 0 selects, so before any tab choice the search uses the same type
     * as the first tab.
     */
    private int pageType = -1;
    private String keyword = "";
    private int pageNum = 1;
    /**
     * A reply shorter than this marks the last page; for example, 7 rows against 10 sets hasMore
     * to false.
     */
    private int pageSize = 10;
    // True while a next-page request is pending; hasMore turns false after a short page.
    private boolean loadingMore = false;
    private boolean hasMore = true;

    /**
     * Starts paging over from page 1, with no next page pending.
     */
    private void restartPaging() {
        pageNum = 1;
        loadingMore = false;
        hasMore = true;
    }

    // 搜索框监听
    private final OnSearchListener searchListener = new OnSearchListener() {
        // A submit starts a fresh page-1 search with the stored keyword and the current tab's
        // type.
        @Override
        public void onItemClick(EditText view, int type, int position, Object data) {
            if (type == SearchView.CLICK_SCROLL_KEYS) {
                restartPaging();
                searchResultRequest.v2SearchAll(pageType, keyword, pageNum, pageSize);
            }
        }

        @Override
        public void onLiveText(EditText view, String search) {
            // Only stores the text; no request goes out until submit with type 100001.
            keyword = search;
        }
    };

    // 分类栏监听
    private final TabLayout.OnTabSelectedListener tabSelectedListener =
            new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    restartPaging();
                    // Tab positions 0 to 3 map to types -1, 1, 2 and 3, and any higher position
                    // keeps the previous pageType. The first tab added to an empty TabLayout is
                    // selected automatically, which also runs this page-1 search.
                    switch (tab.getPosition()) {
                        case 0:
                                pageType = -1;
                            break;

                        case 1:
                                pageType = 1;
                            break;

                        case 2:
                                pageType = 2;
                            break;

                        case 3:
                                pageType = 3;
                            break;
                    }
                    searchResultRequest.v2SearchAll(pageType, keyword, pageNum, pageSize);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };

    // 列表点击监听
    private final OnItemChildClickListener clickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
            // Guests go to the login page. Logged-in users open the page class UnitUtil maps from
            // the row's business type, with the row's business id.
            if (!UserCache.isLoginUser()) {
                startActivity(new Intent(SearchResultActivity.this, LoginActivity.class));
                return;
            }

            HomeInfoBean bean = (HomeInfoBean) searchResultAdapter.getData().get(position);
            startActivity(new Intent(SearchResultActivity.this, UnitUtil.toPageClass(
                    bean.getBusinessType(),true)).putExtra("businessId", bean.getBusinessId()));
        }
    };

    // 列表滑动监听
    private final View.OnScrollChangeListener changeListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Checks only while a fling is settling, so a slow drag that reaches the bottom does
            // not load the next page.
            if (mDatabind.resultList.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                // 判断到底部
                if (!mDatabind.resultList.canScrollVertically(1) && !loadingMore && hasMore) {
                    // Only one next-page request is pending at a time; pageNum advances when
                    // its reply succeeds.
                    loadingMore = true;
                    searchResultRequest.v2SearchAll(pageType, keyword, pageNum + 1, pageSize);
                }
            }
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra("keyword");

        // 返回
        mDatabind.resultReturn.setOnClickListener(v -> finish());

        // 搜索框
        mDatabind.resultSearch.setSearchText(keyword);
        mDatabind.resultSearch.setShowMode(SearchView.MODE_SHOW_BUTTON);
        mDatabind.resultSearch.setOnSearchListener(searchListener);

        // 结果列表
        mDatabind.resultList.addItemDecoration(new LineSpacingItemDecoration(this, LinearLayoutManager.VERTICAL, 15));
        mDatabind.resultList.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this, RecyclerView.VERTICAL, false));
        mDatabind.resultList.setAdapter(searchResultAdapter);
        searchResultAdapter.setOnItemChildClickListener(clickListener);

        // TabLayout
        mDatabind.resultTab.addOnTabSelectedListener(tabSelectedListener);

        // 滑动监听
        mDatabind.resultList.setOnScrollChangeListener(changeListener);

        // 刷新
        mDatabind.resultRefresh.setOnRefreshListener(() -> {
            // Stops the spinner at once, then reloads page 1 for the current keyword and tab.
            mDatabind.resultRefresh.setRefreshing(false);
            restartPaging();
            searchResultRequest.v2SearchAll(pageType, keyword, pageNum, pageSize);
        });
    }

    /**
     * Tabs are created only when the navigation reply arrives, one per item in reply order, so tab
     * positions follow that order.
     */
    @Override
    public void createObserver() {
        // 请求导航列表 ( 用作 Tab 使用 )
        searchResultRequest.getV2HomeNavList().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            for (HomeNavListBean bean : data) {
                mDatabind.resultTab.addTab(mDatabind.resultTab.newTab().setText(bean.getDictLabel()));
            }
            return null;
        }));
        searchResultRequest.v2HomeNavList();

        // 搜索
        searchResultRequest.getV2SearchAll().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            // A reply that arrives while loadingMore is set counts as the next page: the flag
            // clears and pageNum advances, for example from 1 to 2. Any other reply keeps the
            // pageNum that restartPaging set.
            if (loadingMore) {
                loadingMore = false;
                pageNum++;
            }
            hasMore = data.getRows().size() >= pageSize;
            // Hands UnitUtil the rows, the empty layout and a first-page flag (pageNum == 1).
            UnitUtil.isLoadsMore(mDatabind.resultList, data.getRows(), R.layout.empty_none_03_v2,
                    pageNum == 1);
            // Only an empty first page swaps the list for the no-result view. An empty later page
            // just sets hasMore to false above.
            if (pageNum == 1 && data.getRows().isEmpty()) {
                mDatabind.resultList.setVisibility(View.GONE);
                mDatabind.resultNone.getRoot().setVisibility(View.VISIBLE);
            } else {
                mDatabind.resultList.setVisibility(View.VISIBLE);
                mDatabind.resultNone.getRoot().setVisibility(View.GONE);
            }
            return null;
        }, e -> {
            // A failed request clears loadingMore without advancing pageNum, so the next fling at
            // the bottom asks for the same page again.
            loadingMore = false;
            return null;
        }));
        // The first search uses the intent's keyword, pageType -1 and page 1.
        searchResultRequest.v2SearchAll(pageType, keyword, pageNum, pageSize);
    }
}
