/*
 * Shows a centered dialog that creates a new favorites folder or edits an existing one, depending
 * on showType. On submit it reads the title and blurb, hides the keyboard and sends a create or
 * edit request, then dismisses right away. The results arrive through observers registered in
 * onInitData. Each success is reported to the listener: a create as CREATE_SUBMIT, and an edit as
 * SHOW_TYPE_ALTER with the entered title.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;
import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.block.base.utils.UnitUtils;
import com.velvador.databinding.PopupFavoritesCreateBinding;
import com.velvador.ui_v2.drama.DramaRequest;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class FavoritesOperatePopup extends BaseCenterPopup<PopupFavoritesCreateBinding, Object> {

    /**
     * The two show types pick the mode. SHOW_TYPE_ALTER also serves as the event code for a
     * successful edit, while CREATE_SUBMIT is the code for a successful create.
     */
    public static final int SHOW_TYPE_CREATE = 20000001;
    public static final int SHOW_TYPE_ALTER = 20000002;
    public static final int CREATE_SUBMIT = 10000001;
    private int showType = SHOW_TYPE_CREATE;

    private final DramaRequest dramaRequest = new DramaRequest();
    private Long ids;
    private int businessType;

    public FavoritesOperatePopup(@NonNull Context context, int businessType, Long ids) {
        // The shorter constructor always opens in create mode.
        this(context, businessType, ids, SHOW_TYPE_CREATE);
    }

    public FavoritesOperatePopup(@NonNull Context context, int businessType, Long ids, int showType) {
        super(context);
        this.businessType = businessType;
        this.ids = ids;
        this.showType = showType;
    }

    @Override
    protected void onInitView() {
        // Sets the title for each mode; any other showType keeps the layout's default title.
        if (showType == SHOW_TYPE_CREATE) {
            mDatabind.createTitle.setText("新建收藏夹");
        }
        if (showType == SHOW_TYPE_ALTER) {
            mDatabind.createTitle.setText("修改收藏夹");
        }
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 85% of the app width, for example 918 px on a 1080 px wide screen.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // observeForever is not bound to the popup's lifecycle, so results can still reach the
        // listener after the popup has been dismissed by the submit click.
        dramaRequest.getV2FolderCreate().observeForever(state -> {
            BaseViewModelExtKt.parseStateV2(state, b -> {
                if (mListener != null) {
                    mListener.onItemClick(this, CREATE_SUBMIT, null, null);
                }
                return null;
            });
        });
        dramaRequest.getV2FolderEdit().observeForever(state -> {
            BaseViewModelExtKt.parseStateV2(state, b -> {
                if (mListener != null) {
                    // The title is read from the field when the edit result arrives.
                    String title = mDatabind.createName.getText().toString();
                    mListener.onItemClick(this, SHOW_TYPE_ALTER, null, title);
                }
                return null;
            });
        });
    }

    @Override
    protected void onInitClick() {
        mDatabind.createClose.setOnClickListener(this);
        mDatabind.createSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.createSubmit)) {
            String title = mDatabind.createName.getText().toString();
            String blurb = mDatabind.createBlurb.getText().toString();
            UnitUtils.Companion.closeSoftInput(getContext(), mDatabind.createName);
            // A showType matching neither constant sends no request and only dismisses.
            if (showType == SHOW_TYPE_CREATE) {
                dramaRequest.v2FolderCreate(businessType, ids, title, blurb, 0);
            }
            if (showType == SHOW_TYPE_ALTER) {
                // An edit sends only ids, title and blurb, without businessType.
                dramaRequest.v2FolderEdit(ids, title, blurb);
            }
        }
        // Runs for both close and submit, without waiting for the request result.
        dismiss();
    }
}
