/*
 * Shows a work's chapter catalog as a horizontal list with a row of collection tabs, and keeps the
 * selected chapter in step with the shared music player. Loading runs as a chain of requests
 * through the DramaRequest observers set up in onInitData. startChapterLoading asks for the
 * collection link list, and the link result builds the tabs and requests detail info. The detail
 * info sets the starting chapter and requests the chapter list, which fills the adapter and, for
 * audio in DRAMA_STYLE_PLAYER, may load the player and notify the listener. The chapter list,
 * chapterIndex, itemChapter and the business ids are shared by every path. Permission refreshes
 * and purchase results reload that same list, and showTabStyle must run before results arrive
 * because every observer branches on style.
 */
package com.velvador.unit;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.velvador.R;
import com.velvador.adapter.CatalogListAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.BaseUnit;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.bean.Music;
import com.velvador.databinding.UnitCatalogBinding;
import com.velvador.listener.OnPopupClickListener;
import com.velvador.listener.OnWorksStatusListener;
import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.popup.GoldCoinBuyPopup;
import com.velvador.popup.WorksCatalogPopup;
import com.velvador.ui_v2.drama.DramaRequest;
import com.velvador.ui_v2.home.bean.CollectionLinkBean;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastPlayedChapterBean;
import com.velvador.ui_v2.member.entitlement.MembershipCoordinator;
import com.velvador.util.MediaUtil;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * Handles clicks on the whole-catalog and status views by opening the chapter popup.
 */
public class WorksCatalogUnit extends BaseUnit<UnitCatalogBinding, Object> implements View.OnClickListener {
    /**
     * Action codes passed as the second argument of onWorksStatus. CHAPTER_CLICK is sent when an
     * audio chapter is picked, or when the player is loaded after a chapter list arrives.
     */
    public static final int CHAPTER_CLICK = 3000002;
    public static final int GATHER_CLICK = 3000001;

    /**
     * Sent together with the detail bean, and only when the loaded work has business type 1.
     */
    public static final int CHAPTER_INFO = 3000003;

    /**
     * Values for showTabStyle. INFO styles use the top tab row and the whole-catalog view, and
     * PLAYER styles use the bottom tab row and the status view. Only DRAMA_STYLE_PLAYER highlights
     * items, loads the player and syncs with the playing track.
     */
    public static final int DRAMA_STYLE_INFO = 1000001;
    public static final int DRAMA_STYLE_PLAYER = 1000002;

    public static final int NOVEL_STYLE_INFO = 1000003;
    public static final int NOVEL_STYLE_PLAYER = 1000004;

    public static final int COMIC_STYLE_INFO = 1000005;
    public static final int COMIC_STYLE_PLAYER = 1000006;

    public static final int LOADS_INIT = 2000001;

    public static final int TAB_SUBSET_DETAILS = 4000001;

    /**
     * 默认分集样式
     */
    private int style = DRAMA_STYLE_INFO;
    /**
     * Owns the LiveData observed in onInitData. Each request method here leads to one of those
     * observers.
     */
    private final DramaRequest dramaRequest = new DramaRequest();
    /**
     * Player singleton shared with the rest of the app. It is read for the playing track and
     * written by service.loads.
     */
    private final MusicPlayerService service = MusicPlayerService.getInstance();
    /**
     * Shows the same items as chapter, because every fill passes chapter to setList.
     */
    private final CatalogListAdapter catalogListAdapter = new CatalogListAdapter(CatalogListAdapter.UNIT_LIST);

