/*
 * Shows the chapters of one work in a two-column grid inside a bottom popup. It requests the
 * chapter list when its data is set up and, when the reply arrives, marks the chapter at
 * chapterIndex as selected and playing according to the flags. It also writes the total into the
 * count text and fills the adapter. Tapping the count text requests the list again. Tapping a
 * chapter passes it to mListener and closes the popup. hideIcon and playAnim update both the
 * stored flag, which later loads use, and the items already shown.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.adapter.CatalogListAdapter;
import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupCatalogBinding;
import com.velvador.ui_v2.drama.DramaRequest;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.List;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 展示目录列表
 */
public class WorksCatalogPopup extends BaseBottomPopup<PopupCatalogBinding, Object> {
    private final DramaRequest dramaRequest = new DramaRequest();
    private final CatalogListAdapter catalogListAdapter = new CatalogListAdapter(CatalogListAdapter.POPUP_LIST);
    /**
     * 分集下标：使用分组功能时使用
     */
    protected int gatherIndex = 0;
    /**
     * 集下标：默认选中
     */
    protected int chapterIndex = 0;
    /**
     * 页码
     */
    protected int pageNum = 1;
    /**
     * 每页数量：给个尽量大的值
     */
    protected int pageSize = 3000;
    /**
     * 是否隐藏图标，默认显示图标
     */
    private boolean hideIcon = false;
    /**
     * Applies only to the chapter at chapterIndex, and every other chapter is always shown
     * unselected.
     */
    private boolean isSelected = true;
    private boolean isPlayAnim = true;

    protected int businessType;
    /**
     * Kept boxed because the tab listener passes a Long tag to the same request method.
     */
    protected Long businessId;


    public WorksCatalogPopup(Context context, int businessType, long businessId, int chapterIndex, boolean isSelected) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
        this.chapterIndex = chapterIndex;
        this.isSelected = isSelected;
    }

    public WorksCatalogPopup(Context context, int businessType, long businessId, int chapterIndex) {
        this(context, businessType, businessId, chapterIndex,true);
    }

    @Override
    protected void onInitView() {
        // The group tabs are hidden, but their divider and listener are still set up, so they work
        // if the tabs are shown.
        mDatabind.catalogPopTab.setVisibility(View.GONE);
        // 设置Tab分割线
        UnitUtil.setTabDividerLine(mDatabind.catalogPopTab, R.drawable.v2_divider_01, 0.4f);
        // 2列网格，间距统一为8
        mDatabind.catalogPopList.addItemDecoration(new GridSpacingItemDecoration(2, UnitUtil.px(getContext(), 8), false));
        mDatabind.catalogPopList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mDatabind.catalogPopList.setAdapter(catalogListAdapter);
        catalogListAdapter.setOnItemChildClickListener(chapterClick);

        mDatabind.catalogPopTab.setTag(gatherIndex);
        mDatabind.catalogPopTab.addOnTabSelectedListener(gatherClick);
    }

    @Override
    protected void onInitData() {
        dramaRequest.getV2DetailChapterList().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state, bean -> {
                if (bean.getRows() == null) {
                    // A reply without rows is shown as a load failure, and the text stays tappable
                    // so the user can retry.
                    mDatabind.catalogPopNum.setText(R.string.chapter_catalog_failed);
                } else {
                    if (!bean.getRows().isEmpty()) {
                        for (int i = 0; i < bean.getRows().size(); i++) {
                            DetailChapterItemBean chapter = bean.getRows().get(i);
                            chapter.setShowIcon(!hideIcon);

                            // Every chapter is reset before the match check, so at most one
                            // chapter is highlighted. For example, chapterIndex 2 marks the third
                            // item, and an index outside the list marks none.
                            chapter.setSelected(false);
                            chapter.setPlayAnim(false);
                            if (i == chapterIndex) {
                                chapter.setSelected(isSelected);
                                chapter.setPlayAnim(isPlayAnim);
                            }
                        }
                    }
                    // Passes both the server total and the number of rows received, which can
                    // differ if the list is paged.
                    TextUtil.toCatalogTotal(mDatabind.catalogPopNum, bean.getTotal(),bean.getRows().size(), true, 0);
                    catalogListAdapter.setList(bean.getRows());
                }
                return null;
            }, fail -> {
                mDatabind.catalogPopNum.setText(R.string.chapter_catalog_failed);
                return null;
            });
        });
        // 点击数量文本重新加载目录
        mDatabind.catalogPopNum.setOnClickListener(view -> dramaRequest.v2DetailChapterList(businessType, businessId, pageNum));
        // Loads the first page as soon as the observer above is attached.
        dramaRequest.v2DetailChapterList(businessType, businessId, pageNum);
    }

    public void hideIcon(boolean isHide) {
        // Stored so that the next list reply uses the same icon setting in its loop.
        hideIcon = isHide;
        List<DetailChapterItemBean> data = catalogListAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            DetailChapterItemBean chapter = data.get(i);
            // Clears each item's animation flag before refreshing, so the whole-list redraw does
            // not replay animations.
            chapter.setAnimation(false);
            chapter.setShowIcon(!isHide);
        }
        catalogListAdapter.notifyDataSetChanged();
    }

    public void playAnim(boolean isPlay) {
        // Stored so that the next reply applies it to the chapter at chapterIndex, while already
        // loaded items all get the new value here.
        isPlayAnim = isPlay;
        List<DetailChapterItemBean> data = catalogListAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            DetailChapterItemBean chapter = data.get(i);
            chapter.setAnimation(false);
            chapter.setPlayAnim(isPlay);
        }
        catalogListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onInitClick() {
    }

    @Override
    public void onClick(View view) {
    }

    private final TabLayout.OnTabSelectedListener gatherClick = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            gatherIndex = tab.getPosition();
            // Each tab's tag must be a Long ID, because the cast fails for other tag types. The
            // request also passes pageSize, unlike the initial load.
            dramaRequest.v2DetailChapterList(businessType, (Long) tab.getTag(), pageNum, pageSize);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    private final OnItemChildClickListener chapterClick = (adapter, view, position) -> {
        List<DetailChapterItemBean> data = catalogListAdapter.getData();
        // The listener is told only when one is set and data exists, but the popup closes in every
        // case.
        if (mListener != null && !data.isEmpty()) {
            DetailChapterItemBean chapter = data.get(position);
            mListener.onItemClick(this, position, view, chapter);
        }
        dismiss(); // 关闭弹窗
    };

}
