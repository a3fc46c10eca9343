/*
 * Shows one comment in detail: the item it belongs to, the comment itself and a paged list of its
 * replies, with reply, delete and sort actions. initView fixes the business and comment ids from
 * the intent extras. createObserver then wires one observer per request LiveData and fires the
 * item, comment and first reply-page requests. Scrolling to the bottom loads further pages using
 * the lastId and prevId cursors taken from each list response. Sending a reply, deleting, or
 * switching the sort tab resets pageNum to 1 and reloads. Clicks on the header, the sort tabs and
 * the more button all pass through onClick.
 */
package com.velvador.ui_v2.message;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.adapter.CommentInfoAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.ActivityAnswerInfoBinding;
import com.velvador.listener.OnCommentContentListener;
import com.velvador.listener.OnCommentUnitListener;
import com.velvador.ui_v2.comment.bean.CommentBean;
import com.velvador.ui_v2.comment.popup.CommentMorePopup;
import com.velvador.ui_v2.drama.DramaInfoActivity;
import com.velvador.unit.CommentContentUnit;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;

import java.util.Objects;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class AnswerInfoActivity extends BaseActivityV2<BaseViewModel, ActivityAnswerInfoBinding> implements View.OnClickListener {

    private final AnswerInfoRequest answerInfoRequest = new AnswerInfoRequest();
    private final CommentInfoAdapter commentInfoAdapter = new CommentInfoAdapter();
    /**
     * Passed to the adapter and to every list and delete request. initView overwrites it with the
     * intent extra, which defaults to 1.
     */
    private int businessType = 0;
    /**
     * The first four ids come from the intent and are 0 when absent. lastId and prevId are
     * overwritten by each reply-list response and are only used by the scroll load-more request.
     */
    private long businessId = 0, commentId = 0, replyCommentId = 0, lastId = 0, prevId = 0;
    private int orderMethod = 1;//1-热度排序，0-时间排序
    /**
     * Holds the reply-list page most recently requested. It is set to 1 before any reload so the
     * adapter helper sees a first page.
     */
    private int pageNum = 1;
    private int pageSize = 30;

    @Override
    public void initView(Bundle savedInstanceState) {
        businessType = getIntent().getIntExtra("businessType", 1);
        businessId = getIntent().getLongExtra("businessId", 0);
        commentId = getIntent().getLongExtra("commentId", 0);
        replyCommentId = getIntent().getLongExtra("replyCommentId", 0);

        mDatabind.answerReplyList.addItemDecoration(new LineSpacingItemDecoration(this, LinearLayoutManager.VERTICAL, 24));
        mDatabind.answerReplyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.answerReplyList.setAdapter(commentInfoAdapter);

        commentInfoAdapter.setCommentType(businessType);

        commentInfoAdapter.setOnCommentUnitListener(unitListener);

        mDatabind.answerScroll.setOnScrollChangeListener(scrollListener);

        mDatabind.answerReplyUnit.setOnCommentContentListener(commentContentListener);

        mDatabind.answerInfo.setOnClickListener(this);
        mDatabind.answerReplyHot.setOnClickListener(this);
        mDatabind.answerReplyTime.setOnClickListener(this);
        mDatabind.answerMore.setOnClickListener(this);

    }

    @Override
    public void createObserver() {
        answerInfoRequest.getV2DetailInfo().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state, body -> {
                mDatabind.answerCover.setDataSource(body.getCoverImgUrl());
                mDatabind.answerTitle.setText(String.valueOf(body.getBusinessName()));
                mDatabind.answerBrief.setText(String.valueOf(body.getSynopsis()));
                UnitUtil.setPermissionImage(mDatabind.answerTag, body.getPermission());
                return null;
            });
        });
        answerInfoRequest.v2DetailInfo(1, businessId);

        answerInfoRequest.getV2CommentDetail().observe(this, resultState -> {
            BaseViewModelExtKt.parseStateV2(resultState, body -> {
                mDatabind.answerTitle.setText(body.getUserName());
                TextUtil.toCommentUserType(mDatabind.answerTitle, body.getMemberIdentity());
                mDatabind.answerAvatar.setDataSource(body.getAvatar());
                mDatabind.answerNickname.setText(body.getUserName());
                mDatabind.answerContent.setText(body.getContent());
                mDatabind.answerTime.setText(body.getCreateTime());
                mDatabind.answerLikeNum.setText(String.valueOf(body.getLikeCount()));
                // The more button is only made visible when the comment's member id equals the
                // cached user id. Objects.equals handles a null on either side without throwing.
                if (Objects.equals(body.getMemberId(), UserCache.getMemberId()))
                    mDatabind.answerMore.setVisibility(View.VISIBLE);
                setLikedStatus(body.getHasLiked());
                UnitUtil.setPermissionImage(mDatabind.answerTag, body.getMemberIdentity());
                return null;
            });
        });
        answerInfoRequest.v2CommentDetail(commentId);

        answerInfoRequest.getV2CommentDetailList().observe(this, resultState -> {
            BaseViewModelExtKt.parseStateV2(resultState, body -> {

                // These cursors are read from every list response, including later pages, so the
                // next scroll request continues from the latest one.
                lastId = body.getExtend().getLastId();
                prevId = body.getExtend().getPrevId();
                mDatabind.answerReplyNum.setText(String.format("评论回复（%s）", body.getTotal()));

                // pageNum == 1 marks a first page, and empty_none_01_v2 is the layout used for an
                // empty reply list.
                UnitUtil.isLoadsMore(commentInfoAdapter, body.getRows(), R.layout.empty_none_01_v2, pageNum == 1);
                return null;
            });
        });
        // Requests the first page. This call passes replyCommentId and 0L where the scroll request
        // passes prevId and lastId.
        answerInfoRequest.v2CommentDetailInfoList(businessType, businessId, commentId, replyCommentId, 0L, orderMethod, pageNum, pageSize);

        answerInfoRequest.getV2CommentReply().observe(this, resultState -> {
            BaseViewModelExtKt.parseStateV2(resultState, body -> {
                // A successful reply resets to page 1 and reloads with the shorter overload, which
                // takes no cursor ids, so the list is rebuilt from the first page.
                pageNum = 1;
                answerInfoRequest.v2CommentDetailInfoList(businessType, businessId, commentId, orderMethod, 1, pageSize);
                return null;
            });
        });
        answerInfoRequest.getV2DetailDelComment().observe(this, resultState -> {
            BaseViewModelExtKt.parseStateV2(resultState, body -> {
                pageNum = 1;
                answerInfoRequest.v2CommentDetailInfoList(businessType, businessId, commentId, orderMethod, 1, pageSize);
                return null;
            });
        });

        answerInfoRequest.getV2DetailDelComment().observe(this, resultState -> {
            BaseViewModelExtKt.parseStateV2(resultState, body -> {
                finishActivity();
                return null;
            });
        });

    }

    private final View.OnScrollChangeListener scrollListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            View contentView = mDatabind.answerScroll.getChildAt(0);
            // It fires only when scrollY plus the viewport height equals the content height
            // exactly, for example 1200 + 800 = 2000.
            if (scrollY + v.getHeight() == contentView.getHeight()) {
                pageNum++;
                // pageNum is raised before the call, and the cursor pair from the last response is
                // sent with it.
                answerInfoRequest.v2CommentDetailInfoList(businessType, businessId, commentId, prevId, lastId, orderMethod, pageNum, pageSize);
            }
        }
    };
    private final OnCommentUnitListener unitListener = new OnCommentUnitListener() {
        @Override
        public void onItemUnitClick(View view, int tag, Object data) {
            // data is cast to CommentBean in both branches, so the adapter must send that type for
            // these two tags.
            if (tag == CommentInfoAdapter.CLICK_DELETE) {
                CommentBean itemData = (CommentBean) data;
                // Deletes the tapped reply by its own id. Success is handled by the observers on
                // getV2DetailDelComment.
                answerInfoRequest.v2DetailDelComment(businessType, itemData.getCommentId());
            }
            if (tag == CommentInfoAdapter.CLICK_CONTENT) {
                CommentBean itemData = (CommentBean) data;
                // Points the input unit at the tapped reply and labels it with that user's name
                // before switching it to input mode, so the next send targets that reply.
                mDatabind.answerReplyUnit.setCommentId(itemData.getCommentId(), itemData.getUserName());
                mDatabind.answerReplyUnit.openInputMode();
            }
        }
    };
    private final OnCommentContentListener commentContentListener = new OnCommentContentListener() {
        @Override
        public void onEditTextClick(View view, int tag, String content, Long commentId) {
            if (tag == CommentContentUnit.CLICK_SEND) {
                // The parameter commentId shadows the field, hence
                // AnswerInfoActivity.this.commentId. A 0 id falls back to the comment this screen
                // shows. For example, after tapping reply 42 the reply goes to 42; otherwise it
                // goes to the top comment. The type is fixed at 1 here.
                answerInfoRequest.v2CommentReply(1, businessId, commentId == 0 ? AnswerInfoActivity.this.commentId : commentId, content);
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.answerInfo)) {
            startActivity(new Intent(mActivity, DramaInfoActivity.class).putExtra("businessId", businessId));
        }
        if (v.equals(mDatabind.answerMore)) {
            // The null check stops a second popup while one is open; the field is reset by the
            // popup's listener, which also hears its dismissal (POPUP_CLOSE).
            if (commentMorePopup == null) {
                openCommentMorePopup();
            }
        }
        // Called for every click. setCommentTab ignores any view other than the two sort tabs.
        setCommentTab(v);

    }

    private void setCommentTab(View v) {
        if (!v.equals(mDatabind.answerReplyHot) && !v.equals(mDatabind.answerReplyTime)) {
            return;
        }
        // Switching sort always restarts at page 1, even when the tapped tab is already selected.
        pageNum = 1;
        // Both tabs are first dimmed to the same color at lower alpha, then the chosen one is set
        // to full alpha, so exactly one stays highlighted.
        mDatabind.answerReplyTime.setTextColor(Color.parseColor("#7F46495A"));
        mDatabind.answerReplyHot.setTextColor(Color.parseColor("#7F46495A"));
        if (v.equals(mDatabind.answerReplyHot)) {
            orderMethod = 1;
            mDatabind.answerReplyHot.setTextColor(Color.parseColor("#FF46495A"));
        }
        if (v.equals(mDatabind.answerReplyTime)) {
            orderMethod = 0;
            mDatabind.answerReplyTime.setTextColor(Color.parseColor("#FF46495A"));
        }

        // Uses the shorter overload without cursor ids, so the previous prevId and lastId are not
        // sent for this first page.
        answerInfoRequest.v2CommentDetailInfoList(businessType, businessId, commentId, orderMethod, pageNum, pageSize);
    }

    private void setLikedStatus(boolean status) {
        // When liked, the icon tint and the count both use the accent color; otherwise both use
        // translucent black, so icon and number always match.
        if (status) {
            mDatabind.answerLikeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF21BFB2")));
            mDatabind.answerLikeNum.setTextColor(Color.parseColor("#FF21BFB2"));
        } else {
            mDatabind.answerLikeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#59000000")));
            mDatabind.answerLikeNum.setTextColor(Color.parseColor("#59000000"));
        }
    }

    private CommentMorePopup commentMorePopup = null;

    private void openCommentMorePopup() {
        // A new popup is built on each open because isDestroyOnDismiss discards it once it closes.
        commentMorePopup = new CommentMorePopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(true) //点击外部是否可隐藏
                .asCustom(commentMorePopup)
                .show();
        // Attached after show(). Only CLICK_DELETE triggers a delete, and it targets this screen's
        // own commentId, not a reply.
        commentMorePopup.setOnPopupClickListener((popupView, tag, view, data) -> {
            commentMorePopup = null;
            if (tag == CommentMorePopup.CLICK_DELETE)
                answerInfoRequest.v2DetailDelComment(businessType, commentId);
        });
    }

}
