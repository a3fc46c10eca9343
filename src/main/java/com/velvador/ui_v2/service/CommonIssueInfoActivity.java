/*
 * Shows one question and its answer, looked up by id, with yes and no buttons that send a like or
 * a dislike. The id read from the intent is used for the detail, like and dislike requests. If the
 * loaded question is already liked, or either vote request succeeds, setNoClicking greys out and
 * disables both buttons so they cannot be pressed again.
 */
package com.velvador.ui_v2.service;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityCommonIssueInfoBinding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class CommonIssueInfoActivity extends BaseActivityV2<BaseViewModel, ActivityCommonIssueInfoBinding> implements View.OnClickListener {

    private final CommonIssueRequest commonIssueRequest = new CommonIssueRequest();
    private long ids;

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra leaves ids at 0, and that 0 is then sent in each request from this
        // screen.
        ids = getIntent().getLongExtra("ids", 0);

        mDatabind.issueMenu.setMenuMaxTitle("问题详情");

        mDatabind.issueYes.setOnClickListener(this);
        mDatabind.issueNo.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        commonIssueRequest.getV2QaDetail().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState,
                memberQaBean -> {
                    mDatabind.issueKey.setText(memberQaBean.getQuestion());
                    mDatabind.issueValue.setText(memberQaBean.getAnswering());
                    // At load time only the liked flag locks the buttons.
                    if (memberQaBean.isLiked()) {
                        setNoClicking();
                    }
                    return null;
                }));

        // ids must already have been read in initView when this runs; otherwise the detail request
        // goes out with 0.
        commonIssueRequest.v2QaDetail(ids);

        commonIssueRequest.getV2QaLike().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState,
                o -> {
                    setNoClicking();
                    return null;
                }));

        commonIssueRequest.getV2QaDislike().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState,
                o -> {
                    setNoClicking();
                    return null;
                }));
    }

    /**
     * Disables both vote buttons and tints them the same grey. Nothing on this screen re-enables
     * them.
     */
    private void setNoClicking() {
        mDatabind.issueYes.setEnabled(false);
        mDatabind.issueYes.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFBBBBBB")));
        mDatabind.issueNo.setEnabled(false);
        mDatabind.issueNo.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFBBBBBB")));
    }

    @Override
    public void onClick(View v) {
        // Tells the two buttons apart by comparing against the bound views. The result reaches the
        // UI only through the like and dislike observers.
        if (v.equals(mDatabind.issueYes)) commonIssueRequest.v2QaLike(ids);
        if (v.equals(mDatabind.issueNo)) commonIssueRequest.v2QaDislike(ids);
    }
}
