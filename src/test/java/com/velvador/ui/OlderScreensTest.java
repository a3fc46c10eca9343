package com.velvador.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.material.tabs.TabLayout;
import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.musicplayer.cache.TActivity;
import com.velvador.ui.drama.DramaDetailActivity;
import com.velvador.ui.drama.NewDramaPlayActivity;
import com.velvador.ui.drama.SearchActivity;
import com.velvador.ui.drama.WeekHotActivity;
import com.velvador.ui.in.InDetailActivity;
import com.velvador.ui.in.InMainListActivity;
import com.velvador.ui.user.MyCollectActivity;
import com.velvador.ui.user.UserInviteMainActivity1;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.utils.HttpApiService;
import com.velvador.viewmodel.request.RequestHomeModel;

import me.hgj.jetpackmvvm.state.ResultState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The older screens, joined to the host only through the manifest, opened by intent after sign-in
 * with the extras their openers send: each resolves and binds what it loads.
 */
public class OlderScreensTest extends HarnessTest {

    @Test
    public void olderScreensOpenByIntentAndBindWhatTheyLoad() {
        // The older screens' service takes the host the older splash (TActivity) stores.
        HttpApiService.INSTANCE.setBASE_URL(AppHarness.backendUrl() + "/");
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000030");

        Activity list = open(main, new Intent(main, InMainListActivity.class));
        Activity article = open(list, new Intent(list, InDetailActivity.class).putExtra("id", "1"));

        // The drama detail selects its comment tab and shows its labels on their tag rows.
        DramaDetailActivity drama = open(article, new Intent(article, DramaDetailActivity.class).putExtra("dramaId", "101"));
        AppHarness.waitUntil("the drama's label tags", () -> !AppHarness.shownTexts(drama.findViewById(R.id.rv_tag)).isEmpty());

        UserInviteMainActivity1 invite = open(drama, new Intent(drama, UserInviteMainActivity1.class).putExtra("type", "0"));
        AppHarness.waitUntil("the invite rule rows", () -> AppHarness.shownTexts(invite.findViewById(R.id.rv_gz)).contains("未签到"));

        // The player stores each episode's progress and seeks to the opened one's.
        open(invite, new Intent(invite, NewDramaPlayActivity.class).putExtra("dramaSeriesId", "10101"));
        AppHarness.waitUntil("each episode's progress is stored", () -> CacheUtils.get().isDramaSeriesExist("10103"));
        assertEquals(0L, CacheUtils.get().getLong("10103"));
    }

    @Test
    public void olderDramaSearchWeekHotAndCollectScreens() {
        // The older start takes the older API's address and a token for this device's member.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-23");
        TActivity splash = Robolectric.buildActivity(TActivity.class, new Intent(RuntimeEnvironment.getApplication(), TActivity.class)).setup().get();
        AppHarness.waitUntil("the older main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity main = AppHarness.startNext(splash);

        // The search asks for its channel tabs (drama, novel, comic).
        SearchActivity search = open(main, new Intent(main, SearchActivity.class));
        TabLayout tabs = search.findViewById(R.id.rv_tab);
        AppHarness.waitUntil("the search's channel tabs", () -> tabs.getTabCount() == 3);

        // Opened as the home's more button opens it: a title and a param, no "from".
        WeekHotActivity weekHot = open(search, new Intent(search, WeekHotActivity.class).putExtra("title", "热播推荐").putExtra("param", "playNum"));
        assertTrue(AppHarness.showsText(weekHot, "热播推荐"));

        // A collected drama and subject bind on their rows of the collect tabs.
        RequestHomeModel drama = new RequestHomeModel(), subject = new RequestHomeModel();
        drama.saveOrCancelCollect("102", "");
        subject.saveOrCancelCollect("", "1002");
        AppHarness.waitUntil("both collected", () -> drama.getSaveOrCancelCollectResult().getValue() instanceof ResultState.Success
                && subject.getSaveOrCancelCollectResult().getValue() instanceof ResultState.Success);
        MyCollectActivity dramas = open(weekHot, new Intent(weekHot, MyCollectActivity.class).putExtra("type", 1));
        AppHarness.waitUntil("the collected drama's row", () -> AppHarness.shownTexts(dramas.findViewById(R.id.view_pager)).containsAll(List.of("雨夜来信", "VIP")));
        MyCollectActivity subjects = open(dramas, new Intent(dramas, MyCollectActivity.class).putExtra("type", 2));
        AppHarness.waitUntil("the collected subject's row", () -> AppHarness.showsText(subjects.findViewById(R.id.view_pager), "猜你爱听"));
    }

    private static <T extends Activity> T open(Activity from, Intent intent) {
        assertNotNull(intent.getComponent().getClassName() + " is not in the manifest",
                from.getPackageManager().resolveActivity(intent, 0));
        from.startActivity(intent);
        return AppHarness.startNext(from);
    }
}
