/*
 * A top bar popup shown over the comic reader. It displays "comic name | chapter name" for one
 * chapter, taken from a chapter-list request made in the constructor. Its return button finishes
 * the hosting activity, which must be an AppCompatActivity for the cast to succeed. Every
 * dismissal is reported to the listener with POPUP_CLOSE, which the function popup uses to close
 * itself as well.
 */
package com.velvador.ui_v2.comic.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.core.PositionPopupView;
import com.velvador.R;
import com.velvador.listener.OnPopupClickListener;
import com.velvador.ui_v2.comic.ComicRequest;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.view.MenuBarView;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

@SuppressLint("ViewConstructor")
public class ComicMenuPopup extends PositionPopupView {
    
    protected OnPopupClickListener mListener;

    public void setOnPopupClickListener(OnPopupClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Sent as the position on dismissal, with a null view and null item.
     */
    public static final int POPUP_CLOSE = -1;

    private final ComicRequest comicRequest = new ComicRequest();

    /**
     * Field initializers run after the superclass constructor, so these lookups depend on the
     * layout from getImplLayoutId already being in place by then.
     */
    private final MenuBarView menu = findViewById(R.id.top_bar);
    private final ImageView close = findViewById(R.id.top_return);
    private final TextView title = findViewById(R.id.top_title);

    private int businessType;
    private long businessId;
    private int chapterIndex;

    public ComicMenuPopup(@NonNull Context context, int businessType, long businessId, int chapterIndex) {
        super(context);

        this.businessType = businessType;
        this.businessId = businessId;
        // Negative indexes are clamped to 0.
        this.chapterIndex = Math.max(chapterIndex, 0);

        menu.hideMenuUnit();

        close.setOnClickListener(v -> ((AppCompatActivity)context).finish());

        onInitData();
    }
    
    private void onInitData() {
        comicRequest.getV2DetailChapterList().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            if (!bean.getRows().isEmpty()) {
                // Large indexes are clamped to the last row. For example, index 40 with 30 rows
                // shows row 29.
                DetailChapterItemBean itemBean = bean.getRows().get(Math.min(chapterIndex, bean.getRows().size() - 1));
                title.setText(String.format("%s | %s", itemBean.getBusinessName(), itemBean.getChapterName()));
            }

            return null;
        }));
        comicRequest.v2DetailChapterList(businessType, businessId, pageNum, pageSize);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The listener is told about every dismissal, whatever caused it.
        if (null != mListener) mListener.onItemClick(this, POPUP_CLOSE, null, null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comic_menu;
    }

    private int pageNum = 1;
    /**
     * Requests up to 2000 chapters in one page so that the index can be looked up directly.
     */
    private int pageSize = 2000;

}
