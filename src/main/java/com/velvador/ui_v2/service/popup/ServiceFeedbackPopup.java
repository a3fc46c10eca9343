/*
 * Collects a feedback text, a problem category and attached media ids, then hands them to the
 * popup listener as a FeedbackSubmitBody. Categories load from ServiceRequest into tabs. The media
 * strip starts with a placeholder whose ossId is "-1", and tapping it opens the system media
 * picker. Picked files arrive through increaseMedia, which keeps adapter position p matched to
 * ossid index p - 1. Submit validates the text before notifying the listener, and every click then
 * dismisses, except a submit with empty text.
 */
package com.velvador.ui_v2.service.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.adapter.FeedsImageAdapter;
import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.block.base.utils.UnitUtils;
import com.velvador.databinding.PopupServiceFeedbackBinding;
import com.velvador.ui_v2.bean.FilesUpdateBean;
import com.velvador.ui_v2.goods.bean.BuyCodeBean;
import com.velvador.ui_v2.service.ServiceRequest;
import com.velvador.ui_v2.service.bean.ProblemClassListBean;
import com.velvador.ui_v2.service.body.FeedbackSubmitBody;
import com.velvador.util.UnitUtil;
import com.velvador.utils.ToastUtils;

import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class ServiceFeedbackPopup extends BaseCenterPopup<PopupServiceFeedbackBinding, BuyCodeBean> {
    private final ServiceRequest serviceRequest = new ServiceRequest();
    private final FeedsImageAdapter feedsImageAdapter = new FeedsImageAdapter();
    /**
     * Holds the selected tab's class id, and stays 0 until a tab is selected.
     */
    private int problemClass = 0;
    /**
     * Request code passed to SystemUtil.openSystemMedia when the add placeholder is tapped.
     */
    public static final int SERVICE_FEEDBACK_MEDIA = 1000001;
    /**
     * Passed as the position argument of onItemClick when feedback is submitted.
     */
    public static final int SUBMIT = 100002;
    /**
     * Media ids in the order they appear after the placeholder, so index i matches adapter
     * position i + 1.
     */
    private List<Long> ossid = new LinkedList<>();

    public ServiceFeedbackPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInitView() {
        mDatabind.feedsImage.addItemDecoration(new LineSpacingItemDecoration(getContext(), 12));
        mDatabind.feedsImage.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mDatabind.feedsImage.setAdapter(feedsImageAdapter);
        feedsImageAdapter.setOnItemChildClickListener(clickListener);
        feedsImageAdapter.setList(new LinkedList<FilesUpdateBean>() {
            {
                // This is the single placeholder at position 0. Its "-1" ossId marks it as the add
                // icon, and new media go in at position 1 so it stays first.
                add(new FilesUpdateBean("", "-1", ""));
            }
        });
        mDatabind.feedsTab.setOnTabSelectedListener(selectedListener);
        mDatabind.feedsSubmit.setOnClickListener(this);
        mDatabind.feedsCancel.setOnClickListener(this);
    }

    @Override
    protected void onInitClick() {
        serviceRequest.getV2UploadFile().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            // The uploaded item is inserted at position 1, right after the add placeholder, so the
            // newest item shows first.
            feedsImageAdapter.getData().add(1, data);
            feedsImageAdapter.notifyDataSetChanged();
            return null;
        }));
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        //获取问题分类列表
        serviceRequest.getV2FeedbackClassList().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            // Each tab carries its class id as its tag.
            for (ProblemClassListBean bean : data) {
                mDatabind.feedsTab.addTab(mDatabind.feedsTab.newTab().setText(bean.getProblemClassName()).setTag(bean.getProblemClass()));
            }
            return null;
        }));
        // Fires the request whose result the observer above turns into tabs.
        serviceRequest.v2FeedbackClassList();
    }

    @Override
    public void onClick(View v) {
        //提交
        if (v.equals(mDatabind.feedsSubmit)) {
            //关闭软键盘
            if (UnitUtils.Companion.isShowSoftInput(getContext())) {
                UnitUtils.Companion.closeSoftInput(getContext(), mDatabind.feedsEdit);
            }
            String text = mDatabind.feedsEdit.getText().toString();
            // Empty text shows a toast and returns early, so the popup stays open and no body is
            // sent.
            if (text.isEmpty()) {
                ToastUtils.showShort("问题不能为空，请填写后提交");
                return;
            }
            if (mListener != null) {
                // The body is built and sent only when a listener is set; without one, the popup
                // still dismisses below.
                FeedbackSubmitBody body = new FeedbackSubmitBody(text, ossid, 0L, problemClass);
                mListener.onItemClick(this, SUBMIT, v, body);
            }

        }
        // Both submit and cancel reach this line, so cancel needs no branch of its own.
        dismiss();
    }

    @Override
    protected int getMaxWidth() {
        // The popup width is capped at 308 converted by UnitUtil.px.
        return UnitUtil.px(getContext(), 308.0F);
    }


    private final TabLayout.OnTabSelectedListener selectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag is unboxed as a Long and then narrowed to int.
            problemClass = ((Long) tab.getTag()).intValue();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private final OnItemChildClickListener clickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Position 0 is the placeholder, so deletion applies only from position 1; a delete at
            // position 2 removes adapter item 2 and ossid index 1.
            if (view.getId() == R.id.service_delete && position > 0) {
                feedsImageAdapter.getData().remove(position);
                ossid.remove(position - 1);
                feedsImageAdapter.notifyDataSetChanged();
            } else {
                // Any other child click acts only on the placeholder; clicks on real media items
                // do nothing here.
                if (feedsImageAdapter.getData().get(position).getOssId().equals("-1")) {
                    //点击了添加图标
                    //启动系统多媒体
                    SystemUtil.openSystemMedia(getContext(), SERVICE_FEEDBACK_MEDIA);
                }
            }
        }
    };

    /**
     * description: 增加媒体文件的ossid
     */
    public void increaseMedia(FilesUpdateBean bean) {
        // The ossId must be a decimal long, or parseLong throws after the adapter insert but
        // before ossid changes.
        feedsImageAdapter.getData().add(1, bean);
        // keep ossid in the same order as the adapter items after the add icon
        ossid.add(0, Long.parseLong(bean.getOssId()));
        feedsImageAdapter.notifyDataSetChanged();
    }
}
