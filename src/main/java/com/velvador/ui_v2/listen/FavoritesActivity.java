/*
 * Shows the items of one favorites folder, filtered by a horizontal category strip, with paged
 * loading, multi-select deletion and popups to rename or delete the folder. The folder id, name
 * and default flag come from the launching Intent, and each request result arrives through
 * FavoritesRequest LiveData observed in createObserver. Category taps reset paging to page 1 for
 * that category index, while reaching the list bottom loads the next page. Selection state lives
 * on each HomeInfoBean in the adapter's data, and removals edit that list locally before sending
 * the cancel request. Popup fields double as open flags, so the same popup is not stacked twice.
 */
package com.velvador.ui_v2.listen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.adapter.ListenCatalogueAdapter;
import com.velvador.adapter.ListenRecordAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.ActivityFavoritesBinding;
import com.velvador.network_v2.RequestCode;
import com.velvador.popup.FavoritesOperatePopup;
import com.velvador.popup.SimpleSelectPopup;
import com.velvador.popup.SimpleTipsPopup;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.HomeNavListBean;
import com.velvador.util.UnitUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class FavoritesActivity extends BaseActivityV2<BaseViewModel, ActivityFavoritesBinding> implements View.OnClickListener {

    /**
     * 网络请求类
     */
    private final FavoritesRequest favoritesRequest = new FavoritesRequest();

    /**
     * 适配器
     */
    private final ListenCatalogueAdapter catalogueAdapter = new ListenCatalogueAdapter();
    private final ListenRecordAdapter listenRecordAdapter = new ListenRecordAdapter();

    /**
     * 是否默认收藏夹
     * 1:是
     */
    private int isDefault = 0;

    /**
     * 分类下标与分页参数
     */
    private int pageIndex = 0, pageNum = 1, pageSize = 10;
    /**
     * Set while a page request is outstanding so bottom-of-list scroll events do not request the
     * same next page repeatedly.
     */
    private boolean isLoadingPage = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        // folderId is read with a default of 0 and boxed into the Long field; isDefault 1 marks
        // the default folder, which hides the "more" menu because that folder cannot be renamed or
        // deleted from here.
        isDefault = getIntent().getIntExtra("isDefault", 0);
        folderId = getIntent().getLongExtra("folderId", 0);
        folderName = getIntent().getStringExtra("folderName");
        mDatabind.favoritesMenu.setMenuMaxTitle(folderName);
        if (isDefault == 1) {
            mDatabind.favoritesMore.setVisibility(View.GONE);
        }

        mDatabind.favoritesCatalogue.addItemDecoration(new LineSpacingItemDecoration(this, 12));
        mDatabind.favoritesCatalogue.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDatabind.favoritesCatalogue.setAdapter(catalogueAdapter);
        // Category taps arrive as item-child clicks, so the item layout must mark its clickable
        // child for the adapter to report them.
        catalogueAdapter.setOnItemChildClickListener(catalogueListener);

        mDatabind.favoritesList.addItemDecoration(new LineSpacingItemDecoration(this, LinearLayoutManager.VERTICAL, 12, false));
        mDatabind.favoritesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.favoritesList.setAdapter(listenRecordAdapter);
        // Paging is driven by the RecyclerView's own scroll callbacks rather than by an adapter
        // load-more module.
        mDatabind.favoritesList.setOnScrollChangeListener(changeListener);
        listenRecordAdapter.setOnItemChildClickListener(recordListener);
        listenRecordAdapter.setEmptyView(R.layout.empty_none_03_v2);

        mDatabind.favoritesMore.setOnClickListener(this);
        mDatabind.favoritesCheckbox.setOnClickListener(this);
        mDatabind.favoritesSelectedCheck.setOnClickListener(this);
        mDatabind.favoritesSelectedDelete.setOnClickListener(this);
        mDatabind.favoritesRefresh.setOnRefreshListener(() -> {
            mDatabind.favoritesRefresh.setRefreshing(false);
        });
    }

    @Override
    public void createObserver() {
        // 获取导航栏列表
        favoritesRequest.getV2HomeNavList().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, list -> {
            // An extra "all" entry is inserted at index 0 and preselected, so adapter positions,
            // and therefore pageIndex, are shifted by one against the server's list.
            list.add(0, new HomeNavListBean("全部", "", true));
            catalogueAdapter.setList(list);
            return null;
        }));
        favoritesRequest.v2HomeNavList();

        // 收藏列表内容
        favoritesRequest.getV2ListenFavoriteList().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            // The flag is cleared before the rows are applied and also on error, so a failed page
            // never blocks later loads.
            isLoadingPage = false;
            UnitUtil.isLoadsMore(listenRecordAdapter, bean.getRows(), pageNum == 1);
            return null;
        }, e -> {
            isLoadingPage = false;
            return null;
        }));
        // The first load uses pageIndex 0, the "all" entry, and page 1.
        favoritesRequest.v2ListenFavoriteList(pageIndex, pageNum, pageSize, folderId);

        // 根据 folderId 删除收藏夹接口
        favoritesRequest.getV2FolderDel().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            // The activity closes only when the server reports the folder was deleted; a false
            // result keeps it open.
            if (bean) {
                finish();
            }
            return null;
        }));

        // 删除用户创建收藏夹内的节目项
        favoritesRequest.getV2FolderBatchCancel().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            // The cancel result is not used because the rows were already removed locally before
            // the request.
            return null;
        }));
    }

    private final View.OnScrollChangeListener changeListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // 无法继续向下滚动时加载下一页
            if (!mDatabind.favoritesList.canScrollVertically(1) && !isLoadingPage) {
                isLoadingPage = true;
                pageNum = pageNum + 1;
                favoritesRequest.v2ListenFavoriteList(pageIndex, pageNum, pageSize, folderId);
            }
        }
    };

    private final OnItemChildClickListener catalogueListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int index) {
            // The tapped position becomes the category filter sent to the server; for example
            // tapping the third chip sends pageIndex 2 with pageNum reset to 1, and the page-1
            // result replaces the list.
            pageIndex = index;
            List<HomeNavListBean> allData = catalogueAdapter.getData();
            for (HomeNavListBean bean : allData) {
                bean.setSelected(false);
            }
            allData.get(index).setSelected(true);
            catalogueAdapter.notifyDataSetChanged();

            pageNum = 1;
            favoritesRequest.v2ListenFavoriteList(pageIndex, pageNum, pageSize, folderId);
        }
    };

    private final OnItemChildClickListener recordListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int index) {
            // The bean is fetched before the view id is checked because all three actions below
            // act on the same row.
            HomeInfoBean bean = listenRecordAdapter.getData().get(index);
            if (view.getId() == R.id.record_main) {
                Class<?> aClass = UnitUtil.toPageClass(bean.getBusinessType(), true);
                startActivity(new Intent(mActivity, aClass)
                        .putExtra("businessId", bean.getBusinessId())
                        .putExtra("worksIndex", ""));
            }

            if (view.getId() == R.id.record_check) {
                // A tap flips the item's selection, as its checkbox does; no notify is sent.
                bean.setSelected(!bean.isSelected());
            }

            if (view.getId() == R.id.record_delete) {
                // The row leaves the local list, and the cancel request removes it from the folder.
                listenRecordAdapter.getData().remove(index);
                listenRecordAdapter.notifyDataSetChanged();
                // A single-item list reuses the same batch cancel endpoint that multi-select
                // deletion uses.
                favoritesRequest.v2FolderBatchCancel(Collections.singletonList(bean.getBusinessId()), folderId);
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.favoritesCheckbox)) {
            // The checkbox button toggles selection mode instead of only opening it.
            hideFavoritesSelected();
        }

        if (v.equals(mDatabind.favoritesMore)) {
            mDatabind.favoritesSelected.setVisibility(View.GONE);
            // The null check stops a second select popup from opening while one is already
            // showing.
            if (simpleSelectPopup == null) {
                openSimpleSelectPopup(SimpleSelectPopup.SHOW_FAVORITE);
            }
        }

        if (v.equals(mDatabind.favoritesSelectedCheck)) {
            List<HomeInfoBean> listData = listenRecordAdapter.getData();
            for (HomeInfoBean bean : listData) {
                // The select-all box's checked state after the click is copied to every row, so it
                // both selects and clears all.
                bean.setSelected(mDatabind.favoritesSelectedCheck.isChecked());
            }
            listenRecordAdapter.notifyDataSetChanged();
        }

        if (v.equals(mDatabind.favoritesSelectedDelete)) {
            delSelected();
        }
    }

    private void delSelected() {
        // Toggling first closes selection mode, because delete is only reachable while the
        // selection bar is visible.
        hideFavoritesSelected();
        List<HomeInfoBean> listData = listenRecordAdapter.getData();
        List<Long> ids = new ArrayList<>();
        Iterator<HomeInfoBean> iterator = listData.iterator();
        while (iterator.hasNext()) {
            HomeInfoBean bean = iterator.next();
            // Rows are removed through the iterator so the list can be modified during the loop
            // without a ConcurrentModificationException.
            if (bean.isSelected()) {
                iterator.remove();
                ids.add(bean.getBusinessId());
            }
        }
        listenRecordAdapter.notifyDataSetChanged();
        // The request is sent even when nothing was selected, in which case ids is empty.
        favoritesRequest.v2FolderBatchCancel(ids, folderId);
    }

    private void hideFavoritesSelected() {
        if (mDatabind.favoritesSelected.getVisibility() == View.GONE) {
            mDatabind.favoritesSelected.setVisibility(View.VISIBLE);
        } else {
            mDatabind.favoritesSelected.setVisibility(View.GONE);
        }

        List<HomeInfoBean> listData = listenRecordAdapter.getData();
        // Row checkboxes follow the bar's new visibility, so opening the bar shows them and
        // closing it hides them.
        boolean isCheck = mDatabind.favoritesSelected.getVisibility() == View.VISIBLE;
        for (HomeInfoBean bean : listData) {
            bean.setShowCheckBox(isCheck);
        }
        listenRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 底部选项弹框
     */
    private SimpleSelectPopup simpleSelectPopup;
    private void openSimpleSelectPopup(int pickerId) {
        // The field is set before showing, so onClick sees it as non-null and will not open a
        // duplicate.
        simpleSelectPopup = new SimpleSelectPopup(this, pickerId);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(simpleSelectPopup)
                .show();
        simpleSelectPopup.setOnSimpleInputListener((popupView, popupId, viewId, view, object) -> {
            // Any choice clears the field, so the menu can be opened again afterwards.
            simpleSelectPopup = null;
            if (popupId == SimpleSelectPopup.SHOW_FAVORITE) {
                // Index 0 opens the rename popup and index 1 the delete confirmation; each is
                // guarded by its own field so it opens at most once at a time.
                int index = (int) object;
                if (index == 0 && favoritesOperatePopup == null) {
                    openFavoritesOperatePopup();
                }
                if (index == 1 && simpleTipsPopup == null) {
                    openSimpleTipsPopup();
                }
            }
        });
    }

    /**
     * 简单弹框
     */
    private SimpleTipsPopup simpleTipsPopup = null;
    private void openSimpleTipsPopup() {
        String tips;
        // The warning depends on whether the folder still holds rows: a non-empty list warns that
        // its contents will move to the default folder.
        if (!listenRecordAdapter.getData().isEmpty()) {
            tips = "删除后，收藏内容将会移动至默认收藏夹中";
        } else {
            tips = "要删除已选中的收藏夹吗？";
        }
        simpleTipsPopup = new SimpleTipsPopup(this, tips, RequestCode.REQUEST_ERROR_GLOBAL3)
                .setMinTipsText("同时将清除文件夹内所有内容")
                .setRightButtonColor("#FF669692");
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(simpleTipsPopup)
                .show();
        simpleTipsPopup.setOnPopupClickListener((popupView, action, view, object) -> {
            simpleTipsPopup = null;
            // Only the right button triggers deletion; the result arrives in the folder-delete
            // observer, which finishes the activity on success.
            if (action == SimpleTipsPopup.CLICK_RIGHT_BUTTON) {// 右
                // 根据 folderId 删除收藏夹接口
                favoritesRequest.v2FolderDel(folderId);
            }
        });
    }

    /**
     * 收藏操作 弹框
     */
    private FavoritesOperatePopup favoritesOperatePopup = null;
    /**
     * Set from the Intent in initView and passed to every list, cancel, rename and delete request.
     */
    private Long folderId;
    private String folderName;
    private void openFavoritesOperatePopup() {
        // Opened in rename mode for the current folder id.
        favoritesOperatePopup = new FavoritesOperatePopup(this, 0, folderId, FavoritesOperatePopup.SHOW_TYPE_ALTER);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(favoritesOperatePopup)
                .show();
        favoritesOperatePopup.setOnPopupClickListener((popupView, action, view, object) -> {
            favoritesOperatePopup = null;
            // A rename result carries the new name, which updates the title locally without
            // reloading.
            if (action == FavoritesOperatePopup.SHOW_TYPE_ALTER) {
                String name = (String) object;
                mDatabind.favoritesMenu.setMenuMaxTitle(name);
            }
        });
    }

}
