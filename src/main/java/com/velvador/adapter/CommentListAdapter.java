/*
 * Shows top-level comments with avatar, name, identity, content, time, like state, like count and
 * up to four replies, and handles taps on content, like, the reply-count line and the more button.
 * Content taps go to OnCommentUnitListener. The reply count opens CommentInfoActivity. Like sends
 * a like or unlike request, and the popup's delete option sends a delete request. onRequest
 * observes the results: like results update the row at the stored position, and a successful
 * delete passes the bean saved in delBean to the listener. These steps share state only through
 * the position, delBean and commentMorePopup fields.
 */
package com.velvador.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.listener.OnCommentUnitListener;
import com.velvador.ui_v2.comment.CommentInfoActivity;
import com.velvador.ui_v2.comment.CommentRequest;
import com.velvador.ui_v2.comment.bean.CommentBean;
import com.velvador.ui_v2.comment.popup.CommentMorePopup;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;
import com.velvador.view.ImageView;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 评论列表适配器
 */
public class CommentListAdapter extends RecyclerViewAdapter<CommentBean> implements OnItemChildClickListener {

    /**
     * CLICK_DELETE goes to the listener only after a delete request succeeds; CLICK_CONTENT goes
     * on a content tap.
     */
    public static final int CLICK_DELETE = 10000;
    public static final int CLICK_CONTENT = 10001;
    /**
     * Sends the like, unlike and delete requests and exposes the result streams that onRequest
     * observes.
     */
    private final CommentRequest commentRequest = new CommentRequest();
    /**
     * Comment type sent with the like, unlike and delete requests. It is 1 until setCommentType
     * changes it.
     */
    private int commType = 1;
    private OnCommentUnitListener listener;
    /**
     * The row whose like result is applied. The last like click wins, so an earlier reply can
     * update the wrong row.
     */
    private int position = 0;

    /**
     * Each row inflates adapter_comment_list. The adapter itself receives the child clicks
     * registered in onIniClick.
     */
    public CommentListAdapter() {
        super(R.layout.adapter_comment_list);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean comment) {
        ImageView header = holder.findView(R.id.comm_header);
        header.setDataSource(comment.getAvatar());
        LinearLayout link = holder.findView(R.id.comm_link);
        // The tag records the like state at bind time, and onItemChildClick reads it to choose
        // between like and unlike.
        link.setTag(comment.getHasLiked());
        holder.setText(R.id.comm_content, comment.getContent());
        holder.setText(R.id.comm_timer, comment.getCreateTime());
        TextView name = holder.findView(R.id.comm_name);
        name.setText(comment.getUserName());
        // 用户名称与用户身份
        if (comment.getMemberIdentity() != null) {
            TextUtil.toCommentUserType(name, comment.getMemberIdentity());
            android.widget.ImageView permission = holder.findView(R.id.comm_identity);
            UnitUtil.setUserIdentity(permission, comment.getMemberIdentity());
        }
        // 点赞按钮背景Tint颜色切换
        android.widget.ImageView linkIcon = holder.findView(R.id.comm_link_icon);
        // Both views are recolored in each branch, so a recycled holder shows this row's state.
        if (comment.getHasLiked()) {
            linkIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF21BFB2")));
            holder.setTextColor(R.id.comm_link_num, Color.parseColor("#FF21BFB2"));
        } else {
            linkIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#59000000")));
            holder.setTextColor(R.id.comm_link_num, Color.parseColor("#59000000"));
        }
        // 点赞量
        holder.setGone(R.id.comm_link_num, comment.getLikeCount() == null || comment.getLikeCount() <= 0);
        if (comment.getLikeCount() != null && comment.getLikeCount() > 0) {
            holder.setText(R.id.comm_link_num, String.valueOf(comment.getLikeCount()));
        }
        // 回复布局样式显示
        if (!comment.getReplyList().isEmpty()) {
            // The reply block is shown only for comments that have replies. getReplyList must not
            // be null.
            holder.setGone(R.id.comm_item, false);
            RecyclerView commList = holder.findView(R.id.comm_item_list);
            UnitUtil.addItemDecoration(commList, new GridSpacingItemDecoration(1, 8, false));
            commList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // A new inner adapter is created on each bind, so the nested list always holds this
            // comment's replies.
            CommentListItemAdapter itemAdapter = new CommentListItemAdapter();
            commList.setAdapter(itemAdapter);
            // At most four replies are listed. With 7 replies, subList(0, 4) shows the first four;
            // with 2, both are shown.
            if (comment.getReplyList().size() >= 4) {
                itemAdapter.setList(comment.getReplyList().subList(0, 4));
            } else {
                itemAdapter.setList(comment.getReplyList());
            }
            TextView itemText = holder.findView(R.id.comm_list_num);
            // The total uses the full reply count, so 7 replies read as 7 even though only 4 are
            // listed.
            itemText.setText(String.format("共%s条回复，点击查看", comment.getReplyList().size()));
        } else {
            holder.setGone(R.id.comm_item, true);
        }
        // 更多操作显示控制
        holder.setGone(R.id.comm_more, !UserCache.getMemberId().equals(comment.getMemberId()));
    }

