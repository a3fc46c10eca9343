/*
 * Acts as the bottom control overlay of the novel reader and opens a paired top menu popup when it
 * initialises. It loads three things for the book: the detail info, which supplies the name shown
 * in the seek bubble; the comment count; and the whole chapter list as one page of up to 2000
 * rows, which sizes the seek bar. Taps and seek results go to mListener with one of the CLICK_
 * codes, and most of them then close the overlay. Dismissing this popup also dismisses the top
 * menu, and closing the menu dismisses this popup.
 */
package com.velvador.ui_v2.novel.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupNovelFunctionBinding;
import com.velvador.ui_v2.comic.popup.ChapterTipsPopup;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.novel.NovelRequest;
import com.velvador.util.UserCache;

import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class NovelFunctionPopup extends BaseBottomPopup<PopupNovelFunctionBinding, Object> {

    /**
     * Action codes passed as the position argument of mListener.onItemClick. For prev, next and
     * seek the data argument is a zero-based chapter index.
     */
    public static final int CLICK_PREV = 10001;
    public static final int CLICK_NEXT = 10002;
    public static final int CLICK_SEEK = 10003;
    public static final int CLICK_CATALOG = 10004;
    public static final int CLICK_COMMENT = 10005;
    public static final int CLICK_SET = 10006;

    private final NovelRequest novelRequest = new NovelRequest();
    private NovelMenuPopup novelMenuPopup;
    private int businessType;
    private long businessId;
    private int chapterIndex;
    private int pageNum = 1;
    /**
     * All chapters are requested in one page. Books with more than 2000 chapters get a shorter
     * list and a lower seek maximum.
     */
    private int pageSize = 2000;
    /**
     * Filled only by the chapter list reply. While it is empty, prev and next taps are ignored.
     */
    private final List<DetailChapterItemBean> chapterBean = new LinkedList<>();
    private ChapterTipsPopup chapterTipsPopup;
    private HomeInfoBean bean;

    public NovelFunctionPopup(Context context, int businessType, long businessId, int chapterIndex) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
        this.chapterIndex = chapterIndex;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onInitView() {
        // The top menu is opened once per instance. Its reference is cleared only by the menu's
        // own close callback.
        if (novelMenuPopup == null) openNovelMenuPopup();
        // The guide dot shows until the settings button is tapped for the first time. onClick then
        // stores the flag.
        if (!UserCache.readBool("novel_set_guide_shown", false)) {
            mDatabind.novelSetGuideDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onInitClick() {
        mDatabind.novelBottom.setOnClickListener(this);
        mDatabind.novelMain.setOnClickListener(this);
        mDatabind.novelPrev.setOnClickListener(this);
        mDatabind.novelNext.setOnClickListener(this);
        mDatabind.novelCatalog.setOnClickListener(this);
        mDatabind.novelComment.setOnClickListener(this);
        mDatabind.novelSet.setOnClickListener(this);
        mDatabind.novelSeek.setOnSeekBarChangeListener(changeListener);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        novelRequest.getV2DetailInfo().observe(this, (resultState -> BaseViewModelExtKt.parseStateV2(resultState, (bean -> {
            this.bean = bean;
            return null;
        }))));
        novelRequest.v2DetailInfo(businessType, businessId);
        // Only a positive count replaces the label. Otherwise the comment button keeps its layout
        // text.
        novelRequest.getV2DetailGetCount().observe(this, (resultState -> BaseViewModelExtKt.parseStateV2(resultState, (bean -> {
            if (bean.getCommentCount() > 0) {
                int count = bean.getCommentCount();
                mDatabind.novelCommentText.setText(String.valueOf(count <= 0 ? "评论" : count));
            }
            return null;
        }))));
        novelRequest.v2DetailGetCount(businessType, businessId);
        novelRequest.getV2DetailChapterList().observe(this, (resultState -> BaseViewModelExtKt.parseStateV2(resultState, (bean -> {
            chapterBean.clear();
            chapterBean.addAll(bean.getRows());
            // The maximum equals the chapter count, and the progress is set to chapterIndex. A
            // seek position p therefore stands for chapter p, counted from 1, which is why
            // onStopTrackingTouch subtracts one.
            mDatabind.novelSeek.setMax(bean.getRows().size());
            mDatabind.novelSeek.setProgress(chapterIndex);
            return null;
        }))));
        novelRequest.v2DetailChapterList(businessType, businessId, pageNum, pageSize);
    }

    @Override
    public void onClick(View view) {
        // A tap on the full-screen background closes the overlay without telling the listener.
        if (view.equals(mDatabind.novelMain)) {
            dismiss();
            return;
        }
        if (view.equals(mDatabind.novelCatalog) && mListener != null) mListener.onItemClick(this, CLICK_CATALOG, view, view.getTag());
        if (view.equals(mDatabind.novelComment) && mListener != null) mListener.onItemClick(this, CLICK_COMMENT, view, view.getTag());
        if (view.equals(mDatabind.novelSet)) {
            mDatabind.novelSetGuideDot.setVisibility(View.GONE);
            UserCache.write("novel_set_guide_shown", true);
            if (mListener != null) mListener.onItemClick(this, CLICK_SET, view, view.getTag());
        }
        // Until the chapter list has loaded, every click below this point returns early and the
        // overlay stays open, including catalog, comment and settings. After it loads, each of
        // them ends in dismiss.
        if (chapterBean.isEmpty()) return;
        if (view.equals(mDatabind.novelPrev) && mListener != null) {
            // chapterIndex is decremented first, and then one is subtracted to get a zero-based
            // index. For example, 3 becomes 2 and sends index 1; from 1 the result is clamped to
            // 0.
            mListener.onItemClick(this, CLICK_PREV, view, Math.max(--chapterIndex - 1, 0));
        }
        if (view.equals(mDatabind.novelNext) && mListener != null) {
            // For example, chapterIndex 3 becomes 4 and sends index 3. The result is capped at the
            // last row, size - 1.
            mListener.onItemClick(this, CLICK_NEXT, view, Math.min(++chapterIndex - 1, chapterBean.size() - 1));
        }
        dismiss();
    }

    /*
        进度
    */
    private final SeekBar.OnSeekBarChangeListener changeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The bubble is created only on the first user-driven change. openChapterTipsPopup
            // does nothing until the detail info has arrived, so later drags try again.
            if (fromUser) {
                if (chapterTipsPopup == null) {
                    openChapterTipsPopup();
                }
            }
            // This also runs for the setProgress call made in onInitData, but at that point there
            // is usually no bubble to update.
            if (chapterTipsPopup != null) chapterTipsPopup.setCurrentProgress(mDatabind.novelSeek.getProgress());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (chapterTipsPopup != null) chapterTipsPopup.dismiss();
            // Progress is one-based, so it is turned into a chapter index: 5 sends 4, and 0 or 1
            // both send 0.
            if (mListener != null) mListener.onItemClick(NovelFunctionPopup.this, CLICK_SEEK, null, Math.max(seekBar.getProgress() - 1, 0));
            dismiss();
        }
    };

    /*
        销毁
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Keeps the top menu from staying on screen after the bottom overlay closes.
        if (novelMenuPopup != null) novelMenuPopup.dismiss();
    }

    /*
        顶部菜单
     */
    private void openNovelMenuPopup() {
        novelMenuPopup = new NovelMenuPopup(getContext(), businessType, businessId, chapterIndex);
        // Clicks and touches pass through the top menu, and it has no shadow, so this overlay
        // under it still receives taps. The menu cannot be dismissed by tapping outside it.
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .isClickThrough(true).isTouchThrough(true).enableDrag(false).hasShadowBg(false).shadowBgColor(Color.TRANSPARENT)
                .popupAnimation(PopupAnimation.TranslateFromTop).asCustom(novelMenuPopup).show();
        novelMenuPopup.setOnPopupClickListener(((view, position, data, extra) -> {
            // The reference is cleared before dismiss(), so the overridden dismiss does not
            // dismiss the menu again while its close callback is running.
            novelMenuPopup = null;
            dismiss();
        }));
    }

    /*
        切换进度气泡
     */
    private void openChapterTipsPopup() {
        // The bubble needs the book name from the detail info, so no bubble appears before that
        // reply.
        if (bean == null) return;
        SeekBar novelSeek = mDatabind.novelSeek;
        chapterTipsPopup = new ChapterTipsPopup(getContext(), String.valueOf(bean.getBusinessName()), novelSeek.getMax(), novelSeek.getProgress());
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).hasShadowBg(false).shadowBgColor(Color.TRANSPARENT).asCustom(chapterTipsPopup).show();
        // The reference is cleared when the bubble reports back, so the next user drag opens a new
        // one.
        chapterTipsPopup.setOnPopupClickListener((view, position, data, extra) -> chapterTipsPopup = null);
    }

}