    /**
     * 作品参数
     */
    private Long businessId = 0L;
    private int businessType;
    /**
     * Zero-based position in chapter, used by list highlighting, the popup and the player. It can
     * hold an out-of-range value, so readers check bounds.
     */
    private int chapterIndex = 0;
    private int historyIndex = -1;
    /**
     * pageNum stays 1 in this class, and the large page size is meant to fetch the whole catalog
     * in one request.
     */
    private int pageNum = 1, pageSize = 3000;//分页参数
    private HomeInfoBean infoBean;
    private CollectionLinkBean linkBean;
    /**
     * Only passed to TextUtil.toCatalogTotal, so a new value shows at the next list or permission
     * result.
     */
    private int updateStatus = 0;
    /**
     * isInit and isBuySuccess decide whether the next audio chapter list reloads the player.
     * hideIcon, isSelected and isPlayAnim are applied to items in updateItemStatus, and the last
     * two are also handed to the popup.
     */
    private boolean isInit = true, isBuySuccess = false, hideIcon = false, isSelected = true, isPlayAnim = true;
    /**
     * Bean at chapterIndex as of the last updateItemStatus or item click. It keeps its earlier
     * value when the index is out of range.
     */
    private DetailChapterItemBean itemChapter;//章节Item
    /**
     * A single list instance that is cleared and refilled in place, so callers of
     * getChapterListBean see later changes.
     */
    private List<DetailChapterItemBean> chapter = new ArrayList<>();//章节列表
    private OnWorksStatusListener listener;

    public WorksCatalogUnit(Context context) {
        super(context);
    }

