/*
 * Shows a bottom sheet listing an item's chapters in a two-column grid, with the chapter at index
 * marked selected and optionally animated. onInitData registers the result observer and then
 * requests page 1. A failed request or a null row list puts a failure text in the count label, and
 * tapping that label sends the request again. Tapping a chapter closes the popup and reports its
 * position to the listener.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.R;
import com.velvador.adapter.CatalogListAdapter;
import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupCatalogBinding;
import com.velvador.ui_v2.drama.DramaRequest;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class CurrentCatalogPopup extends BaseBottomPopup<PopupCatalogBinding, Object> {

    private final DramaRequest dramaRequest = new DramaRequest();
    private final CatalogListAdapter catalogListAdapter = new CatalogListAdapter(CatalogListAdapter.POPUP_LIST);
    private int businessType;
    private long businessId;
    /**
     * Position in the returned rows to mark as the current chapter. A value outside the list
     * leaves every row unselected.
     */
    private int index = 0;
    protected int pageNum = 1;
    protected int pageSize = 3000;
    private boolean isPlayAnim = true;

    public CurrentCatalogPopup(@NonNull Context context, int businessType, long businessId, int index, boolean isPlayAnim) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
        this.index = index;
        this.isPlayAnim = isPlayAnim;
    }

    @Override
    protected void onInitView() {
        // The tab strip in the shared layout is hidden; this popup uses only the list.
        mDatabind.catalogPopTab.setVisibility(View.GONE);
        mDatabind.catalogPopList.addItemDecoration(new GridSpacingItemDecoration(2, UnitUtil.px(getContext(), 8f), false));
        mDatabind.catalogPopList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mDatabind.catalogPopList.setAdapter(catalogListAdapter);
        catalogListAdapter.setOnItemChildClickListener(chapterClick);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        dramaRequest.getV2DetailChapterList().observe(this, resultState -> {
            BaseViewModelExtKt.parseStateV2(resultState, bean -> {
                // A missing row list is shown as the same failure text as a request error.
                if (bean.getRows() == null) {
                    mDatabind.catalogPopNum.setText(R.string.chapter_catalog_failed);
                    return null;
                }
                // The label is filled from the server total and the number of rows actually
                // received.
                TextUtil.toCatalogTotal(mDatabind.catalogPopNum, bean.getTotal(), bean.getRows().size(), true, 0);
                if (!bean.getRows().isEmpty()) {
                    for (int i = 0; i < bean.getRows().size(); i++) {
                        DetailChapterItemBean chapterItem = bean.getRows().get(i);
                        // Both flags are set on every row, so stale state is overwritten. For
                        // example, with index 2 and isPlayAnim true, row 2 is selected and
                        // animated and every other row has both flags false.
                        chapterItem.setSelected(i == index);
                        chapterItem.setPlayAnim(i == index && isPlayAnim);
                    }
                }
                catalogListAdapter.setList(bean.getRows());
                return null;
            }, exception -> {
                mDatabind.catalogPopNum.setText(R.string.chapter_catalog_failed);
                return null;
            });
        });
        // Tapping the count label reissues the same request, which serves as a retry after a
        // failure.
        mDatabind.catalogPopNum.setOnClickListener(v -> {
            dramaRequest.v2DetailChapterList(businessType, businessId, pageNum);
        });
        dramaRequest.v2DetailChapterList(businessType, businessId, pageNum);
    }

    private final OnItemChildClickListener chapterClick = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Dismisses first, then passes the tapped row's position as the listener payload with
            // event type 0.
            dismiss();
            if (mListener != null) {
                mListener.onItemClick(CurrentCatalogPopup.this, 0, view, position);
            }
        }
    };

    @Override
    protected void onInitClick() {
    }

    @Override
    public void onClick(View v) {

    }
}
