/*
 * Shows the detail page of one novel, whose id comes from the launching intent, and lets the user
 * read, collect, share and comment on it. initView wires views, adapters and listeners.
 * createObserver subscribes to the two request objects and fires the first detail, count and
 * comment-page requests. Each response then updates the views and fields such as chapterIndex and
 * the collect tag that later clicks read. Comment paging uses commType, commNum and commLoading,
 * which the scroll listener, the sort buttons and the reply handler change together. Each popup
 * field stays non-null while its popup counts as open, which blocks a second copy.
 */
package com.velvador.ui_v2.novel;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvador.R;
import com.velvador.adapter.CommentListAdapter;
import com.velvador.adapter.TagStringAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.ActivityNovelInfoBinding;
import com.velvador.listener.OnCommentContentListener;
import com.velvador.listener.OnCommentUnitListener;
import com.velvador.listener.OnWorksStatusListener;
import com.velvador.network_v2.RequestFlag;
import com.velvador.popup.CollectTipsPopup;
import com.velvador.popup.FavoritesPopup;
import com.velvador.popup.SharePopup;
import com.velvador.ui_v2.comment.CommentRequest;
import com.velvador.ui_v2.comment.bean.CommentBean;
import com.velvador.ui_v2.home.bean.LastPlayedChapterBean;
import com.velvador.ui_v2.home.bean.RankLabelBean;
import com.velvador.ui_v2.search.SearchResultActivity;
import com.velvador.unit.CommentContentUnit;
import com.velvador.unit.GuessYouLikeUnit;
import com.velvador.unit.WorksCatalogUnit;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.utils.ToastUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class NovelInfoActivity extends BaseActivityV2<BaseViewModel, ActivityNovelInfoBinding> implements View.OnClickListener {

    /**
     * Read once in initView from the "businessId" extra (0 when absent) and sent with every
     * request and every launched screen.
     */
    private long businessId;

    /**
     * Both request objects live as long as the activity; createObserver observes their results and
     * sends their first requests.
     */
    private final NovelRequest novelRequest = new NovelRequest();
    private final CommentRequest commentRequest = new CommentRequest();

    private final TagStringAdapter tagStringAdapter = new TagStringAdapter();
    private final CommentListAdapter commentListAdapter = new CommentListAdapter();

    /**
     * Fixed to the novel type and passed with businessId to every request, to the catalog, to the
     * guess list and to the popups.
     */
    private int businessType = RequestFlag.BUSINESS_TYPE_NOVEL;
    /**
     * chapterIndex is 0 (the first chapter) until the detail shows a played chapter, and is passed to
     * the player as is; curIndex mirrors the selected tab; commType 1 is hot and 0 is newest;
     * commNum is the 1-based comment page.
     */
    private int chapterIndex = 0, curIndex = 0, commType = 1, commNum = 1;
    /**
     * True from a scroll-triggered page request until its success or failure callback, so one page
     * is requested at a time.
     */
    private boolean commLoading = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        businessId = getIntent().getLongExtra("businessId", 0L);

        // The shared menu unit is hidden on this screen.
        mDatabind.novelInfoMenu.hideMenuUnit();
        mDatabind.novelInfoReturn.setOnClickListener(v -> finish());

        mDatabind.novelInfoGuess.setListMode(GuessYouLikeUnit.SHOW_MODE_LINE);

        // The tag row scrolls horizontally, and taps on tag items go to tagClickListener.
        mDatabind.novelInfoTag.addItemDecoration(new LineSpacingItemDecoration(this, LinearLayout.HORIZONTAL, 9));
        mDatabind.novelInfoTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDatabind.novelInfoTag.setAdapter(tagStringAdapter);
        tagStringAdapter.maxColumn();
        tagStringAdapter.setOnItemChildClickListener(tagClickListener);

        // One span, so the 24 value from UnitUtil.px acts as the vertical gap between comments.
        mDatabind.novelInfoCommentList.addItemDecoration(new GridSpacingItemDecoration(1, UnitUtil.px(this, 24f), false));
        mDatabind.novelInfoCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.novelInfoCommentList.setAdapter(commentListAdapter);
        // The adapter gets the novel business type, and its item taps arrive in unitListener.
        commentListAdapter.setCommentType(businessType);
        commentListAdapter.setOnCommentUnitListener(unitListener);

        mDatabind.novelInfoWorks.showTabStyle(WorksCatalogUnit.NOVEL_STYLE_INFO);
        mDatabind.novelInfoWorks.stopSelected();
        // The catalog loads chapters for this novel, and chapter taps come back through
        // worksListener.
        mDatabind.novelInfoWorks.startChapterLoading(businessType, businessId, 0);
        mDatabind.novelInfoWorks.setOnWorksStatusListener(worksListener);

        // One scroll listener serves both tabs; curIndex decides whether reaching the end pages
        // comments or loads more guesses.
        mDatabind.novelInfoScroll.setOnScrollChangeListener(scrollListener);
        mDatabind.novelInfoTab.setOnTabSelectedListener(tabSelectedListener);
        mDatabind.novelInfoComm.setOnCommentContentListener(commentContentListener);

        mDatabind.novelInfoCommTime.setOnClickListener(this);
        mDatabind.novelInfoCommHot.setOnClickListener(this);
        mDatabind.novelInfoShare.setOnClickListener(this);
        mDatabind.novelCollect.setOnClickListener(this);
        mDatabind.novelReading.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        // parseStateV2 runs the lambda only on a successful state; returning null satisfies the
        // Kotlin function type the lambda implements.
        novelRequest.getV2DetailInfo().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, it -> {
            mDatabind.novelInfoTitle.setText(it.getBusinessName());
            // The author row only becomes visible here, so a null or empty name leaves it as the
            // layout defines it.
            if (it.getAuthorName() != null && !it.getAuthorName().isEmpty()) {
                mDatabind.novelInfoAuthor.setVisibility(View.VISIBLE);
                mDatabind.novelInfoAuthor.setText(String.format("作者：%s", it.getAuthorName()));
            }
            mDatabind.novelInfoCover.setDataSource(it.getCoverImgUrl());

            RankLabelBean bean = it.getRankLabelVo();
            // The ranking row is shown only when a rank id exists, for example label "Hot" with
            // rank 3 gives "Hot・第 3 名".
            if (bean.getRankId() != null) {
                mDatabind.novelRanking.setVisibility(View.VISIBLE);
                mDatabind.novelInfoRanking.setText(String.format("%s・第 %s 名", bean.getLabel(), bean.getRank()));
            }

            mDatabind.novelInfoShrink.setText(it.getSynopsis());

            tagStringAdapter.setList(it.getLabelList());

            // Joins the category name with the text TextUtil builds from the update status and the
            // total chapter count.
            mDatabind.novelInfoState.setText(String.format("%s・%s", it.getCategoryName(), TextUtil.toUpdateString(it.getUpdateStatus(), it.getTotalChapterNum())));

            LastPlayedChapterBean lastPlayBean = it.getLastPlayedChapterVo();
            if (lastPlayBean != null && lastPlayBean.getPlayed()) {
                // Turns the 1-based last played chapter number into a 0-based index, for example
                // chapter 5 gives index 4. A number of 0 or less clamps to 0.
                chapterIndex = Math.max(lastPlayBean.getLastPlayedChapterNum() - 1, 0);
                mDatabind.novelReading.setText("继续阅读");
            }

            // The detail and count responses both set the collect status, so whichever arrives
            // later decides the button state.
            setCollectStatus(it.isCollect());
            TextUtil.toPermission(mDatabind.novelTag, it.getPermission(), it.getPermissionDisplay());

            // The guess list reloads with this novel's category once the detail is known.
            mDatabind.novelInfoGuess.update(businessType, businessId, it.getCategoryId());
            return null;
        }));
        novelRequest.v2DetailInfo(businessType, businessId);

        novelRequest.getV2DetailGetCount().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, it -> {
            // Tab 1 is the comments tab; a count of 12 gives "评论 12" and a count of 0 leaves the
            // bare label.
            mDatabind.novelInfoTab.getTabAt(1).setText(it.getCommentCount() > 0 ? "评论 " + it.getCommentCount() : "评论");
            setCollectStatus(it.isCollect());
            return null;
        }));
        novelRequest.v2DetailGetCount(businessType, businessId);

        // When adding to the default folder succeeds, the button turns to collected and the tips
        // popup opens unless one is already held.
        novelRequest.getV2FolderDefaultAdd().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, it -> {
            if (it) {
                setCollectStatus(true);
                if (collectTipsPopup == null) openCollectTipsPopup();
            }
            return null;
        }));

        // Only a true result flips the button back and shows the success toast.
        novelRequest.getV2FolderCancel().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, it -> {
            if (it) {
                setCollectStatus(false);
                ToastUtils.showShort("取消收藏成功");
            }
            return null;
        }));

        // Success and failure both clear commLoading so paging can continue. commNum == 1 lets
        // UnitUtil tell the first page from a later one.
        commentRequest.getV2CommentList().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, it -> {
            commLoading = false;
            UnitUtil.isLoadsMore(commentListAdapter, it.getRows(), R.layout.empty_none_01_v2, commNum == 1);
            return null;
        }, it -> {
            commLoading = false;
            commentListAdapter.setEmptyView(R.layout.empty_none_01_v2);
            return null;
        }));
        // First page: sort type 1 (hot), page 1, 8 comments per page.
        commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);

        // After a reply is posted, the list reloads from page 1 in the current order and the
        // counts are fetched again so the tab label shows the new total.
        commentRequest.getV2CommentReply().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, it -> {
            commNum = 1;
            commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
            novelRequest.v2DetailGetCount(businessType, businessId);
            return null;
        }));
    }

    @Override
    public void onClick(View view) {
        // Share opens only when no share popup is currently held.
        if (view.equals(mDatabind.novelInfoShare) && sharePopup == null) openSharePopup();
        if (view.equals(mDatabind.novelCollect) && view.getTag() != null) {
            // The tag is written only by setCollectStatus, so a tap before either detail response
            // arrives finds no Boolean here and is ignored.
            if (!(boolean) view.getTag()) {
                novelRequest.v2FolderDefaultAdd(businessType, businessId);
            } else {
                novelRequest.v2FolderCancel(businessType, businessId);
            }
        }
        // Reading starts at chapterIndex, which stays 0 unless the detail reported a played
        // chapter.
        if (view.equals(mDatabind.novelReading)) {
            startActivity(new Intent(this, NovelPlayerV2Activity.class).putExtra("businessId", businessId).putExtra("chapterIndex", chapterIndex));
        }
        // Every click reaches setCommentTab, which ignores views other than the two sort buttons.
        setCommentTab(view);
    }

    /**
     * Picks the comment order: it restarts paging at page 1, dims both labels to the 7F alpha
     * color and highlights the chosen one. For example, tapping the time button sets commType 0
     * and refetches.
     */
    private void setCommentTab(View v) {
        if (!v.equals(mDatabind.novelInfoCommHot) && !v.equals(mDatabind.novelInfoCommTime)) return;
        commNum = 1;
        mDatabind.novelInfoCommTime.setTextColor(Color.parseColor("#7F46495A"));
        mDatabind.novelInfoCommHot.setTextColor(Color.parseColor("#7F46495A"));
        if (v.equals(mDatabind.novelInfoCommHot)) {
            commType = 1;
            mDatabind.novelInfoCommHot.setTextColor(Color.parseColor("#FF46495A"));
        }
        if (v.equals(mDatabind.novelInfoCommTime)) {
            commType = 0;
            mDatabind.novelInfoCommTime.setTextColor(Color.parseColor("#FF46495A"));
        }
        commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
    }

    /**
     * The Boolean tag is the state onClick reads to choose between adding to and cancelling the
     * collection; the icon, text and tint follow it.
     */
    private void setCollectStatus(boolean collect) {
        mDatabind.novelCollect.setTag(collect);
        if (collect) {
            mDatabind.novelCollectIcon.setVisibility(View.VISIBLE);
            mDatabind.novelCollectText.setText("已收藏");
            mDatabind.novelCollectText.setTextColor(Color.parseColor("#FFAFE5DF"));
            mDatabind.novelCollect.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#9946495A")));
        } else {
            mDatabind.novelCollectIcon.setVisibility(View.GONE);
            mDatabind.novelCollectText.setText("加入收藏");
            mDatabind.novelCollectText.setTextColor(Color.parseColor("#FF669692"));
            mDatabind.novelCollect.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF46495A")));
        }
    }

    private final View.OnScrollChangeListener scrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        if (UnitUtil.isScrollToEnd(v, scrollY) && curIndex == 1 && !commLoading) {
            // The page number grows on an end-of-scroll event while the comments tab is shown and
            // no comment page is pending.
            commLoading = true;
            commNum++;
            commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
        }
        // Reaching the end on the first tab asks the guess list for more, with no pending-request
        // guard here.
        if (UnitUtil.isScrollToEnd(v, scrollY) && curIndex == 0) {
            mDatabind.novelInfoGuess.loadMore();
        }
    };

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // All three sections are hidden first and then only the current tab's are shown, so a
            // position other than 0 or 1 leaves all of them hidden.
            curIndex = tab.getPosition();
            mDatabind.novelInfoComment.setVisibility(View.GONE);
            mDatabind.novelInfoGuess.setVisibility(View.GONE);
            mDatabind.novelInfoComm.setVisibility(View.GONE);
            switch (curIndex) {
                case 0:
                    SystemUtil.setNavigationBarColor("#FFFFFFFF");
                    mDatabind.novelInfoGuess.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    SystemUtil.setNavigationBarColor("#B3E8E8E8");
                    mDatabind.novelInfoComment.setVisibility(View.VISIBLE);
                    mDatabind.novelInfoComm.setVisibility(View.VISIBLE);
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
            // This action opens the reader at the chapter index carried in position.
            if (eventCode == WorksCatalogUnit.CHAPTER_CLICK) {
                // The catalog position is passed unchanged as the reader's chapter index, the same
                // extra that novelReading uses.
                startActivity(new Intent(NovelInfoActivity.this, NovelPlayerV2Activity.class).putExtra("businessId", businessId).putExtra("chapterIndex", position));
            }
        }
    };

    private final OnCommentContentListener commentContentListener = new OnCommentContentListener() {
        @Override
        public void onEditTextClick(View view, int eventCode, String text, Long replyId) {
            // Only this event id posts a reply; replyId is the id of the comment being answered.
            if (eventCode == CommentContentUnit.CLICK_SEND) {
                commentRequest.v2CommentReply(businessType, businessId, replyId, text);
            }
        }
    };

    private final OnCommentUnitListener unitListener = new OnCommentUnitListener() {
        @Override
        public void onItemUnitClick(View view, int type, Object data) {
            // Tapping a comment's content makes it the reply target by id and user name, and opens
            // the input; the later send event carries that id as replyId.
            if (type == CommentListAdapter.CLICK_CONTENT) {
                CommentBean bean = (CommentBean) data;
                mDatabind.novelInfoComm.setCommentId(bean.getCommentId(), bean.getUserName());
                mDatabind.novelInfoComm.openInputMode();
            }
        }
    };

    private final OnItemChildClickListener tagClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The tapped tag's text becomes the search keyword.
            String s = tagStringAdapter.getData().get(position);
            startActivity(new Intent(NovelInfoActivity.this, SearchResultActivity.class).putExtra("keyword", s));
        }
    };

    // -------------------------- 收藏提示 --------------------------
    private CollectTipsPopup collectTipsPopup = null;
    /**
     * Shows the tips anchored at the menu view with no shadow. Any click in it clears the field so
     * it can open again, and the COLLECT_ALTER action also opens the favorites popup if none is
     * held.
     */
    private void openCollectTipsPopup() {
        collectTipsPopup = new CollectTipsPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .atView(mDatabind.novelMenu)
                .asCustom(collectTipsPopup)
                .show();
        collectTipsPopup.setOnPopupClickListener((popupView, action, view, data) -> {
            collectTipsPopup = null;
            if (favoritesPopup == null && action == CollectTipsPopup.COLLECT_ALTER) openFavoritesPopup();
        });
    }

    // -------------------------- 添加收藏夹 --------------------------
    private FavoritesPopup favoritesPopup = null;
    /**
     * The favorites popup for this novel ignores outside touches and does not move up for the
     * keyboard; a click callback clears the field.
     */
    private void openFavoritesPopup() {
        favoritesPopup = new FavoritesPopup(this, businessType, businessId);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(favoritesPopup)
                .show();
        favoritesPopup.setOnPopupClickListener((popupView, unique, view, object) -> favoritesPopup = null);
    }

    // -------------------------- 分享窗口 --------------------------
    private SharePopup sharePopup = null;
    /**
     * The share popup closes on an outside touch and is destroyed on dismiss; the field is cleared
     * only by its click callback.
     */
    private void openSharePopup() {
        sharePopup = new SharePopup(this, businessType, businessId);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(sharePopup)
                .show();
        sharePopup.setOnPopupClickListener((popupView, unique, view, object) -> sharePopup = null);
    }
}
