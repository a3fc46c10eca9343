/*
 * A centered popup that renders the BuyCodeBean's code URL as a QR image, along with the product
 * name, price and a five-minute payment countdown. The user can save the shown layout as a PNG.
 * onInitView fills the views and starts the countdown, and dismiss cancels it. btnSave is the only
 * view wired to onClick, and saving does not dismiss the popup.
 */
package com.velvador.popup;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.WxPayImgLayoutBinding;
import com.velvador.ui_v2.goods.bean.BuyCodeBean;
import com.velvador.util.MediaUtil;
import com.velvador.utils.ScreenUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BuyQrCodePopup extends BaseCenterPopup<WxPayImgLayoutBinding, BuyCodeBean>
{
    private long timestamp = 0;
    private CountDownTimer timer;

    private int type;

    public static final int OPEN_MEMBER = 1000000;
    public static final int OPEN_GOLD_COIN = 1000001;

    public BuyQrCodePopup(Context context, BuyCodeBean buyCodeBean,int type) {
        super(context,buyCodeBean);
        this.type = type;
    }

    @Override
    protected void onInitView()
    {
        mDatabind.ivName.setText(String.format("正在购买：%s",mDatabean.getProductName() + (type == OPEN_GOLD_COIN?"蛙币":"")));
        // The QR code is encoded at 146dp converted to pixels, so its on-screen size follows
        // screen density.
        mDatabind.ivQr.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(mDatabean.getCodeUrl(), ScreenUtil.dip2px(getContext(), 146f)));
        mDatabind.ivMoney.setText(String.format("待付款：%s元",mDatabean.getPrice()));
        // "wxpay" selects the WeChat hint; any other pay method gets the Alipay hint.
        mDatabind.tv1.setText(mDatabean.getPayMethod().equals("wxpay")?"请截屏保存图片到\n微信扫码支付":"请截屏保存图片到\n支付宝扫码支付");
        paymentCountdown();
    }

    private void paymentCountdown()
    {
        // The countdown runs 300000 ms, which is five minutes, from the creation time given in
        // milliseconds.
        timestamp = mDatabean.getCreateTimestamp() - System.currentTimeMillis() + 300000;
        // The shown value is timestamp, not millisUntilFinished: each tick formats it as mm:ss and
        // then subtracts 1000.
        timer = new CountDownTimer(timestamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished)
            {
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                mDatabind.ivTime.setText(String.format("剩余时间：%s",sdf.format(new Date(timestamp))));
                timestamp -=1000;
            }

            @Override
            public void onFinish()
            {
                // Clearing the field lets dismiss skip cancelling a timer that has already
                // finished.
                timer = null;
                mDatabind.ivTime.setText(String.format("剩余时间：%s","00:00"));
            }
        }.start();
    }

    @Override
    public void dismiss() {
        // Cancelling after dismiss stops later ticks from writing to the closed popup's views.
        super.dismiss();
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onInitClick()
    {
        mDatabind.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.btnSave))
        {
            File path;
            // From Android 10, the image goes to the app-specific pictures folder; older versions
            // write to the public DCIM folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            }else {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            }
            if (path != null && !path.exists()){
                path.mkdirs();
            }
            // The file name is fixed, so each save replaces the one before.
            File file = new File(path,"蛙趣_付款.png");
            // Enabling the drawing cache lets getDrawingCache return ivMain as drawn, including
            // the QR code and text.
            mDatabind.ivMain.setDrawingCacheEnabled(true);
            // The toast appears only when saveBitmap returns non-null; on failure, nothing is
            // shown.
            if (MediaUtil.saveBitmap(mDatabind.ivMain.getDrawingCache(),file) != null)
            {
                Toast.makeText(getContext(), "已保存到相册", Toast.LENGTH_LONG).show();
            }
        }
    }
}
