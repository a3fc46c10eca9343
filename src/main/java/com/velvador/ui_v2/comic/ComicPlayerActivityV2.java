/*
 * Shows a comic as a vertical ViewPager2 whose item 0 is an info page and whose item n+1 is
 * chapter n, so pager items and chapter indices differ by one throughout. The detail response
 * triggers the chapter list request, which rebuilds both the chapter list and the fragment list
 * and restores a target chapter. Selecting a chapter that is not readable bounces back to the
 * nearest earlier readable page and offers a member purchase; purchase callbacks reload the list
 * aimed at the bought chapter, and a generation counter drops stale responses. A tap opens a
 * function popup that drives previous, next, seek, catalog and comment actions, and progress is
 * reported on each readable selection and on destroy.
 */
package com.velvador.ui_v2.comic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.ViewPageAdapter2;
import com.velvador.databinding.ActivityComicPlayerV2Binding;
import com.velvador.listener.OnPopupClickListener;
import com.velvador.network_v2.RequestFlag;
import com.velvador.popup.CommentFunctionPopup;
import com.velvador.popup.GoldCoinBuyPopup;
import com.velvador.popup.MemberBuyPopup;
import com.velvador.popup.SimpleTopTipsPopup;
import com.velvador.popup.WorksCatalogPopup;
import com.velvador.ui_v2.comic.fragment.ComicChapterFragment;
import com.velvador.ui_v2.comic.fragment.ComicInfoFragment;
import com.velvador.ui_v2.comic.popup.ComicFunctionPopup;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.util.MediaUtil;
import com.velvador.util.UnitUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class ComicPlayerActivityV2 extends BaseActivityV2<BaseViewModel, ActivityComicPlayerV2Binding> {
    /**
     * Source of the detail and chapter list results and of the history report; the observers in
     * createObserver and loadChapterList all attach to this one instance.
     */
    private final ComicRequest comicRequest = new ComicRequest();
    private long businessId;
    private int businessType = RequestFlag.BUSINESS_TYPE_COMIC;
    /**
     * Index into chapter, not a pager item; -1 means no chapter is current, and it is also the
     * default when the intent extra is missing.
     */
    private int chapterIndex = -1;
    /**
     * Last selected pager item, counting the info page, handed to ComicFunctionPopup when it
     * opens.
     */
    private int pageIndex = 0;
    /**
     * Page number sent with each chapter list request; nothing in this class changes it from 1.
     */
    private int pageNum = 1;
    private int pageSize = 3000;
    /**
     * Bumped by each loadChapterList call; a response is applied only if the value it captured
     * still matches, so only the latest refresh takes effect.
     */
    private long chapterRefreshGeneration = 0;
    /**
     * Chapter id to land on when the next chapter list arrives, set only for ids above 0; -1 means
     * none, and it is reset by any current response or error.
     */
    private long pendingPurchasedChapterId = -1;
    private final List<DetailChapterItemBean> chapter = new LinkedList<>();
    /**
     * Fragments fed to the pager in pager order: the info fragment first, then one per chapter in
     * the same order as chapter.
     */
    private final ArrayList<Fragment> chapterItem = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing businessId extra yields 0, which is still used for the detail request.
        Intent intent = getIntent();
        businessId = intent.getLongExtra("businessId", 0);
        chapterIndex = intent.getIntExtra("chapterIndex", -1);

        // Keeps 8 pages on each side of the current one created.
        mDatabind.comicMain.setOffscreenPageLimit(8);
        mDatabind.comicMain.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mDatabind.comicMain.registerOnPageChangeCallback(changeListener);
        // ViewPager2's first child is its internal RecyclerView; the cast relies on that, and the
        // larger cache keeps up to 30 scrolled-off item views for reuse.
        RecyclerView childAt = (RecyclerView) mDatabind.comicMain.getChildAt(0);
        childAt.setItemViewCacheSize(30);
        childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Removed again in onDestroy, so purchase results reach buyListener only while the
        // activity lives.
        setOnPopupClickListener(buyListener);
    }

    @Override
    public void createObserver() {
        // A successful detail response resets the fragments to just the info page and fetches
        // chapters with -1, meaning no purchased chapter to target.
        comicRequest.getV2DetailInfo().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            chapterItem.clear();
            ComicInfoFragment info = ComicInfoFragment.newInstance(data.getBusinessType(), data.getBusinessId());
            chapterItem.add(info);
            loadChapterList(-1);
            return null;
        }));
        // Fired after the observer is attached, so the result reaches the handler above.
        comicRequest.v2DetailInfo(businessType, businessId);
    }

    private void loadChapterList(long refreshChapterId) {
        // Each call also attaches a new observer; the generation check below keeps earlier
        // observers from applying their results.
        final long refreshGeneration = ++chapterRefreshGeneration;
        // Only a purchase refresh passes an id above 0; swiping stays locked until the response,
        // error or next onPageSelected re-enables it.
        if (refreshChapterId > 0) {
            pendingPurchasedChapterId = refreshChapterId;
            mDatabind.comicMain.setUserInputEnabled(false);
        }

        comicRequest.requestV2DetailChapterList(businessType, businessId, pageNum)
                .observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
                    // Ignore responses of refreshes that have been superseded
                    if (refreshGeneration != chapterRefreshGeneration) {
                        return null;
                    }

                    List<DetailChapterItemBean> rows = data.getRows();
                    // A null row list is treated as empty, leaving only the info page.
                    if (rows == null) rows = new LinkedList<>();

                    ArrayList<Fragment> items = new ArrayList<>();
                    items.add(ComicInfoFragment.newInstance(businessType, businessId));

                    ArrayList<Long> chapterIds = new ArrayList<>();
                    for (DetailChapterItemBean bean : rows) {
                        chapterIds.add(bean.getChapterId());
                        // A null allowRead flag counts as not readable, here and in
                        // onPageSelected.
                        items.add(ComicChapterFragment.newInstance(
                                bean.getBusinessType(),
                                bean.getBusinessId(),
                                bean.getChapterId(),
                                Boolean.TRUE.equals(bean.isAllowRead())));
                    }

                    // With a pending purchase the planner gets the bought id and the current
                    // chapter index clamped to 0; otherwise it runs only when a chapter index is
                    // known, with the non-positive pending id, and -1 means nothing to restore.
                    int targetIndex = pendingPurchasedChapterId > 0
                            ? ComicChapterRefreshPlanner.targetIndex(chapterIds, pendingPurchasedChapterId, Math.max(chapterIndex, 0))
                            : (chapterIndex >= 0 ? ComicChapterRefreshPlanner.targetIndex(chapterIds, pendingPurchasedChapterId, chapterIndex) : -1);

                    // Both lists are replaced together after the target is computed, keeping them
                    // in step: chapterItem.get(i + 1) belongs to chapter.get(i).
                    chapter.clear();
                    chapter.addAll(rows);
                    chapterItem.clear();
                    chapterItem.addAll(items);

                    // Detaching first makes the pager drop the old adapter before the rebuilt
                    // fragment list is attached.
                    mDatabind.comicMain.setAdapter(null);
                    mDatabind.comicMain.setAdapter(new ViewPageAdapter2(getSupportFragmentManager(), chapterItem));
                    chapterIndex = targetIndex;
                    pendingPurchasedChapterId = -1;

                    // No target or no chapters falls back to the info page and unlocks input a
                    // purchase refresh may have locked.
                    if (targetIndex < 0 || chapter.isEmpty()) {
                        chapterIndex = -1;
                        mDatabind.comicMain.setCurrentItem(0, false);
                        mDatabind.comicMain.setUserInputEnabled(true);
                    } else {
                        // Example: target chapter 2 becomes pager item 3. The jump waits 500 ms
                        // after the new adapter, and input stays locked until onPageSelected
                        // re-enables it.
                        int nextItem = chapterIndex + 1;
                        mDatabind.comicMain.postDelayed(() -> mDatabind.comicMain.setCurrentItem(nextItem, false), 500);
                    }
                    return null;
                }, error -> {
                    // A stale error cannot unlock input or clear the pending id of a newer
                    // refresh.
                    if (refreshGeneration == chapterRefreshGeneration) {
                        pendingPurchasedChapterId = -1;
                        mDatabind.comicMain.setUserInputEnabled(true);
                    }
                    return null;
                }));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshPopup();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bottomFunctionPopup != null) bottomFunctionPopup.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Reports before the base class tears down, while chapter and chapterIndex still hold the
        // last read chapter.
        updateRecord();
        removeOnPopupClickListener(buyListener);
        mDatabind.comicMain.unregisterOnPageChangeCallback(changeListener);
        super.onDestroy();
    }

    /**
     * Linear search by chapter id; both outcomes also assign chapterIndex, and an unknown id gives
     * 0 rather than -1.
     */
    private int queryIndex(long chapterId) {
        int index = 0;
        for (DetailChapterItemBean item : chapter) {
            if (item.getChapterId() == chapterId) {
                return chapterIndex = index;
            }
            index++;
        }
        return chapterIndex = 0;
    }

    private void updateRecord() {
        // Skipped when nothing is loaded or no chapter is current, as on the info page.
        if (!chapter.isEmpty() && chapterIndex != -1) {
            DetailChapterItemBean item = chapter.get(chapterIndex);
            // 播放记录上报
            float progress = MediaUtil.toMusicProgressRatio(chapter.size() - 1, chapterIndex);
            comicRequest.v2ListenHistoryReport(businessType, businessId, item.getChapterId(), progress);
        }
    }

    /**
     * Returns the pager item of the nearest earlier readable chapter, or 0 (the info page).
     * Example: chapters 0 and 1 readable, 2 and 3 locked, input 3: index 2 is skipped, index 1
     * matches, result 2.
     */
    private int findPreviousReadablePagerItem(int chapterIndex) {
        for (int index = chapterIndex - 1; index >= 0; index--) {
            if (Boolean.TRUE.equals(chapter.get(index).isAllowRead())) {
                return index + 1;
            }
        }
        return 0;
    }

    private void blockUnauthorizedChapter(int chapterIndex) {
        DetailChapterItemBean item = chapter.get(chapterIndex);
        int safeItem = findPreviousReadablePagerItem(chapterIndex);
        // Falling back to item 0 leaves chapterIndex at -1, so updateRecord then reports nothing.
        this.chapterIndex = safeItem - 1;
        mDatabind.comicMain.setUserInputEnabled(false);
        // Posted: called inside onPageSelected, the pager would finish its own jump after this one.
        mDatabind.comicMain.post(() -> mDatabind.comicMain.setCurrentItem(safeItem, false));
        // Posted after the jump, so input returns only once the jump has run.
        mDatabind.comicMain.post(() -> mDatabind.comicMain.setUserInputEnabled(true));
        // A buy popup already on screen is not stacked; if openMemberBuyPopup returns null, the
        // permission is not passed on.
        if (!isShowMemberBuyPopup()) {
            MemberBuyPopup buyPopup = openMemberBuyPopup(businessType, businessId, item.getChapterId(), true);
            if (buyPopup != null) {
                buyPopup.selected(item.getPermission());
            }
        }
    }

    private final ViewPager2.OnPageChangeCallback changeListener = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int item) {
            // Records every selection, including locked pages that get bounced.
            pageIndex = item;
            // Undoes locks set by a purchase refresh or by blockUnauthorizedChapter.
            mDatabind.comicMain.setUserInputEnabled(true);
            // Any nonzero item is treated as a chapter page; the bounds check skips items past the
            // chapter list, and item 0 with no fragments maps to -1.
            if (chapterItem.isEmpty() || item != 0) {
                int selectedChapterIndex = item - 1;
                if (selectedChapterIndex >= 0 && selectedChapterIndex < chapter.size()) {
                    // Returning here leaves chapterIndex to blockUnauthorizedChapter and reports
                    // no progress for the locked chapter.
                    if (!Boolean.TRUE.equals(chapter.get(selectedChapterIndex).isAllowRead())) {
                        blockUnauthorizedChapter(selectedChapterIndex);
                        return;
                    }
                    chapterIndex = selectedChapterIndex;
                    updateRecord();
                }
            } else {
                // Item 0 with fragments present is the info page; tips open only if none are open
                // and no member buy popup is showing.
                Fragment fragment = chapterItem.get(item);
                if (fragment instanceof ComicInfoFragment) {
                    if (simpleTopTipsPopup == null && !isShowMemberBuyPopup()) {
                        openSimpleTopTipsPopup();
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };


    private SimpleTopTipsPopup simpleTopTipsPopup;
    private ComicFunctionPopup bottomFunctionPopup;
    private WorksCatalogPopup catalogPopup = null;
    private CommentFunctionPopup commentFunctionPopup;

    private final OnPopupClickListener buyListener = (popup, key, view, data) -> {
        // Both keys reload the list; 200004 must also come from a GoldCoinBuyPopup for this
        // business type and id, while 200003 is accepted from any popup.
        if (key == 200004 || key == 200003) {
            if (key == 200004) {
                if (!(popup instanceof GoldCoinBuyPopup)) return;
                if (!((GoldCoinBuyPopup) popup).targets(businessType, businessId)) return;
            }
            // The payload is the purchased chapter id; a non-Number payload is ignored.
            if (data instanceof Number) {
                loadChapterList(((Number) data).longValue());
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event always continues to super; a click also opens the function popup when none is
        // open.
        int touch = UnitUtil.isTouchToUp(ev);
        if (touch == UnitUtil.TOUCH_TO_CLICK && bottomFunctionPopup == null) {
            openBottomFunctionPopup();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void openBottomFunctionPopup() {
        // Receives the pager item, not the chapter index.
        bottomFunctionPopup = new ComicFunctionPopup(this, businessType, businessId, pageIndex);
        new XPopup.Builder(this)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(bottomFunctionPopup)
                .show();
        // Every callback clears the reference first, so the next tap can open a new popup.
        bottomFunctionPopup.setOnPopupClickListener((popup, key, view, data) -> {
            bottomFunctionPopup = null;
            // Item chapterIndex is the previous chapter's page: with chapterIndex 4 on item 5,
            // this goes to item 4, chapter 3, and onPageSelected updates chapterIndex.
            if (key == ComicFunctionPopup.CLICK_PREV) {
                mDatabind.comicMain.setCurrentItem(chapterIndex, false);
            }
            if (key == ComicFunctionPopup.CLICK_NEXT) {
                // The payload is the next chapter's index, clamped to the last chapter; its pager
                // item is one more (item 0 is the info page).
                mDatabind.comicMain.setCurrentItem((Integer) data + 1, false);
            }
            if (key == ComicFunctionPopup.CLICK_SEEK) {
                // The payload is treated as a chapter index and converted to a pager item by
                // adding 1. The chapter index itself is what gets stored in chapterIndex.
                chapterIndex = (Integer) data;
                mDatabind.comicMain.setCurrentItem(chapterIndex + 1, false);
            }
            if (key == ComicFunctionPopup.CLICK_CATALOG && catalogPopup == null) {
                openCatalogListPopup();
            }
            if (key == ComicFunctionPopup.CLICK_COMMENT && commentFunctionPopup == null) {
                openCommentFunctionPopup();
            }
        });
    }

    private void openCatalogListPopup() {
        // Closes the function popup so the catalog shows alone.
        if (bottomFunctionPopup != null) bottomFunctionPopup.dismiss();
        catalogPopup = new WorksCatalogPopup(this, businessType, businessId, chapterIndex, true);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(catalogPopup)
                .show();
        // Here index is a chapter index; a close event or null payload changes nothing, and any
        // callback clears the reference.
        catalogPopup.setOnPopupClickListener((popup, index, view, data) -> {
            catalogPopup = null;
            if (index != WorksCatalogPopup.POPUP_CLOSE && data != null) {
                // Set before the jump; onPageSelected then overwrites it, or rolls it back for a
                // locked chapter.
                chapterIndex = index;
                mDatabind.comicMain.setCurrentItem(1 + index, false);
            }
        });
    }

    private void openCommentFunctionPopup() {
        commentFunctionPopup = new CommentFunctionPopup(this, businessType, businessId);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(commentFunctionPopup)
                .show();
        // Any callback clears the reference so the popup can open again.
        commentFunctionPopup.setOnPopupClickListener((popup, key, view, data) -> commentFunctionPopup = null);
    }

    private void openSimpleTopTipsPopup() {
        // Because onPageSelected checks this reference, the tips show at most once until a click
        // on them clears it.
        simpleTopTipsPopup = new SimpleTopTipsPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .atView(mDatabind.comicTop)
                .offsetY(230)
                .asCustom(simpleTopTipsPopup)
                .show();
        simpleTopTipsPopup.setOnPopupClickListener((popup, key, view, data) -> simpleTopTipsPopup = null);
    }

}
