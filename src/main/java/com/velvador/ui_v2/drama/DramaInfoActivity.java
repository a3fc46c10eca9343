/*
 * Shows the detail page of one drama, chosen by the businessId extra, with tabs for a
 * guess-you-like pane and a comment pane. Each request goes through DramaRequest or
 * CommentRequest, and its result arrives in an observer that createObserver registers; those
 * observers fill the views and keep shared fields current. Comments load eight rows per page,
 * paged by commNum. Paging goes back to page one on a sort change, a posted reply or a resume, and
 * commLoading stops a second request while one is in flight. Each popup lives in a field that its
 * click callback nulls, so one of each is open at a time.
 */
package com.velvador.ui_v2.drama;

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
import com.velvador.databinding.ActivityDramaInfoBinding;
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
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.ui_v2.home.bean.LastPlayedChapterBean;
import com.velvador.unit.CommentContentUnit;
import com.velvador.unit.GuessYouLikeUnit;
import com.velvador.unit.WorksCatalogUnit;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.utils.ToastUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.List;
import java.util.Objects;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class DramaInfoActivity extends BaseActivityV2<BaseViewModel, ActivityDramaInfoBinding> implements View.OnClickListener {
    private final DramaRequest dramaRequest = new DramaRequest();
    private final CommentRequest commentRequest = new CommentRequest();
    private final TagStringAdapter tagStringAdapter = new TagStringAdapter();
    private final CommentListAdapter commentListAdapter = new CommentListAdapter();
    /**
     * Business type sent with the guess, chapter, collect, share and favorites requests.
     */
    private int businessType = RequestFlag.BUSINESS_TYPE_DRAMA;
    private long businessId;
    private long upBusinessId;
    /**
     * Position of the selected tab: 0 shows the guess pane and 1 the comment pane. The scroll
     * listener reads it to decide which pane to page.
     */
    private int curIndex = 0;
    /**
     * Comment sort sent with each list request: 1 after a tap on the hot button, 0 after a tap on
     * the time button. It starts at 1.
     */
    private int commType = 1;
    /**
     * One-based page of the comment list. The first-page flag given to the list helper is derived
     * from it.
     */
    private int commNum = 1;
    /**
     * True from a scroll-triggered page request until its success or error callback runs. It keeps
     * repeated end-of-scroll events from asking for more pages.
     */
    private boolean commLoading = false;
    /**
     * Last played chapter id from the detail response. It stays 0 until one is reported, and
     * getWorksIndex searches the chapter list for it.
     */
    private long chapterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same navigation bar color that selecting the comment tab applies.
        SystemUtil.setNavigationBarColor("#B3E8E8E8");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing, and every request on this page is keyed by it.
        businessId = getIntent().getLongExtra("businessId", 0);
        upBusinessId = getIntent().getLongExtra("upBusinessId", 0);
        mDatabind.infoMenu.showMenuRightIcon();
        // The share popup opens only if none is already open. The field is cleared by the popup's
        // click callback.
        mDatabind.infoMenu.setOnViewClickListener((v, clickType, viewType, position) -> {
            if (sharePopup == null) openSharePopup();
        });

        mDatabind.infoCover.setImageRadius(6);
        mDatabind.infoGuess.setListMode(GuessYouLikeUnit.SHOW_MODE_LINE);
        mDatabind.updateTag.addItemDecoration(new LineSpacingItemDecoration(this, 4));
        mDatabind.updateTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDatabind.updateTag.setAdapter(tagStringAdapter);
        tagStringAdapter.showIcon();
        // One-column spacing of 24 units, converted to pixels by UnitUtil, between comment rows.
        mDatabind.infoCommentList.addItemDecoration(new GridSpacingItemDecoration(1, UnitUtil.px(this, 24), false));
        mDatabind.infoCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.infoCommentList.setAdapter(commentListAdapter);
        commentListAdapter.setCommentType(1);
        commentListAdapter.setOnCommentUnitListener(unitListener);
        mDatabind.infoUserComm.setOnCommentContentListener(commentContentListener);
        mDatabind.infoSelectWorks.showTabStyle(WorksCatalogUnit.DRAMA_STYLE_INFO);
        mDatabind.infoSelectWorks.setOnWorksStatusListener(worksListener);

        mDatabind.infoScroll.setOnScrollChangeListener(scrollListener);
        mDatabind.infoTab.addOnTabSelectedListener(tabSelectedListener);
        mDatabind.infoBuy.setOnClickListener(this);
        mDatabind.infoPlay.setOnClickListener(this);
        mDatabind.infoCollect.setOnClickListener(this);
        mDatabind.infoCommTime.setOnClickListener(this);
        mDatabind.infoCommHot.setOnClickListener(this);
        mDatabind.infoSelectWorks.stopSelected();
    }

    private final View.OnScrollChangeListener scrollListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Requests the next page only at the bottom of the scroll, on the comment tab and with
            // no load pending. The flag is set before the request, so later scroll events are
            // ignored until the observer clears it. For example, page 1 loaded becomes a request
            // for page 2 of eight rows.
            if (UnitUtil.isScrollToEnd(v, scrollY) && curIndex == 1 && !commLoading) {
                commLoading = true;
                commNum++;
                commentRequest.v2CommentList(1, businessId, commType, commNum, 8);
                mDatabind.infoScroll.setEnabled(false);
            }
            // On the guess tab every end-of-scroll event asks the guess unit for more, with no
            // loading guard here.
            if (UnitUtil.isScrollToEnd(v, scrollY) && curIndex == 0) {
                mDatabind.infoGuess.loadMore();
            }
        }
    };

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // All four panes are hidden first, then the pair for the selected position is shown. A
            // position other than 0 or 1 leaves them all hidden.
            curIndex = tab.getPosition();
            mDatabind.infoDomain.setVisibility(View.GONE);
            mDatabind.infoComment.setVisibility(View.GONE);
            mDatabind.infoGuess.setVisibility(View.GONE);
            mDatabind.infoUserComm.setVisibility(View.GONE);
            switch (curIndex) {
                case 0:
                    SystemUtil.setNavigationBarColor("#FFFFFFFF");
                    mDatabind.infoGuess.setVisibility(View.VISIBLE);
                    mDatabind.infoDomain.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    SystemUtil.setNavigationBarColor("#B3E8E8E8");
                    mDatabind.infoComment.setVisibility(View.VISIBLE);
                    mDatabind.infoUserComm.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) { }

        @Override
        public void onTabReselected(TabLayout.Tab tab) { }
    };

    private final OnCommentUnitListener unitListener = new OnCommentUnitListener() {
        @Override
        public void onItemUnitClick(View view, int clickType, Object data) {
            // Only content taps are handled. They close the barrage, put the input into reply mode
            // with that comment's id and user name, and open the keyboard input.
            if (clickType == CommentListAdapter.CLICK_CONTENT) {
                CommentBean bean = (CommentBean) data;
                mDatabind.infoUserComm.closeBarrage();
                mDatabind.infoUserComm.setCommentId(bean.getCommentId(), bean.getUserName());
                mDatabind.infoUserComm.openInputMode();
            }
        }
    };

    private final OnCommentContentListener commentContentListener = new OnCommentContentListener() {
        @Override
        public void onEditTextClick(View view, int key, String data, Long id) {
            // A send posts the text as a reply under comment id. The reply observer then reloads
            // page one and the comment count.
            if (key == CommentContentUnit.CLICK_SEND) {
                commentRequest.v2CommentReply(1, businessId, id, data);
            }
        }
    };

    private final OnWorksStatusListener worksListener = new OnWorksStatusListener() {
        @Override
        public void onWorksStatus(View view, int key, int type, int position, Object data) {
            // A chapter tap opens the player at the tapped position and finishes this screen,
            // while the play button keeps it.
            if (key == WorksCatalogUnit.CHAPTER_CLICK) {
                startActivity(new Intent(DramaInfoActivity.this, DramaPlayerActivity.class)
                        .putExtra("businessId", businessId)
                        .putExtra("worksIndex", position));
                finish();
            }
        }
    };

    @Override
    public void createObserver() {
        // A null detail closes the page. Every callback returns null to satisfy the function type
        // that parseStateV2 expects.
        dramaRequest.getV2DetailInfo().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, data -> {
            if (data == null) {
                finish();
                return null;
            }
            mDatabind.infoCover.setDataSource(data.getCoverImgUrl());
            mDatabind.infoName.setText(data.getBusinessName());
            mDatabind.infoPlayNum.setText(TextUtil.toSimpleNum(data.getPlayNum().intValue()));
            mDatabind.infoCollectNum.setText(TextUtil.toSimpleNum(data.getCollectNum().intValue()));
            // A missing last-chapter object passes null as the last chapter number.
            TextUtil.toChapterUpdate(mDatabind.infoUpdate, data.getUpdateStatus(), data.getTotalChapterNum(), data.getLastChapterVo() == null ? null : data.getLastChapterVo().getLastChapterNum());

            // The ranking row is shown only when both the label object and its rank exist, for
            // example rank 3 gives "No.3". Otherwise the row keeps its layout visibility.
            if (data.getRankLabelVo() != null && data.getRankLabelVo().getRank() != null) {
                mDatabind.infoRanking.setVisibility(View.VISIBLE);
                mDatabind.infoRankingText.setText(data.getRankLabelVo().getLabel());
                mDatabind.infoRankingNum.setText(String.format("No.%s", data.getRankLabelVo().getRank()));
            }
            mDatabind.infoShrinkText.setText(data.getSynopsis());
            mDatabind.infoGuess.update(businessType, businessId, data.getCategoryId());
            // Only a reported last played chapter sets chapterId and changes the play button text.
            LastPlayedChapterBean chapterBean = data.getLastPlayedChapterVo();
            if (chapterBean != null) {
                chapterId = chapterBean.getLastPlayedChapterId();
                mDatabind.infoPlayer.setText("继续播放");
            }
            tagStringAdapter.setList(data.getLabelList());
            setCollectStatus(data.isCollect());
            setElement(data.getPermission());
            UnitUtil.setPermissionImage(mDatabind.infoPermission, data.getPermission());
            // Chapter loading starts only after the detail arrives, so before that getWorksIndex
            // has no chapters to search.
            mDatabind.infoSelectWorks.startChapterLoading(businessType, businessId, 0);
            return null;
        }));
        dramaRequest.v2DetailInfo(1, businessId);
        dramaRequest.getV2DetailGetCount().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, bean -> {
            // The comment tab shows the label followed by the count when the count is above zero,
            // for example 12 gives the label plus " 12". It shows the bare label otherwise. This
            // response also resets the collect state, so it can overwrite the state set from the
            // detail.
            mDatabind.infoTab.getTabAt(1).setText(bean.getCommentCount().intValue() > 0 ? "评论 " + bean.getCommentCount(): "评论");
            setCollectStatus(bean.isCollect());
            return null;
        }));
        dramaRequest.v2DetailGetCount(1, businessId);
        dramaRequest.getV2FolderDefaultAdd().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, data -> {
            // A true result marks the drama collected and shows the tips popup, unless one is
            // already open.
            if (data) {
                setCollectStatus(true);
                if (collectTipsPopup == null) {
                    openCollectTipsPopup();
                }
            }
            return null;
        }));
        dramaRequest.getV2FolderCancel().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, data -> {
            // A true result marks the drama not collected and shows a short toast.
            if (data) {
                setCollectStatus(false);
                ToastUtils.showShort("取消收藏成功");
            }
            return null;
        }));
        commentRequest.getV2CommentList().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, list -> {
            // Cleared on both success and error, so scroll paging can resume after either.
            commLoading = false;
            // commNum == 1 marks this response as the first page for the list helper.
            UnitUtil.isLoadsMore(commentListAdapter, list.getRows(), R.layout.empty_none_01_v2, commNum == 1);
            return null;
        }, error -> {
            commLoading = false;
            commentListAdapter.setEmptyView(R.layout.empty_none_01_v2);
            return null;
        }));
        // Initial load: page one, hot sort, eight rows.
        commentRequest.v2CommentList(1, businessId, commType, commNum, 8);
        commentRequest.getV2CommentReply().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, data -> {
            // After a reply the list goes back to page one and reloads. The count is fetched again
            // so the tab label updates.
            commNum = 1;
            commentRequest.v2CommentList(1, businessId, commType, 1, 8);
            dramaRequest.v2DetailGetCount(1, businessId);
            return null;
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume resets paging and reloads page one with the current sort.
        commNum = 1;
        commentRequest.v2CommentList(businessType, businessId, commType, 1, 8);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.infoBuy) && v.getTag() != null) {
            // The tag is set in setElement: 0 for VIP, 1 for SVIP. Before that runs, or for
            // permission 0, it is unset and the tap is ignored.
            int type = (int) v.getTag(); startActivity(new Intent(mActivity, BuyVipActivity.class)
                    .putExtra("goodsType", type));
        }
        if (v.equals(mDatabind.infoCollect)) {
            // The tag is the boolean stored by setCollectStatus and stays null until the detail or
            // count arrives, so earlier taps are ignored. False adds the drama to the default
            // folder and true cancels it.
            if (v.getTag() == null) return;
            boolean status = (boolean) v.getTag();
            if (!status) {
                dramaRequest.v2FolderDefaultAdd(businessType, businessId);
            } else {
                dramaRequest.v2FolderCancel(businessType, businessId);
            }
        }
        // Opens the player at the last played chapter's position, falling back to 0, without
        // finishing this screen.
        if (v.equals(mDatabind.infoPlay)) {
            startActivity(new Intent(this, DramaPlayerActivity.class)
                    .putExtra("businessId", businessId)
                    .putExtra("worksIndex", getWorksIndex()));
        }
        // Called for every click. It returns at once unless the view is one of the two sort
        // buttons.
        setCommentTab(v);
    }

    /**
     * Linear search of the loaded chapter list for chapterId. For example, ids 11, 12, 13 with
     * chapterId 12 give 1. No match, an empty list or chapterId 0 gives 0. Objects.equals lets a
     * null id in the list compare without throwing.
     */
    private int getWorksIndex() {
        List<DetailChapterItemBean> list = mDatabind.infoSelectWorks.getChapterListBean();
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(list.get(i).getChapterId(), chapterId)) {
                return i;
            }
        }
        return 0;
    }

    /** 设置作品权限样式 **/
    private void setElement(int permission) {
        // Permission 0 hides the tips and leaves the buy button's tag unset. Permission 1 gives
        // the VIP style and tag 0, and any other value gives the SVIP style and tag 1; for
        // example, 2 gives SVIP and tag 1.
        if (permission == 0) {
            mDatabind.infoTips.setVisibility(View.GONE);
            return;
        }
        mDatabind.infoBack.setBackgroundResource(permission == 1 ? R.drawable.v2_drama_info_00: R.drawable.v2_drama_info_01);
        String tipsLevel = permission == 1 ? "VIP": "SVIP";
        String tipsColor = permission == 1 ? "#2ec9b8": "#bda6ff";
        mDatabind.infoBuy.setText(String.format("开通%s", tipsLevel));
        mDatabind.infoBuy.setTag(permission == 1 ? 0 : 1);
        mDatabind.infoColorText.setText(String.format("本剧为%s专享内容", tipsLevel));
        // Colors only the tier word inside the sentence with the tier color.
        TextUtil.toColor(mDatabind.infoColorText, tipsLevel, tipsColor);
    }

    /** 设置收藏样式 **/
    private void setCollectStatus(boolean status) {
        // The tag is set before styling because onClick reads it to choose between add and cancel.
        mDatabind.infoCollect.setTag(status);
        if (status) {
            mDatabind.infoCollect.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#9946495A")));
            mDatabind.infoCollectIcon.setImageResource(R.drawable.v2_drama_info_09);
            mDatabind.infoCollectText.setText("已收藏");
            mDatabind.infoCollectText.setTextColor(Color.parseColor("#FFAFE5DF"));
        } else {
            mDatabind.infoCollect.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF46495A")));
            mDatabind.infoCollectIcon.setImageResource(R.drawable.v2_drama_info_05);
            mDatabind.infoCollectText.setText("收藏");
            mDatabind.infoCollectText.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
    }

    /** 切换评论 **/
    private void setCommentTab(View v) {
        // Any other view is ignored. A sort tap always goes back to page one.
        if (!v.equals(mDatabind.infoCommHot) && !v.equals(mDatabind.infoCommTime)) return;
        commNum = 1;
        // Both buttons are dimmed first, then the chosen one is highlighted and its sort value
        // stored.
        mDatabind.infoCommTime.setTextColor(Color.parseColor("#7F46495A"));
        mDatabind.infoCommHot.setTextColor(Color.parseColor("#7F46495A"));
        if (v.equals(mDatabind.infoCommHot)) {
            commType = 1;
            mDatabind.infoCommHot.setTextColor(Color.parseColor("#FF46495A"));
        }
        if (v.equals(mDatabind.infoCommTime)) {
            commType = 0;
            mDatabind.infoCommTime.setTextColor(Color.parseColor("#FF46495A"));
        }
        // Reloads page one with the new sort.
        commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
    }

    /**
     * Non-null while the collect tips popup is shown. It stops a second add success from opening
     * another one.
     */
    private CollectTipsPopup collectTipsPopup = null;

    private void openCollectTipsPopup() {
        collectTipsPopup = new CollectTipsPopup(this);
        new XPopup.Builder(this).hasShadowBg(false).shadowBgColor(Color.TRANSPARENT)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .atView(mDatabind.infoMenu)
                .asCustom(collectTipsPopup)
                .show();

        // Any click on the tips clears the field. COLLECT_ALTER also opens the favorites popup if
        // none is open.
        collectTipsPopup.setOnPopupClickListener((v, clickType, viewType, position) -> {
            collectTipsPopup = null;
            if (favoritesPopup == null) {
                if (clickType == CollectTipsPopup.COLLECT_ALTER) {
                    openFavoritesPopup();
                }
            }
        });
    }

    private FavoritesPopup favoritesPopup = null;

    private void openFavoritesPopup() {
        favoritesPopup = new FavoritesPopup(this, businessType, businessId);
        // Favorites stays open on outside taps and is destroyed when dismissed. Its field is
        // cleared when it reports a click.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(favoritesPopup)
                .show();

        favoritesPopup.setOnPopupClickListener((view, clickType, viewType, position) -> favoritesPopup = null);
    }

    private SharePopup sharePopup = null;

    private void openSharePopup() {
        sharePopup = new SharePopup(this, businessType, businessId);
        // Share dismisses on an outside tap. Its field is cleared when the popup reports a click.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(sharePopup)
                .show();

        sharePopup.setOnPopupClickListener((view, clickType, viewType, position) -> sharePopup = null);
    }

}
