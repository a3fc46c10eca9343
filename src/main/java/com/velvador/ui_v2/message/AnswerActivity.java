/*
 * Screen listing the comments the user has received, paged 30 at a time. The list sits inside a
 * scroll view. Reaching its bottom asks for the next page, while pull-to-refresh, onResume and the
 * first createObserver call ask for page 1. Every response goes through one observer, which hands
 * the rows to UnitUtil.isLoadsMore along with whether pageNum is 1, so pageNum must be set before
 * each request.
 */
package com.velvador.ui_v2.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvador.R;
import com.velvador.adapter.AnswerAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityAnswerBinding;
import com.velvador.util.UnitUtil;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class AnswerActivity extends BaseActivityV2<BaseViewModel, ActivityAnswerBinding> {

    private final AnswerRequest answerRequest = new AnswerRequest();
    private final AnswerAdapter answerAdapter = new AnswerAdapter();
    private int pageNum = 1;
    private int pageSize = 30;

    @Override
    public void initView(Bundle savedInstanceState) {

        mDatabind.answerMenu.setMenuMaxTitle("收到的评论");

        mDatabind.answerList.addItemDecoration(new GridSpacingItemDecoration(1, 5, false));
        mDatabind.answerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.answerList.setAdapter(answerAdapter);
        answerAdapter.setEmptyView(R.layout.empty_none_03_v2);

        mDatabind.answerScroll.setOnScrollChangeListener(scrollListener);
        mDatabind.answerRefresh.setOnRefreshListener(() -> {
            // The spinner is hidden at once, not when the data arrives.
            mDatabind.answerRefresh.setRefreshing(false);
            pageNum = 1;
            answerRequest.v2CommentedList(pageNum, pageSize);
        });
    }

    private final View.OnScrollChangeListener scrollListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            View contentView = mDatabind.answerScroll.getChildAt(0);
            // Load-more fires only when the visible bottom edge equals the content height exactly.
            // For example, with content 2000 and viewport 800, it triggers at scrollY 1200. Each
            // such event raises pageNum by one before the request.
            if (scrollY + v.getHeight() == contentView.getHeight()) {
                pageNum++;
                answerRequest.v2CommentedList(pageNum, pageSize);
            }
        }
    };

    @Override
    public void createObserver() {
        answerRequest.getV2CommentedList().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, body -> {
                    // pageNum == 1 tells the helper whether this response is a first page or a
                    // continuation.
                    UnitUtil.isLoadsMore(answerAdapter, body.getRows(), pageNum == 1);
                    return null;
                }));
        answerRequest.v2CommentedList(pageNum, pageSize);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and resets to page 1 so the response replaces the list.
        pageNum = 1;
        answerRequest.v2CommentedList(pageNum, pageSize);
    }

}
