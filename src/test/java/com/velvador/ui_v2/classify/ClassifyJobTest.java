/*
 * Checks that the Classify tab rebuilds its works list from three inputs: the channel tab
 * (classed_tab), the category tags (classed_tag) and the filter units (classed_unit). The test
 * holds the three views and the list once and only waits on their text, so it depends on the tab
 * reusing those views across channel switches. The selections build on each other, and the steps
 * only make sense in this order.
 */
package com.velvador.ui_v2.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.login.LoginActivity;

import org.junit.Test;

/** Classify tab: categories and filters of each channel narrow the works list; a filter nothing matches shows the empty view. */
public class ClassifyJobTest extends HarnessTest {

    @Test
    public void categoriesAndFiltersNarrowTheList() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.clickTab(main, "分类");
        // These views are looked up once. The later waits work only if the tab updates these same
        // views instead of replacing them.
        View tags = main.findViewById(R.id.classed_tag), filters = main.findViewById(R.id.classed_unit), list = main.findViewById(R.id.classed_list);
        AppHarness.waitUntil("all dramas", () -> AppHarness.showsText(list, "星河旅人") && AppHarness.showsText(list, "雨夜来信")
                && AppHarness.showsText(tags, "剧情") && AppHarness.showsText(filters, "SVIP"));

        // The category click must both add 长街茶馆 and remove 星河旅人. Waiting for both stops an old,
        // unfiltered list from passing the check.
        AppHarness.clickItem(tags, "剧情");
        AppHarness.waitUntil("the 剧情 dramas", () -> AppHarness.showsText(list, "长街茶馆") && !AppHarness.showsText(list, "星河旅人"));
        assertTrue(AppHarness.showsText(list, "雨夜来信"));

        // 剧情 and SVIP: no such drama, the list shows its empty view.
        AppHarness.clickItem(filters, "SVIP");
        // Combining the category with the filter matches nothing, so the list's empty text must
        // appear and the earlier match must disappear.
        AppHarness.waitUntil("empty view", () -> AppHarness.showsText(list, "暂无内容"));
        assertFalse(AppHarness.showsText(list, "雨夜来信"));

        // Another channel: its own categories; the SVIP filter stays.
        AppHarness.clickItem(main.findViewById(R.id.classed_tab), "小说");
        // The channel switch keeps the SVIP filter, so the novel list holds only SVIP works: 青石巷
        // appears and 山海书院, a novel that exists but does not match, must be absent. The tags must
        // change to the novel channel's categories.
        AppHarness.waitUntil("SVIP novels", () -> AppHarness.showsText(list, "青石巷") && AppHarness.showsText(tags, "言情"));
        assertFalse(AppHarness.showsText(list, "山海书院"));

        // A guest tapping a work goes to login.
        AppHarness.clickItem(list, "青石巷");
        // The user is still a guest, so the next started activity's class name must be
        // LoginActivity and no reader opens.
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStartedName(main));
    }
}
