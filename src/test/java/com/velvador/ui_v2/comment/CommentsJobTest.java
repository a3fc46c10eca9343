/*
 * Walks one drama's comment thread from the drama info page: posting, liking, replying, the
 * comment's detail page and a reply's conversation page. The three screens share the helper send,
 * which types into a bar's comm_edit, taps comm_send and runs the looper. The checks rely on
 * counters that the screens must keep in step: the tab label goes from 评论 2 to 评论 3, and the reply
 * header goes from 评论回复（1） to （4）. Each step builds on the data left by the one before it, so the
 * order matters.
 */
package com.velvador.ui_v2.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.drama.DramaInfoActivity;

import org.junit.Test;

/** Comments of a drama: post (a blank one is held back), like, reply, and a comment's detail with its replies and their conversations. */
public class CommentsJobTest extends HarnessTest {

    /**
     * The bar is any view containing comm_edit and comm_send, so the same helper serves the info
     * page, the detail page and the conversation page.
     */
    private static void send(View bar, String text) {
        bar.<EditText>findViewById(R.id.comm_edit).setText(text);
        bar.findViewById(R.id.comm_send).performClick();
        // Runs pending main-thread work, so whatever the click posted has run before the caller
        // asserts anything.
        AppHarness.idle();
    }

    @Test
    public void postLikeReplyAndOpenACommentsDetail() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000022");
        AppHarness.clickTab(main, "首页");
        AppHarness.waitUntil("the ranking column", () -> main.findViewById(R.id.ranking_page_list) != null
                && AppHarness.showsText(main.findViewById(R.id.ranking_page_list), "星河旅人"));
        AppHarness.clickItem(main.findViewById(R.id.ranking_page_list), "星河旅人");
        DramaInfoActivity info = AppHarness.startNext(main);
        // The seed gives this drama two comments, so the label must read 评论 2 before any posting.
        AppHarness.waitUntil("the comment tab counts the seed's two", () -> AppHarness.showsText(info, "评论 2"));
        AppHarness.clickText(info, "评论 2");
        View list = info.findViewById(R.id.info_comment_list), bar = info.findViewById(R.id.info_user_comm);
        AppHarness.waitUntil("seed comments", () -> AppHarness.showsText(list, "配音太好听了！") && AppHarness.showsText(list, "等第二季。"));

        // A blank comment is held back: the text stays in the bar and nothing is posted.
        send(bar, "   ");
        // A comment of only spaces is refused: the text stays in the box and the count stays at 2.
        assertEquals("   ", bar.<EditText>findViewById(R.id.comm_edit).getText().toString());
        assertTrue(AppHarness.showsText(info, "评论 2"));

        send(bar, "第一次来听，很喜欢");
        // The new comment must appear together with the seed comments, so that a list replaced by
        // the new comment alone fails.
        AppHarness.waitUntil("the new comment listed with the seed's", () -> AppHarness.showsText(info, "评论 3")
                && AppHarness.showsText(list, "第一次来听，很喜欢") && AppHarness.showsText(list, "等第二季。"));

        // Like the top comment: its count goes from 12 to 13.
        AppHarness.clickTextNear(info, "配音太好听了！", "12");
        AppHarness.waitUntil("liked", () -> AppHarness.showsText(list, "13"));

        // Tapping a comment's text answers it; the answer shows under it, with the way to its detail.
        AppHarness.clickText(info, "配音太好听了！");
        // Tapping a comment's text puts the bar into reply mode. The hint names the author the
        // reply goes to.
        assertEquals("回复 听友甲", bar.<EditText>findViewById(R.id.comm_edit).getHint().toString());
        send(bar, "同感，等第二季");
        AppHarness.waitUntil("the reply under the comment", () -> AppHarness.showsText(list, "同感，等第二季")
                && AppHarness.showsText(list, "共1条回复，点击查看"));

        // The reply link appears only once the comment has a reply. It opens CommentInfoActivity.
        AppHarness.clickText(info, "共1条回复，点击查看");
        CommentInfoActivity detail = AppHarness.startNext(info);
        // The detail page must carry the like from the list, 13, and the single reply.
        AppHarness.waitUntil("the comment's detail", () -> AppHarness.showsText(detail, "评论详情")
                && AppHarness.showsText(detail, "配音太好听了！") && AppHarness.showsText(detail, "13")
                && AppHarness.showsText(detail, "评论回复（1）") && AppHarness.showsText(detail, "同感，等第二季"));

        send(detail.findViewById(R.id.comm_reply_unit), "我也在等");
        AppHarness.waitUntil("the second reply listed", () -> AppHarness.showsText(detail, "评论回复（2）")
                && AppHarness.showsText(detail, "我也在等"));

        // Answering a reply opens its conversation; a reply posted there is counted back in the detail.
        AppHarness.clickText(detail, "我也在等");
        send(detail.findViewById(R.id.comm_reply_unit), "一起等");
        // A reply to a reply is counted in the detail page's header, which rises from （2） to （3）.
        AppHarness.waitUntil("the answer counted", () -> AppHarness.showsText(detail, "评论回复（3）"));
        AppHarness.clickText(detail, "查看回复");
        CommentDialogActivity dialog = AppHarness.startNext(detail);
        AppHarness.waitUntil("the conversation", () -> AppHarness.showsText(dialog, "一起等"));
        send(dialog.findViewById(R.id.comm_dialog_unit), "加一");
        AppHarness.waitUntil("the reply in the conversation", () -> AppHarness.showsText(dialog, "加一"));
        AppHarness.back(dialog);
        // The reply sent in the conversation must show in the detail page after going back. This
        // requires the detail page to refresh its count when it returns to the front, from （3） to
        // （4）.
        AppHarness.waitUntil("the detail counts it", () -> AppHarness.showsText(detail, "评论回复（4）"));
    }
}
