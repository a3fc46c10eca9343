/*
 * Lists comments that answer the user, each with avatar, name, time, like state, the quoted
 * original comment and the reply text. A like tap stores the row index and sends a like or
 * cancel-like request through answerRequest. onRequest must be called with a lifecycle owner to
 * observe the results; on success the stored row's flag and count change and the list redraws.
 * Tapping the quoted content opens AnswerInfoActivity with the comment's ids, and the reply button
 * opens one SendInputPopup at a time.
 */
package com.velvador.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.base_v2.BaseRecyclerAdapter;
import com.velvador.ui_v2.message.AnswerInfoActivity;
import com.velvador.ui_v2.message.AnswerRequest;
import com.velvador.ui_v2.message.bean.CommentedInfoBean;
import com.velvador.ui_v2.message.popup.SendInputPopup;
import com.velvador.util.TimeUtil;
import com.velvador.view.ImageView;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class AnswerAdapter extends BaseRecyclerAdapter<CommentedInfoBean> {

    /**
     * Sends both like calls and exposes the LiveData their results arrive on.
     */
    private final AnswerRequest answerRequest = new AnswerRequest();
    /**
     * Non-null while a reply popup is open, which blocks a second popup from opening.
     */
    private SendInputPopup sendInputPopup;
    /**
     * Index of the row whose like request was sent last; only the latest tap is kept, and both
     * result observers update this row.
     */
    private int position = 0;

    /**
     * @Field 初始化Adapter布局
     */
    public AnswerAdapter() {
        super(R.layout.adapter_answer);
        addChildClickViewIds(R.id.answer_like);
        addChildClickViewIds(R.id.answer_old_content);
        addChildClickViewIds(R.id.answer_reply);
    }

    @Override
    protected void onIniClick() {

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentedInfoBean infoBean) {
        ImageView answerAvatar = baseViewHolder.findView(R.id.answer_avatar);
        answerAvatar.setDataSource(infoBean.getAvatar());

        baseViewHolder.setText(R.id.answer_name, infoBean.getUserName());

        // A negative value is shown as days ago, e.g. -3 gives "3天前"; any other value shows the
        // creation time as HH:mm:ss.
        int timer = TimeUtil.beforeTimer(infoBean.getCreateTime());
        if (timer < 0) {
            String overDay = String.format("%s天前", -timer);
            baseViewHolder.setText(R.id.answer_time, overDay);
        } else {
            String format = TimeUtil.formatTime("HH:mm:ss", TimeUtil.timestamp(infoBean.getCreateTime()));
            baseViewHolder.setText(R.id.answer_time, format);
        }

        // A liked comment tints the icon and the count teal; otherwise both use translucent black.
        boolean hasLiked = infoBean.getHasLiked();
        android.widget.ImageView answerLike = baseViewHolder.findView(R.id.answer_like_icon);
        if (hasLiked) {
            answerLike.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF21BFB2")));
            baseViewHolder.setTextColor(R.id.answer_like_num, Color.parseColor("#FF21BFB2"));
        } else {
            answerLike.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#59000000")));
            baseViewHolder.setTextColor(R.id.answer_like_num, Color.parseColor("#59000000"));
        }

        int likeCount = infoBean.getLikeCount();
        // A count of zero or less shows the word "赞" instead of a number.
        baseViewHolder.setText(R.id.answer_like_num, likeCount > 0 ? String.valueOf(likeCount) : "赞");

        // The quoted line reads "replyUserName: content".
        baseViewHolder.setText(R.id.answer_old_content,
                String.format("%s: %s", infoBean.getReplyUserName(), infoBean.getContent()));
        baseViewHolder.setText(R.id.answer_new_content, infoBean.getReplyContent());
    }

    /**
     * @Host 监听点赞与取消点赞的结果，并刷新对应条目
     */
    @Override
    protected void onRequest(LifecycleOwner owner) {
        // On a true result the stored row is marked liked, its count rises by one and the whole
        // list redraws. The lambda returns null to satisfy the Kotlin callback type.
        answerRequest.getV2CommentLike().observe(owner, result -> {
            BaseViewModelExtKt.parseStateV2(result, data -> {
                if (data) {
                    CommentedInfoBean infoBean = getData().get(position);
                    infoBean.setHasLiked(true);
                    infoBean.setLikeCount(infoBean.getLikeCount() + 1);
                    notifyDataSetChanged();
                }
                return null;
            });
        });

        // Mirrors the like observer: on true it clears the liked flag and lowers the count by one.
        answerRequest.getV2CommentCancelLike().observe(owner, result -> {
            BaseViewModelExtKt.parseStateV2(result, data -> {
                if (data) {
                    CommentedInfoBean infoBean = getData().get(position);
                    infoBean.setHasLiked(false);
                    infoBean.setLikeCount(infoBean.getLikeCount() - 1);
                    notifyDataSetChanged();
                }
                return null;
            });
        });
    }

    /**
     * @Host 点击生效的View注册在Adapter绑定的控件点击事件集合
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is read once and shared by the three branches; the view ids differ, so at most
        // one branch runs.
        CommentedInfoBean infoBean = getData().get(position);

        if (view.getId() == R.id.answer_like) {
            // Saved before the request is sent so the result observer knows which row to update.
            this.position = position;

            // The current liked state decides between cancel and like; only the like call also
            // sends the member id.
            if (infoBean.getHasLiked()) {
                answerRequest.v2CommentCancelLike(infoBean.getBusinessType(), infoBean.getCommentId());
            } else {
                answerRequest.v2CommentLike(infoBean.getBusinessType(), infoBean.getCommentId(), infoBean.getMemberId());
            }
        }

        if (view.getId() == R.id.answer_old_content) {
            startActivity(new Intent(getContext(), AnswerInfoActivity.class)
                    .putExtra("businessType", infoBean.getBusinessType())
                    .putExtra("businessId", infoBean.getBusinessId())
                    .putExtra("commentId", infoBean.getCommentId())
                    .putExtra("replyCommentId", infoBean.getReplyCommentId()));
        }

        // A reply tap does nothing while a popup is already open.
        if (view.getId() == R.id.answer_reply && sendInputPopup == null) {
            openSendInputPopup(infoBean);
        }
    }

    private void openSendInputPopup(CommentedInfoBean infoBean) {
        // The popup gets the business type, business id, comment id and user name so it can
        // address the reply.
        sendInputPopup = new SendInputPopup(getContext(),
                infoBean.getBusinessType(), infoBean.getBusinessId(), infoBean.getCommentId(), infoBean.getUserName());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(sendInputPopup)
                .show();
        // Any click reported by the popup clears the field, so the next reply tap can open a new
        // popup.
        sendInputPopup.setOnPopupClickListener((childView, childPosition, clickView, object) -> {
            sendInputPopup = null;
        });

    }
}
