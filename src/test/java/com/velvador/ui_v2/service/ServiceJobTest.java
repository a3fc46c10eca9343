/*
 * Robolectric tests of the customer service screens, each signed in with its own phone number. The
 * chat test sends an empty message and gets a toast. It then sends a question, waits for the
 * answer and the guessed follow-up questions, and follows one of them through the FAQ list to its
 * answer page. The feedback test builds and shows the popup by hand and captures the body its
 * submit listener receives. The picker test answers the image request with a provider whose file
 * name climbs out of its directory, and checks where the copy lands.
 */
package com.velvador.ui_v2.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.widget.EditText;

import com.lxj.xpopup.XPopup;
import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.service.body.FeedbackSubmitBody;
import com.velvador.ui_v2.service.popup.ServiceFeedbackPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Customer service from the member menu: greeting, an empty message refused, a question answered with the questions guessed from the
 * answer; then the FAQ. The feedback popup sends the chosen class. A picked image is copied into the cache dir.
 */
public class ServiceJobTest extends HarnessTest {

    @Test
    public void questionIsAnsweredInTheChatAndInTheFaq() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000007");
        ServiceActivity service = AppHarness.openFromMine(main, "联系客服");
        AppHarness.waitUntil("greeting", () -> AppHarness.showsText(service, "你好"));

        // With the edit field still empty, the toast is read right after the click; nothing is
        // awaited, so the refusal must happen on the main thread within the click itself.
        service.findViewById(R.id.service_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) service.findViewById(R.id.service_edit)).setText("如何修改密码？");
        service.findViewById(R.id.service_submit).performClick();
        AppHarness.waitUntil("question and its answer", () -> AppHarness.showsText(service, "如何修改密码？")
                && AppHarness.showsText(service, "在 设置-账号 中通过验证码重置密码。"));
        // 猜你想问 under the reply: the questions sharing a word (账号) with it.
        AppHarness.waitUntil("guessed questions", () -> AppHarness.showsText(service, "如何注销账号？ >"));

        // The FAQ opens on its first class, whose questions include the one just asked, so both
        // entries are awaited before one is tapped.
        service.findViewById(R.id.user_issue).performClick();
        CommonIssueActivity faq = AppHarness.startNext(service);
        AppHarness.waitUntil("questions of the first class", () -> AppHarness.showsText(faq, "如何修改密码？") && AppHarness.showsText(faq, "如何注销账号？"));
        AppHarness.clickText(faq, "如何注销账号？");
        CommonIssueInfoActivity answer = AppHarness.startNext(faq);
        AppHarness.waitUntil("answer", () -> AppHarness.showsText(answer, "在 设置-注销账号 中提交申请。"));
    }

    @Test
    public void feedbackPopupSendsTheChosenClassId() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000017");
        ServiceActivity service = AppHarness.openFromMine(main, "联系客服");

        // No screen opens this popup yet; shown on the service screen, it hands its listener the body to submit.
        FeedbackSubmitBody[] sent = new FeedbackSubmitBody[1];
        // The listener keeps only the SUBMIT action's data; if submit never fires, sent[0] stays
        // null and the later getDetailContent call fails with a NullPointerException instead of a
        // plain assertion.
        ServiceFeedbackPopup popup = new ServiceFeedbackPopup(service);
        popup.setOnPopupClickListener((view, action, clicked, data) -> {
            if (action == ServiceFeedbackPopup.SUBMIT) sent[0] = (FeedbackSubmitBody) data;
        });
        new XPopup.Builder(service).asCustom(popup).show();
        // The stand-in's classes: 产品建议 2, 播放问题 3, 支付问题 4, 其他 5.
        AppHarness.waitUntil("the class tabs", () -> AppHarness.showsText(service, "播放问题"));
        AppHarness.clickText(service, "播放问题");
        ((EditText) popup.findViewById(R.id.feeds_edit)).setText("播放到一半没有声音");
        popup.findViewById(R.id.feeds_submit).performClick();
        // Runs queued main-looper work so the submit listener has been called before the asserts
        // read sent[0].
        AppHarness.idle();
        assertEquals("播放到一半没有声音", sent[0].getDetailContent());
        // 播放问题 is the second tab (index 1) but carries class id 3, so this shows the body gets the
        // class id, not the tab's position.
        assertEquals(3, sent[0].getProblemClass());
    }

    @Test
    public void pickedImageNamedWithAParentPathIsCopiedIntoTheCache() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000027");
        ServiceActivity service = AppHarness.openFromMine(main, "联系客服");
        Robolectric.setupContentProvider(PickedImages.class, "picked.images");

        service.findViewById(R.id.service_image).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(service).getNextStartedActivityForResult();
        shadowOf(service).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked.images/1")));

        File cache = service.getCacheDir();
        // The provider names the item "../picked.png"; the copy must keep only the last part of
        // that name, so it appears directly in the cache dir and nothing appears in its parent.
        assertTrue("the copy is in the cache dir", new File(cache, "picked.png").exists());
        assertFalse("nothing is written above the cache dir", new File(cache.getParentFile(), "picked.png").exists());
    }

    /** A picker's provider whose item is named "../picked.png". */
    public static class PickedImages extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Any URI and projection get the same single row, whose only column is DISPLAY_NAME.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"../picked.png"});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Each call rewrites a four-byte file in the provider's own files dir and opens it
            // read-only; a write failure is rethrown as FileNotFoundException, the only checked
            // exception openFile declares.
            File image = new File(getContext().getFilesDir(), "gallery.png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
