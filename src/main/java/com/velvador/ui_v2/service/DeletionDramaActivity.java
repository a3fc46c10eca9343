/*
 * A deletion step with two buttons. One sets MainApplication.popupPage to a fixed code and calls
 * finishActivity. The other opens DeletionConfirmActivity with a fixed reason string as dictValue.
 */
package com.velvador.ui_v2.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvador.MainApplication;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityDeletionDramaBinding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class DeletionDramaActivity extends BaseActivityV2<BaseViewModel, ActivityDeletionDramaBinding> implements View.OnClickListener {

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.accountMenu.setMenuMaxTitle("账号注销");

        mDatabind.accountDrama.setOnClickListener(this);
        mDatabind.accountConfirm.setOnClickListener(this);
    }

    @Override
    public void createObserver() {

    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.accountDrama)) {
            MainApplication.popupPage = 6000004;
            finishActivity();
        }
        if (v.equals(mDatabind.accountConfirm))startActivity(new Intent(this,DeletionConfirmActivity.class).putExtra("dictValue","没有想看的作品"));
        // Runs after any click, so this screen closes after either button.
        finish();
    }
}
