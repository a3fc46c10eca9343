/*
 * Checks that calling setDataSource again rebuilds the main screen's bottom bar from the new map.
 * Five entries give five children, and the MAX_ICON entry shows no label, so four texts remain.
 * Tapping 分类 then moves the main pager to page 1.
 */
package com.velvador.view;

import static org.junit.Assert.assertEquals;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The main screen's bottom bar: setting its tabs again replaces them, and the new ones switch pages. */
public class NavigationViewTest extends HarnessTest {

    @Test
    public void settingTheTabsAgainLeavesOneTabPerEntry() {
        MainActivityV2 main = AppHarness.launchApp();
        NavigationView bar = main.findViewById(R.id.main_navigation);
        // LinkedHashMap keeps insertion order, so the children follow 首页, 分类, MAX_ICON, 我听, 我的,
        // and 分类 maps to pager index 1.
        Map<String, Integer> tabs = new LinkedHashMap<>();
        tabs.put("首页", R.drawable.v2_home_01);
        tabs.put("分类", R.drawable.v2_home_02);
        tabs.put(NavigationView.MAX_ICON, R.drawable.v2_home_05);
        tabs.put("我听", R.drawable.v2_home_03);
        tabs.put("我的", R.drawable.v2_home_04);

        bar.setDataSource(tabs);
        AppHarness.idle();
        assertEquals(5, bar.getChildCount());
        assertEquals(List.of("首页", "分类", "我听", "我的"), AppHarness.shownTexts(bar));
        AppHarness.clickTab(main, "分类");
        assertEquals(1, MainActivityV2.pageView.getCurrentItem());
    }
}
