/*
 * A full-screen bottom sheet of reading controls for a comic: previous and next chapter, a chapter
 * seek bar, catalog, comment and collect. When it is built, it opens a companion top menu popup
 * and sends four requests: detail info for the collect state, comment count, and one large
 * chapter-list page that sizes the seek bar. Navigation and seek choices are reported to mListener
 * with the CLICK_ codes and a zero-based chapter position as the item. Collect toggling goes
 * through the button's tag. Dismissing this sheet also dismisses the menu popup, and closing the
 * menu dismisses this sheet.
 */
package com.velvador.ui_v2.comic.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvador.R;
import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupComicFunctionBinding;
import com.velvador.popup.CollectTipsPopup;
import com.velvador.popup.FavoritesPopup;
import com.velvador.ui_v2.comic.ComicRequest;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.utils.ToastUtils;

import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

@SuppressLint("ViewConstructor")
public class ComicFunctionPopup extends BaseBottomPopup<PopupComicFunctionBinding, Object> {

    /**
     * Action codes passed as the position argument of mListener.onItemClick.
     */
    public static final int CLICK_PREV = 10001;
    public static final int CLICK_NEXT = 10002;
    public static final int CLICK_SEEK = 10003;
    public static final int CLICK_CATALOG = 10004;
    public static final int CLICK_COMMENT = 10005;
    
    private final ComicRequest comicRequest = new ComicRequest();

    private int businessType;
    private long businessId;
    /**
     * Counted from 1: the seek bar progress is set to it directly, and it is reduced by one before
     * chapter positions are reported.
     */
    private int chapterIndex;

