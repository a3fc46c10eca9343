package com.velvador.ui;

import static com.velvador.ui.OlderScreensTest.olderStart;
import static com.velvador.ui.OlderScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui.drama.PhbFragment;
import com.velvador.ui.drama.WaQuPhbActivity;
import com.velvador.ui.fragment.HomeFragment;
import com.velvador.ui.other.FeedbackCustomerActivity;
import com.velvador.ui.other.QuestionBackActivity;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.member.MemberInfoActivity;
import com.velvador.util.UserCache;
import com.velvador.viewmodel.request.RequestHomeModel;

import me.hgj.jetpackmvvm.state.ResultState;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens survive recreation (a rotation, or the system restoring the process): the system brings
 * back the pages they had added, and each page shows what it showed before.
 */
public class RecreationTest extends HarnessTest {

    @Test
    public void feedbackPagesKeepTheirClassWhenRecreated() {
        // The member the older start signs in has a record of class 2 and one of class 3.
        Activity main = olderStart("device-41");
        RequestHomeModel night = new RequestHomeModel(), stutter = new RequestHomeModel();
        night.problemFeedbackAdd("0", "想要夜间模式", "", "2", "", "");
        stutter.problemFeedbackAdd("0", "播放卡顿", "", "3", "", "");
        AppHarness.waitUntil("both records added", () -> night.getProblemFeedbackAddResult().getValue() instanceof ResultState.Success
                && stutter.getProblemFeedbackAddResult().getValue() instanceof ResultState.Success);

        // The questions screen: its first page lists class 2's question only, before and after.
        Activity opened = open(main, new Intent(main, QuestionBackActivity.class));
        AppHarness.waitUntil("the class 2 question", () -> AppHarness.showsText(opened, "· 想要夜间模式"));
        Activity questions = recreate(opened);
        AppHarness.waitUntil("the class 2 question again", () -> AppHarness.showsText(questions, "· 想要夜间模式"));
        assertFalse(AppHarness.showsText(questions, "· 播放卡顿"));

        // The feedback screen: its 播放问题 page lists class 3's record only, before and after.
        Activity feedback = open(questions, new Intent(questions, FeedbackCustomerActivity.class));
        AppHarness.waitUntil("the class tabs", () -> AppHarness.showsText(feedback, "播放问题"));
        AppHarness.clickText(feedback, "播放问题");
        AppHarness.waitUntil("the class 3 record", () -> AppHarness.showsText(feedback, "播放卡顿"));
        Activity restored = recreate(feedback);
        AppHarness.waitUntil("the class tabs again", () -> AppHarness.showsText(restored, "播放问题"));
        AppHarness.clickText(restored, "播放问题");
        AppHarness.waitUntil("the class 3 record again", () -> AppHarness.showsText(restored, "播放卡顿"));
        assertFalse(AppHarness.showsText(restored, "想要夜间模式"));
    }

    @Test
    public void olderHomeRankingPagesAreRecreated() {
        // The older home, put on the older main screen: its ranking page shows the same dramas after recreation.
        FragmentActivity main = olderStart("device-43");
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        AppHarness.waitUntil("the first ranking's dramas", () -> AppHarness.shownTexts(main.findViewById(R.id.bd_view_pager)).contains("雨夜来信"));
        List<String> ranking = AppHarness.shownTexts(main.findViewById(R.id.bd_view_pager));

        FragmentActivity restored = recreate(main);
        AppHarness.waitUntil("the same ranking again", () -> restored.findViewById(R.id.bd_view_pager) != null
                && AppHarness.shownTexts(restored.findViewById(R.id.bd_view_pager)).equals(ranking));
    }

    @Test
    public void rankingScreenPagesKeepTheirRankWhenRecreated() {
        // The ranking screen: each page is one rank of the rank list, with that rank's list and title.
        Activity main = olderStart("device-44");
        FragmentActivity ranking = open(main, new Intent(main, WaQuPhbActivity.class));
        AppHarness.waitUntil("the first rank's page", () -> rankPages(ranking).contains("热播榜 /app/dramaAllList?orderByColumn=playNum"));
        List<String> pages = rankPages(ranking);

        FragmentActivity restored = recreate(ranking);
        AppHarness.waitUntil("the rank list again", () -> ((ViewPager2) restored.findViewById(R.id.view_pager)).getAdapter() != null);
        assertEquals(pages, rankPages(restored));
    }

    /** The title and param of each ranking page the screen holds. */
    private static List<String> rankPages(FragmentActivity screen) {
        List<String> pages = new ArrayList<>();
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof PhbFragment) {
                pages.add(((PhbFragment) page).getTitle() + " " + ((PhbFragment) page).getParam());
            }
        }
        return pages;
    }

    @Test
    public void profileWithTheBirthdayWheelsOpenIsRecreated() {
        // Recreated while the birthday picker shows its wheels: the profile shows again and its picker opens.
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000042");
        AppHarness.clickTab(main, "我的");
        main.findViewById(R.id.mine_info).performClick();
        MemberInfoActivity info = AppHarness.startNext(main);
        info.findViewById(R.id.info_birthday).performClick();
        AppHarness.waitUntil("the month and day wheels", () -> AppHarness.showsText(info, "1月"));

        MemberInfoActivity restored = recreate(info);
        String name = UserCache.getUserName();
        AppHarness.waitUntil("the profile again", () -> AppHarness.showsText(restored, name));
        restored.findViewById(R.id.info_birthday).performClick();
        AppHarness.waitUntil("the wheels again", () -> AppHarness.showsText(restored, "1月"));
    }

    /** Recreates the screen as the system does on a rotation (its state saved and handed on), and returns the new one. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T recreate(T screen) {
        List<Activity> created = new ArrayList<>();
        Application.ActivityLifecycleCallbacks watch = new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle saved) { created.add(activity); }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        };
        screen.getApplication().registerActivityLifecycleCallbacks(watch);
        screen.recreate();
        AppHarness.idle();
        screen.getApplication().unregisterActivityLifecycleCallbacks(watch);
        assertFalse(screen.getClass().getSimpleName() + " is not recreated", created.isEmpty());
        return (T) created.get(0);
    }
}
