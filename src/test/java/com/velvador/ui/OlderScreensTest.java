package com.velvador.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.block.comic.ui.activity.ComicDetailsActivity;
import com.velvador.block.novel.ui.activity.NovelDetailsActivity;
import com.velvador.musicplayer.PlayManager;
import com.velvador.musicplayer.cache.TActivity;
import com.velvador.ui.drama.DramaClassificationActivity1;
import com.velvador.ui.drama.DramaDetailActivity;
import com.velvador.ui.drama.DramaMainBdListActivity;
import com.velvador.ui.drama.NewDramaPlayActivity;
import com.velvador.ui.drama.SearchActivity;
import com.velvador.ui.drama.WeekHotActivity;
import com.velvador.ui.in.InDetailActivity;
import com.velvador.ui.in.InMainListActivity;
import com.velvador.ui.user.MyCollectActivity;
import com.velvador.ui.user.UserInviteMainActivity;
import com.velvador.ui.user.UserInviteMainActivity1;
import com.velvador.ui.user.UserSetMainActivity;
import com.velvador.ui.wallet.CommissionMainActivity;
import com.velvador.ui.wallet.IntegralExChangeMainActivity;
import com.velvador.ui.welfare.XShopMainActivity;
import com.velvador.ui.welfare.XShopProductDetailActivity;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.utils.CacheUtil;
import com.velvador.utils.HttpApiService;
import com.velvador.utils.RxTimer;
import com.velvador.view.pop.BuyDramaBottomPopup1;
import com.velvador.viewmodel.request.RequestHomeModel;
import com.velvador.viewmodel.request.RequestWelfareModel;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;