    public ComicFunctionPopup(@NonNull Context context, int businessType, long businessId, int chapterIndex) {
        super(context);

        this.businessType = businessType;
        this.businessId = businessId;
        this.chapterIndex = chapterIndex;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Fills the screen, so that taps outside the controls can land on bottomMain, which closes
        // the sheet.
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onInitView() {
        // Opens the top menu only once per popup instance.
        if (null == comicMenuPopup)
            openComicMenuPopup();

        mDatabind.bottomSeek.setOnSeekBarChangeListener(changeListener);
        mDatabind.bottomMain.setOnClickListener(this);
    }

    @Override
    protected void onInitClick() {
        mDatabind.bottomPrev.setOnClickListener(this);
        mDatabind.bottomNext.setOnClickListener(this);
        mDatabind.bottomCatalog.setOnClickListener(this);
        mDatabind.bottomComment.setOnClickListener(this);
        mDatabind.bottomCollect.setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        comicRequest.getV2DetailInfo().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            this.bean = bean;
            // The collect button gets its tag only here, so collect clicks are ignored until the
            // details have arrived.
            setCollectStatus(bean.isCollect());
            return null;
        }));
        comicRequest.v2DetailInfo(businessType, businessId);

        comicRequest.getV2DetailGetCount().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            // The count badge becomes visible only for a positive count; zero leaves it in its
            // layout state.
            if (bean.getCommentCount() > 0) {
                mDatabind.bottomCommentNum.setVisibility(VISIBLE);
                mDatabind.bottomCommentNum.setText(String.valueOf(bean.getCommentCount()));
            }
            return null;
        }));
        comicRequest.v2DetailGetCount(businessType, businessId);
        
        comicRequest.getV2DetailChapterList().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            chapterBean.clear();
            chapterBean.addAll(bean.getRows());

            // The seek bar range matches the chapter count. For example, with 30 rows and
            // chapterIndex 5, the thumb sits at 5 of 30.
            mDatabind.bottomSeek.setMax(bean.getRows().size());
            mDatabind.bottomSeek.setProgress(chapterIndex);
            return null;
        }));
        // A page size of 2000 is meant to bring the whole chapter list back in one response.
        comicRequest.v2DetailChapterList(businessType, businessId, pageNum, pageSize);
        
        comicRequest.getV2FolderDefaultAdd().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, result -> {
            if (result) {
                setCollectStatus(true);

                // After a successful add, the collect tips popup is shown unless one is already
                // open.
                if (null == collectTipsPopup) openCollectTipsPopup();
            }
            return null;
        }));

        comicRequest.getV2FolderCancel().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, result -> {
            if (result) {
                setCollectStatus(false);
                ToastUtils.showShort("取消收藏成功");
            }
            return null;
        }));
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.bottomMain)) {
            dismiss();
            return;
        }

        if (v.equals(mDatabind.bottomCollect)) {
            // The tag is a Boolean written by setCollectStatus: false sends an add request, and
            // true sends a cancel request.
            if (null == v.getTag()) return;
            boolean collect = (boolean)v.getTag();

            if (!collect) comicRequest.v2FolderDefaultAdd(businessType, businessId);
            else comicRequest.v2FolderCancel(businessType, businessId);
            return;
        }
        
        // Catalog and comment clicks do not return, so they fall through to the checks below and
        // close the sheet once the chapter list has loaded.
        if (v.equals(mDatabind.bottomCatalog) && null != mListener)
            mListener.onItemClick(this, CLICK_CATALOG, v, null);
        if (v.equals(mDatabind.bottomComment) && null != mListener)
            mListener.onItemClick(this, CLICK_COMMENT, v, null);

        // Until the chapter list has loaded, the remaining clicks are ignored and the sheet stays
        // open.
        if (chapterBean.isEmpty()) return;

        if (v.equals(mDatabind.bottomPrev) && null != mListener) {
            // 上一话
            chapterIndex -= 1;
            // The reported position is one less than the decremented index, clamped at 0. For
            // example, chapterIndex 3 becomes 2 and position 1 is sent, while chapterIndex 1
            // becomes 0 and position 0 is sent.
            mListener.onItemClick(this, CLICK_PREV, v, Math.max(chapterIndex - 1, 0));
        }

        if (v.equals(mDatabind.bottomNext) && null != mListener) {
            // 下一话
            chapterIndex += 1;
            // For example, chapterIndex 3 becomes 4 and position 3 is sent, clamped to the last
            // row when that is larger.
            mListener.onItemClick(this, CLICK_NEXT, v, Math.min(chapterIndex - 1, chapterBean.size() - 1));
        }

        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Closes the companion menu along with this sheet while it is still tracked.
        if (null != comicMenuPopup)
            comicMenuPopup.dismiss();
    }

    private HomeInfoBean bean;
    private int pageNum = 1;
    private int pageSize = 2000;
    
    private final List<DetailChapterItemBean> chapterBean = new LinkedList<>();

    private final SeekBar.OnSeekBarChangeListener changeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The tips popup is opened only by a user drag. openChapterTipsPopup does nothing
            // until the detail bean has loaded.
            if (fromUser && null == chapterTipsPopup)
                openChapterTipsPopup();
            
            // Any open tips popup follows the thumb, including changes that were not made by the
            // user.
            if (null != chapterTipsPopup)
                chapterTipsPopup.setCurrentProgress(mDatabind.bottomSeek.getProgress());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (null != chapterTipsPopup) chapterTipsPopup.dismiss();

            // 响应拖动事件
            if (null != mListener)
                mListener.onItemClick(ComicFunctionPopup.this, CLICK_SEEK, null, Math.max(seekBar.getProgress() - 1, 0));
            dismiss();
        }
    };

    private void setCollectStatus(boolean collect) {
        // The tag keeps the state that onClick reads to decide between add and cancel.
        mDatabind.bottomCollect.setTag(collect);
        mDatabind.bottomCollect.setBackgroundResource(collect ? R.drawable.v2_comic_07 : R.drawable.v2_comic_06);
    }

    private ComicMenuPopup comicMenuPopup;
    private CollectTipsPopup collectTipsPopup = null;
    private FavoritesPopup favoritesPopup = null;
    private ChapterTipsPopup chapterTipsPopup;

    private void openComicMenuPopup() {
        // Passes a zero-based chapter index to the menu, which clamps negative values to 0.
        comicMenuPopup = new ComicMenuPopup(getContext(), businessType, businessId, chapterIndex - 1);
        // The menu lets clicks and touches pass through, has no shadow and cannot be dragged, so
        // the controls below it stay usable.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isClickThrough(true)
                .isTouchThrough(true)
                .enableDrag(false)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(comicMenuPopup)
                .show();
        // The menu calls this when it is dismissed. Clearing the reference first keeps this
        // sheet's dismiss from dismissing the menu a second time.
        comicMenuPopup.setOnPopupClickListener((popupView, position, v, item) -> {
            comicMenuPopup = null;
            dismiss();
        });
    }

    private void openChapterTipsPopup() {
        if (null == bean) return;

        SeekBar seekBar = mDatabind.bottomSeek;
        // Built from the seek bar's current max and progress, so the tips match the bar at the
        // moment the drag starts.
        chapterTipsPopup = new ChapterTipsPopup(getContext(), String.valueOf(bean.getBusinessName()), seekBar.getMax(), seekBar.getProgress());

        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(chapterTipsPopup)
                .show();
        // Clearing the reference lets the next user drag open a fresh tips popup.
        chapterTipsPopup.setOnPopupClickListener((popupView, position, v, item) -> {
            chapterTipsPopup = null;
        });
    }

    private void openCollectTipsPopup() {
        collectTipsPopup = new CollectTipsPopup(getContext());
        // Anchored to buttonTop and shifted down by 230 pixels, sliding in from the top.
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .atView(mDatabind.buttonTop)
                .offsetY(230)
                .asCustom(collectTipsPopup)
                .show();

        collectTipsPopup.setOnPopupClickListener((popupView, action, v, item) -> {
            collectTipsPopup = null;

            // 添加至收藏夹
            if (null == favoritesPopup && action == CollectTipsPopup.COLLECT_ALTER) {
                openFavoritesPopup();
                dismiss();
            }
        });
    }

    private void openFavoritesPopup() {
        favoritesPopup = new FavoritesPopup(getContext(), businessType, businessId);

        // Not closed by outside touches and not moved for the keyboard; it is destroyed when
        // dismissed.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(favoritesPopup)
                .show();

        favoritesPopup.setOnPopupClickListener((popupView, position, v, item) -> {
            // Clearing the reference allows the favorites popup to be opened again later.
            favoritesPopup = null;
        });
    }

}
