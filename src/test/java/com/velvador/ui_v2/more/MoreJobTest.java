/*
 * As a guest, opens two lists from the home columns' "更多" links. The ranking boards must reorder
 * when the board tab changes. Tapping a ranked work must send the guest to login. The "热播推荐"
 * column's full list must keep its own order. The before helper compares positions in the shown
 * texts.
 */
package com.velvador.ui_v2.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.login.LoginActivity;

import org.junit.Test;

import java.util.List;

/** More lists / ranking: a home column's "更多" opens its full list, the ranking's "更多" its boards, each in its own order. */
public class MoreJobTest extends HarnessTest {

    @Test
    public void rankingBoardsAndAColumnsFullList() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.waitUntil("drama columns", () -> AppHarness.showsText(main, "排行榜") && AppHarness.showsText(main, "热播推荐"));

        // Several columns have a "更多" link, so clickTextNear takes the one nearest the "排行榜"
        // heading.
        AppHarness.clickTextNear(main, "排行榜", "更多");
        MoreRankingActivity ranking = AppHarness.startNext(main);
        View boards = ranking.findViewById(R.id.more_list);
        // Both the board's first content and the "收藏榜" tab label are awaited before the order is
        // checked.
        AppHarness.waitUntil("hot board", () -> AppHarness.showsText(boards, "长街茶馆") && AppHarness.showsText(ranking, "收藏榜"));
        assertTrue(before(boards, "星河旅人·第二季", "长街茶馆")); // by plays
        AppHarness.clickItem(ranking.findViewById(R.id.more_tab), "收藏榜");
        AppHarness.waitUntil("favourites board", () -> before(boards, "长街茶馆", "星河旅人·第二季")); // by favourites
        AppHarness.clickItem(boards, "长街茶馆");
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStartedName(ranking)); // a guest goes to login

        // The ranking screen is left open; the next column is opened from the main activity
        // directly.
        AppHarness.clickTextNear(main, "热播推荐", "更多");
        MoreDramaActivity more = AppHarness.startNext(main);
        View list = more.findViewById(R.id.more_list);
        AppHarness.waitUntil("the column's works", () -> AppHarness.showsText(list, "雨夜来信") && AppHarness.showsText(list, "长街茶馆"));
        assertTrue(AppHarness.showsText(more, "热播推荐"));
        assertTrue(before(list, "雨夜来信", "星河旅人"));
    }

    /**
     * True only when both texts are shown and the first comes earlier; for example, with texts [B]
     * alone, indexOf(A) is -1, which is less than 0, so without the contains checks a missing
     * first text would count as before.
     */
    private static boolean before(View root, String first, String second) {
        List<String> texts = AppHarness.shownTexts(root);
        return texts.contains(first) && texts.contains(second) && texts.indexOf(first) < texts.indexOf(second);
    }
}
