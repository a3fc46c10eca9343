/*
 * Drives the Listen tab of MainActivityV2 against BackendServer. Records are created first through
 * the app's own request classes, and each one is awaited until its LiveData holds a
 * ResultState.Success. The tests then click the catalogue and top tabs and check the texts shown
 * in the list. The second test follows a folder row into FavoritesActivity and deletes a favourite
 * there. Both tests confirm each deletion by querying the server's API directly, not only by what
 * the screen shows.
 */
package com.velvador.ui_v2.listen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.drama.DramaRequest;
import com.velvador.ui_v2.home.HomeRequest;

import me.hgj.jetpackmvvm.state.ResultState;

import org.junit.Test;

/**
 * Listen tab: history of every channel (newest first) and of one, favourites, and purchases (none yet: the empty view);
 * then deleting one ticked history entry after select-all was ticked and unticked.
 */
public class ListenJobTest extends HarnessTest {

    @Test
    public void historyFavouritesAndPurchases() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000003");
        // What the players report and the favourite button sends, through the app's own requests.
        HomeRequest drama = new HomeRequest(), novel = new HomeRequest();
        DramaRequest favourite = new DramaRequest();
        // The drama report is awaited before the novel report is sent, so the server receives them
        // in that order; the later novel entry must then come first in the 全部 list.
        drama.v2ListenHistoryReport(1, 101L, 10102L, 40f);
        AppHarness.waitUntil("drama reported", () -> drama.getV2ListenHistoryReport().getValue() instanceof ResultState.Success);
        novel.v2ListenHistoryReport(2, 201L, 20101L, 10f);
        favourite.v2FolderDefaultAdd(2, 202L);
        AppHarness.waitUntil("reported", () -> novel.getV2ListenHistoryReport().getValue() instanceof ResultState.Success
                && favourite.getV2FolderDefaultAdd().getValue() instanceof ResultState.Success);

        AppHarness.clickTab(main, "我听");
        // Both views are looked up once and reused, because each tab or catalogue switch below
        // changes what these same views show.
        View list = main.findViewById(R.id.listen_list), tabs = main.findViewById(R.id.listen_max);
        AppHarness.clickItem(main.findViewById(R.id.listen_catalogue), "全部");
        AppHarness.waitUntil("history of every channel", () -> AppHarness.showsText(list, "星河旅人") && AppHarness.showsText(list, "山海书院"));
        List<String> shown = AppHarness.shownTexts(list);
        // indexOf would return -1 for a missing title, but the wait above guarantees that both
        // titles are shown, so real positions are compared.
        assertTrue("newest first: " + shown, shown.indexOf("山海书院") < shown.indexOf("星河旅人"));

        AppHarness.clickItem(main.findViewById(R.id.listen_catalogue), "小说");
        AppHarness.waitUntil("novel history", () -> AppHarness.showsText(list, "山海书院") && !AppHarness.showsText(list, "星河旅人"));

        AppHarness.clickItem(tabs, "收藏");
        AppHarness.waitUntil("folders", () -> AppHarness.showsText(list, "默认收藏夹"));
        // Setting the catalogue back to 全部 inside favourites shows the favourite added above; the
        // novel history entry must not appear in this list.
        AppHarness.clickItem(main.findViewById(R.id.listen_catalogue), "全部");
        AppHarness.waitUntil("favourites", () -> AppHarness.showsText(list, "晚风与灯"));
        assertFalse(AppHarness.showsText(list, "山海书院"));

        // Nothing bought yet: the purchases list shows its empty view.
        AppHarness.clickItem(tabs, "已购");
        AppHarness.waitUntil("no purchases", () -> AppHarness.showsText(list, "暂无内容"));

        // Editing the history: select-all ticked then unticked selects nothing, so deleting one ticked entry keeps the other.
        AppHarness.clickItem(tabs, "历史");
        AppHarness.waitUntil("history again", () -> AppHarness.showsText(list, "星河旅人") && AppHarness.showsText(list, "山海书院"));
        // listen_checkbox enters edit mode. Ticking select-all and then unticking it must leave no
        // row selected, so only the row ticked by hand below gets deleted.
        main.findViewById(R.id.listen_checkbox).performClick();
        View selectAll = main.findViewById(R.id.listen_selected_check);
        selectAll.performClick();
        selectAll.performClick();
        AppHarness.idle();
        View row = AppHarness.findViewByText(main, "星河旅人");
        while (row.findViewById(R.id.record_check) == null) row = (View) row.getParent();
        row.findViewById(R.id.record_check).performClick();
        main.findViewById(R.id.listen_selected_delete).performClick();
        AppHarness.waitUntil("the tips popup", () -> AppHarness.showsText(main, "要清除已选中的历史记录吗？"));
        AppHarness.clickTextNear(main, "要清除已选中的历史记录吗？", "确定");
        // The wait ends once the ticked entry is gone from the server's history list; the screen
        // and the server are then both checked for the other entry.
        AppHarness.waitUntil("the stand-in drops the ticked entry", () -> !AppHarness.api("GET", "/v2/i/listen/history/0").contains("星河旅人"));
        assertTrue("the other entry stays shown: " + AppHarness.shownTexts(list), AppHarness.showsText(list, "山海书院"));
        assertTrue("the other entry stays held", AppHarness.api("GET", "/v2/i/listen/history/0").contains("山海书院"));
        assertTrue(AppHarness.signedIn());
    }

    @Test
    public void aFolderRowsDeleteCancelsTheFavourite() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000034");
        DramaRequest favourite = new DramaRequest();
        favourite.v2FolderDefaultAdd(2, 202L);
        AppHarness.waitUntil("favourited", () -> favourite.getV2FolderDefaultAdd().getValue() instanceof ResultState.Success);

        // The folder row opens the folder's screen; the favourite's row there has a delete button.
        AppHarness.clickTab(main, "我听");
        View list = main.findViewById(R.id.listen_list);
        AppHarness.clickItem(main.findViewById(R.id.listen_max), "收藏");
        AppHarness.waitUntil("folders", () -> AppHarness.showsText(list, "默认收藏夹"));
        AppHarness.clickItem(list, "默认收藏夹");
        FavoritesActivity folder = AppHarness.startNext(main);
        AppHarness.waitUntil("the favourite's row", () -> AppHarness.showsText(folder, "晚风与灯"));
        View row = AppHarness.findViewByText(folder, "晚风与灯");
        while (row.findViewById(R.id.record_delete) == null) row = (View) row.getParent();
        row.findViewById(R.id.record_delete).performClick();
        AppHarness.waitUntil("the stand-in drops the favourite",
                () -> !AppHarness.api("GET", "/v2/i/listen/favorite/list").contains("晚风与灯"));
        // Checked only after the server has dropped the favourite: the folder screen must have
        // removed the row as well.
        assertFalse(AppHarness.showsText(folder, "晚风与灯"));
    }
}
