/*
 * Signs a member in, opens the coupon list from the member menu, and checks that using the SVIP
 * coupon opens BuyVipActivity with that coupon applied to the SVIP month card's price.
 */
package com.velvador.ui_v2.goods;

import androidx.recyclerview.widget.RecyclerView;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;

import org.junit.Test;

/** Coupons from the member menu: the member's coupons listed; one used opens its purchase with the price less it. */
public class CouponJobTest extends HarnessTest {

    @Test
    public void svipCouponOpensTheSvipPurchaseWithItsPrice() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000004");
        CouponListActivity coupons = AppHarness.openFromMine(main, "优惠券");
        AppHarness.waitUntil("the member's coupons", () -> AppHarness.showsText(coupons, "会员立减5元")
                && AppHarness.showsText(coupons, "SVIP立减10元") && AppHarness.showsText(coupons, "金币立减2元"));

        RecyclerView list = coupons.findViewById(R.id.coupon_list);
        // This picks the second laid-out child of the list, so it relies on the rows appearing in
        // the order the server returns them, with the SVIP coupon second.
        list.getChildAt(1).findViewById(R.id.coupon_use).performClick();
        BuyVipActivity vip = AppHarness.startNext(coupons);
        AppHarness.waitUntil("SVIP month card less 10", () -> AppHarness.showsText(vip, "SVIP月卡") && AppHarness.showsText(vip, "SVIP立减10元")
                && AppHarness.showsText(vip, "¥35.00元"));
    }
}
