/*
 * Shows one comment with its paged replies and lets the user reply, change the sort order and
 * delete. The header comes from v2CommentDetail and the replies from loadReplies; these are two
 * separate requests on the same CommentRequest. Refresh and a posted reply run both requests. The
 * order buttons, onResume and a deleted reply reload only the replies. deleteId records which row
 * a delete was for, so the delete result can tell the comment itself, which closes the screen,
 * from a reply.
 */
package com.velvador.ui_v2.comment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.adapter.CommentInfoAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.ActivityCommentInfoBinding;
import com.velvador.listener.OnCommentContentListener;
import com.velvador.listener.OnCommentUnitListener;
import com.velvador.ui_v2.comment.bean.CommentBean;
import com.velvador.ui_v2.comment.popup.CommentMorePopup;
import com.velvador.unit.CommentContentUnit;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;

import java.util.Objects;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 评论详情: one comment of a work ("businessType", "businessId", "commentId" extras) with its
 * replies, sorted by heat or time and paged, and the input to reply to it or to one reply.
 */
public class CommentInfoActivity extends BaseActivityV2<BaseViewModel, ActivityCommentInfoBinding> implements View.OnClickListener {

    private final CommentRequest commentRequest = new CommentRequest();
    private final CommentInfoAdapter commentInfoAdapter = new CommentInfoAdapter();
    private int businessType = 1;
    /**
     * deleteId is the id of the last row asked to be deleted. It is set before each delete request
     * and read when that request's result arrives.
     */
    private long businessId = 0, commentId = 0, deleteId = 0;
    /**
     * 1 sorts by heat, 0 by time.
     */
    private int orderMethod = 1;//1-热度排序，0-时间排序
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Guards paging. It is set true when a next page is requested and replaced by the server's
     * over flag on each list result, so at most one next-page request is pending at a time.
     */
    private boolean isOver = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        businessType = getIntent().getIntExtra("businessType", 1);
        businessId = getIntent().getLongExtra("businessId", 0);
        commentId = getIntent().getLongExtra("commentId", 0);

        mDatabind.commInfoMenu.setMenuMaxTitle("评论详情");

        mDatabind.commList.addItemDecoration(new LineSpacingItemDecoration(this, LinearLayoutManager.VERTICAL, 24));
        mDatabind.commList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.commList.setAdapter(commentInfoAdapter);
        mDatabind.commList.addOnScrollListener(scrollListener);
        commentInfoAdapter.setCommentType(businessType);
        commentInfoAdapter.setOnCommentUnitListener(unitListener);

        mDatabind.commReplyUnit.setOnCommentContentListener(commentContentListener);
        mDatabind.commInfoRefresh.setOnRefreshListener(() -> {
            // Refresh stops the spinner immediately and reloads both the header and the first page
            // of replies.
            mDatabind.commInfoRefresh.setRefreshing(false);
            commentRequest.v2CommentDetail(commentId);
            loadReplies(1);
        });

