/*
 * Runs the drama playback screen. It ties the shared MusicPlayerService to a chapter catalog, a
 * danmaku overlay, subtitles, a paged comment list and a set of purchase, share and settings
 * popups. initView reads the work id from the intent and decides whether to keep the service's
 * current playback or start fresh. It also registers status and progress listeners on the service
 * class, and onDestroy must remove them. If the player engine is not ready, initView only polls
 * and later recreates the activity. createObserver binds each DramaRequest and CommentRequest
 * LiveData to view updates, so most screen state changes arrive after a request returns, and view
 * tags carry state such as like, collect and share flags and the next playback speed.
 */
package com.velvador.ui_v2.drama;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvador.R;
import com.velvador.adapter.CommentListAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.bean.Music;
import com.velvador.block.base.popup.SpaceTipsPopup;
import com.velvador.block.base.popup.SubtitleSpeedPopup;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.ActivityDramaPlayerBinding;
import com.velvador.listener.OnCommentContentListener;
import com.velvador.listener.OnCommentUnitListener;
import com.velvador.listener.OnPlayerKeyListener;
import com.velvador.listener.OnWorksStatusListener;
import com.velvador.musicplayer.MusicPlayerFlag;
import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.musicplayer.playback.PlayProgressListener;
import com.velvador.musicplayer.playback.PlayerStatusListener;
import com.velvador.network_v2.RequestFlag;
import com.velvador.popup.CollectTipsPopup;
import com.velvador.popup.FavoritesPopup;
import com.velvador.popup.MemberBuyPopup;
import com.velvador.popup.PlayerMorePopup;
import com.velvador.popup.SharePopup;
import com.velvador.popup.TimingClosePopup;
import com.velvador.popup.UserServicePopup;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.comment.CommentRequest;
import com.velvador.ui_v2.comment.bean.CommentBean;
import com.velvador.ui_v2.home.bean.BarrageItemBean;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastPlayedChapterBean;
import com.velvador.ui_v2.member.entitlement.MembershipCoordinator;
import com.velvador.ui_v2.member.entitlement.MembershipSyncStatus;
import com.velvador.util.FilesUtil;
import com.velvador.util.MediaUtil;
import com.velvador.util.TextUtil;
import com.velvador.util.TimeUtil;
import com.velvador.util.UnitUtil;
import com.velvador.unit.CommentContentUnit;
import com.velvador.unit.GuessYouLikeUnit;
import com.velvador.unit.PlayerKeyUnit;
import com.velvador.unit.WorksCatalogUnit;
import com.velvador.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class DramaPlayerActivity extends BaseActivityV2<BaseViewModel, ActivityDramaPlayerBinding> implements View.OnClickListener {

    /**
     * Log tag; finish() also uses it to log the caller's stack on every call.
     */
    private static final String TAG = "DramaPlayerActivity";

    /**
     * Shared playback service taken in initView; every playback call below dereferences it, so
     * those paths assume initView got past the readiness check.
     */
    private MusicPlayerService service;

    /* 缓存 */
    private final CacheUtils popupCache = CacheUtils.get().create(CacheUtils.POPUP_CACHE);
    /**
     * Sends detail, count, barrage, like, folder and upload requests; each result arrives through
     * the LiveData observed in createObserver.
     */
    private final DramaRequest dramaRequest = new DramaRequest();
    /**
     * Loads and posts comments; its list LiveData also clears commLoading and triggers the count
     * refresh.
     */
    private final CommentRequest commentRequest = new CommentRequest();
    /**
     * Adapter for the comment RecyclerView, filled page by page through UnitUtil.isLoadsMore.
     */
    private final CommentListAdapter commentListAdapter = new CommentListAdapter();

    /**
     * Index of the chapter to open or highlight. It starts from the "worksIndex" extra and may
     * later be replaced by the service position, the last-played history or a user tap.
     */
    private int chapterIndex = 0;
    /**
     * Chapter id of the playing track, parsed from Music.getMid() when playback is resumed.
     */
    private Long chapterId;
    //作品信息
    private int businessType = RequestFlag.BUSINESS_TYPE_DRAMA;
    /**
     * Work id from the "businessId" extra, 0 when absent; playing tracks are matched to this work
     * by comparing their album id with it as text.
     */
    private Long businessId;

    /**
     * commType is the comment order (1 from the hot tab, 0 from the time tab). commNum is the
     * 1-based page number; every list request asks for 8 rows.
     */
    private int commType = 1, commNum = 1;
    /**
     * Set while a scroll-triggered page request is in flight and cleared by any comment list
     * response, success or error, so reaching the end fires one request at a time.
     */
    private boolean commLoading = false;

    /**
     * Track last reported by MUSIC_INIT or restored on resume; the trial progress check and the
     * barrage input both read it.
     */
    private Music curMusic;

    //弹幕
    private DanmakuContext danmakuContext;

    /**
     * Values of the "loadsType" extra: PLAYER_NEWS opens the work fresh and pauses anything
     * playing, PLAYER_ALWAYS keeps the service's current playback.
     */
    public static final int PLAYER_NEWS = 1000001, PLAYER_ALWAYS = 1000002;

    /* Action事件分发 */
    private int curIndex = 0, loadsType = PLAYER_NEWS;
    /**
     * isHistory lets the last-played chapter from the detail response apply only once;
     * isResumingCurrentPlayback is true when the service is already initialized on a track of this
     * work.
     */
    private boolean isHistory = false, isResumingCurrentPlayback = false;
    /**
     * waitingForPlaybackService makes initView, createObserver and onResume skip their work until
     * the engine is ready; playerViewInitialized tells onDestroy whether there is anything to
     * release.
     */
    private boolean waitingForPlaybackService = false, playerViewInitialized = false;

    /**
     * Polls every 50 ms until the player engine reports ready, then recreates the activity so
     * initView runs again with a usable service. It stops once the activity is finishing or
     * destroyed, and onDestroy also removes any pending post.
     */
    private final Runnable playbackServiceReadyCheck = new Runnable() {
        @Override
        public void run() {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (MusicPlayerService.isPlayerEngineReady()) {
                // recreate() rebuilds the whole activity, so nothing from the waiting pass has to
                // be undone here.
                recreate();
                return;
            }
            // Reposts itself instead of blocking the main thread while waiting.
            mDatabind.getRoot().postDelayed(this, 50);
        }
    };

    /**
     * Drives the pinned chapter key bar and the lazy paging of both bottom lists from the scroll
     * position.
     */
    private final View.OnScrollChangeListener scrollListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            /* 播放器指示动画 */
            if (scrollY >= mDatabind.playerKey.getBottom() && curIndex == 1) {
                // When the inline key bar has scrolled off the top while the comment tab is
                // active, the pinned copy playerKeys is shown and takes the key listener;
                // otherwise the inline playerKey takes it back.
                mDatabind.playerKeys.setVisibility(View.VISIBLE);
                mDatabind.playerKeys.setOnPlayerKeyListener(keyListener);
            } else {
                mDatabind.playerKeys.setVisibility(View.GONE);
                mDatabind.playerKey.setOnPlayerKeyListener(keyListener);
            }
            /* 评论部分 */
            if (UnitUtil.isScrollToEnd(v,scrollY) && !commLoading) {
                // commNum is raised before the request so the response handler sees a page above 1
                // and appends. The page request fires at the end of the scroll whichever tab is
                // selected.
                commLoading = true;
                commNum += 1;
                commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
            }
            // The guess-you-like grid only pages while the brief tab, index 0, is showing.
            if (UnitUtil.isScrollToEnd(v,scrollY) && curIndex == 0) {
                mDatabind.playerGuess.loadMore();
            }
        }
    };

    /**
     * Tab 0 shows the brief section, and tab 1 shows the comment list with its input bar. All
     * three views are hidden first so only the selected tab's views remain, and the navigation bar
     * colour is matched to the section.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            curIndex = tab.getPosition();
            mDatabind.playerBrief.setVisibility(View.GONE);
            mDatabind.playerComment.setVisibility(View.GONE);
            mDatabind.playerUserComm.setVisibility(View.GONE);
            switch (curIndex) {
                case 0:
                    SystemUtil.setNavigationBarColor("#FFFFFFFF");
                    mDatabind.playerBrief.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    SystemUtil.setNavigationBarColor("#B3E8E8E8");
                    mDatabind.playerComment.setVisibility(View.VISIBLE);
                    mDatabind.playerUserComm.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private final OnCommentUnitListener unitListener = new OnCommentUnitListener() {
        @Override
        public void onItemUnitClick(View view, int eventCode, Object o) {
            // Tapping a comment body closes the barrage input and turns the same input bar into a
            // reply to that comment.
            if (eventCode == CommentListAdapter.CLICK_CONTENT) {
                CommentBean bean = (CommentBean) o;
                mDatabind.playerUserComm.closeBarrage();
                mDatabind.playerUserComm.setCommentId(bean.getCommentId(),bean.getUserName());
                mDatabind.playerUserComm.openInputMode();
            }
            // After a delete the list restarts from page 1 so the removed row disappears.
            if (eventCode == CommentListAdapter.CLICK_DELETE) {
                commNum = 1;
                commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
            }
        }
    };

    private final OnCommentContentListener commentContentListener = new OnCommentContentListener() {
        @Override
        public void onEditTextClick(View view, int eventCode, String text, Long targetId) {
            // A barrage is drawn locally at once at the current position, then posted with the
            // time in whole seconds; 65432 ms is sent as 65. targetId is the chapter id that
            // setBarrageSendStatus gave openBarrage; nothing is drawn or sent when it is null.
            if (eventCode == CommentContentUnit.SEND_BARRAGE) {
                mDatabind.playerDanmaku.setTag(text);
                if (targetId != null) {
                    mDatabind.playerDanmaku.addDanmaku(MediaUtil.generateDanmaku(danmakuContext.mDanmakuFactory, service.getCurrentPosition(), text));
                    dramaRequest.v2DetailBarrageSend(targetId, (service.getCurrentPosition() / 1000), text);
                }
            }
            // A reply is posted with targetId as the comment id set by the list click; on success
            // the reply observer reloads page 1.
            if (eventCode == CommentContentUnit.CLICK_SEND) {
                commentRequest.v2CommentReply(businessType, businessId, targetId, text);
            }
        }
    };

    /**
     * Reacts to playback events from the shared service; registered in initView and removed in
     * onDestroy.
     */
    private final PlayerStatusListener playerListener = new PlayerStatusListener() {
        @Override
        public void onPlayerStatus(int eventCode, Music music, int position, Object obj) {
            // On a new track any end banner is cleared first, then the trial banner and catalog
            // highlight follow the new track and position.
            if (eventCode == MusicPlayerFlag.MUSIC_INIT) {
                resetHearEndStatus();
                if (music != null) {
                    curMusic = music;
                    setPermissionStatus(music);
                    //播放的章节
                    mDatabind.playerWorks.showPlayingChapter(position);
                }
            }
            if (eventCode == MusicPlayerFlag.MUSIC_START && music != null) {
                //解析歌词
                if (music.getLyric() != null) {
                    // Subtitles are reset and bound to the service's media player before the new
                    // path is set and started, so lines follow this track's clock.
                    mDatabind.playerSubtitle.setVisibility(View.VISIBLE);
                    mDatabind.playerSubtitle.reset();
                    mDatabind.playerSubtitle.bindToMediaPlayer(service.getMp());
                    mDatabind.playerSubtitle.setSubtitlePath(music.getLyric());
                    mDatabind.playerSubtitle.start();
                }
                //状态初始化
                setBarrageIconStatus(false);
                // Passing false only brings the barrage and subtitle icons in line with the
                // current visibility; it does not toggle anything.
                setSubtitlesIconStatus(false);
                //播放动画
                mDatabind.playerWorks.playAnim(true);
                mDatabind.playerMenu.setMenuMaxTitle(String.format("%s | %s", music.getAlbum(), music.getTitle()));
                // Rebuilds the overlay for this track; its barrage list is requested once the
                // overlay is prepared.
                loadsDanmaku(music);
            }
            if (eventCode == MusicPlayerFlag.MUSIC_PAUSE) {
                // The overlay pauses with the audio so bullet times stay aligned.
                mDatabind.playerDanmaku.pause();
                mDatabind.playerWorks.playAnim(false);
            }
            if (eventCode == MusicPlayerFlag.MUSIC_SEEK) {
                // obj carries the seek target as a Long, which the overlay jumps to.
                mDatabind.playerDanmaku.seekTo((Long) obj);
            }
            // For this code the playerEndTips banner is shown for the track's permission, and the
            // member purchase popup opens with that permission preselected. The popup uses the
            // track's album id rather than businessId.
            if (eventCode == 20000009) {
                setHearEndStatus(music.getListenPermission());
                MemberBuyPopup popup = openMemberBuyPopup(businessType, Long.parseLong(music.getAlbumId()), Long.parseLong(music.getMid()), true);
                if (popup != null) {
                    popup.selected(music.getListenPermission());
                }
            }
            // For this code the unlock popup opens unless a member purchase popup is already
            // showing.
            if (eventCode == 20000010) {
                showUnlockPopup(music);
            }
            if (eventCode == 20000012) {
                ToastUtils.showShort("播放资源获取失败，请重试");
            }
            // Completion clears the bullets; the next MUSIC_START loads the next track's set.
            if (eventCode == MusicPlayerFlag.MUSIC_COMPLETED) {
                mDatabind.playerDanmaku.clear();
            }
        }
    };

    private boolean isAlreadyTips = false;
    /**
     * Shows a purchase tip once a trial track passes half its trial time. The tip is skipped while
     * the cached "BuyTipsPopup" value fails the TimeUtil.before check, and after it opens
     * TimeUtil.validHour(1) is written under that key.
     */
    private final PlayProgressListener progressListener = new PlayProgressListener() {
        @Override
        public void onProgressUpdate(long progress, long total, Music music) {
            // Applies only to a track that may not be played in full but offers a trial.
            if (curMusic != null && !curMusic.isAllowPlay() && curMusic.getTrialStatus()) {
                //大于体验时间 / 2 购买提示
                boolean isPopup = TimeUtil.before(popupCache.getLong("BuyTipsPopup"));
                if (!isPopup) {
                    return;
                }
                // Half the trial time, in the same unit as progress; a trial time of 60000 gives
                // 30000.
                int halfSecond = (int) (curMusic.getTrialTime() / 2.0f);
                // isAlreadyTips latches so the tip is attempted at most once per crossing of the
                // halfway mark.
                if (progress >= halfSecond && !isAlreadyTips) {
                    isAlreadyTips = true;
                    if (!isShowBuyTipsPopup()) {
                        openBuyTipsPopup(businessType, businessId, Long.parseLong(music.getMid()), false);
                        popupCache.write("BuyTipsPopup", TimeUtil.validHour(1));
                    }
                }
                // Seeking back below halfway re-arms the latch, so a later crossing can show the
                // tip again if the cache check allows.
                if (progress < halfSecond) {
                    isAlreadyTips = false;
                }
            }
        }
    };

    /**
     * Handles events from the chapter catalog view playerWorks.
     */
    private final OnWorksStatusListener worksListener = new OnWorksStatusListener() {
        @Override
        public void onWorksStatus(View view, int eventCode, int arg1, int position, Object obj) {
            // The catalog can report the work's info, which refreshes the header the same way the
            // detail response does.
            if (eventCode == WorksCatalogUnit.CHAPTER_INFO) {
                if (obj == null) return;
                //作品信息
                setPlayerInfo((HomeInfoBean) obj);
            }
            // chapterIndex follows the tapped catalog row before playback starts.
            if (eventCode == WorksCatalogUnit.CHAPTER_CLICK) {
                if (obj == null) return;
                chapterIndex = position;
                DetailChapterItemBean bean = (DetailChapterItemBean) obj;
                // The queue is reloaded only when the catalog and the queue differ. Sizes must
                // match, and each chapter id as text must equal the mid at the same index; the
                // loop stops at the first mismatch. Ids 11, 12, 13 against mids "11", "12" differ
                // in size and force a reload.
                List<DetailChapterItemBean> list = mDatabind.playerWorks.getChapterListBean();
                List<Music> music = service.getPlayQueue();
                boolean isSame = list.size() == music.size();
                for (int i = 0; isSame && i < list.size(); i++) {
                    isSame = String.valueOf(list.get(i).getChapterId()).equals(music.get(i).getMid());
                }
                if (!isSame) {
                    // loads is called with false and play(position) follows, so the tapped chapter
                    // starts whether or not the queue was rebuilt.
                    service.loads(MediaUtil.toMusicList(bean.getBusinessName(), list), position, false);
                }
                service.play(position);
                mDatabind.playerMenu.setMenuMaxTitle(String.format("%s | %s", bean.getBusinessName(), bean.getChapterName()));
            }
        }
    };

    private final OnPlayerKeyListener keyListener = new OnPlayerKeyListener() {
        @Override
        public void onClickStatus(View view, int eventCode, int position, Object obj) {
            // A tap on either key bar plays that queue position and moves the catalog highlight.
            // Unlike catalog taps, it does not compare the queue with the catalog first.
            if (eventCode == PlayerKeyUnit.KEY_CLICK) {
                chapterIndex = position;
                mDatabind.playerWorks.updateItemStatus(position);
                service.play(position);
            }
        }
    };

    /* 弹窗 */
    private CollectTipsPopup collectTipsPopup = null;
    /**
     * Each popup field is set when its popup opens and cleared in that popup's click callback; a
     * null check before each open keeps a second copy from stacking.
     */
    private FavoritesPopup favoritesPopup = null;
    private SharePopup sharePopup = null;
    private PlayerMorePopup playerMorePopup = null;
    private TimingClosePopup timingClosePopup = null;
    private UserServicePopup userServicePopup = null;
    private SubtitleSpeedPopup subtitleSpeedPopup = null;
    private SpaceTipsPopup spaceTipsPopup = null;
    /**
     * Last auto-shutdown option code, copied from the service in initView. It is passed to the
     * timing popup so the popup reopens on that option, and it changes only when the popup returns
     * data.
     */
    private int timingStatus = -2;

    /**
     * Sets up the screen in a fixed order: intent extras, engine readiness, the resume or pause
     * decision, danmaku and speed state, then view wiring and listener registration. When the
     * engine is not ready it returns before touching any views and relies on the poll to recreate
     * the activity.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        loadsType = getIntent().getIntExtra("loadsType", PLAYER_NEWS);
        businessId = getIntent().getLongExtra("businessId", 0L);
        chapterIndex = getIntent().getIntExtra("worksIndex", 0);
        // The instance may be null or not yet ready this early, and both cases take the wait path.
        service = MusicPlayerService.getInstance();
        if (service == null || !MusicPlayerService.isPlayerEngineReady()) {
            waitingForPlaybackService = true;
            Log.w(TAG, "Playback service is not ready; waiting before player initialization");
            mDatabind.getRoot().postDelayed(playbackServiceReadyCheck, 50);
            return;
        }
        // Playback counts as resumed when the service is initialized and its playing track's album
        // id equals businessId; this forces PLAYER_ALWAYS whatever the extra said.
        isResumingCurrentPlayback = isSamePlayingBusiness(service.getPlayingMusic()) && service.isInitialized();
        if (isResumingCurrentPlayback) {
            //重进时作品播放状态
            loadsType = PLAYER_ALWAYS;
        }
        // A fresh open while audio is playing calls playPause, so the new work starts from a
        // paused player.
        if (loadsType == PLAYER_NEWS && service.isPlaying()) {
            //再次开启时暂停音乐
            service.playPause();
        }
        // initInfoStatus runs before the catalog is set up, so chapterIndex and chapterId already
        // reflect the service.
        if (loadsType == PLAYER_ALWAYS) {
            //作品自动播放时初始化状态
            initInfoStatus(service.getPlayingMusic());
        }
        //弹幕配置
        initDanmaku();
        // Copies the service speed into the speed button's icon and tag.
        initSpeedStatus();
        //定时关闭初始化状态
        timingStatus = service.getAutoShutdown();
        mDatabind.playerMenu.setMaxTitleGravity(19);
        mDatabind.playerMenu.setMaxTitleShadow();
        mDatabind.playerMenu.setLeftIconColor("#FFFBFBFF");
        mDatabind.playerMenu.setMaxTitleColor("#FFFBFBFF");
        mDatabind.playerWorks.showTabStyle(PLAYER_ALWAYS);
        mDatabind.playerWorks.setOnWorksStatusListener(worksListener);
        mDatabind.playerGuess.setTitleMode(GuessYouLikeUnit.SHOW_TITLE_ICON);
        mDatabind.playerGuess.setListMode(GuessYouLikeUnit.SHOW_MODE_GRID);
        mDatabind.playerGuess.setFinishOnNavigate(false);
        mDatabind.playerCommentList.addItemDecoration(new LineSpacingItemDecoration(this, LinearLayoutManager.VERTICAL, 24));
        mDatabind.playerCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDatabind.playerCommentList.setAdapter(commentListAdapter);
        commentListAdapter.setCommentType(businessType);
        commentListAdapter.setEmptyView(R.layout.empty_none_01_v2);
        commentListAdapter.setOnCommentUnitListener(unitListener);
        // Listeners are attached only after the views are configured, so no callback reaches a
        // half-built screen.
        mDatabind.playerScroll.setOnScrollChangeListener(scrollListener);
        mDatabind.playerTab.addOnTabSelectedListener(tabSelectedListener);
        mDatabind.playerUserComm.setOnCommentContentListener(commentContentListener);
        mDatabind.playerKey.setOnPlayerKeyListener(keyListener);
        // These registrations are held by the service class and outlive this activity unless
        // onDestroy removes them, which it does only when playerViewInitialized is set.
        MusicPlayerService.addPlayerStatusListener(playerListener);
        MusicPlayerService.addProgressListener(progressListener);
        //点击事件
        mDatabind.playerSubtitleShow.setOnClickListener(this);
        mDatabind.playerBarrageShow.setOnClickListener(this);
        mDatabind.playerBarrageText.setOnClickListener(this);
        mDatabind.playerSubtitleSpeed.setOnClickListener(this);
        mDatabind.playerLike.setOnClickListener(this);
        mDatabind.playerCollect.setOnClickListener(this);
        mDatabind.playerShare.setOnClickListener(this);
        mDatabind.playerMore.setOnClickListener(this);
        mDatabind.playerSpeed.setOnClickListener(this);
        mDatabind.dramaCommHot.setOnClickListener(this);
        mDatabind.dramaCommTime.setOnClickListener(this);
        mDatabind.playerMinInfo.setOnClickListener(this);
        mDatabind.playerPermissionKey.setOnClickListener(this);
        mDatabind.playerEndTips.setOnClickListener(this);
        // Set last, so an early return above leaves onDestroy with nothing to release.
        playerViewInitialized = true;
    }

    /**
     * 初始连播状态
     */
    private void initInfoStatus(Music music) {
        // With a track of this work, the catalog opens at the service's play position. With
        // another work's track playing, playback is paused and rewound to 0 with the flag set to
        // true. chapterId takes the track's mid in both cases.
        if (music != null) {
            if (music.getAlbumId().equals(String.valueOf(businessId))) {
                chapterIndex = service.getPlayPosition();
            } else {
                if (service.isPlaying()) {
                    service.pause();
                    //清空保存缓存状态
                    service.seekTo(0, true);
                }
            }
            chapterId = Long.parseLong(music.getMid());
        }
    }

    /**
     * True only for a non-null track whose album id equals businessId as text; for businessId 42
     * the album id must be exactly "42".
     */
    private boolean isSamePlayingBusiness(Music music) {
        return music != null && music.getAlbumId() != null
                && String.valueOf(businessId).equals(music.getAlbumId());
    }

    /**
     * 弹幕配置
     */
    private void initDanmaku() {
        //滚动弹幕最多显示10行
        HashMap<Integer, Integer> maximumLines = new HashMap<Integer, Integer>() {{
            // Right-to-left scrolling bullets use at most 10 lines.
            put(BaseDanmaku.TYPE_SCROLL_RL, 10);
        }};
        //是否防预覆盖
        HashMap<Integer, Boolean> overlapping = new HashMap<Integer, Boolean>() {{
            // Overlap prevention is on for scrolling and top-fixed bullets.
            put(BaseDanmaku.TYPE_SCROLL_RL, true);
            put(BaseDanmaku.TYPE_FIX_TOP, true);
        }};
        //作用：创建 DanmakuContext 实例，该类用来管理弹幕参数配置
        danmakuContext = DanmakuContext.create()
                //设置描边样式
                .setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3)
                //是否启用合并重复弹幕
                .setDuplicateMergingEnabled(false)
                //设置弹幕滚动速度系数
                .setScrollSpeedFactor(1.2f)
                //设置缩放比例
                .setScaleTextSize(1.2f)
                //最大显示行数
                .setMaximumLines(maximumLines)
                //设置是否禁止重叠
                .preventOverlapping(overlapping)
                .setDanmakuMargin(40);
        // The drawing cache is off and the overlay starts visible; setBarrageIconStatus later
        // reads this visibility to pick its icon.
        mDatabind.playerDanmaku.enableDanmakuDrawingCache(false);
        mDatabind.playerDanmaku.setVisibility(View.VISIBLE);

    }

    /**
     * Called on each MUSIC_START. It prepares the overlay with a parser that returns an empty set,
     * so the overlay starts with no bullets, and the list observer later adds the chapter's
     * bullets. It returns early after onDestroy has cleared danmakuContext.
     */
    private void loadsDanmaku(Music music) {
        if (danmakuContext == null) return;
        //作用：弹幕加载
        mDatabind.playerDanmaku.prepare(new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        }, danmakuContext);
        mDatabind.playerDanmaku.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer danmakuTimer) {
            }

            @Override
            public void drawingFinished() {
            }

            @Override
            public void danmakuShown(BaseDanmaku baseDanmaku) {
            }

            // The list is requested only from prepared(), so bullets are never added to an overlay
            // that is not ready; the chapter id is parsed from the track's mid.
            @Override
            public void prepared() {
                dramaRequest.v2DetailBarrageList(Long.parseLong(music.getMid()));
            }
        });
    }

    /**
     * Turns one barrage record into a white right-to-left bullet. A null record or a null factory
     * result is ignored, and null or empty content becomes empty text.
     */
    private void joinDanmaku(BarrageItemBean itemBean) {
        if (danmakuContext == null || itemBean == null) return;
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null) return;
        // A NullPointerException while filling the bullet drops only this record; the caller's
        // loop goes on with the next one.
        try {
            if (itemBean.getContent() == null || itemBean.getContent().isEmpty()) {
                danmaku.text = "";
            } else {
                danmaku.text = itemBean.getContent();
            }
            danmaku.padding = 2;
            danmaku.priority = 1;
            danmaku.isLive = false;
            danmaku.textSize = 36;
            danmaku.textColor = Color.WHITE;
            // Record time in seconds becomes milliseconds, the reverse of the division on send; 65
            // becomes 65000.
            danmaku.setTime(itemBean.getBulletScreenTime() * 1000L);
            mDatabind.playerDanmaku.addDanmaku(danmaku);
        } catch (NullPointerException e) {

        }
    }

    /**
     * The button icon shows the service's current speed, and its tag holds the next speed in the
     * cycle 1.00, 1.25, 1.50, 1.75, 2.00 and back to 1.00; setSpeedStatus applies that tag on tap.
     * A speed outside these five leaves icon and tag untouched.
     */
    private void initSpeedStatus() {
        if (service.getSpeed() == 1.00f) {
            mDatabind.playerSpeed.setImageResource(R.drawable.v2_drama_play_03);
            mDatabind.playerSpeed.setTag(1.25f);
        }
        if (service.getSpeed() == 1.25f) {
            mDatabind.playerSpeed.setImageResource(R.drawable.v2_drama_play_18);
            mDatabind.playerSpeed.setTag(1.50f);
        }
        if (service.getSpeed() == 1.50f) {
            mDatabind.playerSpeed.setImageResource(R.drawable.v2_drama_play_19);
            mDatabind.playerSpeed.setTag(1.75f);
        }
        if (service.getSpeed() == 1.75f) {
            mDatabind.playerSpeed.setImageResource(R.drawable.v2_drama_play_20);
            mDatabind.playerSpeed.setTag(2.00f);
        }
        if (service.getSpeed() == 2.00f) {
            mDatabind.playerSpeed.setImageResource(R.drawable.v2_drama_play_21);
            mDatabind.playerSpeed.setTag(1.00f);
        }
    }

    /**
     * Registers every LiveData observer against this activity's lifecycle and sends the first
     * detail and comment requests unless the engine wait is active.
     */
    @Override
    public void createObserver() {
        // The membership banner is hidden while idle. Otherwise it shows the syncing text during
        // sync and the retry text for any other status. Only the retry state enables it, and a tap
        // asks MembershipCoordinator for a forced refresh.
        MembershipCoordinator.getStatus().observe(this, status -> {
            boolean visible = status != MembershipSyncStatus.IDLE;
            mDatabind.playerMembershipStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
            mDatabind.playerMembershipStatus.setText(status == MembershipSyncStatus.SYNCING
                    ? R.string.membership_syncing
                    : R.string.membership_sync_retry);
            mDatabind.playerMembershipStatus.setEnabled(status == MembershipSyncStatus.RETRY_REQUIRED);
        });
        mDatabind.playerMembershipStatus.setOnClickListener(v -> MembershipCoordinator.refresh(true));
        dramaRequest.getV2DetailInfo().observe(this, dataUiState -> {
            // Detail response: fills the header, picks the start chapter, starts chapter loading
            // and refreshes the guess list. startChapterLoading's last argument is true for a
            // fresh open or when the response's work id differs from businessId.
            BaseViewModelExtKt.parseStateV2(dataUiState, homeInfoItemBean -> {
                setPlayerInfo(homeInfoItemBean);
                //历史
                LastPlayedChapterBean playedVo = homeInfoItemBean.getLastPlayedChapterVo();
                // History applies once and never while resuming, because the service position
                // already chose the chapter. lastPlayedChapterNum is 1-based, so 5 becomes index 4
                // and 0 is clamped to 0.
                if (playedVo != null &&  !isHistory && !isResumingCurrentPlayback) {
                    isHistory = true;
                    chapterIndex = Math.max(playedVo.getLastPlayedChapterNum() - 1, 0);
                }
                //章节列表
                mDatabind.playerWorks.startChapterLoading(
                        businessType,
                        homeInfoItemBean.getBusinessId(),
                        chapterIndex,
                        loadsType == PLAYER_NEWS || !homeInfoItemBean.getBusinessId().equals(businessId)
                );
                //猜你想听
                mDatabind.playerGuess.update(businessType, homeInfoItemBean.getBusinessId(), homeInfoItemBean.getCategoryId());
                return null;
            });
        });
        // Skipped while waiting for the engine, because the recreated activity will send the
        // request again.
        if (!waitingForPlaybackService) {
            dramaRequest.v2DetailInfo(businessType, businessId);
        }
        dramaRequest.getV2DetailGetCount().observe(this, dataUiState -> {
            // Count response: the comment tab shows "评论 N" only when N is above 0. Like, collect
            // and share get their counts plus the status booleans that onClick later reads from
            // the view tags.
            BaseViewModelExtKt.parseStateV2(dataUiState, detailCountBean -> {
                //评论
                mDatabind.playerTab.getTabAt(1).setText((detailCountBean.getCommentCount() > 0 ? "评论 " + detailCountBean.getCommentCount() : "评论"));
                //点赞
                int likeCount = detailCountBean.getLikeCount();
                mDatabind.playerLikeNum.setText(String.valueOf(likeCount));
                setLikeStatus(detailCountBean.isLike());
                //查询收藏状态
                int collectCount = detailCountBean.getCollectCount();
                mDatabind.playerCollectNum.setText(String.valueOf(collectCount));
                setCollectStatus(detailCountBean.isCollect());
                //查询分享状态
                int shareCount = detailCountBean.getShareCount();
                mDatabind.playerShareNum.setText(String.valueOf(shareCount));
                setShareStatus(detailCountBean.isShare());
                return null;
            });
        });
        dramaRequest.getV2DetailBarrageList().observe(this, dataUiState -> {
            BaseViewModelExtKt.parseStateV2(dataUiState, barrageItemBeans -> {
                // An empty list leaves the overlay alone. Otherwise it is resumed, filled and
                // started at the service's current position.
                if (!barrageItemBeans.isEmpty()) {
                    mDatabind.playerDanmaku.resume();
                    for (BarrageItemBean itemBean : barrageItemBeans) {
                        joinDanmaku(itemBean);
                    }
                    mDatabind.playerDanmaku.start(service.getCurrentPosition());
                }
                return null;
            });
        });
        dramaRequest.getV2DetailBarrageSend().observe(this, dataUiState -> {
            BaseViewModelExtKt.parseStateV2(dataUiState, aBoolean -> {
                // A successful send hides and closes the barrage input.
                if (aBoolean) {
                    mDatabind.playerUserComm.setVisibility(View.GONE);
                    mDatabind.playerUserComm.closeBarrage();
                }
                return null;
            });
        });
        dramaRequest.getV2DetailLike().observe(this, dataUiState -> {
            BaseViewModelExtKt.parseStateV2(dataUiState, aBoolean -> {
                // Only a true result changes the button state and tag; the count text is refreshed
                // with the next comment list load.
                if (aBoolean) {
                    setLikeStatus(true);
                    ToastUtils.showShort("已成功点赞");
                }
                return null;
            });
        });
        dramaRequest.getV2DetailCancelLike().observe(this, dataUiState -> {
            BaseViewModelExtKt.parseStateV2(dataUiState, aBoolean -> {
                if (aBoolean) {
                    setLikeStatus(false);
                    ToastUtils.showShort("已取消点赞");
                }
                return null;
            });
        });
        dramaRequest.getV2FolderDefaultAdd().observe(this, dataUiState -> {
            BaseViewModelExtKt.parseStateV2(dataUiState, aBoolean -> {
                if (aBoolean) {
                    setCollectStatus(true);
                    // After a successful add, the collect tip opens unless one is already open.
                    if (collectTipsPopup == null) {
                        openCollectTipsPopup();
                    }
                }
                return null;
            });
        });
        dramaRequest.getV2FolderCancel().observe(this, dataUiState -> {
            BaseViewModelExtKt.parseStateV2(dataUiState, aBoolean -> {
                if (aBoolean) {
                    setCollectStatus(false);
                    ToastUtils.showShort("取消收藏成功");
                }
                return null;
            });
        });
        dramaRequest.getV2UploadFile().observe(this, dataUiState -> {
            BaseViewModelExtKt.parseStateV2(dataUiState, fileIdBean -> {
                // An uploaded image is handed to the feedback popup only while it is open;
                // otherwise the result is dropped.
                if (userServicePopup != null) {
                    userServicePopup.addImage(fileIdBean);
                }
                return null;
            });
        });
        //评论列表
        commentRequest.getV2CommentList().observe(this, dataUiState -> {
            // Cleared before parsing so an error response also re-enables scroll paging.
            commLoading = false;
            BaseViewModelExtKt.parseStateV2(dataUiState, commentListBean -> {
                //列表数据
                UnitUtil.isLoadsMore(commentListAdapter, commentListBean.getRows(), commNum == 1);
                // Page 1 replaced the rows and later pages appended. Each successful load also
                // refreshes the counts, which keeps the comment tab number and the like, collect
                // and share state current.
                dramaRequest.v2DetailGetCount(businessType, businessId);
                return null;
            }, listResultError -> {
                // On error the empty layout is set again.
                commentListAdapter.setEmptyView(R.layout.empty_none_01_v2);
                return null;
            });
        });
        // Same engine-wait guard as the detail request above.
        if (!waitingForPlaybackService) {
            commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
        }
        commentRequest.getV2CommentReply().observe(this, dataUiState -> {
            BaseViewModelExtKt.parseStateV2(dataUiState, aBoolean -> {
                // After a reply the list restarts from page 1 so the new comment appears.
                commNum = 1;
                commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
                ToastUtils.showShort("评论成功");
                return null;
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An album pick returns a Uri that is turned into a file and uploaded; the upload observer
        // passes the result to the feedback popup.
        if (requestCode == SystemUtil.OPEN_SYSTEM_ALBUM && data != null) {
            File path = FilesUtil.toImageFilesPath(DramaPlayerActivity.this, data.getData());
            dramaRequest.v2UploadFile(path);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing runs while waiting, since the activity will be recreated.
        if (waitingForPlaybackService) {
            return;
        }
        // Each return to the foreground notifies MembershipCoordinator and reloads comment page 1,
        // dropping any later pages.
        MembershipCoordinator.onForeground(true);
        //刷新评论列表
        commNum = 1;
        commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
    }

    /**
     * After a restart, refreshPopup is called on the way back to the foreground.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //原生弹窗刷新
        refreshPopup();
    }

    /**
     * Dispatches by comparing the clicked view with each bound view in independent ifs.
     * setSpeedStatus and setCommentTab run for every click and return early for views they do not
     * own.
     */
    @Override
    public void onClick(View view) {
        if (view.equals(mDatabind.playerMinInfo)) {
            // The tag is the HomeInfoBean stored by setPlayerInfo, and the tap does nothing until
            // it arrives; the target page class comes from the work's type.
            if (view.getTag() == null) return;
            HomeInfoBean data = (HomeInfoBean) view.getTag();
            startActivity(new Intent(this, UnitUtil.toPageClass(data.getBusinessType(), false))
                    .putExtra("businessId", data.getBusinessId()));
        }
        if (view.equals(mDatabind.playerBarrageShow)) {
            setBarrageIconStatus(true);
        }
        if (view.equals(mDatabind.playerBarrageText)) {
            setBarrageSendStatus();
        }
        if (view.equals(mDatabind.playerSubtitleShow)) {
            setSubtitlesIconStatus(true);
        }
        if (view.equals(mDatabind.playerSubtitleSpeed)) {
            if (subtitleSpeedPopup == null) {
                openSubtitleSpeedPopup();
            }
        }
        if (view.equals(mDatabind.playerLike)) {
            // The tag is set by setLikeStatus only after the count response arrives. Tapping
            // before then treats the work as not liked, as collect does.
            boolean isLike = view.getTag() != null && (boolean) view.getTag();
            // The request is chosen from the current state; the button only changes when the like
            // or cancel observer gets true.
            if (isLike) {
                dramaRequest.v2DetailCancelLike(businessType, businessId);
            } else {
                dramaRequest.v2DetailLike(businessType, businessId);
            }
        }
        if (view.equals(mDatabind.playerCollect)) {
            // Same pattern for collect, with the state written back by the folder observers.
            boolean isC = view.getTag() != null && (boolean) view.getTag();
            if (isC) {
                dramaRequest.v2FolderCancel(businessType, businessId);
            } else {
                dramaRequest.v2FolderDefaultAdd(businessType, businessId);
            }
        }
        if (view.equals(mDatabind.playerShare)) {
            // Sharing waits until the count response sets the share tag, and the user's share
            // state is passed to the popup.
            if (sharePopup == null && view.getTag() != null) {
                openSharePopup((boolean) view.getTag());
            }
        }
        if (view.equals(mDatabind.playerMore)) {
            if (playerMorePopup == null) {
                openPlayerMorePopup();
            }
        }
        if (view.equals(mDatabind.playerPermissionKey)) {
            // The tag is set only by setPermissionStatus. The popup targets the chapter the
            // catalog reports and preselects its permission.
            if (view.getTag() == null)  return;
            DetailChapterItemBean bean = mDatabind.playerWorks.getChapterBean();
            if (bean == null || bean.getChapterId() == null) return;
            MemberBuyPopup popup = openMemberBuyPopup(businessType, businessId, bean.getChapterId(), true);
            if (popup != null) {
                popup.selected(bean.getPermission());
            }
        }
        if (view.equals(mDatabind.playerEndTips)) {
            if (!isShowBuyTipsPopup()) {
                // Uses the service's static playing track; nothing opens while the buy-tips popup
                // is showing.
                Music music = MusicPlayerService.mPlayingMusic;
                MemberBuyPopup popup = openMemberBuyPopup(businessType, businessId, Long.parseLong(music.getMid()), true);
                if (popup != null) {
                    popup.selected(music.getListenPermission());
                }
            }
        }
        setSpeedStatus(view);
        setCommentTab(view);
    }

    @Override
    protected void onDestroy() {
        // The readiness poll may still be queued from the waiting pass, so it is removed whether
        // or not the views were set up.
        mDatabind.getRoot().removeCallbacks(playbackServiceReadyCheck);
        // Release runs only after a full initView. Nulling danmakuContext makes loadsDanmaku and
        // joinDanmaku return early for any late callback.
        if (playerViewInitialized) {
            //清除背景图
            Glide.with(getApplicationContext()).clear(mDatabind.playerBack);
            //释放弹幕
            mDatabind.playerDanmaku.clearDanmakusOnScreen();
            mDatabind.playerDanmaku.release();
            danmakuContext = null;
            //释放歌词
            mDatabind.playerSubtitle.stop();
            mDatabind.playerSubtitle.clearSubtitles();
            // Removing both listeners stops the service from calling into this destroyed activity.
            MusicPlayerService.removePlayerStatusListener(playerListener);
            MusicPlayerService.removeProgressListener(progressListener);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // A Throwable is created only to log the caller's stack; it is not thrown, and finishing
        // goes ahead normally.
        Log.w(TAG, "finish() requested", new Throwable("Drama player finish caller"));
        super.finish();
    }

    /**
     * Shows the trial banner only for a track that is not fully allowed but has a trial.
     * Permission 1 uses the VIP styling and tag 0, permission 2 the SVIP styling and tag 1, and
     * any other value keeps the banner hidden.
     */
    private void setPermissionStatus(Music music) {
        // Hidden first, so an allowed track or one without a trial leaves no banner from the
        // previous track.
        mDatabind.playerPermission.setVisibility(View.GONE);
        if (music.isAllowPlay()) {
            return;
        } else if (!music.getTrialStatus()) {
            return;
        }
        if (music.getListenPermission() == 1) {
            mDatabind.playerPermission.setVisibility(View.VISIBLE);
            mDatabind.playerPermissionKey.setTag(0);
            mDatabind.playerPermissionBack.setBackgroundResource(R.drawable.v2_gradient_01);
            mDatabind.playerPermissionTips.setText("免费试听中,解锁VIP会员即可收听全剧");
            TextUtil.toColor(mDatabind.playerPermissionTips, "VIP", "#669692");
        }
        if (music.getListenPermission() == 2) {
            mDatabind.playerPermission.setVisibility(View.VISIBLE);
            mDatabind.playerPermissionKey.setTag(1);
            mDatabind.playerPermissionBack.setBackgroundResource(R.drawable.v2_gradient_04);
            mDatabind.playerPermissionTips.setText("免费试听中,解锁SVIP会员即可收听全剧");
            TextUtil.toColor(mDatabind.playerPermissionTips, "SVIP", "#8e70a9");
        }
    }

    /**
     * Hides the subtitles and shows the playerEndTips banner for permission 1 (tag 0) or 2 (tag
     * 1), with matching text and button tint. Any other value leaves the banner hidden after the
     * reset.
     */
    private void setHearEndStatus(int permission) {
        mDatabind.playerSubtitle.setVisibility(View.GONE);
        //重置解锁状态
        resetHearEndStatus();
        if (permission == 1) {
            //VIP
            mDatabind.playerEndTips.setTag(0);
            mDatabind.playerEndTxet.setText("解锁VIP即可收听本剧全部内容");
            mDatabind.playerEndBuy.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFAFE5DF")));
            mDatabind.playerEndTips.setVisibility(View.VISIBLE);
        }
        if (permission == 2) {
            //SVIP
            mDatabind.playerEndTips.setTag(1);
            mDatabind.playerEndTxet.setText("解锁SVIP即可收听本剧全部内容");
            mDatabind.playerEndBuy.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFC49BFF")));
            mDatabind.playerEndTips.setVisibility(View.VISIBLE);
        }
    }

    private void resetHearEndStatus() {
        mDatabind.playerEndTips.setVisibility(View.GONE);
        // The tag is cleared along with the visibility so the banner carries no state into the
        // next track.
        mDatabind.playerEndTips.setTag(null);
    }

    private void setSpeedStatus(View view) {
        // Called for every click, so any other view returns here.
        if (!view.equals(mDatabind.playerSpeed)) return;
        // The tag is the speed to apply now. Each branch compares the local value read before the
        // tag changes, so only one branch runs. Tag 1.25 sets speed 1.25, shows icon 18 and leaves
        // tag 1.50.
        float speed = (float) view.getTag();
        //1.00 1.25 1.50 1.75 2.00
        if (speed == 1.00f) {
            service.setSpeed(1.00f);
            mDatabind.playerSpeed.setImageResource(R.drawable.v2_drama_play_03);
            mDatabind.playerSpeed.setTag(1.25f);
        }
        if (speed == 1.25f) {
            service.setSpeed(1.25f);
            mDatabind.playerSpeed.setImageResource(R.drawable.v2_drama_play_18);
            mDatabind.playerSpeed.setTag(1.50f);
        }
        if (speed == 1.50f) {
            service.setSpeed(1.50f);
            mDatabind.playerSpeed.setImageResource(R.drawable.v2_drama_play_19);
            mDatabind.playerSpeed.setTag(1.75f);
        }
        if (speed == 1.75f) {
            service.setSpeed(1.75f);
            mDatabind.playerSpeed.setImageResource(R.drawable.v2_drama_play_20);
            mDatabind.playerSpeed.setTag(2.00f);
        }
        if (speed == 2.00f) {
            service.setSpeed(2.00f);
            mDatabind.playerSpeed.setImageResource(R.drawable.v2_drama_play_21);
            mDatabind.playerSpeed.setTag(1.00f);
        }
    }

    /* 按钮状态设置 */
    private void setBarrageIconStatus(boolean flag) {
        // With flag true the overlay toggles between VISIBLE and INVISIBLE. With false only the
        // icon follows the current state: icon 23 when visible, 24 when hidden.
        boolean isVisible = mDatabind.playerDanmaku.getVisibility() == View.VISIBLE;
        if (flag) {
            if (!isVisible) {
                mDatabind.playerDanmaku.setVisibility(View.VISIBLE);
                mDatabind.playerBarrageIcon.setImageResource(R.drawable.v2_drama_play_23);
            } else {
                mDatabind.playerDanmaku.setVisibility(View.INVISIBLE);
                mDatabind.playerBarrageIcon.setImageResource(R.drawable.v2_drama_play_24);
            }
        } else {
            mDatabind.playerBarrageIcon.setImageResource(!isVisible ? R.drawable.v2_drama_play_24 : R.drawable.v2_drama_play_23);
        }
    }

    private void setBarrageSendStatus() {
        // Clicks on this button are blocked for 1500 ms so a double tap cannot open and close the
        // input in one go.
        UnitUtil.setBlockClick(mDatabind.playerBarrageText, 1500);
        boolean isGone = mDatabind.playerUserComm.getVisibility() == View.GONE;
        mDatabind.playerUserComm.setVisibility(isGone ? View.VISIBLE : View.GONE);
        if (isGone) {
            // Opening needs a current track, whose mid becomes the chapter id that SEND_BARRAGE
            // later receives as targetId; without one the bar shows but openBarrage is not called.
            if (curMusic != null) {
                mDatabind.playerUserComm.openBarrage(Long.parseLong(curMusic.getMid()));
            }
        } else {
            mDatabind.playerUserComm.closeBarrage();
        }
    }

    private void setSubtitlesIconStatus(boolean flag) {
        // Same toggle as the barrage icon, except the subtitle view is set to GONE when hidden.
        boolean isVisible = mDatabind.playerSubtitle.getVisibility() == View.VISIBLE;
        if (flag) {
            if (!isVisible) {
                mDatabind.playerSubtitle.setVisibility(View.VISIBLE);
                mDatabind.playerSubtitleIcon.setImageResource(R.drawable.v2_drama_play_23);
            } else {
                mDatabind.playerSubtitle.setVisibility(View.GONE);
                mDatabind.playerSubtitleIcon.setImageResource(R.drawable.v2_drama_play_24);
            }
        } else {
            mDatabind.playerSubtitleIcon.setImageResource(!isVisible ? R.drawable.v2_drama_play_24 : R.drawable.v2_drama_play_23);
        }
    }

    private void setLikeStatus(boolean isLike) {
        // onClick reads this boolean tag to choose between like and cancel; the icon tint and
        // count colour follow it.
        mDatabind.playerLike.setTag(isLike);
        mDatabind.playerLikeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(isLike ? "#FF669692" : "#FF686770")));
        mDatabind.playerLikeNum.setTextColor(Color.parseColor(isLike ? "#FF669692" : "#FF686770"));
    }

    private void setCollectStatus(boolean isCollect) {
        // onClick reads this tag to choose between adding to and removing from the default folder.
        mDatabind.playerCollect.setTag(isCollect);
        mDatabind.playerCollectIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(isCollect ? "#FF669692" : "#FF686770")));
        mDatabind.playerCollectNum.setTextColor(Color.parseColor(isCollect ? "#FF669692" : "#FF686770"));
    }

    private void setShareStatus(boolean isShare) {
        // openSharePopup receives this tag, and SHARE_UPDATE from the popup sets it to true.
        mDatabind.playerShare.setTag(isShare);
        mDatabind.playerShareIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(isShare ? "#FF669692" : "#FF686770")));
        mDatabind.playerShareNum.setTextColor(Color.parseColor(isShare ? "#FF669692" : "#FF686770"));
    }

    /* 时间或热度Tab状态设置 */
    private void setCommentTab(View view) {
        // Either order tab restarts at page 1, dims both labels, highlights the tapped one and
        // reloads with the new commType.
        if (view.equals(mDatabind.dramaCommHot) || view.equals(mDatabind.dramaCommTime)) {
            commNum = 1;
            mDatabind.dramaCommTime.setTextColor(Color.parseColor("#7F46495A"));
            mDatabind.dramaCommHot.setTextColor(Color.parseColor("#7F46495A"));
            if (view.equals(mDatabind.dramaCommHot)) {
                commType = 1;
                mDatabind.dramaCommHot.setTextColor(Color.parseColor("#FF46495A"));
            }
            if (view.equals(mDatabind.dramaCommTime)) {
                commType = 0;
                mDatabind.dramaCommTime.setTextColor(Color.parseColor("#FF46495A"));
            }
            commentRequest.v2CommentList(businessType, businessId, commType, commNum, 8);
        }
    }

    private void showUnlockPopup(Music music) {
        // Skips when there is no track or a member purchase popup is already showing.
        if (music == null || isShowMemberBuyPopup()) return;
        try {
            // Album and chapter ids are parsed from the track's strings; a NumberFormatException
            // shows a toast instead of opening the popup.
            MemberBuyPopup popup = openMemberBuyPopup(businessType, Long.parseLong(music.getAlbumId()), Long.parseLong(music.getMid()), true);
            if (popup != null) {
                popup.selected(music.getListenPermission());
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("当前章节暂不可播放");
        }
    }

    /**
     * Fills the header from work info. It is called from the detail response and from the
     * catalog's CHAPTER_INFO event, and it stores the bean as the playerMinInfo tag for onClick.
     */
    private void setPlayerInfo(HomeInfoBean bean) {
        //作品信息
        mDatabind.playerMinInfo.setTag(bean);
        mDatabind.playerMenu.setMenuMaxTitle(String.format("%s", bean.getBusinessName()));
        mDatabind.playerMinCover.setDataSource(bean.getCoverImgUrl());
        mDatabind.playerMinTitle.setText(bean.getBusinessName());
        mDatabind.playerMinBrief.setText(bean.getSynopsis());
        mDatabind.dramaPlayNum.setText(TextUtil.toSimpleNum(bean.getPlayNum().intValue()));
        mDatabind.dramaCollectNum.setText(TextUtil.toSimpleNum(bean.getCollectNum().intValue()));
        mDatabind.playerWorks.showStatus(bean.getUpdateStatus());
        TextUtil.toBusinessTag(mDatabind.playerMinTag, bean.getBusinessType());
        // Only drama works get the large cover and a background image loaded with Glide.
        if (bean.getBusinessType() == RequestFlag.BUSINESS_TYPE_DRAMA) {
            //作品封面信息
            mDatabind.playerMaxCover.setDataSource(bean.getCoverImgUrl());
            mDatabind.playerMenu.setMenuMaxTitle(bean.getBusinessName());
            //作品背景
            Glide.with(this).load(bean.getCoverImgUrl()).dontAnimate().into(mDatabind.playerBack);
        }
        // When resuming, state is rebuilt from the service after the header, so the "album |
        // chapter" title replaces the work name set above.
        if (isResumingCurrentPlayback) {
            Music music = service.getPlayingMusic();
            if (isSamePlayingBusiness(music)) {
                curMusic = music;
                chapterIndex = service.getPlayPosition();
                chapterId = Long.parseLong(music.getMid());
                setPermissionStatus(music);
                // The end banner follows the service's trial-ended flag, so reopening the screen
                // shows the same banner as before.
                if (service.isTrialPlaybackEnded()) {
                    setHearEndStatus(music.getListenPermission());
                } else {
                    resetHearEndStatus();
                }
                mDatabind.playerMenu.setMenuMaxTitle(String.format("%s | %s", music.getAlbum(), music.getTitle()));
                // The catalog animation mirrors whether the service is playing right now.
                mDatabind.playerWorks.playAnim(service.isPlaying());
            }
        }
    }

    /* 弹窗打开控制：根据返回的码判断执行哪项逻辑 */
    private void openCollectTipsPopup() {
        // The collect tip drops from the top bar with no shadow. Its callback clears the field
        // and, for COLLECT_ALTER, opens the favorites picker unless one is already open.
        collectTipsPopup = new CollectTipsPopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .atView(mDatabind.playerMenu)
                .asCustom(collectTipsPopup)
                .show();
        collectTipsPopup.setOnPopupClickListener((popupView, code, anchorView, data) -> {
            collectTipsPopup = null;
            if (favoritesPopup == null && code == CollectTipsPopup.COLLECT_ALTER) {
                openFavoritesPopup();
            }
        });
    }

    private void openFavoritesPopup() {
        // Favorites picker for this work. Touching outside does not dismiss it, and the field is
        // cleared only by its callback.
        favoritesPopup = new FavoritesPopup(this, businessType, businessId);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(favoritesPopup)
                .show();
        favoritesPopup.setOnPopupClickListener((popupView, code, anchorView, data) -> {
            favoritesPopup = null;
        });
    }

    private void openSharePopup(boolean isShare) {
        sharePopup = new SharePopup(this, businessType, businessId, isShare);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(sharePopup)
                .show();
        sharePopup.setOnPopupClickListener((popupView, code, anchorView, data) -> {
            sharePopup = null;
            // SHARE_UPDATE marks the work as shared locally without waiting for a count refresh.
            if (code == SharePopup.SHARE_UPDATE) {
                setShareStatus(true);
            }
        });
    }

    private void openPlayerMorePopup() {
        playerMorePopup = new PlayerMorePopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(playerMorePopup)
                .show();
        // The timing and feedback popups open only when not already open. HISTORY_RECORD calls
        // finishActivity with an intent for MainActivityV2 and 6000002.
        playerMorePopup.setOnPopupClickListener((popupView, code, anchorView, data) -> {
            playerMorePopup = null;
            if (code == PlayerMorePopup.TIMING_CLOSE && timingClosePopup == null) {
                openTimingClosePopup();
            }
            if (code == PlayerMorePopup.HISTORY_RECORD) {
                finishActivity(new Intent(this, MainActivityV2.class), 6000002);
            }
            if (code == PlayerMorePopup.USER_SERVICE && userServicePopup == null) {
                openUserServicePopup();
            }
        });
    }

    private void openTimingClosePopup() {
        // Opens on the stored timingStatus so the last choice is preselected.
        timingClosePopup = new TimingClosePopup(this, timingStatus);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(timingClosePopup)
                .show();
        timingClosePopup.setOnPopupClickListener((popupView, code, anchorView, data) -> {
            timingClosePopup = null;
            // Only a result with data changes state: the code becomes timingStatus and is passed
            // with data cast to int, and the last argument is true only for a code above 0.
            if (data != null) {
                timingStatus = code;
                service.setAutoShutdown((int) data, code, (code > 0 ? true : false));
            }
        });
    }

    private void openUserServicePopup() {
        // Title joins the two menu titles, so "A" and "B" give "A - B".
        String title = String.format("%s - %s", mDatabind.playerMenu.getMaxTitle(), mDatabind.playerMenu.getMinTitle());
        Music music = service == null ? null : service.getPlayingMusic();
        //当前播放章节，无法解析时为0
        long playingChapterId = 0;
        // The chapter id stays 0 when there is no track or its mid is not a number. A null
        // businessId and a missing service also fall back to 0 below.
        if (music != null) {
            try {
                playingChapterId = Long.parseLong(music.getMid());
            } catch (NumberFormatException e) {
                playingChapterId = 0;
            }
        }
        userServicePopup = new UserServicePopup(this, title, businessType, businessId == null ? 0 : businessId, playingChapterId, service == null ? 0 : service.getCurrentPosition());
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(userServicePopup)
                .show();
        userServicePopup.setOnPopupClickListener((popupView, code, anchorView, data) -> {
            userServicePopup = null;
        });
    }

    private void openSubtitleSpeedPopup() {
        subtitleSpeedPopup = new SubtitleSpeedPopup(this);
        // Touches and clicks pass through this popup, so the player stays usable while subtitle
        // spacing is adjusted.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .isTouchThrough(true)
                .isClickThrough(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromLeft)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(subtitleSpeedPopup)
                .show();
        // Close clears the field. Increase and reduce move subtitle spacing by 500, and restore
        // resets it.
        subtitleSpeedPopup.setOnViewClick((clickType, extra) -> {
            if (clickType == SubtitleSpeedPopup.Companion.getCLICK_CLOSE()) {
                subtitleSpeedPopup = null;
            }
            if (clickType == SubtitleSpeedPopup.Companion.getCLICK_INCREASE()) {
                mDatabind.playerSubtitle.plusSpace(500);
            }
            if (clickType == SubtitleSpeedPopup.Companion.getCLICK_RESTORE()) {
                mDatabind.playerSubtitle.resetSpace();
            }
            if (clickType == SubtitleSpeedPopup.Companion.getCLICK_REDUCE()) {
                mDatabind.playerSubtitle.minusSpace(500);
            }
            // Every action except close opens the spacing tip when none is showing, so the new
            // value is displayed.
            if (spaceTipsPopup == null && clickType != SubtitleSpeedPopup.Companion.getCLICK_CLOSE()) {
                openSpaceTipsPopup();
            }
            return null;
        });
    }

    private void openSpaceTipsPopup() {
        // currentSpace is divided by 1000 for the tip, so 1500 shows as 1.5.
        float space = (float) mDatabind.playerSubtitle.currentSpace() / 1000;
        spaceTipsPopup = new SpaceTipsPopup(this, space);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(false)
                .shadowBgColor(Color.TRANSPARENT)
                .asCustom(spaceTipsPopup)
                .show();
        // An item click clears the field so the next adjustment can open a fresh tip.
        spaceTipsPopup.setOnItemClick(() -> {
            spaceTipsPopup = null;
            return null;
        });
    }
}
