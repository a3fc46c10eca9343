/*
 * Shows a comic's detail screen for the businessId taken from the launching Intent. initView wires
 * the views and listeners; createObserver registers observers on the ComicRequest and
 * CommentRequest LiveData and sends the first requests, whose replies fill the member tips, the
 * details, the chapter catalog, the recommendations, the comment count and the comment list. The
 * fields curIndex, commType, commNum and chapterIndex pass state between listeners and observers:
 * the tab listener writes curIndex and the scroll listener reads it, while the sort buttons and
 * the reply observer reset commNum before reloading comments. The collect state is kept in the
 * collect button's tag. Each popup field is set when its popup opens and cleared by that popup's
 * click listener, and while it is set the matching open call is skipped.
 */
package com.velvador.ui_v2.comic;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvador.R;
import com.velvador.adapter.CommentListAdapter;
import com.velvador.adapter.TagStringAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.ActivityComicInfoBinding;
import com.velvador.listener.OnCommentContentListener;
import com.velvador.listener.OnCommentUnitListener;
import com.velvador.listener.OnWorksStatusListener;
import com.velvador.network_v2.RequestFlag;
import com.velvador.popup.CollectTipsPopup;
import com.velvador.popup.FavoritesPopup;
import com.velvador.popup.SharePopup;
import com.velvador.ui_v2.comment.CommentRequest;
import com.velvador.ui_v2.comment.bean.CommentBean;
import com.velvador.ui_v2.goods.BuyVipActivity;
import com.velvador.ui_v2.home.bean.LastPlayedChapterBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.unit.CommentContentUnit;
import com.velvador.unit.GuessYouLikeUnit;
import com.velvador.unit.WorksCatalogUnit;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 说明：漫画界面
 */
public class ComicInfoActivity extends BaseActivityV2<BaseViewModel, ActivityComicInfoBinding> implements View.OnClickListener {

    /**
     * Holds the comic-side request LiveData (member info, detail, count, collect add and cancel),
     * each of which is observed in createObserver.
     */
    private final ComicRequest comicRequest = new ComicRequest();
    /**
     * Holds the comment list and comment reply requests; every call passes businessType and
     * businessId.
     */
    private final CommentRequest commentRequest = new CommentRequest();

    private final TagStringAdapter tagStringAdapter = new TagStringAdapter();
    private final CommentListAdapter commentListAdapter = new CommentListAdapter();

    /**
     * Falls back to 0 when the Intent has no "businessId" extra, and every request is then sent
     * with id 0.
     */
    private long businessId;
    /**
     * Fixed to the comic type and passed to every request, to the comment adapter and to the
     * favorites and share popups.
     */
    private int businessType = RequestFlag.BUSINESS_TYPE_COMIC;

    /**
     * Zero-based chapter handed to the player by the read button; it stays 0 unless the detail
     * reply reports a played chapter.
     */
    private int chapterIndex;
    /**
     * Position of the selected tab; 0 until a tab is selected, and the scroll listener loads more
     * recommendations only while it is 0.
     */
    private int curIndex = 0;

    /**
     * Sort key for the comment list: the hot button sets 1 (the starting value) and the time
     * button sets 0.
     */
    private int commType = 1;
    /**
     * Page number for comment requests, sent with page size 8; the list observer treats 1 as a
     * refresh.
     */
    private int commNum = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        businessId = getIntent().getLongExtra("businessId", 0L);
        mDatabind.comicInfoBar.hideMenuUnit();
        mDatabind.comicInfoReturn.setOnClickListener(v -> finish());

        mDatabind.comicInfoGuess.setListMode(GuessYouLikeUnit.SHOW_MODE_LINE);

        // Tags scroll horizontally with a spacing of 9 between items, as interpreted by
        // LineSpacingItemDecoration.
        mDatabind.comicTag.addItemDecoration(new LineSpacingItemDecoration(this, LinearLayoutManager.HORIZONTAL, 9));
        mDatabind.comicTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDatabind.comicTag.setAdapter(tagStringAdapter);
        tagStringAdapter.showIcon();

        // A one-column grid decoration spaces the vertical comment list by 24 converted through
        // UnitUtil.px.
        mDatabind.comicInfoCommentList.addItemDecoration(new GridSpacingItemDecoration(1, UnitUtil.px(this, 24), false));
        mDatabind.comicInfoCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.comicInfoCommentList.setAdapter(commentListAdapter);
        // The adapter gets the business type before any comment data arrives.
        commentListAdapter.setCommentType(businessType);
        commentListAdapter.setOnCommentUnitListener(unitListener);

