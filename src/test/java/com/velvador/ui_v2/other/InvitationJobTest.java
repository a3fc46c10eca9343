/*
 * Signs a member in and registers a friend with the member's invite code through raw API calls.
 * The invitation page then has to show the rule, the invite link and a count of one invited
 * friend. Copying puts the exact link on the clipboard. Claiming moves one reward to received and
 * leaves none to claim, which the backend's count confirms.
 */
package com.velvador.ui_v2.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.util.UserCache;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Invite from the member menu: rule, link, a friend who signed up with the code, the reward claimed. */
public class InvitationJobTest extends HarnessTest {

    @Test
    public void invitedFriendIsCountedAndItsRewardClaimed() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000010");
        AppHarness.clickTab(main, "我的");
        // The invite code is read after sign-in, when UserCache holds it.
        String inviteCode = UserCache.getInviteCode();
        // a friend signs up on another phone with the member's code
        AppHarness.api("GET", "/v2/login/sendSmsCode?phonenumber=13900000001");
        // The friend signs in with the code BackendServer recorded for that phone and the member's
        // inviteCode, which counts them as invited.
        AppHarness.api("GET", "/v2/login/smsLogin?phonenumber=13900000001&inviteCode=" + inviteCode + "&code=" + BackendServer.sentCode("13900000001"));

        AppHarness.waitUntil("menu", () -> AppHarness.showsText(main, "邀请好友"));
        AppHarness.clickText(main, "邀请好友");
        InvitationActivity invite = AppHarness.startNext(main);
        // The expected link is the backend URL, "/page/invite/" and the member's invite code.
        String link = AppHarness.backendUrl() + "/page/invite/" + inviteCode;
        // tv_svip_num showing "1" is the one reward waiting to be claimed; after claiming it drops
        // to "0".
        AppHarness.waitUntil("rule, link and counts", () -> AppHarness.showsText(invite, "每邀请一位好友注册，双方各得1天会员。")
                && AppHarness.showsText(invite, link) && "1".contentEquals(((TextView) invite.findViewById(R.id.tv_svip_num)).getText()));
        assertEquals("1", ((TextView) invite.findViewById(R.id.invite_num)).getText().toString());

        invite.findViewById(R.id.tv_copy_url).performClick();
        assertEquals("已复制推广链接", ShadowToast.getTextOfLatestToast());
        // The clipboard's first item must hold exactly the expected link.
        assertEquals(link, ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        invite.findViewById(R.id.tv_receive).performClick();
        AppHarness.waitUntil("reward claimed", () -> "1".contentEquals(((TextView) invite.findViewById(R.id.receive_num)).getText())
                && "0".contentEquals(((TextView) invite.findViewById(R.id.tv_svip_num)).getText()));
        // The backend's count confirms nothing is left to claim.
        assertTrue(AppHarness.api("GET", "/v2/invite/query/count").contains("\"canReceiveNum\":0"));
    }
}
