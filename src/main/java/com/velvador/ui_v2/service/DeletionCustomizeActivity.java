/*
 * Lets the user type a free-text deletion reason of up to 200 characters and passes it to
 * DeletionConfirmActivity as dictValue. A TextWatcher trims longer input and keeps a character
 * counter in step with the text. The submit handler refuses blank text before moving on.
 */
package com.velvador.ui_v2.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityDeletionCustomizeBinding;
import com.velvador.util.TextUtil;
import com.velvador.utils.ToastUtils;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * @class 自定义
 */
public class DeletionCustomizeActivity extends BaseActivityV2<BaseViewModel, ActivityDeletionCustomizeBinding> implements View.OnClickListener {

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.menuText.setText("账号注销");
        mDatabind.menuReturn.setOnClickListener(view -> finish());
        mDatabind.customizeEdit.addTextChangedListener(watcher);
        mDatabind.menuSubmit.setOnClickListener(this);
    }

    @Override
    public void createObserver() {

    }


    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text longer than 200 characters is cut to its first 200 and the cursor is put at the
            // end. setText fires this watcher again with exactly 200 characters, and that second
            // pass updates the counter. For example, pasting 250 characters leaves 200 and shows
            // 200/200.
            int length = 200;
            if (s.length() > length) {
                mDatabind.customizeEdit.setText(s.subSequence(0, length));
                mDatabind.customizeEdit.setSelection(length);
            } else {
                mDatabind.customizeNum.setText(String.format("%s/200", s.length()));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.menuSubmit)) {
            String userText = mDatabind.customizeEdit.getText().toString();
            // Rejects empty input and anything TextUtil.isNoneText flags. On success this screen
            // finishes, so going back skips it.
            if (TextUtil.isNoneText(userText) || userText.isEmpty()) {
                ToastUtils.showShort("不能输入空白");
            } else {
                startActivity(new Intent(this, DeletionConfirmActivity.class).putExtra("dictValue",userText));
                finish();
            }
        }
    }
}
