/*
 * Shows a category browser in which tabs pick the business type, a four-column grid picks one
 * category, a filter unit sets status, permission and sort order, and a three-column grid lists
 * paged results. Selecting a tab reloads the categories, and each category response issues the
 * first page query, so after a tab change the result query waits for the category load. Later
 * filter changes go through startLoadsData, which shares pageNum and isLoading with the result
 * observer and with the scroll listener that asks for further pages.
 */
package com.velvador.ui_v2.classify;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.adapter.ClassedListAdapter;
import com.velvador.adapter.ClassifyItemAdapter;
import com.velvador.base.BaseFragment;
import com.velvador.databinding.FragmentClassifyBinding;
import com.velvador.listener.OnClassedItemListener;
import com.velvador.network_v2.RequestFlag;
import com.velvador.ui_v2.classify.bean.CategoryBean;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.HomeNavListBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class ClassifyFragment extends BaseFragment<BaseViewModel, FragmentClassifyBinding> {

    /**
     * Owns the observable sources watched in createObserver and the calls that fill them.
     */
    private final ClassifyRequest classifyRequest = new ClassifyRequest();
    private final ClassifyItemAdapter classifyItemAdapter = new ClassifyItemAdapter();
    private final ClassedListAdapter classedListAdapter = new ClassedListAdapter();

    private int businessType = RequestFlag.BUSINESS_TYPE_DRAMA;
    /**
     * Category ids sent with each query. Empty means no category filter, which is what the
     * prepended entry with id -1 selects. It holds at most one id because the tag listener clears
     * it before adding.
     */
    private List<Long> classedType = new LinkedList<>();
    /**
     * -1 is the unfiltered starting value for status, and likewise for permission and sort column,
     * until the filter unit reports a choice.
     */
    private long classedStatus = -1L;
    private long classedPermission = -1L;
    private long classedOrderByColumn = -1L;
    /**
     * Page index starting at 1. When it is 1, the observer replaces the list instead of appending
     * to it.
     */
    private int pageNum = 1;
    private int pageSize = 18;
    /**
     * Set just before a list query and cleared when any state for it arrives, so the scroll
     * listener doesn't request another page while one is pending.
     */
    private boolean isLoading = false;

    @Override
    public void initView(Bundle savedInstanceState) {

        mDatabind.classedMenu.setMenuMaxTitle("分类索引");
        mDatabind.classedMenu.setMaxTitleGravity(Gravity.CENTER);
        mDatabind.classedMenu.hideMenuLeft();
        mDatabind.classedRefresh.setOnRefreshListener(() -> {
            // The spinner stops at once, and the reload runs without a visible progress indicator
            // here.
            mDatabind.classedRefresh.setRefreshing(false);
            startLoadsData(true);
        });
        mDatabind.classedUp.setOnClickListener(v -> mDatabind.classedScroll.smoothScrollTo(0, 0));

        // Four tag columns with spacing 12, and false leaves the outer edges without spacing.
        mDatabind.classedTag.addItemDecoration(new GridSpacingItemDecoration(4, 12, false));
        mDatabind.classedTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mDatabind.classedTag.setAdapter(classifyItemAdapter);
        classifyItemAdapter.setOnItemChildClickListener(classedListener);

        mDatabind.classedList.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        mDatabind.classedList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDatabind.classedList.setAdapter(classedListAdapter);
        mDatabind.classedList.getLayoutManager().setAutoMeasureEnabled(false);
        classedListAdapter.setEmptyView(R.layout.empty_none_04_v2);

        mDatabind.classedTab.setOnTabSelectedListener(selectedListener);
        mDatabind.classedUnit.setOnClassedItemListener(classedItemListener);
        mDatabind.classedScroll.setOnScrollChangeListener(scrollListener);

    }

    @Override
    public void createObserver() {
        super.createObserver();
        // Each returned nav entry becomes one tab, in response order, labelled with its dict
        // label. Tab positions 0, 1 and 2 later map to drama, novel and comic.
        classifyRequest.getV2HomeNavList().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state, response -> {
                for (HomeNavListBean bean : response) {
                    mDatabind.classedTab.addTab(mDatabind.classedTab.newTab().setText(bean.getDictLabel()));
                }
                return null;
            });
        });
        classifyRequest.v2HomeNavList();

        classifyRequest.getV2CategoryAllCategories().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state, response -> {
                // Prepends a selected pseudo-category with id -1 so that index 0 means all
                // categories. The first page is then queried with whatever filters are current,
                // and pageNum was reset by the tab listener.
                response.getRows().add(0, new CategoryBean(-1L, "分类", true));
                classifyItemAdapter.setList(response.getRows());
                classifyRequest.v2CategoryListByCategoryId(businessType, classedType, classedStatus, classedPermission, classedOrderByColumn, pageNum);
                // The click listener for results is attached only once a category response has
                // arrived.
                classedListAdapter.setOnItemChildClickListener(classedListListener);
                return null;
            });
        });

        classifyRequest.getV2CategoryListByCategoryId().observe(this, state -> {
            // Cleared before parsing, so the flag is released on every state, errors included.
            isLoading = false;
            BaseViewModelExtKt.parseStateV2(state, response -> {
                if (pageNum == 1) mDatabind.classedList.removeAllViews();
                // pageNum == 1 tells the helper to replace the adapter's rows rather than append
                // them.
                UnitUtil.isLoadsMore(classedListAdapter, response.getRows(), pageNum == 1);
                return null;
            });
        });
    }

    private final TabLayout.OnTabSelectedListener selectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // A position above 2 leaves businessType as it was for the previous tab.
            if (tab.getPosition() == 0) businessType = RequestFlag.BUSINESS_TYPE_DRAMA;
            if (tab.getPosition() == 1) businessType = RequestFlag.BUSINESS_TYPE_NOVEL;
            if (tab.getPosition() == 2) businessType = RequestFlag.BUSINESS_TYPE_COMIC;
            // Clears the category filter and page, then reloads categories. The list query follows
            // from the category observer, not from here.
            classedType.clear();
            pageNum = 1;
            classifyRequest.v2CategoryAllCategories(businessType, 0L, 1);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private final OnItemChildClickListener classedListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            List<CategoryBean> data = classifyItemAdapter.getData();
            for (CategoryBean bean : data) {
                bean.setSelected(false);
            }
            // Single selection: every entry is cleared, only the tapped one is marked, and the
            // whole grid is redrawn.
            data.get(position).setSelected(true);
            classifyItemAdapter.notifyDataSetChanged();
            classedType.clear();
            // The pseudo-category -1 means no filter, so it leaves classedType empty.
            if (data.get(position).getCategoryId() != -1) {
                classedType.add(data.get(position).getCategoryId());
            }
            startLoadsData(true);
        }
    };

    private final OnClassedItemListener classedItemListener = new OnClassedItemListener() {
        @Override
        public void onClassedClick(long status, long permission, long orderByColumn) {
            // The three values replace the previous ones together, and the list restarts at page
            // 1.
            classedStatus = status;
            classedPermission = permission;
            classedOrderByColumn = orderByColumn;
            startLoadsData(true);
        }
    };

    private final OnItemChildClickListener classedListListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // A guest is sent to login and the item isn't opened.
            if (!UserCache.isLoginUser()) {
                startActivity(new Intent(mActivity, LoginActivity.class));
                return;
            }
            HomeInfoBean itemBean = classedListAdapter.getData().get(position);
            // The target screen comes from the item's own business type, so one result list can
            // open different detail pages. Only businessId is passed along.
            Class<?> clazz = UnitUtil.toPageClass(itemBean.getBusinessType(), true);
            startActivity(new Intent(getContext(), clazz).putExtra("businessId", itemBean.getBusinessId()));
        }
    };

    private final View.OnScrollChangeListener scrollListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
            // Reaching the end requests the next page unless one is already in flight. Nothing
            // here checks whether the last page has been reached.
            if (UnitUtil.isScrollToEnd(view, y) && !isLoading) startLoadsData(false);
            // Between 1 and 50 the button keeps its last visibility. It appears past 50 and hides
            // only at the very top.
            if (y > 50) mDatabind.classedUp.setVisibility(View.VISIBLE);
            if (y == 0) mDatabind.classedUp.setVisibility(View.GONE);
        }
    };

    /**
     * isRefresh true starts over at page 1 and empties the list first. False advances to the next
     * page.
     */
    private void startLoadsData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            mDatabind.classedList.removeAllViews();
            // The adapter's rows are cleared in place and redrawn at once, so old results vanish
            // before the new page arrives.
            classedListAdapter.getData().clear();
            classedListAdapter.notifyDataSetChanged();
        } else {
            // For example, once page 2 has loaded, reaching the end asks for page 3 with the same
            // filters.
            pageNum++;
        }
        isLoading = true;
        classifyRequest.v2CategoryListByCategoryId(businessType, classedType, classedStatus, classedPermission, classedOrderByColumn, pageNum);
    }

}
