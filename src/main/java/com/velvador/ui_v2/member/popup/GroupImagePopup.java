/*
 * Centered popup that shows a group's QR code image and QQ number from the bean passed in, and
 * lets the user copy the number or save the QR view to the photo album. The base class supplies
 * mDatabind and mDatabean. onInitClick sends both buttons to onClick, which tells them apart by
 * view identity.
 */
package com.velvador.ui_v2.member.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.block.base.utils.ImageUtils;
import com.velvador.databinding.PopupGroupImageBinding;
import com.velvador.ui_v2.member.bean.GroupImageBean;
import com.velvador.util.UnitUtil;
import com.velvador.utils.MySystemUtils;
import com.velvador.utils.ToastUtils;

public class GroupImagePopup extends BaseCenterPopup<PopupGroupImageBinding, GroupImageBean> {

    public GroupImagePopup(Context context ,GroupImageBean dataBean) {
        super(context,dataBean);
    }

    @Override
    protected void onInitView() {

        mDatabind.qqQrImage.setDataSource(mDatabean.getCode_url());
        mDatabind.qqNum.setText(String.valueOf(mDatabean.getQq()));


    }

    @Override
    protected void onInitClick() {
        mDatabind.qqCopy.setOnClickListener(this);
        mDatabind.qqSave.setOnClickListener(this);
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 300 units, converted to pixels by UnitUtil.px for this context.
        return UnitUtil.px(getContext(), 300f);
    }

    @Override
    public void onClick(View v) {
        if(v.equals(mDatabind.qqCopy)){
            MySystemUtils.Companion.copyToClipboard(getContext(),mDatabean.getQq());
            ToastUtils.showShort("已复制QQ群号");
        }
        if(v.equals(mDatabind.qqSave)){
            // Renders the qqQr view into a bitmap as it is drawn now and stores it as a PNG. The
            // popup is dismissed only after the capture, so the view is still on screen when it is
            // drawn.
            ImageUtils.save2Album(ImageUtils.view2Bitmap(mDatabind.qqQr), Bitmap.CompressFormat.PNG);
            dismiss();
            ToastUtils.showShort("已保存到相册");
        }
    }
}
