/*
 * Checks the drama pages for a signed-in non-member: the detail page and its chapter list, and the
 * player's gate. A locked chapter plays only its trial and then asks for payment, while a free
 * chapter really plays. Playback is read from the MusicPlayerService singleton, and what the
 * screen says is read from the player's views. The last part checks that the player's barrage bar
 * refuses blank text and, after a real send, closes and posts to the backend.
 */
package com.velvador.ui_v2.drama;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.ui_v2.MainActivityV2;

import org.junit.Test;

import java.util.List;

/** Drama detail and player: the tapped chapter opens; a non-member gets a locked one's trial only, a free one plays. */
public class DramaJobTest extends HarnessTest {

    @Test
    public void detailChaptersAndThePlaybackGate() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000021");
        AppHarness.clickTab(main, "首页");
        AppHarness.waitUntil("ranking", () -> AppHarness.showsText(main.findViewById(R.id.ranking_page), "星河旅人"));
        AppHarness.clickItem(main.findViewById(R.id.ranking_page), "星河旅人");
        DramaInfoActivity info = AppHarness.startNext(main);
        View chapters = info.findViewById(R.id.info_select_works);
        // The test waits for the description and all three chapter titles, because the chapter
        // list loads separately from the description.
        AppHarness.waitUntil("detail and chapters", () -> AppHarness.showsText(info, "一艘货船在星河边缘收到求救信号。")
                && AppHarness.shownTexts(chapters).containsAll(List.of("第一集 信号", "第二集 残骸", "第三集 归航")));

        // The locked third chapter: the player opens on it, and a non-member gets its trial, then the buy popup.
        AppHarness.clickItem(chapters, "第三集 归航");
        DramaPlayerActivity player = AppHarness.startNext(info);
        MusicPlayerService service = MusicPlayerService.getInstance();
        View menu = player.findViewById(R.id.player_menu);
        // First waits until the menu shows any "星河旅人 | " title. The next assertion then checks
        // that it is the tapped chapter, and on failure prints every text shown.
        AppHarness.waitUntil("the player names a chapter", () -> AppHarness.shownTexts(menu).stream().anyMatch(t -> t.startsWith("星河旅人 | ")));
        assertTrue(AppHarness.shownTexts(menu).toString(), AppHarness.showsText(menu, "星河旅人 | 第三集 归航"));
        AppHarness.waitUntil("its trial", () -> AppHarness.showsText(player, "免费试听中,解锁VIP会员即可收听全剧"));
        // After the trial the end banners appear and the service must be stopped, so the gate is
        // what ends playback.
        AppHarness.waitUntil("trial end", () -> AppHarness.showsText(player, "正在试听，开通VIP畅享整剧")
                && AppHarness.showsText(player, "解锁VIP即可收听本剧全部内容"));
        assertFalse(service.isPlaying());

        // A free chapter plays, with no trial banner.
        AppHarness.clickItem(player.findViewById(R.id.player_works), "第二集 残骸");
        // The free chapter counts as playing only once the service reports playing and its current
        // title is this chapter.
        AppHarness.waitUntil("free chapter plays", () -> service.isPlaying() && "第二集 残骸".equals(service.getPlayingMusic().getTitle()));
        assertTrue(AppHarness.showsText(player, "星河旅人 | 第二集 残骸"));
        assertFalse(AppHarness.showsText(player, "免费试听中,解锁VIP会员即可收听全剧"));

        // A blank barrage is not sent (the bar stays open); a real one is, and the bar closes.
        View bar = player.findViewById(R.id.player_user_comm);
        AppHarness.clickText(player, "发弹幕");
        EditText edit = bar.findViewById(R.id.comm_edit);
        edit.setText("   ");
        AppHarness.clickText(player, "发送");
        // A blank barrage does not close the bar, and the three spaces stay in the box.
        assertTrue(bar.isShown() && edit.getText().length() == 3);
        edit.setText("好听好听");
        AppHarness.clickText(player, "发送");
        AppHarness.waitUntil("barrage sent", () -> !bar.isShown());
        // The backend's barrage list for this chapter id must contain the sent text, so the send
        // reached the backend and was not only shown on screen.
        assertTrue(AppHarness.api("GET", "/v2/detail/barrageList?chapterId=10102").contains("好听好听"));
    }
}
