package com.velvador.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.ui.drama.DramaDetailActivity;
import com.velvador.ui.drama.NewDramaPlayActivity;
import com.velvador.ui.in.InDetailActivity;
import com.velvador.ui.in.InMainListActivity;
import com.velvador.ui.user.UserInviteMainActivity1;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.utils.HttpApiService;

import org.junit.Test;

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

    private static <T extends Activity> T open(Activity from, Intent intent) {
        assertNotNull(intent.getComponent().getClassName() + " is not in the manifest",
                from.getPackageManager().resolveActivity(intent, 0));
        from.startActivity(intent);
        return AppHarness.startNext(from);
    }
}
