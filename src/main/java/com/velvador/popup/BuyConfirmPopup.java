/*
 * A centered popup with two modes chosen by type. With OPEN_SUCCESS and a PayOrderDetailBean, it
 * shows the order result. Otherwise, with a BuyCodeBean, it shows the product, order id, price and
 * a five-minute payment countdown. submit is the only view wired to onClick: for a purchase it
 * opens the code URL in BrowserActivity or through an external ACTION_VIEW handler, and every
 * submit click dismisses. paymentCountdown and dismiss share the timer, which dismiss cancels.
 */
package com.velvador.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PreOrderPopupBinding;
import com.velvador.ui.other.BrowserActivity;
import com.velvador.ui_v2.goods.bean.BuyCodeBean;
import com.velvador.ui_v2.home.bean.PayOrderDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BuyConfirmPopup extends BaseCenterPopup<PreOrderPopupBinding, Object>
{
    /**
     * Milliseconds shown by the countdown; each tick lowers it by hand instead of using
     * millisUntilFinished.
     */
    private long timestamp = 0;
    private CountDownTimer timer;

    private int type;

    /**
     * OPEN_MEMBER is never tested in this class, so it takes the same path as any type other than
     * OPEN_SUCCESS and OPEN_GOLD_COIN.
     */
    public static final int OPEN_MEMBER = 1000000;
    public static final int OPEN_GOLD_COIN = 1000001;
    public static final int OPEN_SUCCESS = 1000002;

    public BuyConfirmPopup(Context context, Object payCodeResult,int type) {
        super(context,payCodeResult);
        this.type = type;
    }

    @Override
    protected void onInitView() {
        // In success mode, a data object of any other type leaves every view as the layout set it;
        // only the submit listener is still attached.
        if (type == OPEN_SUCCESS)
        {
            if (mDatabean instanceof PayOrderDetailBean)
            {
                PayOrderDetailBean bean = (PayOrderDetailBean) mDatabean;
                mDatabind.orderSuccess.setVisibility(View.VISIBLE);
                // A tradeState of 1 counts as success and shows submit; any other value hides
                // submit, so no click can come from it.
                if (bean.getTradeState() == 1)
                {
                    mDatabind.submit.setVisibility(View.VISIBLE);
                    mDatabind.orderSuccessStatus.setText("购买成功");
                    mDatabind.submit.setText("耶");
                }else
                {
                    mDatabind.submit.setVisibility(View.GONE);
                    mDatabind.orderSuccessStatus.setText("购买失败");
                }
                mDatabind.orderSuccessText.setText(bean.getProductName());
            }
        }
        else if (mDatabean instanceof BuyCodeBean)
        {
            BuyCodeBean buyCodeBean = (BuyCodeBean) mDatabean;
            mDatabind.orderBuy.setVisibility(View.VISIBLE);
            mDatabind.submit.setVisibility(View.VISIBLE);
            // The gold-coin suffix is added only for OPEN_GOLD_COIN.
            mDatabind.name.setText(String.format("正在购买：%s",buyCodeBean.getProductName() + (type == OPEN_GOLD_COIN?"蛙币":"")));
            mDatabind.order.setText(String.format("订单号：%s",buyCodeBean.getOrderId()));
            mDatabind.money.setText(String.format("待付款：%s元",buyCodeBean.getPrice()));
            // The countdown is started here, after the binding exists, because onTick writes to
            // mDatabind.times.
            paymentCountdown();
        }

        // The listener is set here, outside both branches, because onInitClick is empty; this way
        // submit is wired in both modes.
        mDatabind.submit.setOnClickListener(this);
    }

    private void paymentCountdown()
    {
        if (mDatabean instanceof BuyCodeBean)
        {
            BuyCodeBean buyCodeBean = (BuyCodeBean) mDatabean;
            // The countdown runs 300000 ms, which is five minutes, from the creation time given
            // in milliseconds.
            timestamp = buyCodeBean.getCreateTimestamp() - System.currentTimeMillis() + 300000;
            // Example: an order created 60000 ms ago gives 240000, so the first tick formats new
            // Date(240000) as mm:ss and then drops timestamp to 239000. If the order is more than
            // five minutes old, the duration is not positive, and CountDownTimer goes straight to
            // onFinish.
            timer = new CountDownTimer(timestamp, 1000) {
                @Override
                public void onTick(long millisUntilFinished)
                {
                    SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                    mDatabind.times.setText(String.format("剩余时间：%s",sdf.format(new Date(timestamp))));
                    timestamp -=1000;
                }

                @Override
                public void onFinish()
                {
                    // Clearing the field lets dismiss skip cancelling a timer that has already
                    // finished.
                    timer = null;
                    mDatabind.times.setText(String.format("剩余时间：%s","00:00"));
                }
            }.start();
        }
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

    }

    @Override
    public void onClick(View v)
    {
        if (v.equals(mDatabind.submit))
        {
            if (type != OPEN_SUCCESS)
            {
                if (mDatabean instanceof BuyCodeBean)
                {
                    BuyCodeBean buyCodeBean = (BuyCodeBean) mDatabean;
                    // "h5in" opens the URL inside the app; any other value opens it externally.
                    String openType = buyCodeBean.getPullUpType();
                    switch (openType) {
                        case "h5in":
                            this.selectInBrowser(buyCodeBean.getCodeUrl());
                            break;
                        default:
                            this.selectOutBrowser(buyCodeBean.getCodeUrl());
                    }
                }
            }

        }
        dismiss();
    }

    private void selectInBrowser(String url)
    {
        // A null URL starts nothing, but onClick still dismisses the popup.
        if (url == null) {
            return;
        }

        Intent intent = new Intent(getContext(), BrowserActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void selectOutBrowser(String url)
    {
        if (url == null) {
            return;
        }
        // ACTION_VIEW lets the system choose an app that can handle the URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
}
