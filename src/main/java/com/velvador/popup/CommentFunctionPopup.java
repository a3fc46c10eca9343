/*
 * Shows a bottom sheet with a paged comment list for one item, given by businessType and
 * businessId, and lets the user post comments or replies, with an optional emoji grid. onInitData
 * registers three observers before firing requests: the count result sets the title, list results
 * go to the adapter, and a successful post reloads page 1 and the count. commType and commNum hold
 * the sort order and page, and are shared by the scroll listener, the tab switch and the post
 * observer. replyBean, set by tapping a row, decides whether send posts a reply or a top-level
 * comment, and reset clears it after each send.
 */
package com.velvador.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvador.R;
import com.velvador.adapter.CommentListAdapter;
import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.block.base.utils.UnitUtils;
import com.velvador.databinding.PopupCommentFunctionBinding;
import com.velvador.listener.OnCommentUnitListener;
import com.velvador.ui.adapter.EmojiListAdapter;
import com.velvador.ui_v2.comic.ComicRequest;
import com.velvador.ui_v2.comment.CommentRequest;
import com.velvador.ui_v2.comment.bean.CommentBean;
import com.velvador.util.UnitUtil;
import com.velvador.utils.EmojiUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class CommentFunctionPopup extends BaseBottomPopup<PopupCommentFunctionBinding, Object> {

    private final ComicRequest comicRequest = new ComicRequest();
    private final CommentRequest commentRequest = new CommentRequest();
    private final CommentListAdapter commentListAdapter = new CommentListAdapter();
    private final EmojiListAdapter emojiListAdapter = new EmojiListAdapter();
    /**
     * Sort order passed to every list request: 1 when the hot tab is chosen and 0 for the time
     * tab. It starts at 1, so the first load uses hot order.
     */
    private int commType = 1;
    /**
     * 1-based page of the next list request. The scroll listener increments it, while a tab switch
     * or a successful post puts it back to 1 so the adapter replaces its rows instead of
     * appending.
     */
    private int commNum = 1;
    private int businessType;
    private long businessId;
    /**
     * Comment being replied to, set from a row's reply click. While it is null, send posts a
     * top-level comment with parent id 0.
     */
    private CommentBean replyBean;

    public CommentFunctionPopup(@NonNull Context context, int businessType, long businessId) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Full width, with a fixed height of 590 converted to pixels by UnitUtil.px.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.px(getContext(), 590f));
    }

    @Override
    protected void onInitView() {
        // Puts a gap of 24 between comment rows.
        mDatabind.commentList.addItemDecoration(new LineSpacingItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 24));
        mDatabind.commentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mDatabind.commentList.setAdapter(commentListAdapter);
        commentListAdapter.setCommentType(businessType);
        commentListAdapter.setOnCommentUnitListener(unitListener);
        commentListAdapter.setEmptyView(R.layout.empty_none_01_v2);

        // The span count of 7 must match the GridLayoutManager below so the 16-unit spacing lines
        // up with the emoji columns.
        mDatabind.commEmojiList.addItemDecoration(new GridSpacingItemDecoration(7, UnitUtil.px(getContext(), 16f), false));
        mDatabind.commEmojiList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mDatabind.commEmojiList.setAdapter(emojiListAdapter);
        emojiListAdapter.setOnItemClickListener(emojiListener);
        // Paging is driven by the outer scroll container reaching its end, not by the RecyclerView
        // itself.
        mDatabind.commentScroll.setOnScrollChangeListener(changeListener);
        mDatabind.commentEdit.setOnFocusChangeListener(focusChangeListener);
        mDatabind.commentEmoji.setOnClickListener(this);
        mDatabind.commentSend.setOnClickListener(this);
        mDatabind.commentHot.setOnClickListener(this);
        mDatabind.commentTime.setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        comicRequest.getV2DetailGetCount().observe(this, state ->
                BaseViewModelExtKt.parseStateV2(state, bean -> {
                    String str = "评论回复";
                    // The count is appended only when it is positive. For example, 12 gives "评论回复
                    // 12", while 0 leaves the bare label.
                    if (bean.getCommentCount() > 0) {
                        str += " " + bean.getCommentCount();
                    }
                    mDatabind.commentTitle.setText(str);
                    return null;
                }));
        // Fired after the observer is registered, so the first result reaches it.
        comicRequest.v2DetailGetCount(businessType, businessId);
        commentRequest.getV2CommentList().observe(this, state ->
                BaseViewModelExtKt.parseStateV2(state, bean -> {
                    // commNum == 1 tells the helper whether this response is the first page or a
                    // further page of the current order.
                    UnitUtil.isLoadsMore(commentListAdapter, bean.getRows(), commNum == 1);
                    return null;
                }));
        // First load uses hot order, page 1, with 8 comments per page.
        commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);

        commentRequest.getV2CommentReply().observe(this, state ->
                BaseViewModelExtKt.parseStateV2(state, bean -> {
                    // After a successful post, the list restarts from page 1 in the current order
                    // and the count is refreshed so the title includes the new comment.
                    commNum = 1;
                    commentRequest.v2CommentList(businessType, businessId, commType, 1, 8);
                    comicRequest.v2DetailGetCount(businessType, businessId);
                    return null;
                }));
    }

    @Override
    protected void onInitClick() {
        mDatabind.commentTime.setOnClickListener(this);
        mDatabind.commentHot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.commentEmoji)) {
            // Acts as a toggle: an empty emoji list means the grid is closed, so the grid opens;
            // otherwise it closes.
            openEmojiEmote(emojiListAdapter.getData().isEmpty());
        }
        if (v.equals(mDatabind.commentSend)) {
            String content = mDatabind.commentEdit.getText().toString();
            // Uses the chosen comment's id as parent when replying, otherwise 0L for a top-level
            // comment.
            if (replyBean != null) {
                commentRequest.v2CommentReply(businessType, businessId, replyBean.getCommentId(), content);
            } else {
                commentRequest.v2CommentReply(businessType, businessId, 0L, content);
            }
            // Runs as soon as the request is issued, without waiting for its result, so the hint,
            // text and reply target are cleared at once.
            reset();
        }
        // Every click passes through here, and setCommentTab ignores views other than the two
        // tabs.
        setCommentTab(v);
    }

    private final View.OnScrollChangeListener changeListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Each time the container hits its end, the next page of 8 is requested in the current
            // order. For example, at commNum 1 a scroll to the end requests page 2.
            if (UnitUtil.isScrollToEnd(v, scrollY)) {
                commNum++;
                commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
            }
        }
    };

    /**
     * 输入框状态监听 true 获得焦点
     */
    private final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Any focus change, gained or lost, closes the emoji grid so it does not sit under the
            // keyboard.
            openEmojiEmote(false);
        }
    };

    /**
     * 表情列表点击
     */
    private final OnItemClickListener emojiListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The position indexes the same list that openEmojiEmote loaded into the adapter, so
            // it maps to the tapped emoji. append adds it at the end of the text, not at the
            // cursor.
            ArrayList<String> list = EmojiUtils.INSTANCE.getEmojiList();
            mDatabind.commentEdit.append(list.get(position));
        }
    };

    /**
     * 打开输入模式
     */
    public void openInputMode() {
        // Focus flags are set before requestFocus so the field can take focus, and only then is
        // the soft keyboard opened.
        mDatabind.commentEdit.setFocusable(true);
        mDatabind.commentEdit.setFocusableInTouchMode(true);
        mDatabind.commentEdit.requestFocus();
        UnitUtils.Companion.openSoftInput(getContext(), mDatabind.commentEdit);
    }

    /**
     * 打开或关闭表情列表
     */
    private void openEmojiEmote(boolean open) {
        if (open) {
            // Hides the keyboard before showing the grid so the two do not appear together.
            if (UnitUtils.Companion.isShowSoftInput(getContext())) {
                UnitUtils.Companion.closeSoftInput(getContext(), mDatabind.commentEdit);
            }
            emojiListAdapter.setList(EmojiUtils.INSTANCE.getEmojiList());
        } else {
            // Clears the backing data in place; the emoji button reads that empty list as the
            // closed state.
            mDatabind.commEmojiList.removeAllViews();
            emojiListAdapter.getData().clear();
        }
    }

    /**
     * 评论列表点击回复
     */
    private final OnCommentUnitListener unitListener = new OnCommentUnitListener() {
        @Override
        public void onItemUnitClick(View view, int type, Object obj) {
            switch (type) {
                // CLICK_CONTENT is the reply action from a comment row; obj carries the CommentBean of
                // the comment being replied to.
                case CommentListAdapter.CLICK_CONTENT:
                    // Ignores a reply click without a comment attached.
                    if (obj == null) return;
                    replyBean = (CommentBean) obj;
                    // The hint shows the target's user name after the reply prefix, and that
                    // target stays set until reset runs after a send.
                    mDatabind.commentEdit.setHint(String.format("回复 %s", replyBean.getUserName()));
                    openInputMode();
                    break;
            }
        }
    };

    /**
     * 设置评论集合的 最热/最新 切换
     *
     * @param v view
     */
    private void setCommentTab(View v) {
        // Only the hot and time tabs proceed past this check.
        if (!v.equals(mDatabind.commentHot) && !v.equals(mDatabind.commentTime))
            return;

        commNum = 1;
        // Both tabs are dimmed first with a partly transparent color, then the chosen tab gets the
        // opaque version of the same color.
        mDatabind.commentTime.setTextColor(Color.parseColor("#7F46495A"));
        mDatabind.commentHot.setTextColor(Color.parseColor("#7F46495A"));

        if (v.equals(mDatabind.commentHot)) {
            commType = 1;
            mDatabind.commentHot.setTextColor(Color.parseColor("#FF46495A"));
        }
        if (v.equals(mDatabind.commentTime)) {
            commType = 0;
            mDatabind.commentTime.setTextColor(Color.parseColor("#FF46495A"));
        }
        // Reloads page 1 in the newly chosen order.
        commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
    }


    /**
     * 清除回复对象，收起输入法与表情列表，清空输入框
     */
    private void reset() {
        // Steps run in this order: drop the reply target, hide the keyboard if it is shown, close
        // the emoji grid, restore the default hint, then empty the field.
        replyBean = null;
        if (UnitUtils.Companion.isShowSoftInput(getContext())) {
            UnitUtils.Companion.closeSoftInput(getContext(), mDatabind.commentEdit);
        }
        openEmojiEmote(false);
        mDatabind.commentEdit.setHint("发送一条评论吧");
        mDatabind.commentEdit.setText("");
    }

}
