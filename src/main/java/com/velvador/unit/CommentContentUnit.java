/*
 * Drives a bottom comment bar with a text field, an emoji button that opens and closes a
 * seven-column emoji grid, and a send button, all reporting to one OnCommentContentListener
 * through onEditTextClick with an event code, optional text and targetId. targetId and isBarrage
 * are the shared state: setCommentId aims the next send at a reply target, openBarrage and
 * closeBarrage switch sends between SEND_BARRAGE and CLICK_SEND, and reset clears the field after
 * a send. The grid is empty while closed and is filled from EmojiUtils when opened.
 */
package com.velvador.unit;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvador.base_v2.BaseUnit;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.block.base.utils.UnitUtils;
import com.velvador.databinding.UnitCommentContentBinding;
import com.velvador.listener.OnCommentContentListener;
import com.velvador.ui.adapter.EmojiListAdapter;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.utils.EmojiUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

/**
 * Bottom comment bar with a text field and a 7-column emoji grid. It reports edit focus, emoji
 * picks and sends to the listener, and switches between reply and barrage modes through targetId and
 * isBarrage.
 */
public class CommentContentUnit extends BaseUnit<UnitCommentContentBinding, Object> implements View.OnClickListener {

    public static final int CLICK_EDIT = 100001;
    public static final int CLICK_EMOJI = 100002;
    public static final int CLICK_SEND = 100003;
    public static final int SEND_BARRAGE = 200001;
    public static final int SHOW_TYPE_NONE = 300000;
    public static final int SHOW_TYPE_COMIC = 300001;

    public CommentContentUnit(Context context) {
        super(context);
    }

    public CommentContentUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnCommentContentListener uListener;
    /**
     * Id sent with every event, where 0 means no reply target. reset sets it back to 0 only
     * outside barrage mode, so a chapter set by openBarrage stays through repeated sends.
     */
    private Long targetId = 0L;
    private String hint = "";
    private int showType = SHOW_TYPE_NONE;
    private boolean isBarrage = false;

    private final EmojiListAdapter emojiListAdapter = new EmojiListAdapter();

