/*
 * Lists frequently asked questions grouped into categories. A TabLayout holds one tab per category
 * returned by CommonIssueRequest. Selecting a tab asks for that category's questions, which then
 * fill IssueInfoAdapter. Tapping a question opens CommonIssueInfoActivity with the question's id.
 * Data arrives through the LiveData subscribed in createObserver, so the tabs and the list stay
 * empty until those responses come back.
 */
package com.velvador.ui_v2.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.velvador.adapter.IssueInfoAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityCommonIssueBinding;
import com.velvador.ui_v2.service.bean.MemberQaBean;
import com.velvador.ui_v2.service.bean.ProblemClassListBean;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class CommonIssueActivity extends BaseActivityV2<BaseViewModel, ActivityCommonIssueBinding> {

    private final CommonIssueRequest commonIssueRequest = new CommonIssueRequest();

    private final IssueInfoAdapter issueInfoAdapter = new IssueInfoAdapter();

    private final TabLayout.OnTabSelectedListener selectedListener  = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag must be the Long stored in createObserver when the tab was built. A tab with
            // no tag, or with a tag of another type, would throw on this unboxing cast.
            long problemClass = (long) tab.getTag();
            commonIssueRequest.v2QaList(problemClass);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private final OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The position indexes the adapter's current data, which is replaced on each tab
            // change, so the id comes from the list now on screen.
            MemberQaBean memberQaBean = issueInfoAdapter.getData().get(position);
            startActivity(new Intent(mActivity, CommonIssueInfoActivity.class).putExtra("ids",memberQaBean.getId()));
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.issueMenu.setMenuMaxTitle("常见问题");

        // The question list scrolls horizontally, unlike the vertical reason lists in the deletion
        // screens.
        mDatabind.issueList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDatabind.issueList.setAdapter(issueInfoAdapter);

        issueInfoAdapter.setOnItemChildClickListener(childClickListener);
        mDatabind.issueTag.setOnTabSelectedListener(selectedListener);
    }

    @Override
    public void createObserver() {
        // Builds one tab per category in response order and stores the numeric category as the tab
        // tag for onTabSelected. With selectedListener already attached in initView, adding the
        // first tab to an empty TabLayout selects it. That fires onTabSelected and loads the first
        // category's questions without a separate request.
        commonIssueRequest.getV2QaClassList().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState,
                problemClassListBeans -> {
                    for (ProblemClassListBean item:problemClassListBeans
                         ) {
                        TabLayout.Tab tab = mDatabind.issueTag.newTab().setText(item.getProblemClassName());
                        tab.setTag(item.getProblemClass());
                        mDatabind.issueTag.addTab(tab);
                    }
                    return null;
                }));

        // The category list is requested here. Each question-list request comes from a tab
        // selection instead.
        commonIssueRequest.v2QaClassList();

        commonIssueRequest.getV2QaList().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState,
                memberQaBeans -> {
                    // setList replaces the whole list with the selected category's questions
                    // rather than appending to it.
                    issueInfoAdapter.setList(memberQaBeans);
                    return null;
                }));

    }
}