    @Override
    protected void onIniClick() {
        // Only taps on these child ids reach onItemChildClick.
        addChildClickViewIds(R.id.comm_content);
        addChildClickViewIds(R.id.comm_link);
        addChildClickViewIds(R.id.comm_list_num);
        addChildClickViewIds(R.id.comm_more);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CommentBean bean = getData().get(position);
        switch (view.getId()) {
            case R.id.comm_content:
                if (listener != null) {
                    listener.onItemUnitClick(view, CLICK_CONTENT, bean);
                }
                break;
            case R.id.comm_link:
                //点赞与取消点赞
                this.position = position;
                // A true tag sends an unlike; otherwise a like is sent with the author's member
                // id.
                boolean hasLiked = (Boolean) view.getTag();
                if (hasLiked) {
                    commentRequest.v2CommentCancelLike(commType, bean.getCommentId());
                } else {
                    commentRequest.v2CommentLike(commType, bean.getCommentId(), bean.getMemberId());
                }
                break;
            case R.id.comm_list_num:
                // Opens the full reply screen for this comment, passing the business type,
                // business id and comment id as extras.
                startActivity(new Intent(getContext(), CommentInfoActivity.class)
                        .putExtra("businessType", bean.getBusinessType())
                        .putExtra("businessId", bean.getBusinessId())
                        .putExtra("commentId", bean.getCommentId()));
                break;
            case R.id.comm_more:
                // Prevents a second popup. The guard is cleared when the popup closes, by an option
                // or by dismissing it.
                if (commentMorePopup == null) {
                    openCommentMorePopup(bean);
                }
                break;
        }
    }

    /**
     * Registers the observers for the like, unlike and delete results. Each like-type success
     * flips hasLiked, adjusts likeCount and redraws all rows so convert reapplies the tint and
     * count.
     */
    @Override
    protected void onRequest(LifecycleOwner lifecycleOwner) {
        // 评论点赞
        commentRequest.getV2CommentLike().observe(lifecycleOwner, state ->
                BaseViewModelExtKt.parseStateV2(state, success -> {
                    if (success) {
                        ToastUtils.showShort("点赞成功");
                        CommentBean comment = getData().get(position);
                        comment.setHasLiked(true);
                        // A null like count counts as 0. The unlike branch can make the count go
                        // negative if it was already 0. Rows at 0 or below hide the number.
                        comment.setLikeCount((comment.getLikeCount() == null ? 0 : comment.getLikeCount()) + 1);
                        notifyDataSetChanged();
                    }
                    return null;
                })
        );
        // 评论取消点赞
        commentRequest.getV2CommentCancelLike().observe(lifecycleOwner, state ->
                BaseViewModelExtKt.parseStateV2(state, success -> {
                    if (success) {
                        ToastUtils.showShort("点赞取消");
                        CommentBean comment = getData().get(position);
                        comment.setHasLiked(false);
                        // For example, a count of 3 becomes 2; a count of 1 becomes 0, and convert
                        // then hides it.
                        comment.setLikeCount(comment.getLikeCount() - 1);
                        notifyDataSetChanged();
                    }
                    return null;
                })
        );
        // 主评论删除
        commentRequest.getV2DetailDelComment().observe(lifecycleOwner, state ->
                BaseViewModelExtKt.parseStateV2(state, success -> {
                    // The toast is shown before the success check, so it appears for every delete
                    // result.
                    ToastUtils.showShort("已删除评论");
                    if (listener != null && success) {
                        // The listener gets the bean from the last opened popup. The view is null
                        // because no view was tapped for this event.
                        listener.onItemUnitClick(null, CLICK_DELETE, delBean);
                    }
                    return null;
                })
        );
    }

    /**
     * 设置评论类型
     *
     * @param commType 评论类型
     */
    public void setCommentType(int commType) {
        this.commType = commType;
    }

    /**
     * Set on comment unit listener.
     *
     * @param listener the listener
     */
    public void setOnCommentUnitListener(OnCommentUnitListener listener) {
        this.listener = listener;
    }

    /**
     * This field is non-null while a more popup is showing; the guard in onItemChildClick reads
     * it.
     */
    private CommentMorePopup commentMorePopup = null;
    /**
     * Set when the popup opens and read by the delete-result observer.
     */
    private CommentBean delBean;

    // 评论管理选项弹出框
    private void openCommentMorePopup(CommentBean bean) {
        // The bean is saved before the popup opens, so a later delete result can be matched to
        // this comment.
        delBean = bean;
        // The popup is assigned before it is shown, so the guard is set at once. XPopup releases
        // it when it is dismissed.
        commentMorePopup = new CommentMorePopup(getContext());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(commentMorePopup)
                .show();
        commentMorePopup.setOnPopupClickListener((popup, clickType, clickView, data) -> {
            // The guard is cleared on any option, so the next more tap can open a popup.
            commentMorePopup = null;
            // 删除选项
            if (clickType == CommentMorePopup.CLICK_DELETE) {
                // 执行删除操作
                commentRequest.v2DetailDelComment(commType, bean.getCommentId());
            }
        });
    }
}
