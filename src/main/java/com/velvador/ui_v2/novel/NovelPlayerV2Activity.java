/*
 * Shows a novel as a vertical ViewPager2 where page 0 is an info fragment and page i+1 is chapter
 * i. loadChapterList fetches the chapter list, rebuilds every fragment and the adapter, and
 * restores the reader's position; the page-change callback then keeps chapterIndex in step,
 * reports progress, and pushes the reader back off chapters not marked readable while opening a
 * buy popup. A tap anywhere opens a function popup whose buttons drive paging, seeking, the
 * catalog, comments and settings. Purchase events from the shared static popup listener reload the
 * list, and chapterRefreshGeneration makes any older pending response drop itself.
 */
package com.velvador.ui_v2.novel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvador.base.BaseActivityV2;
import com.velvador.block.base.popup.PlayerSetPopup;
import com.velvador.block.base.utils.FunctionUtils;
import com.velvador.databinding.ActivityNovelPlayerV2Binding;
import com.velvador.listener.OnPopupClickListener;
import com.velvador.network_v2.RequestFlag;
import com.velvador.popup.CommentFunctionPopup;
import com.velvador.popup.GoldCoinBuyPopup;
import com.velvador.popup.MemberBuyPopup;
import com.velvador.popup.SimpleTopTipsPopup;
import com.velvador.popup.WorksCatalogPopup;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.ui_v2.novel.fragment.NovelChapterFragment;
import com.velvador.ui_v2.novel.fragment.NovelInfoFragment;
import com.velvador.ui_v2.novel.popup.NovelFunctionPopup;
import com.velvador.util.MediaUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class NovelPlayerV2Activity extends BaseActivityV2<BaseViewModel, ActivityNovelPlayerV2Binding> {

    /**
     * Used both to fetch the chapter list and to report reading history.
     */
    private final NovelRequest novelRequest = new NovelRequest();
    /**
     * Non-null while this activity treats the function popup as open; dispatchTouchEvent opens one
     * only when this is null, and the popup's click listener resets it.
     */
    private NovelFunctionPopup novelFunctionPopup;
    private CommentFunctionPopup commentFunctionPopup;
    private PlayerSetPopup playerSetPopup;
    private SimpleTopTipsPopup simpleTopTipsPopup;
    private long businessId;
    private int businessType = RequestFlag.BUSINESS_TYPE_NOVEL;
    /**
     * Index into chapter, or -1 for the info page or no chapter; the pager position is always
     * chapterIndex + 1.
     */
    private int chapterIndex = -1;
    /**
     * Last pager position reported by onPageSelected, so 0 means the info page.
     */
    private int pageIndex = 0; // 0 为信息页
    /**
     * Passed unchanged to the list request, so one request asks for page 1 with up to 3000
     * chapters.
     */
    private int pageNum = 1;
    private int pageSize = 3000;
    /**
     * Bumped by every loadChapterList call and by onDestroy; a response whose captured value no
     * longer matches is ignored.
     */
    private long chapterRefreshGeneration = 0;
    /**
     * Chapter beans in pager order; chapter.get(i) backs pager page i + 1.
     */
    private final List<DetailChapterItemBean> chapter = new LinkedList<>();
    /**
     * Fragments in pager order, the info fragment first, so it is one longer than chapter after a
     * load.
     */
    private final ArrayList<Fragment> chapterItem = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        // businessId falls back to 0 when the extra is missing.
        businessId = getIntent().getLongExtra("businessId", 0L);
        // The first loadChapterList sees an empty chapter list, so this index is applied through
        // its fallback path and picks the starting chapter.
        chapterIndex = getIntent().getIntExtra("chapterIndex", -1);
        // Keeps up to 8 pages on each side alive, so nearby chapters are not rebuilt while paging.
        mDatabind.novelMain.setOffscreenPageLimit(8);
        mDatabind.novelMain.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mDatabind.novelMain.registerOnPageChangeCallback(changeListener);
        // ViewPager2 holds its RecyclerView as child 0; enlarging its view cache keeps more
        // chapter pages ready.
        RecyclerView reView = (RecyclerView) mDatabind.novelMain.getChildAt(0);
        reView.setItemViewCacheSize(30);
        reView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // Registers on a static registry in BaseActivityV2; onDestroy removes it so the activity
        // is not called after it is gone.
        BaseActivityV2.setOnPopupClickListener(buyListener);
        // 首次进入时播放点击引导动画
        showClickGuideIfNeeded();
    }

    /**
     * True only while the guide shown in this session is waiting for the first tap to hide it.
     */
    private boolean hasShownClickGuide = false;

    private void showClickGuideIfNeeded() {
        // Persisted flag, so the guide appears until it has been hidden once.
        boolean hasShownGuide = UserCache.readBool("novel_click_guide_shown", false);
        if (!hasShownGuide) {
            hasShownClickGuide = true;
            mDatabind.novelClickGuide.setVisibility(android.view.View.VISIBLE);
            Animation fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
            fadeIn.setDuration(500);
            mDatabind.novelClickGuide.startAnimation(fadeIn);
            // Hides the guide after 5 seconds if no tap has done so.
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                hideClickGuide();
            }, 5000);
        }
    }

    private void hideClickGuide() {
        // The visibility check means a second call, from the timer after a tap, skips the
        // fade-out.
        if (mDatabind.novelClickGuide.getVisibility() == android.view.View.VISIBLE) {
            Animation fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
            fadeOut.setDuration(300);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {}
                @Override public void onAnimationRepeat(Animation animation) {}
                @Override public void onAnimationEnd(Animation animation) {
                    mDatabind.novelClickGuide.setVisibility(android.view.View.GONE);
                }
            });
            mDatabind.novelClickGuide.startAnimation(fadeOut);
        }
        // Written even when the guide is already hidden, so after any hide the guide never shows
        // again.
        UserCache.write("novel_click_guide_shown", true);
    }

    @Override
    public void createObserver() {
        // -1 means no explicit chapter; the load falls back to the chapter from the intent.
        loadChapterList(-1);
    }

    private void loadChapterList(long selectedChapterId) {
        // Captured generation; a later load or onDestroy changes the field so this response is
        // dropped.
        final long generation = ++chapterRefreshGeneration;
        // The response is also dropped if the UserCache session generation changes while the
        // request is pending.
        final long startGeneration = UserCache.getSessionGeneration();
        final int previousIndex = chapterIndex;
        // The current chapter id is taken before the request so the reader can stay on the same
        // chapter after the list changes.
        final long previousChapterId = previousIndex >= 0 && previousIndex < chapter.size()
                ? chapter.get(previousIndex).getChapterId().longValue()
                : -1;

        novelRequest.requestV2DetailChapterList(businessType, businessId, pageNum, pageSize).observe(this, result -> BaseViewModelExtKt.parseStateV2(result, data -> {
            if (generation != chapterRefreshGeneration || isFinishing() || isDestroyed()
                    || startGeneration != UserCache.getSessionGeneration()) {
                return null;
            }
            // A null rows list is treated as no chapters, leaving only the info page.
            List<DetailChapterItemBean> chapters = data.getRows();
            if (chapters == null) {
                chapters = new ArrayList<>();
            }

            ArrayList<Fragment> replacement = new ArrayList<>();
            replacement.add(NovelInfoFragment.newInstance(businessType, businessId));
            // A positive selected id, as after a purchase, wins over the previous chapter.
            long targetChapterId = selectedChapterId > 0 ? selectedChapterId : previousChapterId;
            int newIndex = -1;
            for (int i = 0; i < chapters.size(); i++) {
                DetailChapterItemBean item = chapters.get(i);
                // With duplicate ids the last match wins; a null id never matches.
                if (item.getChapterId() != null && item.getChapterId().longValue() == targetChapterId) {
                    newIndex = i;
                }
                replacement.add(NovelChapterFragment.newInstance(item.getBusinessType(),
                        item.getBusinessId(), item.getChapterId(), Boolean.TRUE.equals(item.isAllowRead())));
            }
            // Fallback by position when the id is gone: previous index 5 with 3 chapters gives
            // min(5, 2) = 2, so pager page 3.
            if (newIndex < 0 && previousIndex >= 0 && !chapters.isEmpty()) {
                newIndex = Math.min(previousIndex, chapters.size() - 1);
            }

            chapter.clear();
            chapter.addAll(chapters);
            chapterItem.clear();
            chapterItem.addAll(replacement);
            // Detaching first makes the pager drop the old adapter before the rebuilt fragment
            // list is attached.
            mDatabind.novelMain.setAdapter(null);
            mDatabind.novelMain.setAdapter(new FragmentStateAdapter(this) {
                @Override public Fragment createFragment(int position) { return replacement.get(position); }
                @Override public int getItemCount() { return replacement.size(); }
            });
            // When newIndex stays -1, the next line selects page 0, the info page.
            chapterIndex = newIndex;
            // Re-enables swiping in case a blocked chapter had just disabled it.
            mDatabind.novelMain.setUserInputEnabled(true);
            mDatabind.novelMain.setCurrentItem(newIndex + 1, false);
            return null;
        }));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // UnitUtil classifies the gesture; only a tap-like touch acts here, and every event still
        // goes to super so paging keeps working.
        int action = UnitUtil.isTouchToUp(ev);
        if (action == UnitUtil.TOUCH_TO_CLICK) {
            // 点击后隐藏引导
            if (hasShownClickGuide) {
                hideClickGuide();
                hasShownClickGuide = false;
            }
            if (novelFunctionPopup == null) {
                openNovelFunctionPopup();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The base class refreshPopup is called each time the activity returns from being stopped.
        refreshPopup();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The function popup is dismissed when the activity loses focus.
        if (novelFunctionPopup != null) {
            novelFunctionPopup.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Reports progress for the current chapter before the listeners and the view are torn
        // down.
        updateRecord();
        BaseActivityV2.removeOnPopupClickListener(buyListener);
        mDatabind.novelMain.unregisterOnPageChangeCallback(changeListener);
        // Invalidates any pending list response so it does nothing after destruction.
        chapterRefreshGeneration++;
        super.onDestroy();
    }

    /**
     * 上报当前章节的阅读进度
     */
    private void updateRecord() {
        // Nothing is reported on the info page, with chapterIndex -1, or before the list loads.
        if (chapterIndex < 0 || chapterIndex >= chapter.size()) return;
        DetailChapterItemBean chapterItemBean = chapter.get(chapterIndex);
        // Passes the last chapter index and the current index to MediaUtil to form the reported
        // progress value.
        float progress = MediaUtil.toMusicProgressRatio(chapter.size() - 1, chapterIndex);
        novelRequest.v2ListenHistoryReport(businessType, businessId, chapterItemBean.getChapterId(), progress);
    }

    private final ViewPager2.OnPageChangeCallback changeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int index) {
            pageIndex = index;
            mDatabind.novelMain.setUserInputEnabled(true);
            // Page 0 is the info page: chapterIndex resets and a top tip opens unless one is open
            // or the member buy popup is showing.
            if (!chapterItem.isEmpty() && index == 0) {
                chapterIndex = -1;
                if (chapterItem.get(index) instanceof NovelInfoFragment) {
                    if (simpleTopTipsPopup == null) {
                        if (!BaseActivityV2.isShowMemberBuyPopup()) {
                            openSimpleTopTipsPopup();
                        }
                    }
                }
                return;
            }
            // Pager position to chapter index, skipping the info page.
            int targetChapterIndex = index - 1;
            if (targetChapterIndex < 0 || targetChapterIndex >= chapter.size()) return;
            // A chapter with allowRead not TRUE is not recorded; the reader is moved back instead.
            if (!Boolean.TRUE.equals(chapter.get(targetChapterIndex).isAllowRead())) {
                blockUnauthorizedChapter(targetChapterIndex);
                return;
            }
            chapterIndex = targetChapterIndex;
            updateRecord();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * Walks back from the blocked chapter and returns a pager position; with readable flags [yes,
     * yes, no, no] and target 3, chapter 1 is found and 2 is returned, and with no readable
     * chapter before it returns 0, the info page.
     */
    private int findPreviousReadablePagerItem(int targetChapterIndex) {
        for (int i = targetChapterIndex - 1; i >= 0; i--) {
            if (Boolean.TRUE.equals(chapter.get(i).isAllowRead())) return i + 1;
        }
        return 0;
    }

    private void blockUnauthorizedChapter(int targetChapterIndex) {
        DetailChapterItemBean target = chapter.get(targetChapterIndex);
        int safePageIndex = findPreviousReadablePagerItem(targetChapterIndex);
        // Keeps chapterIndex in step with the page being returned to, -1 for the info page.
        chapterIndex = safePageIndex - 1;
        // Swiping is blocked until the posted jump has run, and the second post re-enables it
        // afterwards.
        mDatabind.novelMain.setUserInputEnabled(false);
        // Posted: a setCurrentItem that selected the blocked page scrolls there after this callback.
        mDatabind.novelMain.post(() -> mDatabind.novelMain.setCurrentItem(safePageIndex, false));
        mDatabind.novelMain.post(() -> mDatabind.novelMain.setUserInputEnabled(true));
        // At most one member buy popup is opened; it preselects the blocked chapter's permission.
        if (!isShowMemberBuyPopup()) {
            MemberBuyPopup popup = openMemberBuyPopup(businessType, businessId, target.getChapterId(), true);
            if (popup != null) popup.selected(target.getPermission());
        }
    }

    private void openNovelFunctionPopup() {
        // Passes the current chapter index, with the info page clamped to 0.
        novelFunctionPopup = new NovelFunctionPopup(this, businessType, businessId, Math.max(pageIndex - 1, 0));
        new XPopup.Builder(this)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(novelFunctionPopup)
                .show();
        // Any click clears the field, so the next tap opens a new function popup.
        novelFunctionPopup.setOnPopupClickListener((basePopup, type, view, data) -> {
            novelFunctionPopup = null;
            if (type == NovelFunctionPopup.CLICK_PREV) mDatabind.novelMain.setCurrentItem(Math.max(0, pageIndex - 1), false);
            // The last pager position equals chapter.size(), so with 5 chapters Next stops at page
            // 5.
            if (type == NovelFunctionPopup.CLICK_NEXT) mDatabind.novelMain.setCurrentItem(Math.min(chapter.size(), pageIndex + 1), false);
            if (type == NovelFunctionPopup.CLICK_SEEK && data instanceof Number && !chapter.isEmpty()) {
                // A seek value is clamped to a valid chapter, so 9 with 5 chapters lands on
                // chapter 4, page 5.
                int targetChapterIndex = Math.max(0, Math.min(((Number) data).intValue(), chapter.size() - 1));
                mDatabind.novelMain.setCurrentItem(targetChapterIndex + 1, false);
            }
            // Each secondary popup opens only when its own field shows it is not already open.
            if (type == NovelFunctionPopup.CLICK_CATALOG && catalogPopup == null) openCatalogListPopup();
            if (type == NovelFunctionPopup.CLICK_COMMENT && commentFunctionPopup == null) openCommentFunctionPopup();
            if (type == NovelFunctionPopup.CLICK_SET && playerSetPopup == null) openSetPopup();
        });
    }

    /* --------------- 目录 ---------------*/
    private WorksCatalogPopup catalogPopup = null;

    private void openCatalogListPopup() {
        // The function popup is dismissed so the catalog does not open on top of it.
        if (novelFunctionPopup != null) novelFunctionPopup.dismiss();
        // Given chapterIndex, which is -1 when the info page is showing.
        catalogPopup = new WorksCatalogPopup(this, businessType, businessId, chapterIndex);
        catalogPopup.hideIcon(true);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(catalogPopup)
                .show();
        catalogPopup.setOnPopupClickListener((basePopup, index, view, data) -> {
            catalogPopup = null;
            // A close action, or a click without data, does not move the pager.
            if (index != WorksCatalogPopup.POPUP_CLOSE && data != null) {
                // The catalog reports a chapter index as index, so one is added for the info page.
                mDatabind.novelMain.setCurrentItem((index + 1), false);
            }
        });
    }

    /* --------------- 评论 ---------------*/
    private void openCommentFunctionPopup() {
        // The field stays set until the popup reports a click, which blocks a second comment
        // popup.
        commentFunctionPopup = new CommentFunctionPopup(this, businessType, businessId);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(commentFunctionPopup)
                .show();
        commentFunctionPopup.setOnPopupClickListener((basePopup, type, view, data) -> {
            commentFunctionPopup = null;
        });
    }

    /* --------------- 设置 ---------------*/
    private void openSetPopup() {
        // The field is cleared on the first item click, not when the popup closes.
        playerSetPopup = new PlayerSetPopup(this, 0);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(playerSetPopup)
                .show();
        // Each setting is saved to UserCache under its own key and then pushed to every chapter
        // page.
        playerSetPopup.setOnItemClick((type, value, position) -> {
            playerSetPopup = null;
            if (type == PlayerSetPopup.Companion.getSET_BRIGHTNESS()) {
                FunctionUtils.brightness(this, value);
                UserCache.write("nBrightness", value);
                updateAdapter();
            }
            if (type == PlayerSetPopup.Companion.getSET_FONT()) {
                UserCache.write("nFontSize", value);
                updateAdapter();
            }
            if (type == PlayerSetPopup.Companion.getSET_COLOR()) {
                UserCache.write("nColor", value);
                UserCache.write("nColorPosition", position);
                updateAdapter();
            }
            return null;
        });
    }

    private void updateAdapter() {
        // Calls update on each chapter fragment in the current list; the info fragment is skipped.
        for (Fragment item : chapterItem) {
            if (item instanceof NovelChapterFragment)
                ((NovelChapterFragment) item).update();
        }
    }

    // 购买成功后重新加载章节列表；200004 仅处理本作品的金币购买
    private final OnPopupClickListener buyListener = (basePopup, action, item, data) -> {
        // 200003 reloads for any purchase; 200004 reloads only when the gold coin popup reports
        // this book.
        if (action == 200004 || action == 200003) {
            if (action == 200004) {
                if (!(basePopup instanceof GoldCoinBuyPopup) || !((GoldCoinBuyPopup) basePopup).targets(businessType, businessId)) return;
            }
            // A Number in data is taken as the chapter id to land on; otherwise the reader stays
            // on the current chapter.
            loadChapterList(data instanceof Number ? ((Number) data).longValue() : -1L);
        }
    };

    private void openSimpleTopTipsPopup() {
        // The tip hangs below novelTop, shifted down by 230, and the field clears on its first
        // click so page 0 can show it again.
        simpleTopTipsPopup = new SimpleTopTipsPopup(this);
        View target = mDatabind.novelTop;
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .atView(target)
                .offsetY(230)
                .asCustom(simpleTopTipsPopup)
                .show();
        simpleTopTipsPopup.setOnPopupClickListener((basePopup, type, view, data) -> {
            simpleTopTipsPopup = null;
        });
    }
}
