/*
 * Bottom sheet that lists the user's favorite folders for one business item and adds the item to
 * whichever folder row is tapped. onInitData registers an observer for the folder list, which
 * feeds rows into the adapter through UnitUtil.isLoadsMore, and then requests the first page. It
 * also registers an observer for the add result, which closes the sheet with a toast on success.
 * The create button opens FavoritesOperatePopup, and a CREATE_SUBMIT callback from it requests the
 * folder list again with the same page values.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.velvador.adapter.FavoritesAdapter;
import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupFavoritesBinding;
import com.velvador.ui_v2.drama.DramaRequest;
import com.velvador.ui_v2.home.bean.FavoriteFolderRowsBean;
import com.velvador.util.UnitUtil;
import com.velvador.utils.ToastUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * describe :收藏弹窗
 */
public class FavoritesPopup extends BaseBottomPopup<PopupFavoritesBinding, Object> {
    //收藏夹列表、收藏夹添加接口请求
    private final DramaRequest dramaRequest = new DramaRequest();
    //收藏夹列表适配器
    private final FavoritesAdapter favoritesAdapter = new FavoritesAdapter();
    //收藏夹Condition: pageNum
    private int pageNum = 1;
    //收藏夹Condition: pageSize
    private int pageSize = 20;
    //收藏夹列表，收藏夹项按钮点击监听
    private final OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The position comes from the adapter, so the row is read from the adapter's current
            // data, which must be the list that was rendered.
            FavoriteFolderRowsBean item = favoritesAdapter.getData().get(position);
            // The folder id and its default flag go with the business type and id; the result
            // arrives through the getV2FolderAdd observer registered in onInitData.
            dramaRequest.v2FolderAdd(businessType, businessId, item.getFolderId(), item.isDefault());
        }
    };
    //收藏夹操作弹窗
    private FavoritesOperatePopup favoritesOperatePopup = null;
    //收藏夹业务类型
    private int businessType;
    //专辑id
    private Long businessId;

    /**
     * The business type and id are kept unchanged and sent with every folder-list and folder-add
     * request; businessId is a boxed Long and may be null.
     */
    public FavoritesPopup(Context context, int businessType, Long businessId) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet height at 364 converted to pixels for this context.
        return UnitUtil.px(getContext(), 364);
    }

    @Override
    protected void onInitView() {
        // Spacing is set up for span count 1 with 12 spacing and no edge spacing, matching the
        // single-column vertical layout set next.
        mDatabind.favoritesList.addItemDecoration(new GridSpacingItemDecoration(1,
                12, false));
        mDatabind.favoritesList.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mDatabind.favoritesList.setAdapter(favoritesAdapter);
        favoritesAdapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The observer is bound to this popup as lifecycle owner and is registered before the
        // first request below is sent.
        dramaRequest.getV2FolderList().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, data -> {
                    // pageNum is never changed in this class, so the last argument is always true
                    // and each response is handled as a first page.
                    UnitUtil.isLoadsMore(favoritesAdapter, data.getRows(), pageNum == 1);
                    return null;
                }, error -> {
                    // Only error code 4001 gives feedback; any other list error leaves the list as
                    // it was, with no message.
                    if (error.getErrCode() == 4001) {
                        ToastUtils.showShort("已在默认收藏夹中~");
                    }
                    return null;
                }));
        //首次进入 获取收藏夹列表
        dramaRequest.v2FolderList(businessType, businessId, pageNum, pageSize);
        dramaRequest.getV2FolderAdd().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, data -> {
                    // A false result neither closes the sheet nor shows a message, so the user can
                    // pick again.
                    if (data) {
                        dismiss();
                        ToastUtils.showShort("加入收藏夹成功~");
                    }
                    return null;
                }, error -> {
                    // Any add failure shows the server's message and keeps the sheet open.
                    ToastUtils.showShort(error.getErrorMsg());
                    return null;
                }));
    }

    @Override
    protected void onInitClick() {
        //收藏 按钮关闭 点击监听事件
        mDatabind.favoritesClose.setOnClickListener(this);
        //收藏 收藏夹新建 点击监听事件
        mDatabind.favoritesCreate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A non-null favoritesOperatePopup means a create popup is already open, so further taps
        // are ignored until its callback clears the field.
        if (v.equals(mDatabind.favoritesCreate) && favoritesOperatePopup == null) {
            openFavoritesCreatePopup();
            return;
        }
        // Only the close button dismisses; clicks on other views do nothing.
        if (v.equals(mDatabind.favoritesClose))
            dismiss();
    }

    //收藏 收藏夹新增
    private void openFavoritesCreatePopup() {
        // A fresh operate popup is built each time for the same business, and isDestroyOnDismiss
        // discards it after it closes.
        favoritesOperatePopup = new FavoritesOperatePopup(getContext(), businessType, businessId);
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(favoritesOperatePopup).show();
        // Every callback code clears the field so that the create button works again, whether or
        // not a folder was created.
        favoritesOperatePopup.setOnPopupClickListener((popup, code, view, condition) -> {
            favoritesOperatePopup = null;
            //新建确认后刷新收藏夹列表
            if (code == FavoritesOperatePopup.CREATE_SUBMIT) {
                // Reloads page 1 with size 20 so that the newly created folder can appear in the
                // list.
                dramaRequest.v2FolderList(businessType, businessId, pageNum, pageSize);
            }
        });
    }
}
