/*
 * Centred confirmation popup whose texts and behaviour depend on the runtime type of the data
 * object: a GiveConfigJsonBean shows a gift offer, a PayQuitConfigBean shows a coupon offer, and
 * any other object leaves the layout's defaults. Clicks on the two buttons or the close view are
 * reported to the listener as CLICK_KEYS_1, CLICK_KEYS_2 or CLICK_CLOSE, and every click dismisses
 * the popup. Closing a coupon offer stores a date in a shared popup cache, which isSameDaysClose
 * reads back for callers.
 */
package com.velvador.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.databinding.PopupRetireTipsBinding;
import com.velvador.ui_v2.goods.bean.PayQuitConfigBean;
import com.velvador.ui_v2.member.bean.GiveConfigJsonBean;
import com.velvador.ui_v2.more.MoreDramaActivity;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;

import java.time.LocalDate;

public class RetireTipsPopup extends BaseCenterPopup<PopupRetireTipsBinding, Object> {


    /**
     * Static, so the instance method onClick and the static isSameDaysClose write and read the
     * same cache.
     */
    private static final CacheUtils cache = CacheUtils.get().create(CacheUtils.POPUP_CACHE);

    public RetireTipsPopup(@NonNull Context context, Object databean) {
        super(context, databean);
    }

    @Override
    protected void onInitView() {

        if (mDatabean instanceof GiveConfigJsonBean) {
            GiveConfigJsonBean bean = (GiveConfigJsonBean) mDatabean;

            mDatabind.retieText3.setText(bean.getTitle());
            mDatabind.retieText4.setVisibility(View.VISIBLE);
            mDatabind.retieText4.setText(bean.getSubTitle());

            // The amount joined to a fixed suffix is the piece of the subtitle that
            // TextUtil.toColor colours.
            String bolus = bean.getBambooBeanGive() + "蛙币";
            TextUtil.toColor(mDatabind.retieText4, bolus, "#FF62b796");

            mDatabind.retieKeys1.setText(bean.getBtnText1());
            mDatabind.retieKeys2.setText(bean.getBtnText2());

            // The gift layout hides the close caption and re-centres the close view.
            mDatabind.retieCloseText.setVisibility(View.GONE);
            UnitUtil.gravity(mDatabind.retieClose, Gravity.CENTER);
        }

        if (mDatabean instanceof PayQuitConfigBean) {
            PayQuitConfigBean bean = (PayQuitConfigBean) mDatabean;

            mDatabind.retieText1.setVisibility(View.VISIBLE);
            mDatabind.retieText1.setText(bean.getText1());
            mDatabind.retieText2.setVisibility(View.VISIBLE);
            mDatabind.retieText2.setText(bean.getText2());
            // getText3 is a format string filled with the coupon price; the same price, as
            // String.valueOf renders it, is then the coloured part of that text.
            mDatabind.retieText3.setText(String.format(bean.getText3(), bean.getCouponPrice()));
            TextUtil.toColor(mDatabind.retieText3, String.valueOf(bean.getCouponPrice()), "#FF62b796");

            mDatabind.retieKeys1.setText(bean.getBtn1Text());
            mDatabind.retieKeys2.setText(bean.getBtn2Text());
        }
    }

    @Override
    protected void onInitClick() {
        mDatabind.retieKeys1.setOnClickListener(this);
        mDatabind.retieKeys2.setOnClickListener(this);
        mDatabind.retieClose.setOnClickListener(this);
    }

    public static final int CLICK_KEYS_1 = 1;
    public static final int CLICK_KEYS_2 = 2;
    public static final int CLICK_CLOSE = 3;

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            if (v.equals(mDatabind.retieKeys1)) {

                // Only the gift offer navigates: button 1 opens MoreDramaActivity for the bean's
                // jump column before the listener is told. This sits inside the listener null
                // check, so it only happens when a listener is set.
                if (mDatabean instanceof GiveConfigJsonBean) {
                    GiveConfigJsonBean bean = (GiveConfigJsonBean) mDatabean;
                    Intent intent = new Intent(getContext(), MoreDramaActivity.class)
                            .putExtra("loadsType", 1)
                            .putExtra("columnType", 1)
                            .putExtra("columnStr", bean.getJumpTitle())
                            .putExtra("columnId", bean.getJumpObjectId());
                    startActivity(intent);
                }
                mListener.onItemClick(this, CLICK_KEYS_1, v, v.getTag());
            }

            if (v.equals(mDatabind.retieKeys2)) {
                mListener.onItemClick(this, CLICK_KEYS_2, v, v.getTag());
            }

            if (v.equals(mDatabind.retieClose)) {
                // LocalDate needs API 26, so nothing is stored below that; the stored value is the
                // ISO text of the day after the close.
                if (mDatabean instanceof PayQuitConfigBean && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    cache.write("SameDaysClose", LocalDate.now().plusDays(1).toString());
                }
                mListener.onItemClick(this, CLICK_CLOSE, v, v.getTag());
            }
        }
        // Runs for every click, whether or not a listener is set.
        dismiss();
    }

    /**
     * Returns true when nothing is stored or when the stored date equals today. Because onClick
     * stores the next day's date, the result is true on the day after a close and false again from
     * the day after that.
     */
    public static boolean isSameDaysClose() {
        String dayStr = cache.getString("SameDaysClose");
        if (dayStr.isEmpty()) return true;
        return LocalDate.parse(dayStr).isEqual(LocalDate.now());
    }
}
