/*
 * Shows the reader's top bar: a back button that finishes the hosting activity, the current book
 * and chapter title, and a collect toggle. The constructor wires the clicks and starts loading the
 * detail info and chapter list immediately. The collect button's tag holds the current state, and
 * onClick picks the add or cancel request from it. A successful add shows a tip bubble that can
 * lead on to the favorites folder picker. Dismissing the popup reports POPUP_CLOSE to the
 * listener.
 */
package com.velvador.ui_v2.novel.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvador.R;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.listener.OnPopupClickListener;
import com.velvador.popup.CollectTipsPopup;
import com.velvador.popup.FavoritesPopup;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.ui_v2.novel.NovelRequest;
import com.velvador.util.UnitUtil;
import com.velvador.utils.ToastUtils;
import com.velvador.view.MenuBarView;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class NovelMenuPopup extends PositionPopupView implements View.OnClickListener {

    /**
     * Sent as the position argument from onDismiss. NovelFunctionPopup treats any callback as a
     * close.
     */
    public static final int POPUP_CLOSE = -1;
    public static final int POPUP_COLLECT = 500001;
    private final NovelRequest novelRequest = new NovelRequest();
    private int businessType;
    private long businessId;
    private int chapterIndex;
    protected OnPopupClickListener mListener;
    /**
     * These lookups are field initializers, so they run after the super constructor and before the
     * constructor body that uses them.
     */
    private final LinearLayout main = findViewById(R.id.top_main);
    private final MenuBarView bar = findViewById(R.id.top_bar);
    private final LinearLayout menu = findViewById(R.id.top_menu);
    private final ImageView close = findViewById(R.id.top_return);
    private final TextView title = findViewById(R.id.top_title);
    private final TextView collect = findViewById(R.id.top_collect);
    private int pageNum = 1;
    private int pageSize = 2000;
    private boolean isCollect = false;
    private CollectTipsPopup collectTipsPopup = null;
    private FavoritesPopup favoritesPopup = null;

    public NovelMenuPopup(Context context, int businessType, long businessId, int chapterIndex) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
        this.chapterIndex = chapterIndex;
        bar.hideMenuUnit();
        // Stretches the bar to the full window width.
        UnitUtil.width(bar, SystemUtil.getWindowSize().getWidth());
        main.setOnClickListener(this);
        // The context must be an AppCompatActivity or the cast throws. Tapping back closes the
        // whole reader screen, not just the popup.
        close.setOnClickListener((view -> ((AppCompatActivity) context).finish()));
        collect.setOnClickListener(this);
        onInitData();
    }

    private void onInitData() {
        novelRequest.getV2DetailInfo().observe(this, (resultState -> BaseViewModelExtKt.parseStateV2(resultState, (bean -> {
            // The tag holds the collect state, and onClick casts it to boolean. Tapping before
            // this arrives finds a null tag, and the tap is ignored.
            collect.setTag(bean.isCollect());
            collect.setText(bean.isCollect() ? "取消收藏" : "加入收藏");
            return null;
        }))));
        novelRequest.v2DetailInfo(businessType, businessId);
        novelRequest.getV2DetailChapterList().observe(this, (resultState -> BaseViewModelExtKt.parseStateV2(resultState, (bean -> {
            if (!bean.getRows().isEmpty()) {
                // The index is capped at the last row. With three rows and chapterIndex 7, row 2
                // is shown. The empty check above prevents an index of -1.
                DetailChapterItemBean itemBean = bean.getRows().get(Math.min(chapterIndex, bean.getRows().size() - 1));
                title.setText(String.format("%s | %s", itemBean.getBusinessName(), itemBean.getChapterName()));
            }
            return null;
        }))));
        novelRequest.v2DetailChapterList(businessType, businessId, pageNum, pageSize);
        novelRequest.getV2FolderDefaultAdd().observe(this, (resultState -> BaseViewModelExtKt.parseStateV2(resultState, (success) -> {
            // The tag and label change only after the server confirms, so the button keeps its old
            // state while a request is pending. A tip bubble opens only when none is showing.
            if (success) {
                collect.setText("取消收藏");
                collect.setTag(true);
                if (collectTipsPopup == null) openCollectTipsPopup();
            }
            return null;
        })));
        novelRequest.getV2FolderCancel().observe(this, (resultState -> BaseViewModelExtKt.parseStateV2(resultState, (success) -> {
            // After a successful cancel the tag goes back to false, so the next tap sends an add
            // again.
            if (success) {
                ToastUtils.showShort("取消收藏成功");
                collect.setText("加入收藏");
                collect.setTag(false);
            }
            return null;
        })));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_novel_menu;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Called on every dismissal, whatever caused it, with null view and data.
        if (mListener != null) mListener.onItemClick(NovelMenuPopup.this, POPUP_CLOSE, null, null);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(collect) && view.getTag() != null) {
            // A tag of false means the book is not collected yet, so the tap adds it. A tag of
            // true cancels.
            if (!(boolean) view.getTag()) {
                novelRequest.v2FolderDefaultAdd(businessType, businessId);
            } else {
                novelRequest.v2FolderCancel(businessType, businessId);
            }
        }
    }

    /*
        收藏气泡
     */
    private void openCollectTipsPopup() {
        collectTipsPopup = new CollectTipsPopup(getContext());
        // The bubble is anchored to the menu row and shifted 230 pixels down.
        new XPopup.Builder(getContext()).hasShadowBg(false).shadowBgColor(Color.TRANSPARENT).popupAnimation(PopupAnimation.TranslateFromTop).atView(menu).offsetY(230).asCustom(collectTipsPopup).show();
        collectTipsPopup.setOnPopupClickListener((popupView, action, view, data) -> {
            collectTipsPopup = null;
            // The reference is cleared on any bubble action. Only COLLECT_ALTER opens the folder
            // picker, and only if none is already open.
            if (favoritesPopup == null && action == CollectTipsPopup.COLLECT_ALTER) {
                openFavoritesPopup();
            }
        });
    }

    /*
        移动收藏夹
     */
    private void openFavoritesPopup() {
        favoritesPopup = new FavoritesPopup(getContext(), businessType, businessId);
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).moveUpToKeyboard(false).asCustom(favoritesPopup).show();
        // The reference is cleared when the picker reports back, so a later add can open it again.
        favoritesPopup.setOnPopupClickListener((view, position, data, extra) -> favoritesPopup = null);
    }

    /*
        菜单单机事件
     */
    public void setOnPopupClickListener(OnPopupClickListener listener) {
        // Only one listener is held; setting another replaces it.
        mListener = listener;
    }

}
