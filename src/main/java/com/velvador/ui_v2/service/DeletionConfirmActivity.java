/*
 * Final account deletion step: the submit button sends a logoff request that carries the chosen
 * reason as dictValue, then closes the screen at once. Callers pass the reason text in the
 * dictValue extra.
 */
package com.velvador.ui_v2.service;

import android.os.Bundle;
import android.view.View;

import com.velvador.MainApplication;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityDeletionConfirmBinding;
import com.velvador.ui_v2.member.MemberRequest;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class DeletionConfirmActivity extends BaseActivityV2<BaseViewModel, ActivityDeletionConfirmBinding> implements View.OnClickListener {

    private final MemberRequest memberRequest = new MemberRequest();

    /**
     * Replaced in initView by the intent extra, which is null if the caller passed none.
     */
    private String dictValue = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        dictValue = getIntent().getStringExtra("dictValue");

        mDatabind.confirmMenu.setMenuMaxTitle("账号注销");
        mDatabind.confirmSubmit.setOnClickListener(this);
    }

    @Override
    public void createObserver() {

        // The success callback does nothing, so the response has no visible effect on this screen,
        // which may already be finishing.
        memberRequest.getV2MemberLogoff().observe(this, resultState -> {
            BaseViewModelExtKt.parseStateV2(resultState,
                    data -> {

                        return null;
                    });
        });

    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.confirmSubmit)) {
            // Sets the shared static popupPage to a fixed code, then sends the request and
            // finishes without waiting for its result.
            MainApplication.popupPage = 6000003;
            memberRequest.v2MemberLogoff(dictValue);
            finish();
        }
    }
}
