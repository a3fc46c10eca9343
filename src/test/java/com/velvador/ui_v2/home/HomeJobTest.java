/*
 * Covers the home feed: the columns of each channel, the more list for a column with each work's
 * tags, and the sign-in gate on opening a work. A guest's tap must start login, while a signed-in
 * user's tap must start DramaPlayerActivity with the work's id. A second test forces a
 * pull-to-refresh and checks that rebinding the column rows does not stack old content inside
 * them.
 */
package com.velvador.ui_v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.drama.DramaPlayerActivity;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.ui_v2.more.MoreDramaActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.List;

/** Home feed: columns of each channel from the stand-in, a column's 更多 list with each work's labels; a work opens its page, for a signed-in user only. */
public class HomeJobTest extends HarnessTest {

    /** The tags shown in the list row of the work titled so. */
    private static List<String> labels(Activity screen, String title) {
        // Walks up from the title's view to the enclosing list_main row, then reads the texts
        // inside that row's scroll_tag. The title must lie inside such a row, so each list holds
        // only its own work's tags.
        View row = AppHarness.findViewByText(screen, title);
        while (row.getId() != R.id.list_main) row = (View) row.getParent();
        return AppHarness.shownTexts(row.findViewById(R.id.scroll_tag));
    }

    @Test
    public void channelsShowTheirColumnsAndAWorkOpensForASignedInUser() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.waitUntil("drama columns", () -> AppHarness.showsText(main, "热播推荐") && AppHarness.showsText(main, "长街茶馆"));

        // A guest tapping a work is sent to the login screen.
        AppHarness.clickItem(main, "长街茶馆");
        // Only the next started activity's class is checked: as a guest, it must be login.
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStartedName(main));

        AppHarness.clickText(main, "小说");
        AppHarness.waitUntil("novel columns", () -> AppHarness.showsText(main, "热门小说") && AppHarness.showsText(main, "晚风与灯"));
        // 更多 lists the column's novels, each row with its own labels.
        AppHarness.clickTextNear(main, "热门小说", "更多");
        MoreDramaActivity more = AppHarness.startNext(main);
        AppHarness.waitUntil("the novels listed", () -> AppHarness.showsText(more, "晚风与灯") && AppHarness.showsText(more, "山海书院"));
        assertEquals(List.of("言情", "都市"), labels(more, "晚风与灯"));
        assertEquals(List.of("玄幻", "成长"), labels(more, "山海书院"));
        AppHarness.back(more);
        AppHarness.clickText(main, "漫画");
        AppHarness.waitUntil("comic columns", () -> AppHarness.showsText(main, "人气漫画") && AppHarness.showsText(main, "猫咪侦探"));

        AppHarness.signIn(main, "13800000001");
        AppHarness.clickTab(main, "首页");
        AppHarness.clickText(main, "广播剧");
        AppHarness.clickItem(main, "长街茶馆");
        // Signed in, the tap opens the player directly. The intent must carry the work's
        // businessId, 104; 0 is the default when the extra is missing.
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DramaPlayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(104L, open.getLongExtra("businessId", 0));
        assertTrue(AppHarness.signedIn());
    }

    @Test
    public void aRefreshedChannelShowsEachColumnOnce() throws Exception {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.waitUntil("drama columns", () -> AppHarness.showsText(main, "热播推荐") && AppHarness.showsText(main, "长街茶馆"));
        View view = AppHarness.findViewByText(main, "热播推荐");
        while (!(view instanceof RecyclerView && view.getId() == R.id.home_unit)) view = (View) view.getParent();
        RecyclerView columns = (RecyclerView) view;
        while (!(view instanceof SwipeRefreshLayout)) view = (View) view.getParent();

        // Pull-to-refresh: Robolectric draws no frames, so the spinner's animation never ends and
        // calls the listener; the case calls it as that animation's end does.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The listener is held in a private field, so reflection is the only way to reach it.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        // Waits until the columns are back, the adapter has no pending updates and the header
        // shows again, so the rows checked next are the rebound ones.
        AppHarness.waitUntil("drama columns again", () -> columns.getAdapter().getItemCount() > 0
                && !columns.hasPendingAdapterUpdates() && AppHarness.showsText(main, "热播推荐"));
        // Each column row holds its one unit, not the one of the earlier bind too.
        for (int i = 0; i < columns.getChildCount(); i++)
            assertEquals("units in column row " + i, 1, ((ViewGroup) columns.getChildAt(i)).getChildCount());
    }
}