import me.hgj.jetpackmvvm.state.ResultState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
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
    public void olderScreensAfterTheOlderStart() throws Exception {
        // The older start takes the older API's address and a token for this device's member; the older settings
        // screen keeps the sign-in the user info tells.
        Activity main = olderStart("device-23");
        Activity settings = open(main, new Intent(main, UserSetMainActivity.class));
        AppHarness.waitUntil("the older sign-in", CacheUtil.INSTANCE::isLogin);

        // The search asks for its channel tabs (drama, novel, comic); typing asks for drama suggestions.
        SearchActivity search = open(settings, new Intent(settings, SearchActivity.class));
        TabLayout tabs = search.findViewById(R.id.rv_tab);
        AppHarness.waitUntil("the search's channel tabs", () -> tabs.getTabCount() == 3);
        search.<EditText>findViewById(R.id.ed_search).setText("星河");
        AppHarness.waitUntil("the typed word's suggestions", () -> AppHarness.showsText(search.findViewById(R.id.rv_search), "星河旅人"));

        // Opened as the home's more button opens it: a title and the column's list path as param, no "from".
        WeekHotActivity weekHot = open(search, new Intent(search, WeekHotActivity.class).putExtra("title", "热播推荐")
                .putExtra("param", "/app/dramaAllList?orderByColumn=playNum"));
        assertTrue(AppHarness.showsText(weekHot, "热播推荐"));
        AppHarness.waitUntil("the column's dramas", () -> AppHarness.showsText(weekHot, "雨夜来信"));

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

        // The emoji button fills the picker under the comment box, which takes no room while empty.
        ComicDetailsActivity comic = open(subjects, new Intent(subjects, ComicDetailsActivity.class).putExtra("comicId", "301"));
        RecyclerView comicEmoji = comic.findViewById(R.id.comic_details_picker);
        assertEquals(0, comicEmoji.getHeight());
        comic.findViewById(R.id.comic_details_emoji).performClick();
        AppHarness.waitUntil("the comic's 35 emoji", () -> comicEmoji.isShown() && comicEmoji.getHeight() > 0 && comicEmoji.getChildCount() == 35);
        NovelDetailsActivity novel = open(comic, new Intent(comic, NovelDetailsActivity.class).putExtra("bookId", "201"));
        RecyclerView novelEmoji = novel.findViewById(R.id.novel_details_picker);
        assertEquals(0, novelEmoji.getHeight());
        novel.findViewById(R.id.novel_details_emoji).performClick();
        AppHarness.waitUntil("the novel's 35 emoji", () -> novelEmoji.isShown() && novelEmoji.getHeight() > 0 && novelEmoji.getChildCount() == 35);
        // Back on a details screen, its comments are reloaded in place of the shown ones: each shows once.
        BaseQuickAdapter<?, ?> comicComments = (BaseQuickAdapter<?, ?>) comic.<RecyclerView>findViewById(R.id.comic_details_comment_list).getAdapter();
        BaseQuickAdapter<?, ?> novelComments = (BaseQuickAdapter<?, ?>) novel.<RecyclerView>findViewById(R.id.novel_details_comment_list).getAdapter();
        AppHarness.waitUntil("the comic's and the book's 2 comments", () -> comicComments.getData().size() == 2 && novelComments.getData().size() == 2);
        Object comicShown = comicComments.getItem(1), novelShown = novelComments.getItem(1);

        // The exchange screens open on the amounts of one unit, as their +/- buttons write them.
        Activity points = open(novel, new Intent(novel, IntegralExChangeMainActivity.class));
        assertEquals("100", points.<TextView>findViewById(R.id.tv_count).getText().toString());
        assertEquals("1", points.<TextView>findViewById(R.id.tv_count1).getText().toString());
        AppHarness.back(points);
        AppHarness.waitUntil("the book's comments reloaded", () -> novelComments.getItem(novelComments.getData().size() - 1) != novelShown);
        assertEquals(2, novelComments.getData().size());
        AppHarness.back(novel);
        AppHarness.waitUntil("the comic's comments reloaded", () -> comicComments.getItem(comicComments.getData().size() - 1) != comicShown);
        assertEquals(2, comicComments.getData().size());
        Activity commission = open(comic, new Intent(comic, CommissionMainActivity.class));
        assertEquals("1", commission.<TextView>findViewById(R.id.tv_count).getText().toString());
        assertEquals("100", commission.<TextView>findViewById(R.id.tv_count1).getText().toString());

        // 分享图片 shares the banner picture Glide cached (its name has no image extension) as a media store image.
        UserInviteMainActivity invite = open(commission, new Intent(commission, UserInviteMainActivity.class));
        AppHarness.waitUntil("the invite pictures", () -> invite.findViewById(R.id.invite_banner_image) != null);
        AppHarness.clickText(invite, "分享图片");
        AppHarness.waitUntil("the share sheet", () -> shadowOf(invite).peekNextStartedActivity() != null);
        Intent share = shadowOf(invite).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("image/png", invite.getContentResolver().getType(image));
        try (InputStream in = invite.getContentResolver().openInputStream(image)) {
            assertTrue(in.read() != -1);
        }
    }

    @Test
    public void olderDramaAndShopScreensAfterTheOlderStart() throws Exception {
        // Started from the host (which binds the player), past the permission request it leaves open.
        MainActivityV2 v2 = AppHarness.launchApp();
        shadowOf(v2).clearNextStartedActivities();
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-24");
        TActivity splash = open(v2, new Intent(v2, TActivity.class));
        AppHarness.waitUntil("the older main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity main = AppHarness.startNext(splash);
        Activity settings = open(main, new Intent(main, UserSetMainActivity.class));
        AppHarness.waitUntil("the older sign-in", CacheUtil.INSTANCE::isLogin);

        // A status chip filters the sorted dramas: 完结 leaves the finished ones.
        DramaClassificationActivity1 sort = open(settings, new Intent(settings, DramaClassificationActivity1.class)
                .putExtra("classId", "").putExtra("listenPermission", ""));
        View dramas = sort.findViewById(R.id.rv_list);
        AppHarness.waitUntil("all dramas", () -> AppHarness.showsText(dramas, "雨夜来信"));
        AppHarness.clickItem(sort.findViewById(R.id.rv_state), "完结");
        AppHarness.waitUntil("only the finished dramas", () -> AppHarness.showsText(dramas, "长街茶馆")
                && !AppHarness.showsText(dramas, "雨夜来信") && !AppHarness.showsText(dramas, "星河旅人·第二季"));

        // The ranking's first header slot opens the most played drama, 雨夜来信.
        Activity ranking = open(sort, new Intent(sort, DramaMainBdListActivity.class).putExtra("subjectId", "2"));
        AppHarness.waitUntil("the ranking", () -> AppHarness.showsText(ranking.findViewById(R.id.rv_list), "雨夜来信"));
        ranking.findViewById(R.id.v_one).performClick();
        DramaDetailActivity drama = AppHarness.startNext(ranking);
        assertEquals("102", drama.getIntent().getStringExtra("dramaId"));

        // After a locked episode was tapped (and its purchase closed), the play button starts the queue at the first one.
        RecyclerView episodes = drama.findViewById(R.id.rv_series);
        AppHarness.waitUntil("the episodes", () -> episodes.getAdapter().getItemCount() == 3);
        episodes.scrollToPosition(1);
        AppHarness.idle();
        AppHarness.clickItem(episodes, "第2集:第二集 回信");
        AppHarness.findView(drama, BuyDramaBottomPopup1.class).dismiss();
        AppHarness.waitUntil("the purchase closed", () -> AppHarness.findView(drama, BuyDramaBottomPopup1.class) == null);
        drama.findViewById(R.id.btn_play).performClick();
        assertEquals("10201", PlayManager.getPlayingId());
        assertEquals(0, PlayManager.position());

        // A banner refresh that comes back empty (handed to the screen as its request hands it) leaves the shown
        // banners opening their products, the stand-in's goods in order.
        XShopMainActivity shop = open(drama, new Intent(drama, XShopMainActivity.class));
        ViewPager2 banner = AppHarness.findViewOfType(shop.findViewById(R.id.banner), ViewPager2.class);
        AppHarness.waitUntil("the banners", () -> banner.getAdapter() != null && banner.getAdapter().getItemCount() > 0);
        Field model = XShopMainActivity.class.getDeclaredField("requestWelfareModel$delegate");
        model.setAccessible(true);
        ((RequestWelfareModel) ((Lazy<?>) model.get(shop)).getValue()).getIntegralBannerListResult().setValue(new ResultState.Success<>(new ArrayList<>()));
        AppHarness.idle();
        String shown = List.of("501", "502", "511", "512", "521", "522", "523").get(shop.<BannerViewPager>findViewById(R.id.banner).getCurrentItem());
        ((RecyclerView) banner.getChildAt(0)).findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        XShopProductDetailActivity product = AppHarness.startNext(shop);
        assertEquals(shown, product.getIntent().getStringExtra("productId"));
    }

    @Test
    public void theSearchHintStopsRotatingWhenTheSearchCloses() throws Exception {
        // With the hot list loaded and no keyword, the hint rotates on a 3 s timer; closing the screen stops it.
        Activity main = olderStart("device-32");
        SearchActivity search = open(main, new Intent(main, SearchActivity.class));
        EditText box = search.findViewById(R.id.ed_search);
        AppHarness.waitUntil("a hot keyword in the hint", () -> box.getHint() != null && box.getHint().length() > 0);
        Field timer = SearchActivity.class.getDeclaredField("rxTimer"), running = RxTimer.class.getDeclaredField("disposables");
        timer.setAccessible(true);
        running.setAccessible(true);
        CompositeDisposable ticks = (CompositeDisposable) running.get(timer.get(search));
        assertEquals(1, ticks.size());
        AppHarness.back(search);
        assertEquals("the rotating hint's timer still runs", 0, ticks.size());
    }

    /** Starts the app the older way (TActivity), which signs in the member of this device, and opens the older main screen. */
    static <T extends Activity> T olderStart(String deviceId) {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        TActivity splash = Robolectric.buildActivity(TActivity.class).setup().get();
        AppHarness.waitUntil("the older main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return AppHarness.startNext(splash);
    }

    static <T extends Activity> T open(Activity from, Intent intent) {
        assertNotNull(intent.getComponent().getClassName() + " is not in the manifest",
                from.getPackageManager().resolveActivity(intent, 0));
        from.startActivity(intent);
        return AppHarness.startNext(from);
    }
}