        mDatabind.commReplyHot.setOnClickListener(this);
        mDatabind.commReplyTime.setOnClickListener(this);
        mDatabind.commMore.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        commentRequest.getV2CommentDetail().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, body -> {
                    mDatabind.commHeader.setDataSource(body.getAvatar());
                    mDatabind.commName.setText(body.getUserName());
                    // Without a member identity, the name keeps its plain look and the identity
                    // badge stays as the layout has it.
                    if (body.getMemberIdentity() != null) {
                        TextUtil.toCommentUserType(mDatabind.commName, body.getMemberIdentity());
                        UnitUtil.setUserIdentity(mDatabind.commIdentity, body.getMemberIdentity());
                    }
                    mDatabind.commContent.setText(body.getContent());
                    mDatabind.commTime.setText(body.getCreateTime());
                    mDatabind.commLinkNum.setText(String.valueOf(body.getLikeCount()));
                    // A null hasLiked is shown as not liked.
                    setLikedStatus(Boolean.TRUE.equals(body.getHasLiked()));
                    // The more button shows only when the comment's member id matches the one in
                    // UserCache. Deleting is the only popup action this screen handles.
                    mDatabind.commMore.setVisibility(Objects.equals(body.getMemberId(), UserCache.getMemberId()) ? View.VISIBLE : View.GONE);
                    return null;
                }));
        // The header loads once here. The replies load in onResume, which also runs on first
        // start.
        commentRequest.v2CommentDetail(commentId);

        commentRequest.getV2CommentDetailList().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, body -> {
                    // A missing over flag counts as the last page.
                    isOver = body.getOver() == null || body.getOver();
                    // The heading shows the total the server reports, not the number of rows
                    // loaded.
                    mDatabind.commReplyNum.setText(String.format("评论回复（%s）", body.getTotal()));
                    // pageNum == 1 tells isLoadsMore whether these rows start the list or follow
                    // the rows already loaded.
                    UnitUtil.isLoadsMore(commentInfoAdapter, body.getRows(), R.layout.empty_none_01_v2, pageNum == 1);
                    return null;
                }));

        // A posted reply reloads from page 1 so that it shows in its place.
        commentRequest.getV2CommentReply().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, body -> {
                    commentRequest.v2CommentDetail(commentId);
                    loadReplies(1);
                    return null;
                }));
        // Deleting the comment itself closes the screen; deleting a reply reloads the replies.
        commentRequest.getV2DetailDelComment().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, success -> {
                    if (!success) return null;
                    // deleteId equals commentId only when the popup deleted the comment itself. A
                    // reply deleted from the list carries its own id.
                    if (deleteId == commentId) {
                        finish();
                    } else {
                        loadReplies(1);
                    }
                    return null;
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the replies on start and on every return, so one posted in a conversation counts.
        loadReplies(1);
    }

    private void loadReplies(int page) {
        pageNum = page;
        // orderMethod is sent with every page, so later pages follow the order that was in force
        // when page 1 loaded. Changing the order in onClick reloads from page 1.
        commentRequest.v2CommentDetailInfoList(businessType, businessId, commentId, orderMethod, pageNum, pageSize);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !isOver && !recyclerView.canScrollVertically(1)) {
                // isOver is set before asking, so repeated idle events at the bottom send only one
                // request. For example, after page 2 has loaded, the next call asks for page 3.
                isOver = true;
                loadReplies(pageNum + 1);
            }
        }
    };

    private final OnCommentUnitListener unitListener = new OnCommentUnitListener() {
        @Override
        public void onItemUnitClick(View view, int tag, Object data) {
            CommentBean itemData = (CommentBean) data;
            if (tag == CommentInfoAdapter.CLICK_DELETE) {
                // Remembered so that the delete result reloads the replies instead of closing the
                // screen.
                deleteId = itemData.getCommentId();
                commentRequest.v2DetailDelComment(businessType, deleteId);
            }
            if (tag == CommentInfoAdapter.CLICK_CONTENT) {
                mDatabind.commReplyUnit.setCommentId(itemData.getCommentId(), itemData.getUserName());
                mDatabind.commReplyUnit.openInputMode();
            }
        }
    };

    private final OnCommentContentListener commentContentListener = new OnCommentContentListener() {
        @Override
        public void onEditTextClick(View view, int tag, String content, Long replyId) {
            if (tag == CommentContentUnit.CLICK_SEND) {
                // No reply picked (0) answers the comment itself.
                commentRequest.v2CommentReply(businessType, businessId, replyId == null || replyId == 0 ? commentId : replyId, content);
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.commMore) && commentMorePopup == null) openCommentMorePopup();
        if (v.equals(mDatabind.commReplyHot) || v.equals(mDatabind.commReplyTime)) {
            // The heat button gives 1 and the time button gives 0. For example, tapping time sets
            // 0, dims the heat label and reloads page 1 in time order.
            orderMethod = v.equals(mDatabind.commReplyHot) ? 1 : 0;
            // The two colours differ only in alpha: FF is opaque for the active order, and 7F is
            // about half for the other.
            mDatabind.commReplyHot.setTextColor(Color.parseColor(orderMethod == 1 ? "#FF46495A" : "#7F46495A"));
            mDatabind.commReplyTime.setTextColor(Color.parseColor(orderMethod == 0 ? "#FF46495A" : "#7F46495A"));
            loadReplies(1);
        }
    }

    private void setLikedStatus(boolean status) {
        String color = status ? "#FF21BFB2" : "#59000000";
        mDatabind.commLinkIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        mDatabind.commLinkNum.setTextColor(Color.parseColor(color));
    }

    /**
     * Set while a popup from openCommentMorePopup is open, and cleared when one of its items is
     * clicked.
     */
    private CommentMorePopup commentMorePopup = null;

    private void openCommentMorePopup() {
        commentMorePopup = new CommentMorePopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(commentMorePopup)
                .show();
        // Any item click clears the field, so the more button can open a new popup.
        commentMorePopup.setOnPopupClickListener((popupView, tag, view, data) -> {
            commentMorePopup = null;
            if (tag == CommentMorePopup.CLICK_DELETE) {
                // Setting deleteId to commentId makes the delete result close the screen.
                deleteId = commentId;
                commentRequest.v2DetailDelComment(businessType, commentId);
            }
        });
    }
}
