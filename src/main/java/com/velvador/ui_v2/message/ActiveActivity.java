/*
 * Activity-center screen that lists public notices and opens the tapped one in NoticeActivity.
 * initView sets up the list, its adapter and pull-to-refresh. createObserver subscribes to the
 * request's notice-list LiveData and then issues the request. Only page 1 of 30 items is fetched,
 * because nothing here changes pageNum or pageSize.
 */
package com.velvador.ui_v2.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.R;
import com.velvador.adapter.ActiveAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityActiveBinding;
import com.velvador.ui_v2.message.bean.SysNoticePublicBean;
import com.velvador.util.UnitUtil;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class ActiveActivity extends BaseActivityV2<BaseViewModel, ActivityActiveBinding> {

    private final ActiveRequest activeRequest = new ActiveRequest();
    private final ActiveAdapter activeAdapter = new ActiveAdapter();
    private int pageNum = 1;
    private int pageSize = 30;

    @Override
    public void initView(Bundle savedInstanceState) {

        mDatabind.activeMenu.setMenuMaxTitle("活动中心");

        // Sets one column with 10 units of spacing, converted to pixels, and no edge spacing (the
        // false flag).
        mDatabind.activeList.addItemDecoration(new GridSpacingItemDecoration(1, UnitUtil.px(this, 10f), false));
        mDatabind.activeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.activeList.setAdapter(activeAdapter);
        // The adapter shows this layout whenever its list is empty, including before the first
        // response arrives.
        activeAdapter.setEmptyView(R.layout.empty_none_03_v2);
        activeAdapter.setOnItemChildClickListener(childClickListener);

        mDatabind.activeRefresh.setOnRefreshListener(() -> {
            mDatabind.activeRefresh.setRefreshing(false);
        });
    }

    @Override
    public void createObserver() {
        activeRequest.getV2NoticeList().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState,bean ->{
            // An empty page leaves the current rows as they are rather than clearing them. On the
            // first load, this means the empty view stays.
            if(!bean.getRows().isEmpty()){
                activeAdapter.setList(bean.getRows());
            }
            return null;
        }));
        activeRequest.v2NoticeList(pageNum,pageSize);
    }

    private final OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // position indexes the adapter's data directly, and noticeId is the only extra that
            // NoticeActivity receives from here.
            SysNoticePublicBean data = activeAdapter.getData().get(position);
            startActivity(new Intent(ActiveActivity.this,NoticeActivity.class)
                    .putExtra("noticeId",data.getNoticeId()));
        }
    };
}
