/*
 * Places a VIP year-card order from the member tab and checks three things. The price on the
 * submit button, with the best coupon applied, matches the order the backend holds. The pay step
 * starts an activity whose url points at that order. The order stays unpaid, so the cached member
 * identity does not change. The submit button's text is the single source of the price on screen.
 */
package com.velvador.ui_v2.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.util.UserCache;

import org.junit.Test;

/** VIP purchase from the member tab: goods, best coupon and price, the pay channel, an order that stays unpaid. */
public class VipPurchaseJobTest extends HarnessTest {

    @Test
    public void yearCardOrderWithTheCouponIsPlacedAndStaysUnpaid() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000003");
        AppHarness.clickTab(main, "我的");
        AppHarness.waitUntil("brand unit", () -> AppHarness.showsText(main, "立即前往"));
        AppHarness.clickText(main, "立即前往");
        BuyVipActivity vip = AppHarness.startNext(main);
        TextView submit = vip.findViewById(R.id.vip_submit);
        // Before any choice the month card is selected with the coupon already applied, so the
        // button reads ¥20.00元.
        AppHarness.waitUntil("month card with its coupon", () -> AppHarness.showsText(vip, "VIP月卡") && AppHarness.showsText(vip, "VIP年卡")
                && AppHarness.showsText(vip, "会员立减5元") && "¥20.00元".contentEquals(submit.getText()));

        AppHarness.clickText(vip, "VIP年卡");
        // Choosing the year card must reprice the button, with the coupon applied, to ¥193.00元.
        AppHarness.waitUntil("year card price less the coupon", () -> "¥193.00元".contentEquals(submit.getText()));
        AppHarness.clickText(vip, "支付宝支付");
        submit.performClick();
        AppHarness.waitUntil("order to pay", () -> AppHarness.showsText(vip, "正在购买：VIP年卡"));
        View decor = vip.getWindow().getDecorView();
        String order = ((TextView) decor.findViewById(R.id.order)).getText().toString().replace("订单号：", "");
        // The second submit, on the order sheet, starts the pay activity. Robolectric records the
        // start, and the test reads the intent back instead of showing a screen.
        decor.findViewById(R.id.submit).performClick();
        Intent pay = shadowOf(vip).getNextStartedActivity();
        assertTrue(pay.getStringExtra("url").endsWith("/pay/" + order));

        String detail = AppHarness.api("POST", "/v2/pay/order/detail/" + order);
        // The stored order must be unpaid and priced at 193, the same figure the button showed.
        assertTrue(detail, detail.contains("\"tradeState\":0") && detail.contains("\"price\":193"));
        // With the order unpaid, the member identity cached on the device must still be 1.
        assertEquals(1, UserCache.getMemberIdentity());
    }
}
