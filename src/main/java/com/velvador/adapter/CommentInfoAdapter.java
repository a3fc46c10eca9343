/*
 * Shows a list of comments with avatar, name, identity badge, content, like count and time, and
 * handles taps on each row's more, reply, like and content views. onIniClick registers the
 * tappable child views, and onItemChildClick routes the taps. Reply opens CommentDialogActivity
 * with the comment's ids. Content taps and the popup's delete option go to the
 * OnCommentUnitListener. Like sends a like or unlike request through CommentRequest. onRequest,
 * given a LifecycleOwner, observes those request results, updates the comment held in
 * likedComment, and redraws the list.
 */
package com.velvador.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.listener.OnCommentUnitListener;
import com.velvador.ui_v2.comment.CommentDialogActivity;
import com.velvador.ui_v2.comment.CommentRequest;
import com.velvador.ui_v2.comment.bean.CommentBean;
import com.velvador.ui_v2.comment.popup.CommentMorePopup;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;
import com.velvador.view.ImageView;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 评论小单元列表适配器
 */
public class CommentInfoAdapter extends RecyclerViewAdapter<CommentBean> implements OnItemChildClickListener {

    /**
     * Action code passed to the listener when the delete option is chosen in the more popup. It
     * has a different value from CommentListAdapter's code of the same name.
     */
    public static final int CLICK_DELETE = 1000000;
    /**
     * Action code passed to the listener when a row's content view is tapped.
     */
    public static final int CLICK_CONTENT = 1000001;
    /**
     * Sends the like and unlike requests and exposes the result streams that onRequest observes.
     * There is one instance per adapter.
     */
    private final CommentRequest commentRequest = new CommentRequest();
    /**
     * Comment type sent with every like and unlike request. It is 1 until setCommentType changes
     * it.
     */
    private int commType = 1;
    /**
     * Receives content taps and delete choices. It may be null, and each call site checks it
     * before use.
     */
    private OnCommentUnitListener listener;
    /**
     * The last clicked row.
     */
    private int position = 0;
    /**
     * The comment whose like state was last requested. The like and unlike results update it.
     */
    private CommentBean likedComment = null;

    /**
     * Each row inflates adapter_comment_info. The adapter registers itself as the child-click
     * listener, so taps on the views added in onIniClick reach onItemChildClick.
     */
    public CommentInfoAdapter() {
        super(R.layout.adapter_comment_info);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean comment) {
        ImageView img = holder.findView(R.id.comm_item_header);
        img.setDataSource(comment.getAvatar());
        TextView name = holder.findView(R.id.comm_item_name);
        name.setText(comment.getUserName());
        // 用户名称与用户身份
        TextUtil.toCommentUserType(name, comment.getMemberIdentity());
        AppCompatImageView permission = holder.findView(R.id.comm_item_identity);
        // The badge image comes from the same member identity that styled the name above.
        UnitUtil.setPermissionImage(permission, comment.getMemberIdentity());
        // 评论内容
        holder.setText(R.id.comm_item_content, comment.getContent());
        // The reply entry is hidden when the comment has no replies. getReplyList must return a
        // list, not null, for this call.
        holder.setGone(R.id.comm_item_chat, comment.getReplyList().isEmpty());
        // 点赞量
        holder.setText(R.id.comm_item_link_num, String.valueOf(comment.getLikeCount()));
        // 时间显示
        holder.setText(R.id.comm_item_time, String.valueOf(comment.getCreateTime()));
        // 点赞按钮背景Tint颜色切换
        LinearLayout link = holder.findView(R.id.comm_item_link);
        // The tag records the like state at bind time. onItemChildClick reads it back to choose
        // between like and unlike, so it is set on every bind.
        link.setTag(comment.getHasLiked());
        android.widget.ImageView linkIcon = holder.findView(R.id.comm_item_link_icon);
        // Both branches set both the icon tint and the count color, because a recycled holder
        // would otherwise keep the previous row's colors.
        if (comment.getHasLiked()) {
            linkIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF21BFB2")));
            holder.setTextColor(R.id.comm_item_link_num, Color.parseColor("#FF21BFB2"));
        } else {
            linkIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#59000000")));
            holder.setTextColor(R.id.comm_item_link_num, Color.parseColor("#59000000"));
        }
        // 更多按钮管理显示隐藏
        holder.setGone(R.id.comm_item_more, !UserCache.getMemberId().equals(comment.getMemberId()));
    }

