/*
 * Shows a slide-puzzle captcha in a centred popup and reports the outcome to whoever set the
 * popup's listener. When the view initialises, it gives the captcha view a fixed list of image
 * names and a listener. On success the popup reports VERIFY_SUCCESS and dismisses itself. On
 * failure it reports VERIFY_ERROR and stays open, and the puzzle is refreshed half a second later
 * so the user can retry.
 */
package com.velvador.ui_v2.login.popup;

import android.content.Context;
import android.view.View;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupSlideCaptchaBinding;
import com.velvador.ui_v2.goods.bean.BuyCodeBean;
import com.velvador.view.SlideCaptchaView;

import java.util.LinkedList;
import java.util.List;

public class SlideCaptchaPopup extends BaseCenterPopup<PopupSlideCaptchaBinding, BuyCodeBean> {
    /**
     * Passed as the position argument of mListener.onItemClick; the other arguments are always
     * null.
     */
    public static final int VERIFY_SUCCESS = 1;
    public static final int VERIFY_ERROR = 0;

    public SlideCaptchaPopup(Context context) {
        super(context);
    }

    @Override
    protected void onInitView() {
        mDatabind.slideCaptcha.setImageUrl(image);
        mDatabind.slideCaptcha.setOnCaptchaListener(captchaListener);
    }

    @Override
    protected void onInitClick() {

    }

    @Override
    public void onClick(View view) {

    }

    private final List<String> image = new LinkedList<String>() {
        {
            add("verify_01.png");
            add("verify_02.png");
            add("verify_03.png");
            add("verify_04.png");
            add("verify_05.png");
            add("verify_06.png");
            add("verify_07.png");
            add("verify_08.png");
            add("verify_09.png");
        }
    };

    private final SlideCaptchaView.OnCaptchaListener captchaListener = new SlideCaptchaView.OnCaptchaListener() {
        @Override
        public void onSuccess(int value, int time) {
            if (mListener != null) mListener.onItemClick(SlideCaptchaPopup.this, VERIFY_SUCCESS, null, null);
            dismiss();
        }

        @Override
        public void onError(int value, int time) {
            // The refresh is posted 500 ms later, so the failed position stays visible briefly
            // before a new puzzle appears.
            mDatabind.slideCaptcha.postDelayed(() -> mDatabind.slideCaptcha.refresh(), 500);
            if (mListener != null) mListener.onItemClick(SlideCaptchaPopup.this, VERIFY_ERROR, null, null);
        }

        @Override
        public void onRefresh() {

        }
    };
}
