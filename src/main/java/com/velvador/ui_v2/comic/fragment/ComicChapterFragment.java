/*
 * Shows one comic chapter as a vertical list of images that loads pages on demand. initView reads
 * the arguments and sets up the list. createObserver subscribes to page results and requests the
 * first page. After that, loadMoreIfNeeded runs on touch release, on scroll and after each page
 * arrives, and requests the next page when the last visible item is 10 or fewer positions from the
 * end. pageNum, isStartLoads and isLoadsCompleted are shared by these paths, so only one request
 * is pending at a time and none is sent once the chapter is complete.
 */
package com.velvador.ui_v2.comic.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.velvador.adapter.ComicViewListAdapter;
import com.velvador.base.BaseFragment;
import com.velvador.base_v2.LineSpeedLayoutManager;
import com.velvador.databinding.FragmentComicChapterBinding;
import com.velvador.ui_v2.bean.ChapterContentBean;
import com.velvador.ui_v2.comic.ComicRequest;
import com.velvador.util.UnitUtil;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class ComicChapterFragment extends BaseFragment<BaseViewModel, FragmentComicChapterBinding> {

    private final ComicRequest comicRequest = new ComicRequest();

    /**
     * The arguments are read back in initView under the same keys.
     */
    public static ComicChapterFragment newInstance(int businessType, long businessId, long chapterId, boolean allowRead) {
        Bundle args = new Bundle();
        args.putInt("businessType", businessType);
        args.putLong("businessId", businessId);
        args.putLong("chapterId", chapterId);
        args.putBoolean("allowRead", allowRead);

        ComicChapterFragment fragment = new ComicChapterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int businessType;
    private long businessId;
    private long chapterId;
    private boolean allowRead;

    private LineSpeedLayoutManager manager;

    private final ComicViewListAdapter comicViewListAdapter = new ComicViewListAdapter();

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing businessType falls back to 3, and a missing allowRead falls back to false,
        // which blocks all loading.
        businessType = getArguments().getInt("businessType", 3);
        businessId = getArguments().getLong("businessId");
        chapterId = getArguments().getLong("chapterId");
        allowRead = getArguments().getBoolean("allowRead", false);

        manager = new LineSpeedLayoutManager(getContext(), LineSpeedLayoutManager.VERTICAL, false);
        manager.setSpeedRatio(0.5);
        mDatabind.comicChapterTouch.setLayoutManager(manager);
        // Keeps up to 5000 off-screen item views cached, so rows scrolled back into view are
        // reused without being bound again.
        mDatabind.comicChapterTouch.setItemViewCacheSize(5000);
        mDatabind.comicChapterTouch.setAdapter(comicViewListAdapter);

        // Both listeners only trigger the load check; neither of them changes how the list
        // scrolls.
        mDatabind.comicChapterTouch.setOnTouchListener(touchListener);
        mDatabind.comicChapterTouch.setOnScrollChangeListener(changeListener);
    }

    @Override
    public void createObserver() {
        super.createObserver();

        // Without read permission no observer is registered and no page is requested.
        if (!allowRead) return;

        comicRequest.getV2DetailChapterContent().observe(getViewLifecycleOwner(), state -> BaseViewModelExtKt.parseStateV2(state, beans -> {
            // A page that was already handled is delivered again when the view is recreated.
            if (beans == this.beans) return null;
            // The request flag is cleared on both success and error so later checks can
            // issue the next page.
            isStartLoads = false;
            // A denied page ends loading for good and leaves the stored page unchanged.
            if (!Boolean.TRUE.equals(beans.isAllowRead())) {
                isLoadsCompleted = true;
                return null;
            }
            this.beans = beans;
            // A missing or empty image list is treated as the end of the chapter.
            if (beans.getImgContent() == null || beans.getImgContent().isEmpty()) {
                isLoadsCompleted = true;
                return null;
            }

            // The last argument is true only for the first page.
            UnitUtil.isLoadsMore(comicViewListAdapter, beans.getImgContent(), pageNum == 1);
            pageNum++;
            Integer imgTotal = beans.getImgTotal();
            // Completion needs a non-negative total. For example, with imgTotal 50 and 40 items
            // loaded, loading goes on, and at 50 items it stops. A null total never marks
            // completion here.
            isLoadsCompleted = imgTotal != null && imgTotal >= 0 && comicViewListAdapter.getData().size() >= imgTotal;
            // Posted so the check runs after the list has laid out the new items and the last
            // visible position takes them into account.
            mDatabind.comicChapterTouch.post(this::loadMoreIfNeeded);
            return null;
        }, e -> {
            isStartLoads = false;
            return null;
        }));

        // Requests page 1; later pages are requested only through loadMoreIfNeeded.
        loadPage();
    }

    private void loadPage() {
        // Refuses a second request while one is pending, after completion, or without read
        // permission.
        if (isStartLoads || isLoadsCompleted || !allowRead) return;

        isStartLoads = true;
        comicRequest.v2DetailChapterContent(businessType, businessId, chapterId, pageNum);
    }

    private void loadMoreIfNeeded() {
        // The view check covers a posted call that runs after the view has been destroyed.
        if (getView() == null || !allowRead || isLoadsCompleted) return;

        int lastItemPosition = manager.findLastVisibleItemPosition();
        // Before any page has been stored, this always tries to load. Otherwise, for example, 40
        // items with the last visible position at 31 leave 9, which is within the threshold of 10,
        // so a page is requested.
        if (null == beans || manager.getItemCount() - lastItemPosition <= 10) {
            loadPage();
        }
    }

    private final View.OnTouchListener touchListener = (view, motionEvent) -> {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            loadMoreIfNeeded();
        }
        // Returning false leaves the event to the list's own scroll handling.
        return false;
    };
    private final View.OnScrollChangeListener changeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        loadMoreIfNeeded();
    };

    /**
     * The next page to request. It starts at 1 and advances only after a non-empty permitted page.
     */
    private int pageNum = 1;
    private boolean isStartLoads = false;
    private boolean isLoadsCompleted = false;
    /**
     * The last page received, also compared by identity so that redelivered results are dropped.
     */
    private ChapterContentBean beans;
}