    @Override
    protected void onIniClick() {
        // Only taps on these child ids reach onItemChildClick.
        addChildClickViewIds(R.id.comm_item_more);
        addChildClickViewIds(R.id.comm_item_chat);
        addChildClickViewIds(R.id.comm_item_link);
        addChildClickViewIds(R.id.comm_item_content);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.position = position;
        CommentBean bean = getData().get(position);
        switch (view.getId()) {
            case R.id.comm_item_more:
                // A popup that is already open blocks a second one. The field is cleared when the
                // popup closes, by an option or by touching outside.
                if (commentMorePopup == null) {
                    openCommentMorePopup(bean);
                }
                break;
            case R.id.comm_item_chat:
                startActivity(new Intent(getContext(), CommentDialogActivity.class)
                        .putExtra("businessType", bean.getBusinessType())
                        .putExtra("businessId", bean.getBusinessId())
                        .putExtra("commentId", bean.getCommentId()));
                break;
            case R.id.comm_item_link:
                //点赞与取消点赞
                boolean hasLiked = (Boolean) view.getTag();
                // The comment is stored before the request so the result observer knows which
                // comment to update. A second like tap before the first result arrives replaces
                // it.
                likedComment = bean;
                if (hasLiked) {
                    commentRequest.v2CommentCancelLike(commType, bean.getCommentId());
                } else {
                    commentRequest.v2CommentLike(commType, bean.getCommentId(), bean.getMemberId());
                }
                break;
            case R.id.comm_item_content:
                if (listener != null) {
                    listener.onItemUnitClick(view, CLICK_CONTENT, bean);
                }
                break;
        }
    }

    /**
     * Each successful result flips hasLiked and adjusts likeCount on likedComment, then redraws.
     * convert then reapplies the tint and the count, so a row at 5 likes shows 6 in the liked
     * color.
     */
    @Override
    protected void onRequest(LifecycleOwner lifecycleOwner) {
        // 评论点赞
        commentRequest.getV2CommentLike().observe(lifecycleOwner, state ->
                BaseViewModelExtKt.parseStateV2(state, success -> {
                    if (success) {
                        ToastUtils.showShort("点赞成功");
                        // Takes the comment that was liked.
                        CommentBean comment = likedComment;
                        // The comment is still null if no like tap has happened in this adapter.
                        if (comment == null) {
                            return null;
                        }
                        comment.setHasLiked(true);
                        // A null like count counts as 0.
                        comment.setLikeCount((comment.getLikeCount() == null ? 0 : comment.getLikeCount()) + 1);
                        // Every row is redrawn, because the adapter position of likedComment is
                        // not tracked.
                        notifyDataSetChanged();
                    }
                    // Results that are not successful skip the update. The callback returns null
                    // on every path.
                    return null;
                })
        );
        // 评论取消点赞
        commentRequest.getV2CommentCancelLike().observe(lifecycleOwner, state ->
                BaseViewModelExtKt.parseStateV2(state, success -> {
                    if (success) {
                        ToastUtils.showShort("点赞取消");
                        CommentBean comment = likedComment;
                        if (comment == null) {
                            return null;
                        }
                        comment.setHasLiked(false);
                        // For example, a count of 6 becomes 5.
                        comment.setLikeCount(comment.getLikeCount() - 1);
                        notifyDataSetChanged();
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
        // The new type applies only to requests sent after this call.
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
     * This field is non-null while a more popup opened by this adapter is showing. The guard in
     * onItemChildClick reads it.
     */
    private CommentMorePopup commentMorePopup = null;

    // 评论管理选项弹出框
    private void openCommentMorePopup(CommentBean bean) {
        // The popup is assigned before it is shown, so the field is already set if another more
        // tap arrives. isDestroyOnDismiss tells XPopup to release the popup when it closes.
        commentMorePopup = new CommentMorePopup(getContext());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(commentMorePopup)
                .show();
        commentMorePopup.setOnPopupClickListener((popup, clickType, clickView, data) -> {
            // The guard is cleared on any option, so the next more tap can open a new popup.
            commentMorePopup = null;
            // Only the delete option is handled. No request is sent from here; the bean goes to
            // the listener with CLICK_DELETE.
            switch (clickType) {
                // 删除选项
                case CommentMorePopup.CLICK_DELETE:
                    if (listener != null) {
                        listener.onItemUnitClick(clickView, CLICK_DELETE, bean);
                    }
                    break;
            }
        });
    }
}
