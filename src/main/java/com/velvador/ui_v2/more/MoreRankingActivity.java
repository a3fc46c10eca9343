/*
 * Shows ranking lists as tabs. One request fetches the rankings for the column type passed in the
 * Intent, and each ranking becomes a tab tagged with its column ID. Selecting a tab replaces the
 * list with that ranking's entries. Tab positions index into columnBean, so tabs and stored
 * rankings share one order. Item taps require a logged-in user.
 */
package com.velvador.ui_v2.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.velvador.adapter.MoreRankingAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.ActivityMoreRankingBinding;
import com.velvador.ui_v2.home.bean.HomeColumnListBean;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;

import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 榜单更多
 */
public class MoreRankingActivity extends BaseActivityV2<BaseViewModel, ActivityMoreRankingBinding> implements TabLayout.OnTabSelectedListener {

    private final MoreRequest moreRequest = new MoreRequest();
    private final MoreRankingAdapter moreRankingAdapter = new MoreRankingAdapter();

    /**
     * curIndex holds the selected tab position and is used as the index into columnBean.
     */
    private int columnType = 0, displayMode = 4, curIndex = 0, pageNum = 1, pageSize = 30;
    private List<HomeColumnListBean> columnBean = new LinkedList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        columnType = getIntent().getIntExtra("columnType", 1);
        displayMode = getIntent().getIntExtra("displayMode", 4);
        mDatabind.moreMenu.setMenuMaxTitle(getIntent().getStringExtra("columnTitle"));
        UnitUtil.addItemDecoration(mDatabind.moreList, new LineSpacingItemDecoration(this, LinearLayoutManager.VERTICAL, 20, true));
        mDatabind.moreList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.moreList.setAdapter(moreRankingAdapter);
        moreRankingAdapter.noShowSerial();
        moreRankingAdapter.setOnItemChildClickListener(clickListener);
        mDatabind.moreTab.setOnTabSelectedListener(this);
    }

    @Override
    public void createObserver() {
        //- 榜单
        moreRequest.getV2HomeRankData().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, bean -> {
            // columnBean is filled before any tab is added, because TabLayout selects the first
            // tab added to an empty layout and calls onTabSelected right away, which needs the
            // data already in place.
            columnBean.clear();
            columnBean.addAll(bean.getRows());
            for (HomeColumnListBean columnBean : bean.getRows()) {
                TabLayout.Tab tab = mDatabind.moreTab.newTab().setText(columnBean.getTitle());
                tab.setTag(columnBean.getColumnId());
                mDatabind.moreTab.addTab(tab);
            }
            return null;
        }));

        //- 榜单数据
        moreRequest.v2HomeRankData(columnType, true, 1, 300);
    }

    /**
     * 切换标签
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        curIndex = tab.getPosition();
        // A selection made before the rankings arrive records the position but shows nothing.
        if (columnBean.isEmpty()) return;
        switchData();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * 切换榜单数据
     */
    private void switchData() {
        // Clears the adapter's current data before setList supplies the selected ranking's
        // entries. Then it scrolls to the top so a newly chosen ranking does not open at the old
        // offset.
        moreRankingAdapter.getData().clear();
        moreRankingAdapter.setList(columnBean.get(curIndex).getData());
        mDatabind.moreList.scrollToPosition(0);
    }

    /**
     * 列表项点击监听
     */
    private final OnItemChildClickListener clickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // A logged-out user is sent to login and the tapped entry is not opened.
            if (!UserCache.isLoginUser()) {
                startActivity(new Intent(MoreRankingActivity.this, LoginActivity.class));
                return;
            }
            HomeInfoBean bean = moreRankingAdapter.getData().get(position);
            // Here toPageClass gets false, and only the business ID is passed to the opened
            // screen.
            startActivity(new Intent(MoreRankingActivity.this, UnitUtil.toPageClass(bean.getBusinessType(), false)).putExtra("businessId", bean.getBusinessId()));
        }
    };

}
