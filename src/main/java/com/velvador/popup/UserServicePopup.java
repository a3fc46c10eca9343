/*
 * Shows a bottom popup where the user writes a complaint, attaches uploaded images and sends it
 * with the current business, chapter and play position. When data setup starts, submitting is
 * blocked until the member-info lookup resolves the feedback session ID. If that lookup fails or
 * is rejected, the locally cached ID is used instead. The feedbackReady and sending flags together
 * decide whether the submit button is enabled. A successful send clears the attached images and
 * dismisses the popup, while a failed send shows the error and lets the user retry.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.PopupUserServiceBinding;
import com.velvador.ui_v2.bean.FilesUpdateBean;
import com.velvador.ui_v2.service.ServiceRequest;
import com.velvador.ui_v2.service.body.FeedbackSubmitBody;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;
import com.velvador.view.ImageView;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 客诉反馈弹窗：反馈会话 ID 从会员信息中读取，提交时附带业务、章节和播放位置。
 */
public class UserServicePopup extends BaseBottomPopup<PopupUserServiceBinding, Object> {
    /**
     * Each popup owns its own request object, so its observers only see replies to requests made
     * by this popup.
     */
    private final ServiceRequest serviceRequest = new ServiceRequest();
    private final int businessType;
    private final long businessId;
    private final long chapterId;
    private final long playPositionMs;
    private long feedbackId = 0;
    private boolean feedbackReady;
    private boolean sending;
    private final List<FilesUpdateBean> beans = new LinkedList<>();

    public UserServicePopup(Context context, String source, int businessType, long businessId, long chapterId, long playPositionMs) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
        this.chapterId = chapterId;
        // Negative positions are clamped, for example -500 becomes 0, so the body never carries a
        // negative offset.
        this.playPositionMs = Math.max(0, playPositionMs);
        mDatabind.serviceTitle.setText(source);
    }

    @Override
    protected void onInitView() {

    }

    /**
     * Records the uploaded file for submission and adds a preview in the same call, so the ossId
     * list and the previews stay in step.
     */
    public void addImage(FilesUpdateBean bean) {
        beans.add(bean);
        ImageView imageView = new ImageView(getContext());
        // Index 0 puts the newest image first in the preview row, but beans keeps the order in
        // which images were added.
        mDatabind.serviceImage.addView(imageView, 0, generateLayoutParams());
        UnitUtil.outer(imageView, 0, 0, 8, 0);
        imageView.setDataSource(bean.getUrl());
    }

    private FrameLayout.LayoutParams generateLayoutParams() {
        // Each preview is a square of 53 units converted to pixels for the device density.
        int size = UnitUtil.px(getContext(), 53);
        return new FrameLayout.LayoutParams(size, size);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // 反馈会话 ID 来自会员信息；读取失败时使用本地缓存的 ID。
        setFeedbackReady(false);
        serviceRequest.getV2MemberInfo().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            // If writeMemberInfo refuses the reply, the cached ID is used, as on a failed lookup.
            if (!UserCache.writeMemberInfo(bean)) {
                this.feedbackId = UserCache.getFeedbackId();
                setFeedbackReady(true);
                return null;
            }
            this.feedbackId = bean.getLastFeedbackId();
            setFeedbackReady(true);
            return null;
        }, e -> {
            this.feedbackId = UserCache.getFeedbackId();
            setFeedbackReady(true);
            return null;
        }));
        serviceRequest.v2MemberInfo();
        serviceRequest.getV2FeedbackMessage().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            setSending(false);
            beans.clear();

            // A positive feedbackId means the message was attached to an existing complaint, so
            // the toast names that case.
            ToastUtils.showShort(feedbackId > 0 ? "已提交到当前客诉" : "客诉提交成功");
            dismiss();
            return null;
        }, e -> {
            setSending(false);
            ToastUtils.showShort(e.getErrorMsg());
            return null;
        }));

    }

    @Override
    protected void onInitClick() {
        mDatabind.serviceImageClick.setOnClickListener(this);
        mDatabind.serviceSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.serviceImageClick)) {
            SystemUtil.openSystemAlbum(getContext());
        }
        if (v.equals(mDatabind.serviceSubmit)) {
            // Submitting before the lookup finishes would send feedbackId 0 and could open a new
            // complaint instead of adding to the existing one.
            if (!feedbackReady) {
                ToastUtils.showShort("正在加载客诉状态，请稍后");
                return;
            }
            // Ignores taps while a request is in flight, so one tap produces at most one
            // submission.
            if (sending) {
                return;
            }

            // Builds the ID list in the order images were added, and any ossId that is not numeric
            // makes parseLong throw.
            LinkedList<Long> ossIds = new LinkedList<Long>() {{
                for (FilesUpdateBean bean : beans) {
                    add(Long.parseLong(bean.getOssId()));
                }
            }};

            String title = mDatabind.serviceTitle.getText().toString();
            String content = mDatabind.serviceEdit.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入问题描述");
                return;
            }
            // The title is used as a prefix, so the title "Player" and the text "No sound" are
            // sent as "Player: No sound".
            FeedbackSubmitBody body = new FeedbackSubmitBody(String.format("%s: %s", title, content), ossIds, feedbackId, 3);
            // A new random ID is generated for each submit, including retries after a failure.
            body.setClientRequestId(UUID.randomUUID().toString());
            body.setSource("PLAYER");
            body.setBusinessType(businessType);
            body.setBusinessId(businessId);
            body.setChapterId(chapterId);
            body.setPlayPositionMs(playPositionMs);
            setSending(true);
            serviceRequest.v2FeedbackMessage(body);
        }
    }

    private void setSending(boolean sending) {
        this.sending = sending;
        // The button is enabled only when both flags allow it, so this setter reads feedbackReady
        // and setFeedbackReady reads sending.
        mDatabind.serviceSubmit.setEnabled(feedbackReady && !sending);
        mDatabind.serviceSubmit.setText(sending ? "发送中" : "发送");
        mDatabind.serviceEdit.setEnabled(!sending);
    }

    private void setFeedbackReady(boolean ready) {
        this.feedbackReady = ready;
        // Mirrors setSending so that neither setter can enable the button while the other flag
        // still blocks it.
        mDatabind.serviceSubmit.setEnabled(ready && !sending);
        mDatabind.serviceSubmit.setText(ready ? "发送" : "加载中");
    }
}
