/*
 * Signs a member in and drives MemberInfoActivity, opened from the 我的 tab, against BackendServer.
 * Name and signature are edited through an input dialog found in the activity's decor view; an
 * empty confirm must leave the name unchanged. The birthday is set on the DateTimerUnit wheels and
 * then read back from a freshly opened profile. Saved values are checked both on screen and in the
 * server's member info JSON.
 */
package com.velvador.ui_v2.member;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.unit.DateTimerUnit;
import com.velvador.util.UserCache;

import org.junit.Test;

/** Member centre and profile: the tab shows the member and its menus; the profile edits name, signature and birthday. */
public class MemberJobTest extends HarnessTest {

    @Test
    public void memberRenamesAndSignsAfterAnEmptyNameIsLeftOut() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000002");
        AppHarness.clickTab(main, "我的");
        String name = UserCache.getUserName();
        AppHarness.waitUntil("member tab filled", () -> AppHarness.showsText(main, name)
                && AppHarness.showsText(main, "蛙币余额: 0") && AppHarness.showsText(main, "消息中心") && AppHarness.showsText(main, "联系客服"));

        main.findViewById(R.id.mine_info).performClick();
        MemberInfoActivity info = AppHarness.startNext(main);
        TextView nameText = info.findViewById(R.id.info_name_text), signText = info.findViewById(R.id.info_signature_text);
        // The profile fills in asynchronously, so the test waits until the name text matches the
        // cached name before editing anything.
        AppHarness.waitUntil("profile loaded", () -> name.contentEquals(nameText.getText()));

        info.findViewById(R.id.info_name).performClick();
        AppHarness.idle();
        // The input dialog is not part of the activity's content view, so its buttons and fields
        // are looked up from the window's decor view.
        info.getWindow().getDecorView().findViewById(R.id.input_confirm).performClick();
        AppHarness.idle();
        // The idle call above lets any update from the empty confirm run first, so an unchanged
        // name here shows the empty input was ignored.
        assertEquals(name, nameText.getText().toString());

        info.findViewById(R.id.info_name).performClick();
        AppHarness.idle();
        ((EditText) info.getWindow().getDecorView().findViewById(R.id.input_min_edit)).setText("夜航船长");
        info.getWindow().getDecorView().findViewById(R.id.input_confirm).performClick();
        AppHarness.waitUntil("new name shown", () -> "夜航船长".contentEquals(nameText.getText()));

        info.findViewById(R.id.info_signature).performClick();
        AppHarness.idle();
        ((EditText) info.getWindow().getDecorView().findViewById(R.id.input_min_edit)).setText("爱听雨夜来信");
        info.getWindow().getDecorView().findViewById(R.id.input_confirm).performClick();
        AppHarness.waitUntil("signature kept by the stand-in", () -> AppHarness.api("GET", "/v2/member/info").contains("\"signature\":\"爱听雨夜来信\""));
        assertEquals("爱听雨夜来信", signText.getText().toString());
        // The rename is also written through to UserCache.
        assertEquals("夜航船长", UserCache.getUserName());
    }

    @Test
    public void chosenBirthdayShowsAgainOnAFreshProfile() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000012");
        AppHarness.clickTab(main, "我的");
        AppHarness.waitUntil("member tab filled", () -> AppHarness.showsText(main, "联系客服"));
        main.findViewById(R.id.mine_info).performClick();
        MemberInfoActivity info = AppHarness.startNext(main);
        AppHarness.waitUntil("profile loaded", () -> UserCache.getUserName().contentEquals(info.<TextView>findViewById(R.id.info_name_text).getText()));

        // May 3rd on the wheels, confirmed: the stand-in keeps it as year-month-day.
        info.findViewById(R.id.info_birthday).performClick();
        AppHarness.idle();
        DateTimerUnit wheels = AppHarness.findView(info, DateTimerUnit.class);
        // ViewPager2 positions count from zero, so month item 4 is May and day item 2 is the 3rd.
        // Smooth scrolling is off so the pages change at once.
        wheels.<ViewPager2>findViewById(R.id.date_month).setCurrentItem(4, false);
        wheels.<ViewPager2>findViewById(R.id.date_day).setCurrentItem(2, false);
        AppHarness.idle();
        info.getWindow().getDecorView().findViewById(R.id.calendar_submit).performClick();
        AppHarness.waitUntil("birthday kept by the stand-in", () -> AppHarness.api("GET", "/v2/member/info").contains("\"birthday\":\"2026-05-03\""));

        // Opened again, the profile loads the stored birthday and shows its month and day.
        AppHarness.back(info);
        main.findViewById(R.id.mine_info).performClick();
        MemberInfoActivity again = AppHarness.startNext(main);
        TextView birthday = again.findViewById(R.id.info_birthday_text);
        // Waits until the birthday text has been filled from the loaded profile, then checks its
        // month-and-day format.
        AppHarness.waitUntil("profile loaded again", () -> birthday.length() > 0);
        assertEquals("05月03日", birthday.getText().toString());
    }
}
