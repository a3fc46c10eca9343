/*
 * Lists one sender's station messages in pages and opens the notice a message points to. initView
 * reads the sender id and title, then sets up the list with its empty view and scroll paging.
 * createObserver subscribes to the list result and asks for the first page. pageNum is advanced in
 * the scroll listener before each request. The screen has no refresh, so page 1 is requested only
 * once.
 */
package com.velvador.ui_v2.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.R;
import com.velvador.adapter.InnerMessageAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityInnerMessageBinding;
import com.velvador.ui_v2.message.bean.StationMsgVoPublicBean;
import com.velvador.util.UnitUtil;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * The station messages of one sender ("identityId" extra, "title" its name), opened from the
 * message centre; a notice card or banner opens its notice.
 */
public class InnerMessageActivity extends BaseActivityV2<BaseViewModel, ActivityInnerMessageBinding> {

    private final InnerMessageRequest innerMessageRequest = new InnerMessageRequest();
    private final InnerMessageAdapter innerMessageAdapter = new InnerMessageAdapter();
    private long identityId = 0;
    private int pageNum = 1;
    private int pageSize = 20;
    private boolean isOver = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        identityId = getIntent().getLongExtra("identityId", 0);
        String title = getIntent().getStringExtra("title");
        // A missing title falls back to the generic 站内信 heading.
        mDatabind.innerMenu.setMenuMaxTitle(title == null ? "站内信" : title);

        mDatabind.innerList.addItemDecoration(new GridSpacingItemDecoration(1, UnitUtil.px(this, 12f), false));
        mDatabind.innerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.innerList.setAdapter(innerMessageAdapter);
        innerMessageAdapter.setEmptyView(R.layout.empty_none_03_v2);
        innerMessageAdapter.setOnItemChildClickListener(childClickListener);
        mDatabind.innerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isOver && !recyclerView.canScrollVertically(1)) {
                    // isOver is set first, so repeated idle events at the bottom send only one
                    // request, and the list result then resets it. For example, if page 1 is not
                    // over, pageNum becomes 2 and page 2 is requested.
                    isOver = true;
                    pageNum++;
                    innerMessageRequest.v2StationMsgList(identityId, pageNum, pageSize);
                }
            }
        });
    }

    @Override
    public void createObserver() {
        innerMessageRequest.getV2StationMsgList().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, body -> {
            // A missing over flag is taken as the last page.
            isOver = body.getOver() == null || body.getOver();
            // pageNum == 1 tells isLoadsMore whether these rows are the first page. pageNum was
            // already advanced when a further page was requested.
            UnitUtil.isLoadsMore(innerMessageAdapter, body.getRows(), pageNum == 1);
            return null;
        }));
        // The first page is requested after the observer is registered, while pageNum is still 1.
        innerMessageRequest.v2StationMsgList(identityId, pageNum, pageSize);
    }

    private final OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The clicked child's row is read from the adapter by its position.
            StationMsgVoPublicBean data = innerMessageAdapter.getData().get(position);
            // Text messages (jump type 0) have nothing to open.
            if (data.getJumpType() == null || data.getJumpType() == 0 || data.getJumpObjectId() == null) return;
            // Any non-zero jump type opens NoticeActivity with the target id passed as a long.
            startActivity(new Intent(InnerMessageActivity.this, NoticeActivity.class)
                    .putExtra("noticeId", data.getJumpObjectId().longValue()));
        }
    };
}
