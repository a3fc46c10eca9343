/*
 * Follows gold coins through the member tab, the coin shop (BuyCoinActivity) and the comic reader.
 * An order from the shop stays unpaid and leaves the balance at 0. The reader refuses a paid
 * chapter when the balance is too low, and after BackendServer grants coins the same popup
 * completes the purchase. The balance shown in the member tab must end up lowered by the chapter's
 * price. Signing in with a dedicated account keeps the balance figures free of other tests'
 * purchases.
 */
package com.velvador.ui_v2.goods;

import static com.velvador.AppHarness.clickText;
import static com.velvador.AppHarness.showsText;
import static com.velvador.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.comic.ComicPlayerActivityV2;

import org.junit.Test;

import stubserver.BackendServer;

/** Gold coins: the coin shop orders a package that stays unpaid; a paid comic chapter is refused without coins, then unlocked with them. */
public class CoinUnlockJobTest extends HarnessTest {

    @Test
    public void coinPackageStaysUnpaidAndCoinsUnlockAPaidChapter() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000023");
        AppHarness.clickTab(main, "我的");
        waitUntil("no coins", () -> showsText(main, "蛙币余额: 0"));
        clickText(main, "蛙币余额: 0");
        BuyCoinActivity shop = AppHarness.startNext(main);
        // The packages and their prices must be loaded before a package is chosen.
        waitUntil("coin packages", () -> showsText(shop, "100金币") && showsText(shop, "600金币") && showsText(shop, "¥8.00元"));
        AppHarness.clickItem(shop, "600金币");
        waitUntil("600 coins less the coupon", () -> showsText(shop, "¥48.00元"));
        clickText(shop, "¥48.00元");
        waitUntil("order to pay", () -> showsText(shop, "正在购买：600金币"));
        // The order number is the text of the order view without its prefix. The backend reports a
        // tradeState of 0 for this order, and the test reads that as unpaid.
        String order = ((TextView) shop.getWindow().getDecorView().findViewById(R.id.order)).getText().toString().replace("订单号：", "");
        assertTrue(AppHarness.api("POST", "/v2/pay/order/detail/" + order).contains("\"tradeState\":0"));
        shop.findViewById(R.id.coin_close).performClick();
        // Closing the payment sheet and the shop must leave the balance at 0, because nothing was
        // paid.
        AppHarness.back(shop);
        waitUntil("still no coins", () -> showsText(main, "蛙币余额: 0"));

        // A paid chapter: the reader swipes from the free chapters onto it.
        AppHarness.clickTab(main, "首页");
        clickText(main, "漫画");
        waitUntil("comics", () -> showsText(main, "猫咪侦探"));
        AppHarness.clickItem(main, "猫咪侦探");
        ComicPlayerActivityV2 reader = AppHarness.startNext(main);
        ViewPager2 pages = reader.findViewById(R.id.comic_main);
        // The comic has 4 chapters, pager items 0 to 3. The fourth is the paid one.
        waitUntil("chapters", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 4);
        // Steps through the pages one at a time and idles after each. The last step, to item 3,
        // must be refused: the pager stays on item 2 and the popup opens.
        for (int page = 1; page <= 3; page++, AppHarness.idle()) pages.setCurrentItem(page, false);
        waitUntil("member popup", () -> showsText(reader, "金币购买本集"));
        assertEquals(2, pages.getCurrentItem());
        clickText(reader, "金币购买本集");
        waitUntil("price, no coins", () -> showsText(reader, "购买 第3话 真相：10蛙币")
                && showsText(reader, "金币余额：0") && showsText(reader, "金币不足，去充值"));
        clickText(reader, "金币不足，去充值");
        BuyCoinActivity topUp = AppHarness.startNext(reader);

        // Coins are credited on the backend while the top-up screen is open. Going back must make
        // the popup reload the balance, 30, and offer to pay.
        BackendServer.grantCoins("13800000023", 30);
        AppHarness.back(topUp);
        waitUntil("coins to pay with", () -> showsText(reader, "金币余额：30") && showsText(reader, "确认支付 10 金币"));
        clickText(reader, "确认支付 10 金币");
        // The purchase counts as done only when the pager has moved to item 3 and that chapter's
        // page list holds its 3 pictures.
        waitUntil("chapter 3 opens with its pages", () -> pages.getCurrentItem() == 3 && pageCount(pages, 3) == 3);

        AppHarness.back(reader);
        AppHarness.clickTab(main, "我的");
        // 30 coins granted, less 10 paid, leaves 20 in the member tab.
        waitUntil("balance less 10", () -> showsText(main, "蛙币余额: 20"));
    }

    /** How many pictures the reader's page shows. */
    private static int pageCount(ViewPager2 pager, int page) {
        // Item 3's view holder exists only once the pager has bound it. Until then the result is
        // -1, so the wait keeps polling.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page);
        return holder == null ? -1 : holder.itemView.<RecyclerView>findViewById(R.id.comic_chapter_touch).getAdapter().getItemCount();
    }
}
