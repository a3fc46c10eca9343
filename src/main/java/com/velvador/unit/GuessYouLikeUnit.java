/*
 * Shows recommended items in a three-column grid or a single-column list, filled by three LiveData
 * streams of a SearchRequest observed in onInitData. Two paging paths share pageNum. refresh,
 * topUpdate and update() request the general feed, picking the logged-in or guest endpoint.
 * update(type, id, category) and loadMore page through items related to one item and track
 * hasMore. Each response goes to UnitUtil.isLoadsMore with a flag that is true when pageNum is 1,
 * and tapping an item opens the page class for its business type.
 */
package com.velvador.unit;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvador.adapter.GuessYouLikeAdapter;
import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.UnitGuessYouLikeBinding;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.search.SearchRequest;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class GuessYouLikeUnit extends BaseUnit<UnitGuessYouLikeBinding, Object> {


    public GuessYouLikeUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuessYouLikeUnit(Context context) {
        super(context);
    }

    /**
     * Rows requested per related-items page. A reply with fewer rows ends paging.
     */
    private static final int PAGE_SIZE = 9;

    public static final int SHOW_MODE_LINE = 100001;            // 列表模式
    public static final int SHOW_MODE_GRID = 100002;            // 网格模式

    public static final int SHOW_TITLE_TEXT = 200002;           // 文本标题
    public static final int SHOW_TITLE_ICON = 200003;           // ICON标题

    private long businessId;
    private int businessType, listMode = SHOW_MODE_GRID, pageNum = 1;
    private boolean hasMore = true, finishOnNavigate = true;
    private Long categoryId;

    private final SearchRequest searchRequest = new SearchRequest();
    private final GuessYouLikeAdapter guessYouLikeAdapter = new GuessYouLikeAdapter();

    @Override
    protected void onInitView() {
        // Runs at setup and again from setListMode. Each run adds a spacing decoration and sets
        // the layout manager for the current mode, and a value other than the two constants sets
        // neither.
        if (listMode == SHOW_MODE_LINE) {
            mDatabind.guessList.addItemDecoration(new GridSpacingItemDecoration(1, 18, false));
            mDatabind.guessList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        if (listMode == SHOW_MODE_GRID) {
            mDatabind.guessList.addItemDecoration(new GridSpacingItemDecoration(3, 18, false));
            mDatabind.guessList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        guessYouLikeAdapter.setShowType(listMode);
        mDatabind.guessList.setAdapter(guessYouLikeAdapter);
        guessYouLikeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeInfoBean bean = guessYouLikeAdapter.getData().get(position);
            // The item's own id goes out as businessId and this unit's id as upBusinessId. The
            // host is finished afterwards unless setFinishOnNavigate(false) was called.
            Intent intent = new Intent(getContext(), UnitUtil.toPageClass(bean.getBusinessType(), true));
            intent.putExtra("businessId", bean.getBusinessId());
            intent.putExtra("upBusinessId", businessId);
            startActivity(intent);
            if (finishOnNavigate) finish();
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        searchRequest.getV2SearchGuess().observe(owner, resultState -> BaseViewModelExtKt.parseStateV2(resultState, data -> {
            // On the feed path, a null or empty page changes nothing, and hasMore is not touched.
            if (data.getRows() != null && !data.getRows().isEmpty()) {
                UnitUtil.isLoadsMore(guessYouLikeAdapter, data.getRows(), pageNum == 1);
            }
            return null;
        }));
        searchRequest.getV2SearchGuessV2().observe(owner, resultState -> BaseViewModelExtKt.parseStateV2(resultState, data -> {
            if (data.getRows() != null && !data.getRows().isEmpty()) {
                UnitUtil.isLoadsMore(guessYouLikeAdapter, data.getRows(), pageNum == 1);
            }
            return null;
        }));
        searchRequest.getV2DetailGuess().observe(owner, resultState -> BaseViewModelExtKt.parseStateV2(resultState, data -> {
            if (data.getRows() == null || data.getRows().isEmpty()) {
                hasMore = false;
                return null;
            }
            // A full page keeps paging open: 9 rows gives true, while 5 rows gives false and stops
            // loadMore.
            hasMore = data.getRows().size() >= PAGE_SIZE;
            UnitUtil.isLoadsMore(guessYouLikeAdapter, data.getRows(), pageNum == 1);
            return null;
        }));
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setTitleMode(int titleMode) {
        // Only makes the chosen title visible and never hides the other one.
        if (titleMode == SHOW_TITLE_TEXT) mDatabind.guessText.setVisibility(View.VISIBLE);
        if (titleMode == SHOW_TITLE_ICON) mDatabind.guessIcon.setVisibility(View.VISIBLE);
    }

    public void setListMode(int listMode) {
        this.listMode = listMode;
        onInitView();
    }

    public void setFinishOnNavigate(boolean finishOnNavigate) {
        this.finishOnNavigate = finishOnNavigate;
    }

    /**
     * 从第一页重新加载推荐
     */
    public void refresh() {
        // pageNum 1 makes the observer pass true as the first-page flag to UnitUtil.isLoadsMore.
        this.pageNum = 1;
        if (UserCache.isLoginUser()) {
            searchRequest.v2SearchGuess(pageNum);
        } else {
            searchRequest.v2SearchGuessV2(pageNum);
        }
    }

    public void topUpdate() {
        // Advances the feed page before requesting it, so the response is handled with the
        // first-page flag false.
        this.pageNum++;
        if (UserCache.isLoginUser()) {
            searchRequest.v2SearchGuess(pageNum);
        } else {
            searchRequest.v2SearchGuessV2(pageNum);
        }
    }

    public void update() {
        // Requests the current feed page again, without changing pageNum, on a new thread.
        new Thread(() -> {
            if (UserCache.isLoginUser()) {
                searchRequest.v2SearchGuess(pageNum);
            } else {
                searchRequest.v2SearchGuessV2(pageNum);
            }
        }).start();
    }

    /**
     * 根据当前内容推荐更多内容
     * @param categoryId 推荐分类ID
     */
    public void update(int businessType, long businessId, Long categoryId) {
        // Stores the item context for loadMore and item clicks, resets paging and empties the list
        // at once, before the first related page is requested.
        this.businessId = businessId;
        this.businessType = businessType;
        this.categoryId = categoryId;
        this.pageNum = 1;
        this.hasMore = true;
        guessYouLikeAdapter.getData().clear();
        guessYouLikeAdapter.notifyDataSetChanged();
        new Thread(() -> searchRequest.v2DetailGuess(businessType, businessId, categoryId, pageNum, PAGE_SIZE)).start();
    }

    public boolean loadMore() {
        // Returns false with no request once an empty or short page has cleared hasMore. Otherwise
        // it advances pageNum and fetches on a new thread.
        if (!hasMore) return false;
        this.pageNum++;
        new Thread(() -> searchRequest.v2DetailGuess(businessType, businessId, categoryId, pageNum, PAGE_SIZE)).start();
        return true;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
