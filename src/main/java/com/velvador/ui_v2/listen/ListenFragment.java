/*
 * Shows a listening screen whose list holds one of three data sets, chosen by the top tab.
 * maxIndex 0 is paged history, 1 is favorites or, when minIndex is -1, the folder list, and 2 is
 * order history. The horizontal catalogue sets minIndex as the category filter. startLoadsData is
 * the single entry for loading: a refresh rebuilds all three adapters at page 1, and reaching the
 * list bottom asks for the next page. Tabs 0 and 1 get results through observers registered in
 * createObserver, while tab 2 observes each request itself and lets OrderHistoryLoadState drop
 * stale or repeated pages.
 */
package com.velvador.ui_v2.listen;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.adapter.ListenCatalogueAdapter;
import com.velvador.adapter.ListenFolderAdapter;
import com.velvador.adapter.ListenOrderAdapter;
import com.velvador.adapter.ListenRecordAdapter;
import com.velvador.base.BaseFragment;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.FragmentListenV2Binding;
import com.velvador.network_v2.RequestCode;
import com.velvador.popup.FavoritesOperatePopup;
import com.velvador.popup.SimpleTipsPopup;
import com.velvador.ui_v2.drama.bean.BasicOrderInfoBean;
import com.velvador.ui_v2.home.bean.FavoriteFolderRowsBean;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.HomeNavListBean;
import com.velvador.util.ItemTouchCallback;
import com.velvador.util.UnitUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class ListenFragment extends BaseFragment<BaseViewModel, FragmentListenV2Binding> implements View.OnClickListener {

    /**
     * Source of every LiveData observed here and of every network call this fragment makes.
     */
    private final ListenRequest listenRequest = new ListenRequest();

    private LinearLayoutManager manager;
    private ListenCatalogueAdapter catalogueAdapter = new ListenCatalogueAdapter();
    private ListenRecordAdapter listenRecordAdapter;
    private ListenFolderAdapter listenFolderAdapter;
    private ListenOrderAdapter listenOrderAdapter;
    /**
     * Selected top tab: 0 history, 1 favorites or folders, 2 orders; written only in onTabSelected
     * and read by startLoadsData.
     */
    private int maxIndex = 0;
    /**
     * Category filter sent with requests: a catalogue position, or -1 while tab 1 shows folders.
     * The initial 1 is overwritten to 0 by switchMode(0) in initView before any load.
     */
    private int minIndex = 1;
    /**
     * Page for tabs 0 and 1, reset to 1 by initAdapter; tab 2 copies in the page of its last
     * accepted response.
     */
    private int pageNum = 1;
    /**
     * Used only when reloading folders after one is created.
     */
    private int pageSize = 30;
    /**
     * True from sending a tab 0 or tab 1 request until its observer's success or error path runs;
     * while true, bottom-of-list loads are skipped so pageNum is not bumped twice for one page.
     */
    private boolean isLoadingPage = false;
    /**
     * Swipe helper for history rows, replaced on every switchMode so only one is attached at a
     * time.
     */
    private ItemTouchHelper itemTouchHelper;
    private final OrderHistoryLoadState orderHistoryLoadState = new OrderHistoryLoadState();

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.listenMenu.setMenuMaxTitle("我听");
        mDatabind.listenMenu.setMaxTitleGravity(Gravity.CENTER);
        mDatabind.listenMenu.hideMenuLeft();

        // The catalogue is a horizontal strip of category chips above the vertical list.
        mDatabind.listenCatalogue.addItemDecoration(new LineSpacingItemDecoration(getContext(), 12));
        mDatabind.listenCatalogue.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mDatabind.listenCatalogue.setAdapter(catalogueAdapter);
        catalogueAdapter.setOnItemChildClickListener(catalogueListener);

        manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mDatabind.listenList.addItemDecoration(new LineSpacingItemDecoration(getContext(), RecyclerView.VERTICAL, 12, false));
        mDatabind.listenList.setLayoutManager(manager);
        // Any scroll that leaves the list unable to move further down asks for the next page. This
        // can fire several times in a row; tabs 0 and 1 guard against the repeats through
        // isLoadingPage, and tab 2 through OrderHistoryLoadState.
        mDatabind.listenList.setOnScrollListener(changeListener);
        mDatabind.listenSearch.setOnClickListener(this);
        mDatabind.listenFolderKeys.setOnClickListener(this);
        mDatabind.listenCheckbox.setOnClickListener(this);
        mDatabind.listenSelectedCheck.setOnClickListener(this);
        mDatabind.listenSelectedDelete.setOnClickListener(this);
        mDatabind.listenAdd.setOnClickListener(this);
        mDatabind.listenMax.setOnTabSelectedListener(selectedListener);
        // Applies tab 0's layout before any tab event arrives, matching maxIndex's initial 0.
        switchMode(0);

        // The pull spinner is hidden at once; progress shows instead through the listenLoads view
        // that startLoadsData(true) makes visible.
        mDatabind.listenRefresh.setOnRefreshListener(() -> {
            mDatabind.listenRefresh.setRefreshing(false);
            startLoadsData(true);
        });
    }

    @Override
    public void createObserver() {
        super.createObserver();
        // A selected "全部" entry is prepended, so catalogue position 0 means all categories and the
        // clicked position is sent unchanged as minIndex.
        listenRequest.getV2HomeNavList().observe(this, it -> BaseViewModelExtKt.parseStateV2(it, r -> {
            r.add(0, new HomeNavListBean("全部", "", true));
            catalogueAdapter.setList(r);
            return null;
        }));
        // The catalogue is fetched once here, while the lists reload on every onResume.
        listenRequest.v2HomeNavList();

        listenRequest.getV2ListenHistory().observe(this, it -> BaseViewModelExtKt.parseStateV2(it, r -> {
            isLoadingPage = false;
            // pageNum == 1 tells isLoadsMore whether these rows begin a fresh list or follow a
            // loaded page.
            UnitUtil.isLoadsMore(listenRecordAdapter, r.getRows(), R.layout.empty_none_03_v2, pageNum == 1);
            mDatabind.listenList.setVisibility(View.VISIBLE);
            mDatabind.listenLoads.getRoot().setVisibility(View.GONE);
            return null;
        }, e -> {
            // Cleared on error too, so a later scroll to the bottom can retry instead of being
            // blocked forever.
            isLoadingPage = false;
            return null;
        }));

        // The result is parsed but not used; the rows were already dropped locally before the
        // call.
        listenRequest.getV2ListenHistoryRemove().observe(this, it -> BaseViewModelExtKt.parseStateV2(it, r -> null));

        // Folder pages feed listenFolderAdapter under the same paging contract as history.
        listenRequest.getV2FolderList().observe(this, it -> BaseViewModelExtKt.parseStateV2(it, r -> {
            isLoadingPage = false;
            UnitUtil.isLoadsMore(listenFolderAdapter, r.getRows(), R.layout.empty_none_03_v2, pageNum == 1);
            mDatabind.listenList.setVisibility(View.VISIBLE);
            mDatabind.listenLoads.getRoot().setVisibility(View.GONE);
            return null;
        }, e -> {
            isLoadingPage = false;
            return null;
        }));

        // Favorites share listenRecordAdapter with history, since both lists hold HomeInfoBean
        // rows.
        listenRequest.getV2ListenFavoriteList().observe(this, it -> BaseViewModelExtKt.parseStateV2(it, r -> {
            isLoadingPage = false;
            UnitUtil.isLoadsMore(listenRecordAdapter, r.getRows(), R.layout.empty_none_03_v2, pageNum == 1);
            mDatabind.listenList.setVisibility(View.VISIBLE);
            mDatabind.listenLoads.getRoot().setVisibility(View.GONE);
            return null;
        }, e -> {
            isLoadingPage = false;
            return null;
        }));
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.listenSearch)) {

        }

        // Toggles the history selection mode with its per-row checkboxes.
        if (v.equals(mDatabind.listenCheckbox)) {
            hideFavoritesSelected();
        }

        // Select-all copies the check state into every history row's selected flag.
        if (v.equals(mDatabind.listenSelectedCheck)) {
            for (HomeInfoBean infoBean : listenRecordAdapter.getData()) {
                infoBean.setSelected(mDatabind.listenSelectedCheck.isChecked());
            }
            listenRecordAdapter.notifyDataSetChanged();
        }

        // The null check stops a second confirmation popup from opening while one is showing; the
        // popup's listener clears the field.
        if (v.equals(mDatabind.listenSelectedDelete) && simpleTipsPopup == null) {
            openSimpleTipsPopup();
        }

        // Switches tab 1 to folder mode (minIndex -1) and reloads from page 1.
        if (v.equals(mDatabind.listenFolderKeys)) {
            choiceFolder(true);
            startLoadsData(true);
        }

        if (v.equals(mDatabind.listenAdd) && favoritesOperatePopup == null) {
            openFavoritesCreatePopup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads the current tab from page 1 with freshly built
        // adapters.
        startLoadsData(true);
    }

    /**
     * Toggles the selection bar; hiding it also unchecks select-all. Each history row's checkbox
     * then follows the bar's visibility, which affects only listenRecordAdapter.
     */
    private void hideFavoritesSelected() {
        if (mDatabind.listenSelected.getVisibility() == View.GONE) {
            mDatabind.listenSelected.setVisibility(View.VISIBLE);
        } else {
            mDatabind.listenSelected.setVisibility(View.GONE);
            mDatabind.listenSelectedCheck.setChecked(false);
        }
        for (HomeInfoBean infoBean : listenRecordAdapter.getData()) {
            infoBean.setShowCheckBox(mDatabind.listenSelected.getVisibility() == View.VISIBLE);
        }
        listenRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Sets minIndex to 0 for every mode, and tab 1 then overrides it to -1 through choiceFolder.
     * The ItemTouchHelper is new on each call and is attached only for tab 0. The previous one is
     * detached first.
     */
    private void switchMode(int tab) {
        minIndex = 0;
        // Swipe menu clicks on this callback are routed to touchCallback, which deletes history
        // rows.
        ItemTouchCallback touchCallback = new ItemTouchCallback();
        touchCallback.setOnItemTouchCallback(this.touchCallback);
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper = touchHelper;
        switch (tab) {
            case 0:
                mDatabind.listenAdd.setVisibility(View.GONE);
                mDatabind.listenCheckbox.setVisibility(View.VISIBLE);
                mDatabind.listenFolder.setVisibility(View.GONE);
                touchHelper.attachToRecyclerView(mDatabind.listenList);
                break;

            case 1:
                mDatabind.listenAdd.setVisibility(View.VISIBLE);
                mDatabind.listenFolder.setVisibility(View.VISIBLE);
                mDatabind.listenCheckbox.setVisibility(View.GONE);
                choiceFolder(true);
                break;

            case 2:
                mDatabind.listenAdd.setVisibility(View.GONE);
                mDatabind.listenCheckbox.setVisibility(View.GONE);
                mDatabind.listenFolder.setVisibility(View.GONE);
                touchHelper.attachToRecyclerView(null);
                break;
        }

        // On the first call the catalogue has not loaded yet, so highlighting is skipped. Tab 1
        // leaves every chip unselected because the folder key is the active choice there.
        if (!catalogueAdapter.getData().isEmpty()) {
            for (HomeNavListBean navListBean : catalogueAdapter.getData()) {
                navListBean.setSelected(false);
            }
            if (tab == 0 || tab == 2) {
                catalogueAdapter.getData().get(0).setSelected(true);
            }
            catalogueAdapter.notifyDataSetChanged();
        }
    }

    /**
     * true enters folder mode: minIndex -1 and no chip highlighted. false only restores the key's
     * background and leaves minIndex to the caller, which the catalogue listener has already set.
     */
    private void choiceFolder(boolean isFolder) {
        if (isFolder) {
            minIndex = -1;
            mDatabind.listenFolderKeys.setBackgroundResource(R.drawable.v2_edge_12);
            for (HomeNavListBean navListBean : catalogueAdapter.getData()) {
                navListBean.setSelected(false);
            }
            catalogueAdapter.notifyDataSetChanged();
        } else {
            mDatabind.listenFolderKeys.setBackgroundResource(R.drawable.v2_edge_11);
        }
    }

    /**
     * A refresh rebuilds the adapters (pageNum 1) and shows the loading view. Otherwise tabs 0 and
     * 1 move to pageNum + 1 unless a load is in flight. For example, tab 0 at pageNum 2 with
     * nothing pending becomes pageNum 3 and calls v2ListenHistory(minIndex, 3). Tab 2 leaves
     * paging to OrderHistoryLoadState.
     */
    private void startLoadsData(boolean isRefresh) {
        if (isRefresh) {
            initAdapter();
            mDatabind.listenList.setVisibility(View.GONE);
            mDatabind.listenLoads.getRoot().setVisibility(View.VISIBLE);
        } else {
            if (maxIndex != 2) {
                if (isLoadingPage) {
                    return;
                }
                pageNum++;
            }
        }

        switch (maxIndex) {
            case 0:
                // The adapter is swapped in only for page 1, so later pages land in the adapter
                // already showing.
                if (pageNum == 1) {
                    mDatabind.listenList.setAdapter(listenRecordAdapter);
                }
                isLoadingPage = true;
                listenRequest.v2ListenHistory(minIndex, pageNum);
                break;

            case 1:
                if (pageNum == 1) {
                    // minIndex -1 selects the folder adapter and folder request; any other value
                    // lists favorites of that category.
                    if (minIndex != -1) {
                        mDatabind.listenList.setAdapter(listenRecordAdapter);
                    } else {
                        mDatabind.listenList.setAdapter(listenFolderAdapter);
                    }
                }

                isLoadingPage = true;
                if (minIndex != -1) {
                    listenRequest.v2ListenFavoriteList(minIndex, pageNum);
                }

                else {
                    listenRequest.v2FolderList(pageNum);
                }
                break;

            case 2:
                // Tab 2 keys on isRefresh rather than pageNum, because pageNum is not advanced for
                // it here.
                if (isRefresh) {
                    mDatabind.listenList.setAdapter(listenOrderAdapter);
                }
                requestOrderHistory(isRefresh);
                break;

        }
    }

    /**
     * Asks OrderHistoryLoadState for a request. null means a load is running, no pages remain, or
     * the category changed without a refresh, and then nothing is sent. Each call observes its own
     * LiveData, and each callback checks that its request is still current before touching the
     * list.
     */
    private void requestOrderHistory(boolean isRefresh) {
        OrderHistoryLoadState.Request request = isRefresh
                ? orderHistoryLoadState.refresh(minIndex)
                : orderHistoryLoadState.loadMore(minIndex);
        if (request == null) {
            return;
        }
        listenRequest.v2ListenOrderHistory(request.businessType, 1, request.page)
                .observe(this, result -> BaseViewModelExtKt.parseStateV2(result, r -> {
                    // Null rows count as an empty page, which ends paging.
                    List<BasicOrderInfoBean> rows = r.getRows() == null ? new ArrayList<>() : r.getRows();
                    // 9 is passed as the page size that decides whether more order pages follow; a
                    // superseded response returns here untouched.
                    if (!orderHistoryLoadState.succeed(request, rows.size(), 9, r.getOver())) {
                        return null;
                    }
                    // Keeps pageNum in step with the accepted order page.
                    pageNum = request.page;
                    UnitUtil.isLoadsMore(listenOrderAdapter, rows, R.layout.empty_none_03_v2, request.page == 1);
                    mDatabind.listenList.setVisibility(View.VISIBLE);
                    mDatabind.listenLoads.getRoot().setVisibility(View.GONE);
                    return null;
                }, e -> {
                    // Only the current request's failure hides the loading view, so a stale
                    // failure cannot reveal a list a newer refresh is still loading.
                    if (orderHistoryLoadState.fail(request)) {
                        mDatabind.listenList.setVisibility(View.VISIBLE);
                        mDatabind.listenLoads.getRoot().setVisibility(View.GONE);
                    }
                    return null;
                }));
    }

    /**
     * All three adapters are rebuilt on every refresh, whatever the tab, so earlier pages and
     * selection flags are dropped and the listeners are bound to the new instances.
     */
    private void initAdapter() {
        pageNum = 1;
        listenRecordAdapter = new ListenRecordAdapter();
        listenRecordAdapter.setEmptyView(R.layout.empty_none_03_v2);
        listenRecordAdapter.setOnItemChildClickListener(recordListener);
        listenFolderAdapter = new ListenFolderAdapter();
        listenFolderAdapter.setEmptyView(R.layout.empty_none_03_v2);
        listenFolderAdapter.setOnItemChildClickListener(folderListener);
        listenOrderAdapter = new ListenOrderAdapter();
        listenOrderAdapter.setEmptyView(R.layout.empty_none_03_v2);
        listenOrderAdapter.setOnItemChildClickListener(orderListener);
    }

    private final TabLayout.OnTabSelectedListener selectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // maxIndex must be set before startLoadsData, which branches on it. The selection bar
            // is closed because the rebuilt rows show no checkboxes.
            maxIndex = tab.getPosition();
            mDatabind.listenSelected.setVisibility(View.GONE);
            mDatabind.listenSelectedCheck.setChecked(false);
            switchMode(tab.getPosition());
            startLoadsData(true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) { }

        @Override
        public void onTabReselected(TabLayout.Tab tab) { }
    };

    private final RecyclerView.OnScrollListener changeListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // canScrollVertically(1) is false once the list sits at its bottom, or when it is too
            // short to scroll at all.
            if (!mDatabind.listenList.canScrollVertically(1)) {
                startLoadsData(false);
            }
        }
    };

    private final OnItemChildClickListener catalogueListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The clicked position becomes the filter directly, so "全部" sends 0;
            // choiceFolder(false) then leaves folder mode, and in tab 1 favorites replace the
            // folders.
            minIndex = position;

            List<HomeNavListBean> listBean = catalogueAdapter.getData();
            for (HomeNavListBean listBean1 : listBean) {
                listBean1.setSelected(false);
            }

            listBean.get(position).setSelected(true);
            catalogueAdapter.notifyDataSetChanged();

            choiceFolder(false);
            startLoadsData(true);
        }
    };

    private final OnItemChildClickListener recordListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            HomeInfoBean infoBean = listenRecordAdapter.getData().get(position);
            // record_main opens the page class chosen by business type with the row's businessId.
            // record_check flips the selected flag that the batch delete reads later.
            if (view.getId() == R.id.record_main) {
                Class<?> c = UnitUtil.toPageClass(infoBean.getBusinessType(), true);
                startActivity(new Intent(getContext(), c).putExtra("businessId", infoBean.getBusinessId()));
            }

            if (view.getId() == R.id.record_check) {
                infoBean.setSelected(!infoBean.isSelected());
            }
        }
    };

    private final OnItemChildClickListener orderListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Ignores -1 (RecyclerView.NO_POSITION) and positions past the current data.
            if (position == -1 || position >= listenOrderAdapter.getData().size()) {
                return;
            }
            BasicOrderInfoBean item = listenOrderAdapter.getData().get(position);
            Class<?> c = UnitUtil.toPageClass(item.getBusinessType(), true);
            startActivity(new Intent(getContext(), c).putExtra("businessId", item.getBusinessId()));
        }
    };

    private final OnItemChildClickListener folderListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The folder's default flag, id and name are handed to FavoritesActivity.
            FavoriteFolderRowsBean folderRowsBean = listenFolderAdapter.getData().get(position);
            startActivity(new Intent(getContext(), FavoritesActivity.class)
                    .putExtra("isDefault", folderRowsBean.isDefault())
                    .putExtra("folderId", folderRowsBean.getFolderId())
                    .putExtra("folderName", folderRowsBean.getFolderName()));
        }
    };

    private final ItemTouchCallback.OnItemTouchCallback touchCallback = new ItemTouchCallback.OnItemTouchCallback() {
        @Override
        public void onMenuClick(View cacheView, int viewHolderPosition) {
            // Removes the swiped history row locally first, then asks the server to remove it by
            // businessId.
            if (viewHolderPosition != -1) {
                HomeInfoBean infoBean = listenRecordAdapter.getData().get(viewHolderPosition);
                listenRecordAdapter.getData().remove(viewHolderPosition);
                listenRecordAdapter.notifyDataSetChanged();
                listenRequest.v2ListenHistoryRemove(infoBean.getBusinessId());
            }
        }
    };

    /**
     * Non-null while the delete confirmation is open.
     */
    private SimpleTipsPopup simpleTipsPopup = null;
    private void openSimpleTipsPopup() {
        simpleTipsPopup = new SimpleTipsPopup(getContext(), "要清除已选中的历史记录吗？", RequestCode.REQUEST_ERROR_GLOBAL3)
                .setLeftButtonColor("#FF46495A")
                .setRightButtonColor("#FF669692");
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(simpleTipsPopup)
                .show();
        // The field is cleared on any button so the delete button can open the popup again.
        simpleTipsPopup.setOnPopupClickListener((popupView, code, contentView, flagCode) -> {
            simpleTipsPopup = null;
            if (code == SimpleTipsPopup.CLICK_RIGHT_BUTTON) {
                // Run while the selection bar is open, this closes it and unchecks select-all
                // before the removal.
                hideFavoritesSelected();
                List<HomeInfoBean> data = listenRecordAdapter.getData();
                List<Long> longList = new ArrayList<>();
                // The iterator's remove drops selected rows during the walk; their ids are
                // gathered for a single batch request.
                for (Iterator<HomeInfoBean> iter = data.iterator(); iter.hasNext();) {
                    HomeInfoBean infoBean = iter.next();
                    if (infoBean.isSelected()) {
                        iter.remove();
                        longList.add(infoBean.getBusinessId());
                    }
                }
                listenRecordAdapter.notifyDataSetChanged();
                listenRequest.v2ListenHistoryBatchRemove(longList);
            }
        });
    }

    /**
     * Non-null while the create-folder popup is open; onClick checks it to avoid opening a second
     * one.
     */
    private FavoritesOperatePopup favoritesOperatePopup = null;
    private void openFavoritesCreatePopup() {
        favoritesOperatePopup = new FavoritesOperatePopup(getContext(), 0, 0L);
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(favoritesOperatePopup)
                .show();
        favoritesOperatePopup.setOnPopupClickListener((popupView, code, contentView, data) -> {
            favoritesOperatePopup = null;
            // After a folder is created, page 1 is requested directly. The folder observer treats
            // the result as a first page because pageNum was just reset to 1.
            if (code == FavoritesOperatePopup.CREATE_SUBMIT) {
                this.pageNum = 1;
                listenRequest.v2FolderList(1, pageSize);
            }
        });
    }

}