    public WorksCatalogUnit(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 展示tab样式
     */
    public void showTabStyle(int style) {
        // Only shows views and never hides them, so switching from an info style to a player style
        // leaves both tab rows visible.
        this.style = style;
        if (this.style == DRAMA_STYLE_INFO || this.style == NOVEL_STYLE_INFO || this.style == COMIC_STYLE_INFO) {
            mDatabind.catalogTabTop.setVisibility(VISIBLE);
            UnitUtil.setTabDividerLine(mDatabind.catalogTabTop, R.drawable.v2_divider_01, 0.4f);
            mDatabind.catalogWhole.setVisibility(VISIBLE);
        }
        if (this.style == DRAMA_STYLE_PLAYER || this.style == NOVEL_STYLE_PLAYER || this.style == COMIC_STYLE_PLAYER) {
            mDatabind.catalogTabBottom.setVisibility(VISIBLE);
            UnitUtil.setTabDividerLine(mDatabind.catalogTabBottom, R.drawable.v2_divider_01, 0.4f);
            mDatabind.catalogStatus.setVisibility(VISIBLE);
        }
    }

    /**
     * 开始加载章节
     */
    public void startChapterLoading(int busType, long busId, int chapterIndex) {
        // Passing true makes the first audio chapter list reload the player.
        startChapterLoading(busType, busId, chapterIndex, true);
    }

    /**
     * Only the link list is requested here, and every later step follows from the observers.
     * Passing isInit false lets a caller reload the catalog without restarting playback, unless a
     * purchase has just set isBuySuccess.
     */
    public void startChapterLoading(int busType, long busId, int chapterIndex, boolean isInit) {
        this.businessType = busType;
        this.businessId = busId;
        this.chapterIndex = chapterIndex;
        this.isInit = isInit;
        //获取章节链列表
        dramaRequest.v2DetailChapterLinkList(this.businessType, busId, this.pageNum, this.pageSize);
    }

    public void showStatus(int status) {
        updateStatus = status;
    }

    /*更新Item播放状态*/
    public void updateItemStatus(int index) {
        // The index is stored even when the early return below fires. For example, index 5 with
        // three items stores 5, and getChapterBean then returns null.
        chapterIndex = index;
        List<DetailChapterItemBean> oldList = catalogListAdapter.getData();
        if (oldList.isEmpty() || oldList.size() <= index) {
            return;
        }
        for (int i = 0; i < oldList.size(); i++) {
            DetailChapterItemBean bean = oldList.get(i);
            // Every item is reset first, with its icon shown unless hideIcon is set and its
            // selection and animation cleared. Only the target item then takes the isSelected and
            // isPlayAnim values.
            bean.setShowIcon(!hideIcon);
            bean.setSelected(false);
            bean.setAnimation(false);
            if (i == index) {
                bean.setSelected(isSelected);
                bean.setPlayAnim(isPlayAnim);
                itemChapter = bean;
            }
        }
        // Uses a full refresh because every item may have changed.
        catalogListAdapter.notifyDataSetChanged();
        mDatabind.catalogUnitList.scrollToPosition(index);
    }

    /*获取当前章节列表*/
    public List<DetailChapterItemBean> getChapterListBean() {
        return chapter;
    }

    /*获取当前章节*/
    public DetailChapterItemBean getChapterBean() {
        // Returns null for a negative index, an empty list or an index past the end.
        return (chapterIndex < 0 || chapterIndex >= chapter.size()) ? null : chapter.get(chapterIndex);
    }

    /*作品状态监听器*/
    public void setOnWorksStatusListener(OnWorksStatusListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onInitView() {
        // Spacing of 9 between items in the horizontal list.
        mDatabind.catalogUnitList.addItemDecoration(new LineSpacingItemDecoration(getContext(), 9));
        mDatabind.catalogUnitList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mDatabind.catalogUnitList.setAdapter(catalogListAdapter);
        catalogListAdapter.setOnItemChildClickListener(chapterClick);

        // Registers on a static hook of BaseActivityV2 so purchase popups anywhere reach this
        // unit. Attach and detach register and remove it again.
        BaseActivityV2.setOnPopupClickListener(buyListener);
        mDatabind.catalogWhole.setOnClickListener(this);
        mDatabind.catalogStatus.setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Reacts only when the change is in the current session and the account stayed the same.
        // Account switches are not refreshed here.
        MembershipCoordinator.getChanges().observe(owner, change -> {
            if (change != null && !change.getAccountChanged() && change.getSession().equals(MembershipCoordinator.session())) { refreshPermissions(); }
        });
        //章节权限刷新结果，仅处理最新请求且会话未变化的结果
        dramaRequest.getChapterPermissions().observe(owner, snapshot -> {
            // Drops stale results. The request id must equal the latest ++permissionRequestId, the
            // generation must equal the current UserCache session, and the work must be the one
            // shown. Objects.equals compares the boxed Long by value.
            if (snapshot.getRequestId() != permissionRequestId || snapshot.getGeneration() != UserCache.getSessionGeneration() || !Objects.equals(businessId, snapshot.getBusinessId())) { return; }
            // On a missing response permissionsDirty stays true, so the next catalog click sends a
            // new refresh.
            if (snapshot.getResponse() == null || snapshot.getResponse().getRows() == null) {
                permissionsDirty = true; mDatabind.catalogStatusText.setText(R.string.chapter_catalog_failed); return;
            }
            // The active chapter id is taken before the list is replaced so the selection follows
            // that chapter. If id 42 moves from position 3 to 5, chapterIndex becomes 5, and an id
            // that is no longer in the list leaves the index unchanged.
            Long activeChapterId = itemChapter == null ? null : itemChapter.getChapterId(); chapter.clear(); chapter.addAll(snapshot.getResponse().getRows()); catalogListAdapter.setList(chapter);
            for (int i = 0; i < chapter.size(); i++) { if (Objects.equals(activeChapterId, chapter.get(i).getChapterId())) { chapterIndex = i; break; } }
            // In DRAMA_STYLE_PLAYER the playing track overrides the id match before highlighting.
            syncChapterIndexWithPlayer(); updateItemStatus(chapterIndex);
            TextUtil.toCatalogTotal(mDatabind.catalogStatusText, snapshot.getResponse().getTotal(), chapter.size(), false, updateStatus); permissionsDirty = false;
        });
        //章节
        dramaRequest.getV2DetailChapterList().observe(owner, state -> BaseViewModelExtKt.parseStateV2(state,
                bean -> {
                    // The failure text is shown, but the previous list and adapter stay as they
                    // were.
                    if (bean.getRows() == null) {
                        mDatabind.catalogStatusText.setText(R.string.chapter_catalog_failed);
                        return null;
                    }
                    //刷新数据
                    chapter.clear();
                    chapter.addAll(bean.getRows());
                    //章节目录
                    TextUtil.toCatalogTotal(mDatabind.catalogStatusText, bean.getTotal(), chapter.size(), false, updateStatus);
                    //刷新数据
                    catalogListAdapter.setList(chapter);
                    //列表非空且为播放器样式
                    if (!chapter.isEmpty() && style == DRAMA_STYLE_PLAYER) {
                        //更新列表
                        updateItemStatus(chapterIndex);
                        // Only audio works, with business type 1, touch the player, and
                        // itemChapter was just set by updateItemStatus. isInit and isBuySuccess
                        // are cleared only on this path, so a non-audio list leaves them set.
                        if (itemChapter != null && itemChapter.getBusinessType() == 1) {//业务类型为"音频"时，初始化播放器并保存数据
                            if (isInit || isBuySuccess)/*初始化或补齐充值后，需要初始化播放器*/ {
                                // Loads the whole catalog into the player, starting at
                                // chapterIndex.
                                service.loads(MediaUtil.toMusicList(itemChapter.getBusinessName(), chapter), chapterIndex, false);
                                //回调监听
                                if (listener != null) {
                                    listener.onWorksStatus(WorksCatalogUnit.this, CHAPTER_CLICK, itemChapter.getBusinessType(), chapterIndex, itemChapter);
                                }
                            }
                            isInit = false;
                            isBuySuccess = false;
                        }
                    }
                    return null;
                },
                error -> {
                    // Unlike missing rows, a request error also empties the list.
                    mDatabind.catalogStatusText.setText(R.string.chapter_catalog_failed);
                    chapter.clear();
                    catalogListAdapter.setList(chapter);
                    return null;
                })
        );
        //获取章节链列表
        dramaRequest.getV2DetailChapterLinkList().observe(owner, state -> BaseViewModelExtKt.parseStateV2(
                state,
                bean -> {
                    // An empty list means the work has no collection, and the else branch handles
                    // it.
                    if (!bean.getRows().isEmpty())/*集合非空*/ {
                        //剧集
                        if (style == DRAMA_STYLE_INFO || style == NOVEL_STYLE_INFO || style == COMIC_STYLE_INFO) {
                            initTabData(mDatabind.catalogTabTop, bean.getRows());
                        }
                        if (style == DRAMA_STYLE_PLAYER || style == NOVEL_STYLE_PLAYER || style == COMIC_STYLE_PLAYER) {
                            initTabData(mDatabind.catalogTabBottom, bean.getRows());
                        }
                    } else {
                        // With no collection both tab rows are hidden, and detail info is
                        // requested for the current work directly.
                        mDatabind.catalogTabTop.setVisibility(GONE);
                        mDatabind.catalogTabBottom.setVisibility(GONE);
                        //获取作品详情
                        dramaRequest.v2DetailInfo(businessType, businessId);
                    }
                    return null;
                }
        ));
        //作品详情
        dramaRequest.getV2DetailInfo().observe(owner, state -> BaseViewModelExtKt.parseStateV2(
                state,
                resultBean -> {
                    infoBean = resultBean;
                    LastPlayedChapterBean lastPlayedVo = resultBean.getLastPlayedChapterVo();
                    if (lastPlayedVo != null && lastPlayedVo.getPlayed()) {
                        chapterIndex = Math.max(lastPlayedVo.getLastPlayedChapterNum() - 1, 0);
                    }
                    //获取章节列表信息
                    dramaRequest.v2DetailChapterList(infoBean.getBusinessType(), infoBean.getBusinessId(), pageNum);
                    //回调播放器信息
                    if (listener != null && resultBean.getBusinessType() == 1) {
                        listener.onWorksStatus(this, CHAPTER_INFO, resultBean.getBusinessType(), chapterIndex, resultBean);
                    }
                    return null;
                }
        ));
    }

    /**
     * 加载剧集标签数据
     */
    private void initTabData(TabLayout tabLayout, List<CollectionLinkBean> beanList) {
        //重置tab
        mDatabind.catalogTabTop.removeOnTabSelectedListener(gatherClick);
        // Removes the listener from both rows before rebuilding, so removeAllTabs and the select()
        // below cannot start navigation or a chapter reset. It is added back only after the tabs
        // are built.
        mDatabind.catalogTabBottom.removeOnTabSelectedListener(gatherClick);
        tabLayout.removeAllTabs();
        //刷新tab数据
        for (CollectionLinkBean bean : beanList) {
            TabLayout.Tab tabView = tabLayout.newTab();
            tabView.setTag(bean);
            tabLayout.addTab(tabView.setText(bean.getBusinessName()));
            // The tab whose link id equals businessId is selected and remembered. If none matches,
            // linkBean keeps its earlier value, which may be null.
            if (bean.getLinkId().equals(this.businessId)) {
                tabView.select();
                linkBean = bean;
            }
        }
        //添加点击事件
        if (style == DRAMA_STYLE_INFO || style == NOVEL_STYLE_INFO || style == COMIC_STYLE_INFO) {
            mDatabind.catalogTabTop.addOnTabSelectedListener(gatherClick);
        }
        if (style == DRAMA_STYLE_PLAYER || style == NOVEL_STYLE_PLAYER || style == COMIC_STYLE_PLAYER) {
            mDatabind.catalogTabBottom.addOnTabSelectedListener(gatherClick);
        }
        //获取选中集合的作品详情
        if (linkBean != null) {
            dramaRequest.v2DetailInfo(linkBean.getBusinessType(), linkBean.getLinkId());
        }
    }

    @Override
    public void onClick(View v) {
        //打开视频分集弹窗
        if (v.equals(mDatabind.catalogWhole) || v.equals(mDatabind.catalogStatus)) {
            // A pending or failed permission refresh is sent again before the popup opens. The
            // null check blocks a second popup, because catalogPopup is cleared only in the
            // popup's click callback.
            if (permissionsDirty) { refreshPermissions(); }
            if (catalogPopup == null) { openCatalogListPopup(); }
        }
    }

    /**
     * 取消选中状态
     */
    public void stopSelected() {
        // The flag also applies to later updateItemStatus calls and to new popups.
        isSelected = false;
        for (DetailChapterItemBean bean : catalogListAdapter.getData()) {
            bean.setSelected(false);
        }
        catalogListAdapter.notifyDataSetChanged();
    }

    /**
     * 设置播放动画
     */
    public void playAnim(boolean isPlaying) {
        // Only the item at chapterIndex gets the new playAnim value. Other items only have their
        // animation flag cleared and keep their playAnim.
        this.isPlayAnim = isPlaying;
        List<DetailChapterItemBean> oldList = catalogListAdapter.getData();
        for (int i = 0; i < oldList.size(); i++) {
            DetailChapterItemBean bean = oldList.get(i);
            bean.setAnimation(false);
            if (i == chapterIndex) {
                bean.setPlayAnim(isPlaying);
            }
        }
        catalogListAdapter.notifyDataSetChanged();
    }

    /**
     * 分集列表Item点击事件
     */
    private final OnItemChildClickListener chapterClick = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            //记录当前章节
            chapterIndex = position;
            //获取当前Item的Data
            DetailChapterItemBean bean = chapter.get(position);
            //重置Item的Data的状态
            updateItemStatus(position);
            // Non-audio chapters open their own page with the work id and position. Audio chapters
            // stay here and the listener switches playback.
            if (bean.getBusinessType() != 1) {
                //直接跳转到章节播放界面
                startActivity(new Intent(getContext(), UnitUtil.toPageClass(bean.getBusinessType(), true))
                        .putExtra("businessId", bean.getBusinessId())
                        .putExtra("chapterIndex", position)
                );
            } else {
                //切换章节，并自动播放当前集
                itemChapter = bean;
                //更新播放器内部数据
                if (listener != null) {
                    listener.onWorksStatus(WorksCatalogUnit.this, CHAPTER_CLICK, itemChapter.getBusinessType(), position, itemChapter);
                }
            }
        }
    };

