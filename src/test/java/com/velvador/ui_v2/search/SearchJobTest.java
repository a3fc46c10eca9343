/*
 * Starts from the home search bar, using whichever query word it currently shows. Typing in
 * SearchActivity shows live matches in R.id.search_lenovo, and emptying the field restores the
 * start page. The search button and a hot word each open a SearchResultActivity. A keyword with no
 * match in the results screen swaps the list for the empty view.
 */
package com.velvador.ui_v2.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;

import org.junit.Test;

/** Search: from the home search bar; live matches while typing, hot words and the search button open results; a keyword nothing matches shows the empty view. */
public class SearchJobTest extends HarnessTest {

    @Test
    public void typedAndHotKeywordsFindTheirWorks() {
        MainActivityV2 main = AppHarness.launchApp();
        View bar = main.findViewById(R.id.home_search);
        // The bar shows one of several query words; the test waits until shownWord finds one and
        // then taps it.
        AppHarness.waitUntil("query words", () -> shownWord(bar) != null);
        String word = shownWord(bar);
        AppHarness.clickItem(bar, word);
        SearchActivity search = AppHarness.startNext(main);
        // The tapped word is handed to SearchActivity as the "search" extra.
        assertEquals(word, search.getIntent().getStringExtra("search"));
        AppHarness.waitUntil("hot words", () -> AppHarness.showsText(search, "茶馆") && AppHarness.showsText(search, "晚风与灯"));

        TextView edit = search.findViewById(R.id.search_edit);
        edit.setText("猫咪");
        View live = search.findViewById(R.id.search_lenovo);
        AppHarness.waitUntil("live match", () -> AppHarness.showsText(live, "猫咪侦探") && live.getVisibility() == View.VISIBLE);
        edit.setText(""); // an emptied keyword puts the start page back
        // The live list hides synchronously when the text is cleared, so no wait is needed.
        assertEquals(View.GONE, live.getVisibility());
        assertTrue(AppHarness.showsText(search, "茶馆"));

        edit.setText("猫咪");
        search.findViewById(R.id.search_button).performClick();
        // idle lets the click start the next activity before startNext reads it.
        AppHarness.idle();
        SearchResultActivity result = AppHarness.startNext(search);
        AppHarness.waitUntil("results", () -> AppHarness.showsText(result.findViewById(R.id.result_list), "猫咪侦探"));
        // A cat title that does not contain "猫咪" must not appear in the results.
        assertFalse(AppHarness.showsText(result.findViewById(R.id.result_list), "橘猫日常"));

        // A keyword nothing matches: the empty view instead of the list.
        ((TextView) result.findViewById(R.id.search_edit)).setText("月亮船");
        // The second search runs inside the results screen itself; the same activity switches to
        // its empty view.
        result.findViewById(R.id.search_button).performClick();
        AppHarness.waitUntil("empty view", () -> result.findViewById(R.id.result_none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.findViewById(R.id.result_list).getVisibility());

        // Clears the field of the SearchActivity still under the results, so its start page with
        // hot words returns before one is tapped.
        edit.setText("");
        AppHarness.clickItem(search, "茶馆");
        SearchResultActivity hot = AppHarness.startNext(search);
        AppHarness.waitUntil("hot word results", () -> AppHarness.showsText(hot.findViewById(R.id.result_list), "长街茶馆"));
        assertTrue(AppHarness.showsText(hot, "茶馆"));
    }

    /**
     * Returns the first of the four candidate words that the bar shows, checked in array order, or
     * null while none is shown yet.
     */
    private static String shownWord(View bar) {
        for (String word : new String[]{"星河", "雨夜", "书院", "猫咪"}) if (AppHarness.showsText(bar, word)) return word;
        return null;
    }
}