        mDatabind.comicInfoWorks.showTabStyle(WorksCatalogUnit.COMIC_STYLE_INFO);
        mDatabind.comicInfoWorks.stopSelected();
        mDatabind.comicInfoWorks.setOnWorksStatusListener(worksListener);

        // The scroll listener shows or hides the comment input bar and pages the recommendations.
        mDatabind.comicInfoScroll.setOnScrollChangeListener(scrollListener);
        mDatabind.comicInfoTab.setOnTabSelectedListener(tabSelectedListener);

        mDatabind.comicContent.setOnCommentContentListener(commentContentListener);

        mDatabind.comicInfoShare.setOnClickListener(this);
        mDatabind.comicCollect.setOnClickListener(this);

        mDatabind.comicInfoCommHot.setOnClickListener(this);
        mDatabind.comicInfoCommTime.setOnClickListener(this);

        mDatabind.comicPlayerText.setOnClickListener(this);
        mDatabind.comicTipsClick.setOnClickListener(this);
    }

    @Override
    public void createObserver() {

        // Each observer is registered before its request is sent; the member-info reply fills the
        // tips label and its click area.
        comicRequest.getV2HomeMemberInfo().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, data -> {
            TextUtil.toTipsLabel(mDatabind.comicTips, mDatabind.comicTipsClick, data);
            return null;
        }));

        comicRequest.v2HomeMemberInfo();

        comicRequest.getV2DetailInfo().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, data -> {
            mDatabind.comicCover.setDataSource(data.getCoverImgUrl());
            mDatabind.comicTitle.setText(data.getBusinessName());
            mDatabind.comicSynopsis.setText(data.getSynopsis());
            final String name = data.getAuthorName();
            // The author row is shown only for a non-null, non-empty name; otherwise it keeps its
            // layout visibility.
            if (name != null && !name.isEmpty()) {
                mDatabind.comicAuthor.setVisibility(View.VISIBLE);
                mDatabind.comicAuthor.setText(String.format("作者名字: %s", data.getAuthorName()));
            }

            tagStringAdapter.setList(data.getLabelList());

            final LastPlayedChapterBean vo = data.getLastPlayedChapterVo();
            // A null vo or an unplayed one leaves chapterIndex at 0 and the read button text
            // unchanged.
            if (null != vo && vo.getPlayed()) {
                // The server number is one-based: last played 5 gives chapterIndex 4, and 0 or
                // less is clamped to 0.
                chapterIndex = Math.max(vo.getLastPlayedChapterNum().intValue() - 1, 0);
                // The label shows the server's one-based number, not the adjusted chapterIndex.
                mDatabind.comicPlayerText.setText(String.format("继续阅读%s话", vo.getLastPlayedChapterNum()));
            }

            mDatabind.comicInfoWorks.startChapterLoading(
                    data.getBusinessType(),
                    data.getBusinessId(),
                    0);

            // The server's collect flag also writes the button tag that onClick reads.
            setCollectStatus(data.isCollect());
            // Recommendations are keyed by the reply's type, id and category, not by the Intent
            // fields.
            mDatabind.comicInfoGuess.update(data.getBusinessType(), data.getBusinessId(), data.getCategoryId());
            return null;
        }));
        comicRequest.v2DetailInfo(businessType, businessId);

        comicRequest.getV2DetailGetCount().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, data -> {
            // Tab index 1 is the comment tab, the same index the tab listener treats as comments.
            final TabLayout.Tab tab = mDatabind.comicInfoTab.getTabAt(1);
            // A count of 12 gives "评论 12"; a count of 0 or less leaves the bare label.
            tab.setText(data.getCommentCount() > 0 ? "评论 " + data.getCommentCount() : "评论");
            return null;
        }));
        comicRequest.v2DetailGetCount(businessType, businessId);

        // Only a true reply marks the comic as collected, and the tips popup opens only if none is
        // already showing.
        comicRequest.getV2FolderDefaultAdd().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, data -> {
            if (data) {
                setCollectStatus(true);
                if (collectTipsPopup == null) {
                    openCollectTipsPopup();
                }
            }
            return null;
        }));


        // Only a true reply clears the collected state and shows the toast.
        comicRequest.getV2FolderCancel().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, data -> {
            if (data) {
                setCollectStatus(false);
                ToastUtils.showShort("取消收藏成功");
            }
            return null;
        }));


        commentRequest.getV2CommentList().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, data -> {
            // Page 1 means the rows replace the list; any other page is passed as a load-more so
            // UnitUtil can append, with the empty layout used when there is nothing to show.
            final boolean isRefresh = commNum == 1;
            UnitUtil.isLoadsMore(commentListAdapter, data.getRows(), R.layout.empty_none_01_v2, isRefresh);
            return null;
        }, error -> {
            // On a failed request the list shows the empty layout instead.
            commentListAdapter.setEmptyView(R.layout.empty_none_01_v2);
            return null;
        }));
        // The first load asks for page 1, hot order (commType 1), 8 rows.
        commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);

        commentRequest.getV2CommentReply().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, data -> {
            // After a posted reply the list restarts at page 1 and the count is fetched again, so
            // the tab label follows the new total.
            commNum = 1;
            commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
            comicRequest.v2DetailGetCount(businessType, businessId);
            return null;
        }));
    }

    private final View.OnScrollChangeListener scrollListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // 根据滚动距离切换评论输入栏显示
            if (scrollY > 10) {
                if (mDatabind.comicContent.getVisibility() != View.VISIBLE) {
                    mDatabind.comicContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (mDatabind.comicContent.getVisibility() != View.GONE) {
                    mDatabind.comicContent.setVisibility(View.GONE);
                }
            }
            // 滑动到底触发
            if (UnitUtil.isScrollToEnd(v, scrollY)) {
                // Paging only applies to the recommendations, which are visible only on tab 0.
                if (curIndex == 0) {
                    mDatabind.comicInfoGuess.loadMore();
                }
            }
        }
    };

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            curIndex = tab.getPosition();
            // All four sections are hidden first, so a tab position other than 0 or 1 would leave
            // every section hidden.
            mDatabind.comicInfoComment.setVisibility(View.GONE);
            mDatabind.comicFunction.setVisibility(View.GONE);
            mDatabind.comicInfoGuess.setVisibility(View.GONE);
            mDatabind.comicContent.setVisibility(View.GONE);
            switch (curIndex) {
                case 0:
                    // The navigation bar color is switched with the tab so it matches the section
                    // shown.
                    SystemUtil.setNavigationBarColor("#FFFFFFFF");
                    mDatabind.comicInfoGuess.setVisibility(View.VISIBLE);
                    mDatabind.comicFunction.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    SystemUtil.setNavigationBarColor("#B3E8E8E8");
                    mDatabind.comicInfoComment.setVisibility(View.VISIBLE);
                    mDatabind.comicContent.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private final OnWorksStatusListener worksListener = new OnWorksStatusListener() {
        @Override
        public void onWorksStatus(View view, int eventCode, int type, int position, Object data) {
            // The chapter position from the works view is passed as "chapterIndex" without the
            // minus-one used for the read button.
            if (eventCode == WorksCatalogUnit.CHAPTER_CLICK) {
                // The catalog position is forwarded unchanged as the player's "chapterIndex".
                startActivity(new Intent(ComicInfoActivity.this, ComicPlayerActivityV2.class)
                        .putExtra("businessId", businessId)
                        .putExtra("chapterIndex", position));
            }
        }
    };

    private final OnCommentContentListener commentContentListener = new OnCommentContentListener() {
        @Override
        public void onEditTextClick(View view, int eventCode, String comment, Long replyId) {
            // Only event 100003 posts a comment, and replyId is passed through as given.
            if (eventCode == CommentContentUnit.CLICK_SEND) {
                // A posted comment is answered through the reply observer, which reloads the list
                // and the count.
                commentRequest.v2CommentReply(businessType, businessId, replyId, comment);
            }
        }
    };

    private final OnCommentUnitListener unitListener = new OnCommentUnitListener() {
        @Override
        public void onItemUnitClick(View view, int type, Object data) {
            // For content clicks, data is cast to CommentBean; the input bar is pointed at that
            // comment and its author, then opened for typing.
            if (type == CommentListAdapter.CLICK_CONTENT) {
                final CommentBean vo = (CommentBean) data;
                mDatabind.comicContent.setCommentId(vo.getCommentId(), vo.getUserName());
                mDatabind.comicContent.openInputMode();
            }
        }
    };


    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.comicInfoShare)) {
            // A non-null sharePopup means one is open, so repeated taps don't stack popups.
            if (sharePopup == null) {
                openSharePopup();
            }
        }

        if (v.equals(mDatabind.comicCollect)) {
            // The tag is written by setCollectStatus. A click before the detail reply arrives
            // finds a null tag, which is treated as not collected.
            if (Boolean.TRUE.equals(v.getTag())) {
                // A true tag sends a cancel request; the observers, not this click, update the
                // button state.
                comicRequest.v2FolderCancel(businessType, businessId);
            } else {
                comicRequest.v2FolderDefaultAdd(businessType, businessId);
            }
        }

        if (v.equals(mDatabind.comicPlayerText)) {
            // Uses the chapterIndex derived from the detail reply, 0 if no chapter was played.
            startActivity(new Intent(this, ComicPlayerActivityV2.class)
                    .putExtra("businessId", businessId)
                    .putExtra("chapterIndex", chapterIndex));
        }

        if (v.equals(mDatabind.comicTipsClick)) {
            // Users who are not logged in go to login, and the return also skips setCommentTab for
            // this click.
            if (!UserCache.isLoginUser()) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            startActivity(new Intent(this, BuyVipActivity.class).putExtra("goodsType", 1));
        }

        // Runs for every click; setCommentTab ignores views other than the two sort buttons.
        setCommentTab(v);
    }

    private void setCommentTab(View v) {
        // Either sort button resets to page 1 and gives both buttons the first color before the
        // chosen one gets the second.
        if (v.equals(mDatabind.comicInfoCommHot) || v.equals(mDatabind.comicInfoCommTime)) {
            commNum = 1;
            mDatabind.comicInfoCommTime.setTextColor(Color.parseColor("#7F46495A"));
            mDatabind.comicInfoCommHot.setTextColor(Color.parseColor("#7F46495A"));
        }


        // For example, tapping the time button sets commType 0, colors that button and requests
        // page 1 in time order.
        if (v.equals(mDatabind.comicInfoCommHot)) {
            commType = 1;
            mDatabind.comicInfoCommHot.setTextColor(Color.parseColor("#FF46495A"));
        }

        if (v.equals(mDatabind.comicInfoCommTime)) {
            commType = 0;
            mDatabind.comicInfoCommTime.setTextColor(Color.parseColor("#FF46495A"));
        }

        if (v.equals(mDatabind.comicInfoCommHot) || v.equals(mDatabind.comicInfoCommTime)) {
            commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
        }
    }

    private void setCollectStatus(boolean isCollect) {
        // The tag stores a Boolean so onClick can choose between adding and cancelling without
        // another request.
        mDatabind.comicCollect.setTag(isCollect);
        if (isCollect) {
            mDatabind.comicCollectIcon.setVisibility(View.VISIBLE);
            mDatabind.comicCollectText.setText("已收藏");
            mDatabind.comicCollectText.setTextColor(Color.parseColor("#FFAFE5DF"));
            mDatabind.comicCollect.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#9946495A")));
        } else {
            mDatabind.comicCollectIcon.setVisibility(View.GONE);
            mDatabind.comicCollectText.setText("加入收藏");
            mDatabind.comicCollectText.setTextColor(Color.parseColor("#FF669692"));
            mDatabind.comicCollect.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF46495A")));
        }
    }


    private CollectTipsPopup collectTipsPopup = null;

    private void openCollectTipsPopup() {
        // The field is set before showing, so the add observer's null check blocks a second tips
        // popup.
        collectTipsPopup = new CollectTipsPopup(this);
        // Drops from the top, anchored to the menu view, with no shadow background.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .atView(mDatabind.comicInfoMenu)
                .asCustom(collectTipsPopup)
                .show();

        collectTipsPopup.setOnPopupClickListener((view, type, anchorView, data) -> {
            // Any click clears the field; only COLLECT_ALTER goes on to the favorites popup, and
            // only when none is open.
            collectTipsPopup = null;
            if (favoritesPopup == null && type == CollectTipsPopup.COLLECT_ALTER) {
                openFavoritesPopup();
            }
        });
    }


    private FavoritesPopup favoritesPopup = null;

    private void openFavoritesPopup() {
        // The favorites popup gets the same type and id as the page.
        favoritesPopup = new FavoritesPopup(this, businessType, businessId);
        // It is destroyed when dismissed and ignores touches outside, so it closes only through
        // its own controls.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(favoritesPopup)
                .show();

        favoritesPopup.setOnPopupClickListener((view, type, anchorView, data) -> {
            // Clearing the field on any popup click lets the tips popup open the favorites popup
            // again.
            favoritesPopup = null;
        });
    }


    private SharePopup sharePopup = null;

    private void openSharePopup() {
        // The share popup is built for the current type and id and is closed by touching outside.
        sharePopup = new SharePopup(this, businessType, businessId);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(sharePopup)
                .show();

        // The popup reports each click and also its dismissal (POPUP_CLOSE), so the field is
        // cleared however it closes.
        sharePopup.setOnPopupClickListener((view, type, anchorView, data) -> {
            sharePopup = null;
        });
    }
}
