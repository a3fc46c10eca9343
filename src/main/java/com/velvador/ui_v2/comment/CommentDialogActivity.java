/*
 * Shows the paged conversation under one reply and lets the user answer it or delete rows in it.
 * initView reads the three extras, sets up the list, and wires paging, pull-to-refresh and the
 * input. createObserver subscribes to the list, reply and delete results of the shared
 * CommentRequest and then starts the first load. Every load goes through loadDialog, which records
 * the requested page in pageNum, so the list result can tell a first page from a later one.
 */
package com.velvador.ui_v2.comment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.adapter.CommentInfoAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.ActivityCommentDialogBinding;
import com.velvador.listener.OnCommentContentListener;
import com.velvador.listener.OnCommentUnitListener;
import com.velvador.ui_v2.comment.bean.CommentBean;
import com.velvador.unit.CommentContentUnit;
import com.velvador.util.UnitUtil;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 查看对话: the conversation that grew under one reply ("businessType", "businessId", "commentId"
 * extras), oldest first and paged, with the input to answer in it.
 */
public class CommentDialogActivity extends BaseActivityV2<BaseViewModel, ActivityCommentDialogBinding> {

    private final CommentRequest commentRequest = new CommentRequest();
    private final CommentInfoAdapter commentInfoAdapter = new CommentInfoAdapter();
    private int businessType = 1;
    private long businessId = 0, commentId = 0;
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True while a next page is being fetched or after the server reports no more pages. The
     * scroll listener asks for a page only while this is false, and each list result sets it again
     * from the body.
     */
    private boolean isOver = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        businessType = getIntent().getIntExtra("businessType", 1);
        businessId = getIntent().getLongExtra("businessId", 0);
        commentId = getIntent().getLongExtra("commentId", 0);

        mDatabind.commDialogMenu.setMenuMaxTitle("查看对话");

        mDatabind.commDialogList.addItemDecoration(new LineSpacingItemDecoration(this, LinearLayoutManager.VERTICAL, 24));
        mDatabind.commDialogList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.commDialogList.setAdapter(commentInfoAdapter);
        mDatabind.commDialogList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops at the bottom, isOver is set before the request so that
                // further idle events there don't ask for the same page again. With pageNum 1, the
                // next call loads page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isOver && !recyclerView.canScrollVertically(1)) {
                    isOver = true;
                    loadDialog(pageNum + 1);
                }
            }
        });
        commentInfoAdapter.setCommentType(businessType);
        commentInfoAdapter.setOnCommentUnitListener(unitListener);

        mDatabind.commDialogUnit.setOnCommentContentListener(commentContentListener);
        mDatabind.commDialogRefresh.setOnRefreshListener(() -> {
            // The refresh spinner is dismissed right away, not when the reload finishes.
            mDatabind.commDialogRefresh.setRefreshing(false);
            loadDialog(1);
        });
    }

    @Override
    public void createObserver() {
        commentRequest.getV2CommentDetailList().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, body -> {
                    // A missing over flag counts as the end, so no further page is requested.
                    isOver = body.getOver() == null || body.getOver();
                    // pageNum == 1 tells isLoadsMore whether these rows are the first page or
                    // follow the rows already shown. pageNum holds the page last requested by
                    // loadDialog.
                    UnitUtil.isLoadsMore(commentInfoAdapter, body.getRows(), R.layout.empty_none_01_v2, pageNum == 1);
                    return null;
                }));
        // The first load starts only after the list observer is in place.
        loadDialog(1);

        commentRequest.getV2CommentReply().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, body -> {
                    // A posted reply reloads from page 1 so that it appears in the conversation.
                    loadDialog(1);
                    return null;
                }));
        commentRequest.getV2DetailDelComment().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, success -> {
                    // A deleted row reloads the conversation from page 1.
                    if (success) loadDialog(1);
                    return null;
                }));
    }

    private void loadDialog(int page) {
        pageNum = page;
        commentRequest.v2CommentDetailDialogList(businessType, businessId, commentId, pageNum, pageSize);
    }

    private final OnCommentUnitListener unitListener = new OnCommentUnitListener() {
        @Override
        public void onItemUnitClick(View view, int tag, Object data) {
            CommentBean itemData = (CommentBean) data;
            if (tag == CommentInfoAdapter.CLICK_DELETE) {
                commentRequest.v2DetailDelComment(businessType, itemData.getCommentId());
            }
            if (tag == CommentInfoAdapter.CLICK_CONTENT) {
                // Tapping a row's text points the input at that row and opens it for typing.
                mDatabind.commDialogUnit.setCommentId(itemData.getCommentId(), itemData.getUserName());
                mDatabind.commDialogUnit.openInputMode();
            }
        }
    };

    private final OnCommentContentListener commentContentListener = new OnCommentContentListener() {
        @Override
        public void onEditTextClick(View view, int tag, String content, Long replyId) {
            if (tag == CommentContentUnit.CLICK_SEND) {
                // No row picked (0) answers the reply the conversation belongs to.
                commentRequest.v2CommentReply(businessType, businessId, replyId == null || replyId == 0 ? commentId : replyId, content);
            }
        }
    };
}
