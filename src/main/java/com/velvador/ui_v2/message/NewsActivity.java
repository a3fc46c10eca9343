/*
 * The message centre. Three buttons open the activity, likes and comments screens, a fourth marks
 * everything as read, and a paged list shows conversations, each of which opens
 * InnerMessageActivity for its sender. Page 1 loads in onResume, including on first start, and
 * also on pull-to-refresh and after read-all; later pages come from the scroll listener. Every
 * load goes to MessageRequest and comes back through one observer, which uses pageNum to decide
 * whether the rows start or extend the list.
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
import com.velvador.adapter.NewsAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityNewsBinding;
import com.velvador.ui_v2.message.bean.MessageBean;
import com.velvador.util.UnitUtil;
import com.velvador.utils.ToastUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 消息中心: the entries to the activity centre, the likes and the comments received, and the
 * paged list of conversations, each opening its station messages.
 */
public class NewsActivity extends BaseActivityV2<BaseViewModel, ActivityNewsBinding> implements View.OnClickListener {

    private final MessageRequest messageRequest = new MessageRequest();
    private final NewsAdapter newsAdapter = new NewsAdapter();
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Blocks further page requests while one is pending or after the server reports the last page.
     * Every list result resets it.
     */
    private boolean isOver = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.newsMenu.setMenuMaxTitle("消息中心");

        mDatabind.newsList.addItemDecoration(new GridSpacingItemDecoration(1, UnitUtil.px(this, 1f), false));
        mDatabind.newsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.newsList.setAdapter(newsAdapter);
        newsAdapter.setEmptyView(R.layout.empty_none_03_v2);
        newsAdapter.setOnItemChildClickListener(childClickListener);
        mDatabind.newsList.addOnScrollListener(scrollListener);

        mDatabind.newsRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped before the reload, not after it.
            mDatabind.newsRefresh.setRefreshing(false);
            pageNum = 1;
            messageRequest.v2MessageList(pageNum, pageSize);
        });

        mDatabind.newsActive.setOnClickListener(this);
        mDatabind.newsLike.setOnClickListener(this);
        mDatabind.newsReview.setOnClickListener(this);
        mDatabind.newsReadAll.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        messageRequest.getV2MessageList().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, body -> {
            // A missing over flag counts as the last page, so the list stops paging.
            isOver = body.getOver() == null || body.getOver();
            // pageNum == 1 makes isLoadsMore treat the rows as the start of the list. pageNum is
            // the page last requested.
            UnitUtil.isLoadsMore(newsAdapter, body.getRows(), pageNum == 1);
            return null;
        }));
        // The count in the read-all result isn't used. The list is reloaded from page 1 so the
        // rows show the server's state after marking.
        messageRequest.getV2MessageListReadAll().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, count -> {
            ToastUtils.showShort("已全部标记为已读");
            pageNum = 1;
            messageRequest.v2MessageList(pageNum, pageSize);
            return null;
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every return, so counts read in a conversation are current.
        pageNum = 1;
        messageRequest.v2MessageList(pageNum, pageSize);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The next page is asked for once the list cannot scroll further down.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !isOver && !recyclerView.canScrollVertically(1)) {
                // For example, after page 1 comes back with over false, pageNum becomes 2, and
                // isOver stays true until that page's result resets it.
                isOver = true;
                pageNum++;
                messageRequest.v2MessageList(pageNum, pageSize);
            }
        }
    };

    private final OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The tapped row supplies the sender id and the name used as the next screen's title.
            MessageBean bean = newsAdapter.getData().get(position);
            startActivity(new Intent(NewsActivity.this, InnerMessageActivity.class)
                    .putExtra("identityId", bean.getIdentityId())
                    .putExtra("title", bean.getUserName()));
        }
    };

    @Override
    public void onClick(View v) {
        // The checks are separate, but a view matches at most one of them.
        if (v.equals(mDatabind.newsActive)) startActivity(new Intent(this, ActiveActivity.class));
        if (v.equals(mDatabind.newsLike)) startActivity(new Intent(this, ThumbedUpActivity.class));
        if (v.equals(mDatabind.newsReview)) startActivity(new Intent(this, AnswerActivity.class));
        // The read-all result comes back through getV2MessageListReadAll, which createObserver
        // observes.
        if (v.equals(mDatabind.newsReadAll)) messageRequest.v2MessageListReadAll();
    }
}