    /**
     * 集合点击事件
     */
    private final TabLayout.OnTabSelectedListener gatherClick = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag was set to the link bean in initTabData.
            linkBean = (CollectionLinkBean) tab.getTag();
            businessType = linkBean.getBusinessType();
            businessId = linkBean.getLinkId();

            //详情样式跳转到详情页面
            if ((style == DRAMA_STYLE_INFO || style == NOVEL_STYLE_INFO || style == COMIC_STYLE_INFO)) {
                startActivity(new Intent(getContext(), UnitUtil.toPageClass(businessType, false))
                        .putExtra("businessId", businessId));
                finish();
            }
            //播放器界面切换章节
            if (style == DRAMA_STYLE_PLAYER || style == NOVEL_STYLE_PLAYER || style == COMIC_STYLE_PLAYER) {
                //重置章节位置
                chapterIndex = 0;
                //获取作品详情
                dramaRequest.v2DetailInfo(linkBean.getBusinessType(), linkBean.getLinkId());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /*购买成功后，刷新章节列表*/
    private final OnPopupClickListener buyListener = new OnPopupClickListener() {
        @Override
        public void onItemClick(BasePopupView popupView, int action, View view, Object data) {
            // Only these two actions count. Action 200004 counts only for a GoldCoinBuyPopup aimed
            // at this work, while 200003 counts for any popup once details have loaded.
            if (action != 200004 && action != 200003) {
                return;
            }
            if (infoBean == null) {
                return;
            }
            if (action == 200004) {
                if (!(popupView instanceof GoldCoinBuyPopup)) {
                    return;
                }
                if (!((GoldCoinBuyPopup) popupView).targets(infoBean.getBusinessType(), infoBean.getBusinessId())) {
                    return;
                }
            }
            // Makes the next chapter list reload the player at the current index.
            isBuySuccess = true;
            dramaRequest.v2DetailChapterList(infoBean.getBusinessType(), infoBean.getBusinessId(), pageNum, pageSize);
        }
    };

    /**
     * 视频分集弹窗
     */
    private WorksCatalogPopup catalogPopup = null;

    private void openCatalogListPopup() {
        // Syncing first makes the popup open at the playing chapter instead of a stale index.
        syncChapterIndexWithPlayer();
        catalogPopup = new WorksCatalogPopup(getContext(), businessType, businessId, chapterIndex, isSelected);
        catalogPopup.playAnim(isPlayAnim);
        //显示弹窗
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(catalogPopup).show();
        catalogPopup.setOnPopupClickListener((dialog, position, itemView, data) -> {
            // Cleared first so a later click can open a new popup. Position -1 or null data means
            // no chapter was picked.
            catalogPopup = null;
            if (position == -1 || data == null) return;
            DetailChapterItemBean itemBean = (DetailChapterItemBean) data;//当前Item的Data
            if (itemBean.getBusinessType() == 1) {//当前Item使用本地播放器
                //当前播放位置
                chapterIndex = position;
                //重置Item的Data的状态
                updateItemStatus(position);
                //切换章节并播放
                if (listener != null) {
                    listener.onWorksStatus(this, CHAPTER_CLICK, itemBean.getBusinessType(), position, itemBean);
                }
            } else {
                //跳转到章节详情页
                startActivity(new Intent(getContext(), UnitUtil.toPageClass(itemBean.getBusinessType(), true))
                        .putExtra("businessId", itemBean.getBusinessId())
                        .putExtra("chapterIndex", position)
                );
            }
        });
    }

    /*播放器样式下，按正在播放的章节同步当前位置*/
    private void syncChapterIndexWithPlayer() {
        // Runs only in DRAMA_STYLE_PLAYER and only when the playing track belongs to this work.
        // For example, businessId 17 must match album id "17". Chapter ids are matched to the
        // track's mid as strings, and with no match the index is unchanged.
        if (style != DRAMA_STYLE_PLAYER || service == null) return;
        Music music = service.getPlayingMusic();
        if (music == null || music.getAlbumId() == null || !String.valueOf(businessId).equals(music.getAlbumId())) return;
        for (int i = 0; i < chapter.size(); i++) { if (String.valueOf(chapter.get(i).getChapterId()).equals(music.getMid())) { chapterIndex = i; return; } }
    }
    public void refreshPermissions() {
        // Does nothing until a positive work id is set. The pre-increment gives each request a new
        // id, so the observer ignores results from earlier requests.
        if (businessId == null || businessId <= 0) { return; }
        permissionsDirty = true;
        dramaRequest.refreshChapterPermissions(businessType, businessId, UserCache.getSessionGeneration(), ++permissionRequestId);
    }
    /**
     * The playing track, if it belongs to this work, overrides the given index before
     * highlighting.
     */
    public void showPlayingChapter(int index) { chapterIndex = index; syncChapterIndexWithPlayer(); updateItemStatus(chapterIndex); }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any in-flight refresh and removes the static purchase hook. onAttachedToWindow
        // adds the hook again.
        dramaRequest.cancelPermissionRefresh();
        BaseActivityV2.removeOnPopupClickListener(buyListener);
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BaseActivityV2.setOnPopupClickListener(buyListener);
    }
    /**
     * Id of the latest permission refresh, compared in the permissions observer.
     */
    private long permissionRequestId;
    /**
     * True from when a refresh is sent until a valid result arrives, and it stays true after a
     * failure.
     */
    private boolean permissionsDirty;
}
