/*
 * Second-level reason picker for account deletion. Four fixed reasons appear in a vertical list.
 * Tapping one opens DeletionConfirmActivity with that reason's text as dictValue, then closes this
 * screen.
 */
package com.velvador.ui_v2.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.adapter.DeletionReasonAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityDeletionReasonBinding;

import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class DeletionReasonActivity extends BaseActivityV2<BaseViewModel, ActivityDeletionReasonBinding>{

    /**
     * The display text itself becomes dictValue, so editing these strings changes what the logoff
     * request carries.
     */
    private final List<String> item = new LinkedList<String>(){{
        add("卡顿严重");
        add("闪退严重");
        add("播放不稳定");
        add("各种bug多");
    }};

    private final DeletionReasonAdapter deletionReasonAdapter = new DeletionReasonAdapter();

    private final OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Reads the tapped row's text from the adapter's data, which is the item list set in
            // initView.
            String s = deletionReasonAdapter.getData().get(position);
            startActivity(new Intent(DeletionReasonActivity.this,DeletionConfirmActivity.class).putExtra("dictValue",s));
            finish();
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.deletionMenu.setMenuMaxTitle("账号注销");

        mDatabind.deletionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.deletionList.setAdapter(deletionReasonAdapter);

        deletionReasonAdapter.setOnItemChildClickListener(childClickListener);
        // The listener is attached before the data is set, so rows respond to taps as soon as they
        // appear.
        deletionReasonAdapter.setList(item);
    }

    @Override
    public void createObserver() {

    }
}
