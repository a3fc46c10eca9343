/*
 * Centred search-and-submit popup. Each change to the text field queries page 1 of matching items,
 * five per page, and the prev and next buttons step through further pages of the same text.
 * Results arrive through LiveData observed in onInitData, which refills the list, shows the pager
 * and records the page count. The submit button sends the field's text and closes the popup once
 * the server answers true. Tapping a child view of a result closes the popup and hands that result
 * to the listener for a logged-in user, or opens the login screen otherwise.
 */
package com.velvador.popup;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.R;
import com.velvador.adapter.SeekingListAdapter;
import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupHomeSeekingBinding;
import com.velvador.ui_v2.home.HomeRequest;
import com.velvador.ui_v2.home.bean.SeekSearchInfoBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class SeekingPopup extends BaseCenterPopup<PopupHomeSeekingBinding, SeekSearchInfoBean> {

    public SeekingPopup(Context context) {
        super(context);
    }

    private final HomeRequest homeRequest = new HomeRequest();
    private final SeekingListAdapter seekingListAdapter = new SeekingListAdapter();

    /**
     * The guards in onClick stop curPageNum from going below 1 or past maxPageNum.
     */
    private int curPageNum = 1,maxPageNum = 1;

    /**
     * The watcher, layout manager and adapter are set once here; the one-column
     * GridSpacingItemDecoration adds spacing of 8 between rows with no edge spacing.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        mDatabind.seekingEdit.addTextChangedListener(watcher);

        mDatabind.seekingList.addItemDecoration(new GridSpacingItemDecoration(1, 8, false));
        mDatabind.seekingList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mDatabind.seekingList.setAdapter(seekingListAdapter);
        seekingListAdapter.setOnItemChildClickListener(listener);
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitClick() {
        mDatabind.seekingSubmit.setOnClickListener(this);
        mDatabind.seekingPrev.setOnClickListener(this);
        mDatabind.seekingNext.setOnClickListener(this);
        mDatabind.seekingClose.setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        homeRequest.getV2HomeSeekSearch().observe(this, state -> BaseViewModelExtKt.parseStateV2(state,
                bean -> {
                    // setList runs before the empty check, so an empty result clears the old rows
                    // before the empty view is set.
                    seekingListAdapter.setList(bean.getRows());
                    if (!bean.getRows().isEmpty()) {
                        // Page size 5 matches the requests: a total of 12 gives ceil(2.4) = 3
                        // pages, and a total of 5 gives 1 page, which hides prev and next.
                        maxPageNum = (int) Math.ceil(bean.getTotal()/5f);
                        mDatabind.seekingBreak.setVisibility(View.VISIBLE);
                        showButton(maxPageNum > 1);
                        // Shown as current/max, for example 2/3.
                        mDatabind.seekingNum.setText(String.format("%s/%s", curPageNum, maxPageNum));
                    } else {
                        mDatabind.seekingBreak.setVisibility(View.GONE);
                        seekingListAdapter.setEmptyView(R.layout.empty_none_02_v2);
                    }
                    return null;
                },
                e -> {
                    // On a failed search the pager is hidden and the empty view set, but the list
                    // keeps whatever rows it already had.
                    mDatabind.seekingBreak.setVisibility(View.GONE);
                    seekingListAdapter.setEmptyView(R.layout.empty_none_02_v2);
                    return null;
                }
        ));

        homeRequest.getV2HomeSeek().observe(this, state -> BaseViewModelExtKt.parseStateV2(state,
                bean -> {
                    // Only a true answer toasts and closes; a false answer leaves the popup open
                    // with its text.
                    if (bean) {
                        ToastUtils.showShort("已成功提交");
                        dismiss();
                    }
                    return null;
                }
        ));

    }

    private void showButton(boolean isPrevNext) {
        mDatabind.seekingPrev.setVisibility(isPrevNext ? View.VISIBLE : View.GONE);
        mDatabind.seekingNext.setVisibility(isPrevNext ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Submit sends the field's text as it is, empty or not; the answer comes back through the
        // getV2HomeSeek observer.
        if (v.equals(mDatabind.seekingSubmit))
            homeRequest.v2HomeSeek(mDatabind.seekingEdit.getText().toString());

        if (v.equals(mDatabind.seekingPrev)) {
            if (curPageNum == 1) return;
            // curPageNum changes at once, while the list and counter only update when the result
            // arrives; the field's current text is reused as the query.
            --curPageNum;
            homeRequest.v2HomeSeekSearch(mDatabind.seekingEdit.getText().toString(), curPageNum,5);
        }

        if (v.equals(mDatabind.seekingNext)) {
            if (curPageNum == maxPageNum) return;
            ++curPageNum;
            homeRequest.v2HomeSeekSearch(mDatabind.seekingEdit.getText().toString(), curPageNum,5);
        }

        if (v.equals(mDatabind.seekingClose)) {
            dismiss();
        }
    }

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change asks for page 1, so curPageNum goes back to 1 with it.
            curPageNum = 1;
            // The adapter gets the new keyword before the page-1 request for the same text is
            // sent.
            seekingListAdapter.keyword(s.toString());
            homeRequest.v2HomeSeekSearch(s.toString(), 1,5);
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    private final OnItemChildClickListener listener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The popup closes first in every case; the adapter's data is still read afterwards to
            // find the tapped row.
            dismiss();
            if (!UserCache.isLoginUser()) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }

            if (mListener != null) {
                SeekSearchInfoBean bean = seekingListAdapter.getData().get(position);
                // Code 0, with the tapped row's bean as the data argument.
                mListener.onItemClick(SeekingPopup.this, 0, view, bean);
            }
        }
    };
}
