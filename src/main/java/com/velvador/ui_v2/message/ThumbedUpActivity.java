/*
 * Lists the likes the user has received. initView sets the title, a vertical list with spacing and
 * an empty view, and a pull-to-refresh whose listener just clears the refreshing state.
 * createObserver subscribes to the liked-list result and then requests the first page, whose rows
 * replace the adapter's contents.
 */
package com.velvador.ui_v2.message;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvador.R;
import com.velvador.adapter.ThumbedUpAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityThumbedUpBinding;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class ThumbedUpActivity extends BaseActivityV2<BaseViewModel, ActivityThumbedUpBinding> {

    private final ThumbedUpRequest thumbedUpRequest = new ThumbedUpRequest();
    private final ThumbedUpAdapter thumbedUpAdapter = new ThumbedUpAdapter();
    /**
     * Fixed at page 1 with 30 rows; nothing here changes them, so only that page is requested.
     */
    private int pageNum = 1;
    private int pageSize = 30;

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.thumbedMenu.setMenuMaxTitle("收到的赞");
        mDatabind.thumbedList.addItemDecoration(new GridSpacingItemDecoration(1, 5, false));
        mDatabind.thumbedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.thumbedList.setAdapter(thumbedUpAdapter);
        thumbedUpAdapter.setEmptyView(R.layout.empty_none_03_v2);

        mDatabind.thumbedRefresh.setOnRefreshListener(() -> {
            mDatabind.thumbedRefresh.setRefreshing(false);
        });
    }

    @Override
    public void createObserver() {
        thumbedUpRequest.getV2LikedList().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, bean -> {
            // setList replaces the current rows; an empty result shows the empty layout set in
            // initView.
            thumbedUpAdapter.setList(bean.getRows());
            return null;
        }));
        // The request is sent after observe is registered, so its result reaches the callback
        // above.
        thumbedUpRequest.v2LikedList(pageNum, pageSize);
    }
}
