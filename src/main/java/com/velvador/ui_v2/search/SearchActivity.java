/*
 * Runs the search landing screen: a search box, history, trending-word, category and
 * guess-you-like panels, and a suggestion list that takes the panels' place while text is typed.
 * Most panels are filled by a SearchRequest call whose LiveData reply is observed in
 * createObserver, and the listeners set in initView start new calls. Choosing a history, trending
 * or category entry, or submitting the box, opens SearchResultActivity with that keyword and
 * reports it; a successful report then reloads the history. Choosing a suggestion opens its detail
 * page, but only for a logged-in user. The keyword field and the history list are state shared
 * between the listeners and the observers.
 */
package com.velvador.ui_v2.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.adapter.SearchClassedAdapter;
import com.velvador.adapter.SearchHistoryAdapter;
import com.velvador.adapter.SearchHotAdapter;
import com.velvador.adapter.SeekingListAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivitySearchBinding;
import com.velvador.listener.OnSearchListener;
import com.velvador.network_v2.RequestCode;
import com.velvador.popup.SimpleTipsPopup;
import com.velvador.ui_v2.home.bean.SeekSearchInfoBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.ui_v2.search.bean.SearchHotBean;
import com.velvador.ui_v2.search.bean.SearchHotCategoryBean;
import com.velvador.ui_v2.search.bean.SearchRecordBean;
import com.velvador.unit.GuessYouLikeUnit;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.view.SearchView;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class SearchActivity extends BaseActivityV2<BaseViewModel, ActivitySearchBinding> implements View.OnClickListener {

    /**
     * Created directly as a field, so each activity instance has its own request object and its
     * own LiveData streams.
     */
    private final SearchRequest searchRequest = new SearchRequest();

    /**
     * Each adapter's current data backs the position lookups in its click listener below.
     */
    private final SeekingListAdapter seekingListAdapter = new SeekingListAdapter();
    private final SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter();
    private final SearchHotAdapter searchHotAdapter = new SearchHotAdapter();
    private final SearchClassedAdapter searchClassedAdapter = new SearchClassedAdapter();

    // 默认搜索词
    private String keyword = "";

    // 历史记录
    private ArrayList<SearchRecordBean> history = new ArrayList<>();

    // 搜索框监听
    private final OnSearchListener searchListener = new OnSearchListener() {
        // Handles a submit from the search box. The result page gets the latest text held in
        // keyword, or the intent's default if onLiveText has not fired yet.
        @Override
        public void onItemClick(EditText view, int type, int position, Object data) {
            // Only type 100001 opens the result page and reports the keyword; any other type
            // just restores the default panels.
            if (type == SearchView.CLICK_SCROLL_KEYS) {
                startActivity(new Intent(SearchActivity.this, SearchResultActivity.class)
                        .putExtra("keyword", keyword));
                searchRequest.v2SearchRecordReport(keyword);
            }
            // resetUI runs for every click type, so the default panels replace the suggestion list
            // again.
            resetUI();
        }

        // Stores every text change so the submit and suggestion-click handlers report the latest
        // text. Non-empty text requests suggestions with the fixed arguments 1 and 30, and the
        // reply observer swaps the panels. Empty text swaps them back at once, without a request.
        @Override
        public void onLiveText(EditText view, String search) {
            keyword = search;
            if (!search.isEmpty()) {
                seekingListAdapter.keyword(search);
                searchRequest.v2HomeSeekSearch(search, 1, 30);
            } else {
                resetUI();
            }
        }
    };

    // 滑动监听
    private final View.OnScrollChangeListener scrollListener = new View.OnScrollChangeListener() {
        // Attached to searchScroll. The end test gets the view and only the new scrollY, not the
        // previous offset.
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // 判断是否要加载更多
            if (UnitUtil.isScrollToEnd(v, scrollY)) {
                mDatabind.searchGuess.topUpdate();
            }
        }
    };

    // 历史记录监听
    private final OnItemChildClickListener historyListener = new OnItemChildClickListener() {
        // Takes the clicked row's saved search content as the new keyword, opens the result page
        // with it and reports it. The report reply then reloads the history.
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The adapter holds the first 8 or 16 entries of history, so position indexes that
            // same record in history.
            SearchRecordBean bean = (SearchRecordBean) searchHistoryAdapter.getData().get(position);
            keyword = bean.getSearchContent();
            startActivity(new Intent(SearchActivity.this, SearchResultActivity.class)
                    .putExtra("keyword", keyword));
            searchRequest.v2SearchRecordReport(keyword);
        }
    };

    // 热搜点击
    private final OnItemChildClickListener hotListener = new OnItemChildClickListener() {
        // Same flow as the history click, with the keyword taken from the trending-word bean.
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            SearchHotBean bean = searchHotAdapter.getData().get(position);
            keyword = bean.getKeyword();
            startActivity(new Intent(SearchActivity.this, SearchResultActivity.class)
                    .putExtra("keyword", keyword));
            searchRequest.v2SearchRecordReport(keyword);
        }
    };

    // 分类点击
    private final OnItemChildClickListener classedListener = new OnItemChildClickListener() {
        // Same flow again, with the category name as the keyword sent to the result page.
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
            SearchHotCategoryBean bean = searchClassedAdapter.getData().get(position);
            keyword = bean.getCategoryName();
            startActivity(new Intent(SearchActivity.this, SearchResultActivity.class)
                    .putExtra("keyword", keyword));
            searchRequest.v2SearchRecordReport(keyword);
        }
    };

    // 搜索列表点击
    private final OnItemChildClickListener seekingListener = new OnItemChildClickListener() {
        // Guests are sent to the login page and nothing is reported. Logged-in users go to the
        // page class UnitUtil maps from the row's business type, carrying the row's business id.
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if (!UserCache.isLoginUser()) {
                startActivity(new Intent(SearchActivity.this, LoginActivity.class));
                return;
            }

            SeekSearchInfoBean bean = (SeekSearchInfoBean) seekingListAdapter.getData().get(position);
            startActivity(new Intent(SearchActivity.this, UnitUtil.toPageClass(bean.getBusinessType(), true))
                    .putExtra("businessId", bean.getBusinessId()));
            // Reports the typed text, not any value from the clicked row.
            searchRequest.v2SearchRecordReport(keyword);
        }
    };

    // 数据清空弹窗
    private SimpleTipsPopup simpleTipsPopup = null;

    /**
     * Reads the default keyword from the "search" extra. The box shows it as a hint, and it is the
     * submit keyword until the user types. Then sets up four lists, the clear, expand and
     * back-to-top buttons, pull-to-refresh and the scroll listener.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // 获取搜索词
        keyword = getIntent().getStringExtra("search");

        // 刷新界面
        mDatabind.searchGuess.update();

        // 搜索框
        mDatabind.searchSearch.setFixedHint(keyword);
        mDatabind.searchSearch.setShowMode(SearchView.MODE_SHOW_BUTTON);
        mDatabind.searchSearch.setOnSearchListener(searchListener);

        // 猜你喜欢
        mDatabind.searchGuess.setTitleMode(GuessYouLikeUnit.SHOW_TITLE_TEXT);
        mDatabind.searchGuess.setListMode(GuessYouLikeUnit.SHOW_MODE_GRID);

        // 历史记录
        mDatabind.searchHistoryList.addItemDecoration(new GridSpacingItemDecoration(4,
                16, false));
        // The 4-column grid matches the span count of 4 given to the decoration above.
        mDatabind.searchHistoryList.setLayoutManager(new GridLayoutManager(SearchActivity.this, 4));
        mDatabind.searchHistoryList.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemChildClickListener(historyListener);

        // 大家都在搜
        mDatabind.searchHotList.addItemDecoration(new GridSpacingItemDecoration(2,
                UnitUtil.px(this, 8.0F), false));
        // Trending words use a 2-column grid, with the 8 spacing converted through UnitUtil.px to
        // match the decoration's 2 spans.
        mDatabind.searchHotList.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
        mDatabind.searchHotList.setAdapter(searchHotAdapter);
        searchHotAdapter.setOnItemChildClickListener(hotListener);

        // 热门分类
        mDatabind.searchClassedList.addItemDecoration(new GridSpacingItemDecoration(4,
                UnitUtil.px(this, 7.0F), false));
        mDatabind.searchClassedList.setLayoutManager(new GridLayoutManager(SearchActivity.this, 4));
        mDatabind.searchClassedList.setAdapter(searchClassedAdapter);
        searchClassedAdapter.setOnItemChildClickListener(classedListener);

        // 搜索联想列表
        mDatabind.searchLenovo.addItemDecoration(new GridSpacingItemDecoration(1,
                12, false));
        // Suggestions use one vertical column, paired with the 1-span decoration above.
        mDatabind.searchLenovo.setLayoutManager(new LinearLayoutManager(SearchActivity.this,
                LinearLayoutManager.VERTICAL, false));
        mDatabind.searchLenovo.setAdapter(seekingListAdapter);
        seekingListAdapter.setOnItemChildClickListener(seekingListener);

        // 清除按钮
        mDatabind.searchHistoryClear.setOnClickListener(this);

        // 历史记录展开按钮
        mDatabind.searchHistoryMore.setTag(false);
        // The tag set just above holds a Boolean, where false means collapsed to 8 rows. onClick
        // casts it and flips it, so it must be set before the first click.
        mDatabind.searchHistoryMore.setOnClickListener(this);

        // 返回顶部
        mDatabind.searchUp.setOnClickListener(this);

        // 刷新
        mDatabind.searchRefresh.setOnRefreshListener(this::refresh);

        // 返回
        mDatabind.searchReturn.setOnClickListener(v -> ((AppCompatActivity) v.getContext()).finish());

        // 列表滑动监听
        mDatabind.searchScroll.setOnScrollChangeListener(scrollListener);
    }

    /**
     * Each observer unwraps its reply with parseStateV2, whose success lambda gets the data; the
     * null return only satisfies the Kotlin function type. The first history, trending and
     * category requests go out right after their observers are attached.
     */
    @Override
    public void createObserver() {
        // 搜索
        searchRequest.getV2HomeSeekSearch().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            // A suggestion reply hides the default panels and shows the list; resetUI does the
            // opposite.
            mDatabind.searchRefresh.setVisibility(View.GONE);
            mDatabind.searchLenovo.setVisibility(View.VISIBLE);
            seekingListAdapter.setList(bean.getRows());
            // setList runs first, so an empty reply clears the old rows before the empty view is
            // set.
            if (bean.getRows().isEmpty()) seekingListAdapter.setEmptyView(R.layout.empty_none_03_v2);
            return null;
        }, e -> {
            // On failure the adapter is not cleared; only the empty view is set.
            seekingListAdapter.setEmptyView(R.layout.empty_none_03_v2);
            return null;
        }));

        // 获取搜索历史记录
        searchRequest.getV2SearchRecord().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            // An empty reply changes nothing, so history and the panel's visibility stay as they
            // were. A non-empty reply replaces history and shows at most 8 entries; for example,
            // 20 records show the first 8.
            if (!data.isEmpty()) {
                history = data;
                mDatabind.searchHistory.setVisibility(View.VISIBLE);
                // 判断数量
                if (data.size() > 8) {
                    searchHistoryAdapter.setList(data.subList(0, 8));
                } else {
                    searchHistoryAdapter.setList(data);
                }
            }
            return null;
        }));
        searchRequest.v2SearchRecord();

        // 搜索历史上传
        searchRequest.getV2SearchRecordReport().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            // A successful report reloads history, so the keyword just searched shows up in the
            // list.
            if (data) searchRequest.v2SearchRecord();
            return null;
        }));

        // 删除历史记录
        searchRequest.getV2SearchRecordClear().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            // Empties the adapter's backing list in place and redraws it. The panel was already
            // hidden when the user confirmed the dialog.
            if (data) {
                searchHistoryAdapter.getData().clear();
                searchHistoryAdapter.notifyDataSetChanged();
            }
            return null;
        }));

        // 大家都在搜
        searchRequest.getV2SearchHotWords().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            // Trending and category replies each replace their whole list.
            searchHotAdapter.setList(data);
            return null;
        }));
        searchRequest.v2SearchHotWords();

        // 分类大全
        searchRequest.getV2SearchHotDramaCategory().observe(this, state -> BaseViewModelExtKt.parseStateV2(state,
                data -> {
                    searchClassedAdapter.setList(data);
                    return null;
                }));
        searchRequest.v2SearchHotDramaCategory();
    }

    /**
     * 重置页面
     */
    private void resetUI () {
        // Shows the default panels and hides the suggestion list, which is the opposite of the
        // suggestion observer.
        mDatabind.searchRefresh.setVisibility(View.VISIBLE);
        mDatabind.searchLenovo.setVisibility(View.GONE);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Stops the spinner at once rather than waiting for replies. It then reloads history,
        // trending words and categories and refreshes guess-you-like, and each reply updates its
        // panel through its observer.
        mDatabind.searchRefresh.setRefreshing(false);
        searchRequest.v2SearchRecord();
        searchRequest.v2SearchHotWords();
        searchRequest.v2SearchHotDramaCategory();
        mDatabind.searchGuess.refresh();
    }

    @Override
    public void onClick(View v) {
        // A non-null field means a dialog is already open, so repeated taps don't stack a second
        // one. The popup's click handler sets the field back to null.
        if (v.equals(mDatabind.searchHistoryClear)) {
            if (simpleTipsPopup == null) openSimpleTipsPopup();
        }

        // Switches between 8 and 16 visible history rows. For example, with 20 records the first
        // tap shows 16 and turns the arrow to 270 degrees, and the next tap shows 8 again at 90.
        // With 5 records both states show all 5.
        if (v.equals(mDatabind.searchHistoryMore)) {
            boolean tag = (boolean) v.getTag();
            if (!tag) {
                // 展示 16 个数据
                if (history.size() > 16) {
                    searchHistoryAdapter.setList(history.subList(0, 16));
                } else {
                    searchHistoryAdapter.setList(history);
                }

                mDatabind.searchHistoryMore.setRotation(270);
            } else {
                // 展示 8 个数据
                if (history.size() > 8) {
                    searchHistoryAdapter.setList(history.subList(0, 8));
                } else {
                    searchHistoryAdapter.setList(history);
                }

                mDatabind.searchHistoryMore.setRotation(90);
            }
            mDatabind.searchHistoryMore.setTag(!tag);
        }

        if (v.equals(mDatabind.searchUp)) {
            mDatabind.searchScroll.smoothScrollTo(0, 0);
        }
    }

    /**
     * Builds the confirm dialog. Touching outside does not dismiss it, and it is destroyed once
     * dismissed.
     */
    private void openSimpleTipsPopup() {
        simpleTipsPopup = new SimpleTipsPopup(this, "删除全部搜索历史？", RequestCode.REQUEST_ERROR_GLOBAL1)
                .setLeftButtonText("取消")
                .setLeftButtonColor("#FF46495A")
                .setRightButtonText("全部删除")
                .setRightButtonColor("#FF669692");
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(simpleTipsPopup).show();
        // Either button clears the field so the clear button can open a new dialog. Only the right
        // button hides the history panel and requests the clear.
        simpleTipsPopup.setOnPopupClickListener((b, type, v, t) -> {
            simpleTipsPopup = null;
            if (type == SimpleTipsPopup.CLICK_RIGHT_BUTTON) {
                mDatabind.searchHistory.setVisibility(View.GONE);
                searchRequest.v2SearchRecordClear();
            }
        });
    }
}
