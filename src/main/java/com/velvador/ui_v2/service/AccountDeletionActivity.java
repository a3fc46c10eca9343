/*
 * Shows the first step of account deletion as a vertical list of four fixed reasons. Tapping a
 * reason opens the next screen for that reason and closes this one. The click listener picks the
 * next activity by row position, so the order of the strings in item and the position checks must
 * stay in step.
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
import com.velvador.databinding.ActivityAccountDeletionBinding;

import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class AccountDeletionActivity extends BaseActivityV2<BaseViewModel, ActivityAccountDeletionBinding> {

    /**
     * Row order matters: the listener maps positions 0 to 3 onto these entries, so reordering or
     * inserting entries here changes which screen each reason opens.
     */
    private final List<String> item = new LinkedList<String>(){{
        add("没有想看的作品");
        add("产品问题");
        add("重新注册");
        add("其他原因");
    }};

    private final DeletionReasonAdapter deletionReasonAdapter = new DeletionReasonAdapter();

    private final OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Positions 0, 1 and 3 open screens that ask for more detail. Position 2 goes straight
            // to confirmation with the menu-title string as its dictValue. Any position reaches
            // finish(), so one tap takes this screen off the back stack.
            if (position == 0) startActivity(new Intent(AccountDeletionActivity.this, DeletionDramaActivity.class));
            if (position == 1) startActivity(new Intent(AccountDeletionActivity.this, DeletionReasonActivity.class));
            if (position == 2) startActivity(new Intent(AccountDeletionActivity.this, DeletionConfirmActivity.class).putExtra("dictValue","账号注销"));
            if (position == 3) startActivity(new Intent(AccountDeletionActivity.this, DeletionCustomizeActivity.class));
            finish();
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.accountsMenu.setMenuMaxTitle("账号注销");

        mDatabind.accountList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.accountList.setAdapter(deletionReasonAdapter);

        deletionReasonAdapter.setOnItemChildClickListener(childClickListener);
        deletionReasonAdapter.setList(item);
    }

    @Override
    public void createObserver() {

    }
}