    /**
     * Runs on both gaining and losing focus, and each time closes the emoji grid and reports
     * CLICK_EDIT with no text.
     */
    private final View.OnFocusChangeListener changeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            openEmojiEmote(false);
            if (uListener != null) uListener.onEditTextClick(CommentContentUnit.this, CLICK_EDIT, null, targetId);
        }
    };

    private final OnItemClickListener emojiClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // openEmojiEmote fills the adapter from this same list, so the adapter position
            // selects the tapped emoji. append adds it at the end of the text, not at the cursor.
            ArrayList<String> emojiList = EmojiUtils.INSTANCE.getEmojiList();
            mDatabind.commEdit.append(emojiList.get(position));
            if (uListener != null) uListener.onEditTextClick(CommentContentUnit.this, CLICK_EMOJI, emojiList.get(position), targetId);
        }
    };

    @Override
    protected void onInitView() {
        mDatabind.commEmojiList.addItemDecoration(new GridSpacingItemDecoration(7, UnitUtil.px(getContext(), 16), false));
        mDatabind.commEmojiList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mDatabind.commEmojiList.setAdapter(emojiListAdapter);
        emojiListAdapter.setOnItemClickListener(emojiClickListener);

        mDatabind.commEdit.setOnFocusChangeListener(changeListener);

        mDatabind.commEmoji.setOnClickListener(this);
        mDatabind.commSend.setOnClickListener(this);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Zeroing the top inset stops the status bar height from padding the bar, while the other
        // insets still apply.
        insets.top = 0;
        return super.fitSystemWindows(insets);
    }

    @NonNull
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Keeps only the bottom system-window inset. For example, left 0, top 63, right 0, bottom
        // 900 becomes 0, 0, 0, 900, so only the bottom edge is inset.
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
    }

    @Override
    public void onGlobalLayout() {
        super.onGlobalLayout();
        // A null focus fails the instanceof check, so nothing is posted. Otherwise, 250 ms later,
        // reset runs when isShowInputMethod returns true.
        View focusView = getActivity().getCurrentFocus();
        if (focusView instanceof EditText) {
            focusView.postDelayed(() -> {
                if (isShowInputMethod()) reset();
            }, 250L);
        }
    }

    public boolean isShowInputMethod() {
        Window window = getActivity().getWindow();
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // True when the decor height minus the visible frame's bottom minus the navigation bar
        // height is zero or less. For example, 2000 - 1880 - 120 = 0 gives true, while a frame
        // ending at 1100 gives 780 and false.
        return window.getDecorView().getHeight() - rect.bottom - SystemUtil.getNavigationBarHeight() <= 0;
    }

    @Override
    public void onClick(View view) {
        // An empty adapter means the grid is closed, so the tap opens it. A filled adapter means
        // it is open, so the tap closes it.
        if (view.equals(mDatabind.commEmoji)) openEmojiEmote(emojiListAdapter.getData().isEmpty());
        if (view.equals(mDatabind.commSend)) {
            if (uListener != null) {
                String text = mDatabind.commEdit.getText().toString();
                // Blank or empty text returns before reset, so the typed text and the target stay.
                // With no listener nothing is sent, but reset still runs.
                if (TextUtil.isNoneText(text) || text.isEmpty()) return;
                uListener.onEditTextClick(CommentContentUnit.this, isBarrage ? SEND_BARRAGE : CLICK_SEND, mDatabind.commEdit.getText().toString(), targetId);
            }
            reset();
        }
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    private void reset() {
        if (UnitUtils.Companion.isShowSoftInput(getContext())) {
            UnitUtils.Companion.closeSoftInput(getContext(), mDatabind.commEdit);
        }
        openEmojiEmote(false);
        mDatabind.commEdit.setHint("发送一条评论吧");
        mDatabind.commEdit.setText("");
        if (!isBarrage) this.targetId = 0L;
    }

    private void openEmojiEmote(boolean isEmo) {
        if (isEmo) {
            if (UnitUtils.Companion.isShowSoftInput(getContext())) {
                UnitUtils.Companion.closeSoftInput(getContext(), mDatabind.commEdit);
            }
            emojiListAdapter.setList(EmojiUtils.INSTANCE.getEmojiList());
        } else {
            // Closing removes the grid's views and empties the adapter's list, which is the empty
            // state onClick tests to decide the next toggle.
            mDatabind.commEmojiList.removeAllViews();
            emojiListAdapter.getData().clear();
        }
    }

    public void openInputMode() {
        // The field is made focusable first because requestFocus has no effect on a view that
        // cannot take focus. The focus change also fires changeListener.
        mDatabind.commEdit.setFocusable(true);
        mDatabind.commEdit.setFocusableInTouchMode(true);
        mDatabind.commEdit.requestFocus();
        UnitUtils.Companion.openSoftInput(getContext(), mDatabind.commEdit);
    }

    public void setCommentId(Long commentId) {
        setCommentId(commentId, null);
    }

    public void setCommentId(Long commentId, String hint) {
        this.targetId = commentId;
        // A null hint restores the default prompt; otherwise the name is formatted into the reply
        // prompt. targetId is set either way.
        mDatabind.commEdit.setHint(hint == null ? "发送一条评论吧" : String.format("回复 %s", hint));
    }

    public void openBarrage(Long chapterId) {
        this.targetId = chapterId;
        mDatabind.commEdit.setHint("发条友善的弹幕再走啦~");
        isBarrage = true;
    }

    public void closeBarrage() {
        // Leaving barrage mode clears the target and sets a hint that differs from the one reset
        // uses.
        this.targetId = 0L;
        mDatabind.commEdit.setHint("发条喜欢的评论再走啦~");
        isBarrage = false;
    }

    public void setOnCommentContentListener(OnCommentContentListener uListener) {
        this.uListener = uListener;
    }
}
