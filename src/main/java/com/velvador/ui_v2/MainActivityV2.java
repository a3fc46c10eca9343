/*
 * Shows the main screen: a ViewPager of four fragments driven by a bottom NavigationView, whose
 * centre icon opens the player for the music now playing. On start it chains network requests
 * through LiveData observers: token refresh, then a version check that leads either to an update
 * prompt or to the notice popup. After the notice, or when there is none, a coupon popup follows.
 * Each popup is held in a field so that only one instance of it is open at a time. A player
 * listener swaps the centre icon between animated and static and reports listening progress.
 */
package com.velvador.ui_v2;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.velvador.MainApplication;
import com.velvador.R;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.ViewPageAdapter;
import com.velvador.bean.Music;
import com.velvador.bean.UpdateInfoBean;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.ActivityMainV2Binding;
import com.velvador.listener.OnViewClickListener;
import com.velvador.musicplayer.MusicPlayerFlag;
import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.musicplayer.PlayManager;
import com.velvador.musicplayer.playback.PlayerStatusListener;
import com.velvador.network_v2.TokenOutInterceptorV2;
import com.velvador.popup.MaxImagePopup;
import com.velvador.popup.NoticePopup;
import com.velvador.popup.SeekingPopup;
import com.velvador.ui_v2.classify.ClassifyFragment;
import com.velvador.ui_v2.drama.DramaPlayerActivity;
import com.velvador.ui_v2.goods.BuyVipActivity;
import com.velvador.ui_v2.home.HomeFragment;
import com.velvador.ui_v2.home.HomeRequest;
import com.velvador.ui_v2.home.bean.HomePopupBean;
import com.velvador.ui_v2.home.bean.SeekSearchInfoBean;
import com.velvador.ui_v2.listen.ListenFragment;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.ui_v2.member.MemberFragment;
import com.velvador.ui_v2.member.MemberRequest;
import com.velvador.ui_v2.member.entitlement.MembershipCoordinator;
import com.velvador.util.MediaUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;
import com.velvador.view.CustomPageView;
import com.velvador.view.NavigationView;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class MainActivityV2 extends BaseActivityV2<BaseViewModel, ActivityMainV2Binding> implements OnViewClickListener {
    /**
     * Public static, assigned in onCreate to the pager from this activity's binding.
     */
    public static CustomPageView pageView;

    private final HomeRequest homeRequest = new HomeRequest();
    private final MemberRequest memberRequest = new MemberRequest();

    private SeekingPopup homeSeekingPopup;
    private NoticePopup noticePopup;
    private MaxImagePopup maxImagePopup = null;

    /**
     * 频道ID
     */
    public static String channelId = "";

    /**
     * System cache shared with the player reporting code below; holds memberId and the cached
     * playback values.
     */
    private final CacheUtils cache = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the interceptor's context and as the application's main
        // activity before any request from createObserver can run.
        TokenOutInterceptorV2.Companion.setContext(MainActivityV2.this);
        MainApplication.mainActivity = this;
        pageView = mDatabind.mainPage;
    }


    /**
     * LinkedHashMap keeps insertion order, so the bar shows five entries left to right with
     * NavigationView.MAX_ICON in the middle, while the pager holds only four fragments.
     */
    private final LinkedHashMap<String, Integer> navigation = new LinkedHashMap<String, Integer>() {{
        put("首页", R.drawable.v2_home_01);
        put("分类", R.drawable.v2_home_02);
        put(NavigationView.MAX_ICON, R.drawable.v2_home_05);
        put("我听", R.drawable.v2_home_03);
        put("我的", R.drawable.v2_home_04);
    }};

    /**
     * Order matters: onItemClick and onActivityResult select pages by index, so 0 is Home, 2 is
     * Listen and 3 is Member.
     */
    private final LinkedList<Fragment> page = new LinkedList<Fragment>() {{
        add(new HomeFragment());
        add(new ClassifyFragment());
        add(new ListenFragment());
        add(new MemberFragment());
    }};

    @Override
    public void initView(Bundle savedInstanceState) {
        // 申请权限
        SystemUtil.applyPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);

        // The bar's height is 0 until layout, so it is read in a posted runnable that runs after
        // the view has been measured.
        mDatabind.mainPage.post(() -> MainApplication.bottombar = mDatabind.mainNavigation.getHeight());
        mDatabind.mainPage.isSlippage(true);
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them.
        mDatabind.mainPage.setOffscreenPageLimit(page.size());
        mDatabind.mainPage.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), page));
        mDatabind.mainPage.setOnPageChangeListener(changeListener);

        mDatabind.mainNavigation.setDataSource(navigation);
        mDatabind.mainNavigation.setOnViewClickListener(this);

        // Registered here and removed in onDestroy.
        MusicPlayerService.addPlayerStatusListener(playerListener);
    }

    @Override
    protected void onDestroy() {
        MusicPlayerService.removePlayerStatusListener(playerListener);
        super.onDestroy();
    }

    /**
     * ViewPage 变化监听事件
     */
    private final ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the bar highlight in step when the user swipes, because swipes change the page
            // without a bar click.
            mDatabind.mainNavigation.selected(position);
            openV2NoticeUploadPopup(2);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // With RESULT_OK and no data the method returns here, skipping the popupPage checks
            // and the reset below.
            if (data == null) return;
            // The code is taken from the result intent's extra, not from the requestCode
            // parameter.
            int result_code = data.getIntExtra("requestCode", 0);
            if (result_code == 6000000) {
                // On code 6000000 a successful login opens the Member page (index 3); otherwise
                // the Home page (index 0) is shown.
                if (data.getBooleanExtra("login", false)) mDatabind.mainPage.setCurrentItem(3, false);
                else mDatabind.mainPage.setCurrentItem(0, false);
            }
            if (result_code == 6000002) {
                mDatabind.mainPage.setCurrentItem(2, false);
            }
        }
        // popupPage is a static flag checked on every result, whatever the resultCode.
        if (MainApplication.popupPage == 6000004) {
            if (homeSeekingPopup == null) openHomeSeekingPopup();
        }
        if (MainApplication.popupPage == 6000003) {
            mDatabind.mainPage.setCurrentItem(0, false);
            startActivity(new Intent(MainActivityV2.this, LoginActivity.class).putExtra("popupPage", MainApplication.popupPage));
        }
        // Reset so that the same flag is not acted on again by a later result.
        MainApplication.popupPage = -2;
    }

    @Override
    public void createObserver() {
        // Both token callbacks clear all user data when the refresh fails, so later requests run
        // as logged out.
        MembershipCoordinator.onForeground(false);
        // 刷新token
        homeRequest.getApiRefreshToken().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, it -> {
            UserCache.write("eny", it.toString());
            UserCache.write("ref", it.getRefreshToken());
            return null;
        }, f -> {
            UserCache.delAll();
            return null;
        }));
        homeRequest.apiRefreshToken(UserCache.getRefreshToken());

        // 版本更新
        homeRequest.getV2HomeDownload().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, it -> {
            // Only the first entry is read; an empty list would make get(0) throw.
            UpdateInfoBean updateInfoBean = it.get(0);
            // For example, a server versionCode of 2009 opens the update prompt and stops the
            // chain there, while 2008 or lower moves on to the notice popup, but only for a
            // logged-in user.
            if (updateInfoBean.getVersionCode() > 2008) {
                // 打开更新提醒
                if (BaseActivityV2.isShowAppUpdatePopup()) return null;
                openAppUpdatePopup(updateInfoBean);
            } else {
                // 公告弹窗提醒
                if (UserCache.isLoginUser()) homeRequest.v2HomePopup();
            }
            return null;
        }));
        homeRequest.v2HomeDownload();

        // 公告弹窗
        homeRequest.getV2HomePopup().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, it -> {
            // 首页公告弹窗
            if (!it.isEmpty()) {
                // A non-empty notice list opens the notice popup, and the coupon request waits
                // until that popup is clicked; an empty list asks for the coupon at once.
                if (noticePopup == null) openNoticePopup(it);
            } else {
                // 最新优惠券
                memberRequest.v2PopupCoupon();
            }
            return null;
        }));

        memberRequest.getV2PopupCoupon().observe(this, p -> BaseViewModelExtKt.parseStateV2(p, it -> {
            if (it == null) return null;
            if (!it.isOpen()) return null;
            if (maxImagePopup == null) openMaxImagePopup(it);
            return null;
        }));

        // 会员信息
        memberRequest.getV2MemberInfo().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, it -> {
            // The memberId is cached only when writeMemberInfo reports success.
            if (!UserCache.writeMemberInfo(it)) return null;
            cache.write("memberId", it.getMemberId());
            return null;
        }, f -> {
            UserCache.delAll();
            return null;
        }));
        memberRequest.v2MemberInfo();

        // 上报缓存的收听进度
        homeRequest.v2ListenHistoryReport(1, cache.getLong("businessId"), cache.getLong("chapterId"), MediaUtil.toMusicProgressRatio(cache.getLong("duration"), cache.getLong("progress")));
    }

    @Override
    public void onItemClick(Object parent, int position, View view, Object data) {
        // The centre icon and pages 2 and 3 need a logged-in user; other positions open without
        // login.
        if ((position == NavigationView.CLICK_MAX_ICON || position == 2 || position == 3) && !UserCache.isLoginUser()) {
            Intent intent = new Intent(MainActivityV2.this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        if (position == NavigationView.CLICK_MAX_ICON) {
            Music music = PlayManager.getPlayingMusic();
            if (music != null) {
                // The album id is passed as a Long, so getAlbumId must hold a numeric string or
                // Long.valueOf throws.
                startActivity(new Intent(MainActivityV2.this, DramaPlayerActivity.class).putExtra("businessId", Long.valueOf(music.getAlbumId())).putExtra("loadsType", DramaPlayerActivity.PLAYER_ALWAYS));
            } else {
                ToastUtils.showShort("还没有播放数据!");
            }
            return;
        }
        // Every other position goes straight to the pager as a page index.
        mDatabind.mainPage.setCurrentItem(position, false);
    }

    /**
     * 打开求片方式搜索
     */
    private void openHomeSeekingPopup() {
        homeSeekingPopup = new SeekingPopup(this);
        // Destroyed on dismiss and not closed by an outside touch, so the user must pick or close.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(homeSeekingPopup)
                .show();
        homeSeekingPopup.setOnPopupClickListener((popupView, action, view, data) -> {
            // The reference is cleared on any click, so the popup can be opened again later.
            // Action -1 means it was dismissed without a choice.
            homeSeekingPopup = null;
            if (action == SeekingPopup.POPUP_CLOSE) return;
            SeekSearchInfoBean infoBean = (SeekSearchInfoBean) data;
            // The target activity comes from the result's business type through
            // UnitUtil.toPageClass.
            startActivity(new Intent(MainActivityV2.this, UnitUtil.toPageClass(infoBean.getBusinessType(), true)).putExtra("businessId", infoBean.getBusinessId()));
        });
    }


    /**
     * 打开公告
     */
    private void openNoticePopup(List<HomePopupBean> it) {
        // Built with mActivity, unlike the other popups, which use this.
        noticePopup = new NoticePopup(mActivity, it);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(noticePopup)
                .show();
        // Any click clears the reference and then asks for the coupon popup, so the coupon always
        // follows the notice.
        noticePopup.setOnPopupClickListener((view, position, value, item) -> {
            noticePopup = null;
            memberRequest.v2PopupCoupon();
        });
    }

    /**
     * 打开最新优惠券推送
     */
    private void openMaxImagePopup(Object item) {
        maxImagePopup = new MaxImagePopup(this, MaxImagePopup.TYPE_USER_COUPON, item);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(maxImagePopup)
                .show();
        maxImagePopup.setOnPopupClickListener((popupView, action, view, data) -> {
            // Clearing the field on any click lets a later coupon result open a new popup.
            maxImagePopup = null;
            if (action == MaxImagePopup.CLICK_CONFIRM) {
                if (data == null) return;
                // data is cast to int, so the popup must deliver an Integer coupon type for this
                // click.
                mActivity.startActivity(new Intent(mActivity, BuyVipActivity.class).putExtra("goodsType", 1).putExtra("couponType", (int) data));
            }
        });

    }


    /**
     * 播放监听
     */
    private final PlayerStatusListener playerListener = new PlayerStatusListener() {
        @Override
        public void onPlayerStatus(int action, Music music, int position, Object extra) {
            if (action == MusicPlayerFlag.MUSIC_START) {
                // Callbacks come from the player service and may arrive after the activity is
                // finishing, so the icon is touched only while it is alive.
                if (!isFinishing() && !isDestroyed())
                    mDatabind.mainNavigation.setGifMaxIcon(R.drawable.v2_logo_03);
            }
            if (action == MusicPlayerFlag.MUSIC_PAUSE) {
                if (!isFinishing() && !isDestroyed())
                    mDatabind.mainNavigation.setStaticMaxIcon(R.drawable.v2_home_05);
            }
            // Progress arrives through extra and is reported only when it is a Number.
            if (!shouldReportPlaybackProgress(action) || music == null || !(extra instanceof Number)) return;
            long progress = ((Number) extra).longValue();
            // When the track has no positive duration, the cached duration is used instead; if
            // both are 0 or negative the report is skipped.
            long duration = music.getDuration() > 0 ? music.getDuration() : cache.getLong("duration");
            if (duration <= 0L) return;
            // Album id and mid must be numeric strings, or Long.parseLong throws.
            homeRequest.v2ListenHistoryReport(1, Long.parseLong(music.getAlbumId()), Long.parseLong(music.getMid()), MediaUtil.toMusicProgressRatio(duration, progress));
        }
    };

    /**
     * MUSIC_START is not in this set, so starting playback changes only the icon and reports no
     * progress.
     */
    private boolean shouldReportPlaybackProgress(int action) {
        return action == MusicPlayerFlag.MUSIC_PAUSE
                || action == MusicPlayerFlag.MUSIC_SEEK
                || action == MusicPlayerFlag.MUSIC_COMPLETED
                || action == MusicPlayerFlag.MUSIC_HEAR_END;
    }
}
