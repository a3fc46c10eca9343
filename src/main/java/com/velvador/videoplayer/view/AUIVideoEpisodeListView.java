/*
 * Hosts a RecyclerView of full-screen pages inside a SwipeRefreshLayout, with a SeekBar along the
 * bottom. The layout manager reports the settled page, and selectPage makes it the selected one.
 * It then tells the page listener, hands the page's surfaces to the controller and asks for more
 * videos near the end. The controller's player callbacks come back here to drive the seek bar and
 * post state events. Surfaces are kept by adapter position as each page's TextureView makes them,
 * so a selection and its surface can arrive in either order.
 */
package com.velvador.videoplayer.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.alivc.player.videolist.auivideolistcommon.listener.OnLoadDataListener;
import com.alivc.player.videolist.auivideolistcommon.listener.OnViewPagerListener;
import com.alivc.player.videolist.auivideolistcommon.listener.PlayerListener;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.velvador.MyApplicationKt;
import com.velvador.R;
import com.velvador.videoplayer.AUIEpisodeData;
import com.velvador.videoplayer.AUIVideoEpisodeController;
import com.velvador.videoplayer.listener.OnInteractiveEventListener;
import com.velvador.videoplayer.listener.OnSurfaceListener;
import com.velvador.videoplayer.listener.OnVideoPageListener;

import java.util.ArrayList;

/**
 * A vertical short-video list, one video a page: pull down to reload, the last pages ask for more,
 * the selected page plays (through its controller) with its progress on the seek bar below.
 * Player states go out as videoPlayStatusEvent, a dragged progress as videoSeekbarProgressEvent,
 * the danmaku switch of a page as videoOpenDanmuEvent (1 off, 0 on).
 */
public class AUIVideoEpisodeListView extends FrameLayout implements OnViewPagerListener, PlayerListener, OnSurfaceListener {

    /** The send-danmaku entry of a page was tapped, for the video shown. */
    public interface OnDetailEventListener {
        void onDetailEvent(VideoInfo videoInfo);
    }

    /** Pages left below the selected one when more are asked for. */
    private static final int PRELOAD_PAGES = 2;

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final SeekBar seekBar;
    private final AUIVideoEpisodeLayoutManager layoutManager;
    private final AUIVideoEpisodeController controller;
    private final EpisodeAdapter adapter = new EpisodeAdapter();
    /**
     * Filled as textures become available and emptied as they are destroyed.
     */
    private final SparseArray<Surface> surfaces = new SparseArray<>();
    private AUIEpisodeData episodeData;
    /**
     * -1 before any data and right after a reload, so the reload's selectPage(0) is not skipped as
     * a repeat.
     */
    private int selected = -1;
    /**
     * Stays false until startPlay, so pages selected before that are shown without being played.
     */
    private boolean playRequested;
    /**
     * Set when more videos are asked for and cleared by the next updateEpisodeData, so only one
     * request is open at a time.
     */
    private boolean loadingMore;
    private OnInteractiveEventListener interactiveListener;
    private OnVideoPageListener pageListener;
    private OnDetailEventListener detailListener;
    private OnLoadDataListener loadDataListener;

    public AUIVideoEpisodeListView(Context context) {
        this(context, null);
    }

    public AUIVideoEpisodeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new AUIVideoEpisodeController(context);
        controller.setPlayerListener(this);

        layoutManager = new AUIVideoEpisodeLayoutManager(context, RecyclerView.VERTICAL, false);
        layoutManager.setOnViewPagerListener(this);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(() -> {
            // Without a data listener the spinner is stopped at once, since no updateEpisodeData
            // call would follow to stop it.
            if (loadDataListener != null) loadDataListener.onRefresh();
            else refreshLayout.setRefreshing(false);
        });
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Progress and max come from the player's own position and duration, so the
                // dragged progress passes straight to seekTo.
                controller.seekTo(bar.getProgress());
                MyApplicationKt.getEventViewModel().getVideoSeekbarProgressEvent().setValue(bar.getProgress());
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    // ---- what the screens call ----

    public void openLoopPlay(boolean loop) {
        controller.openLoopPlay(loop);
    }

    public void initInteractiveEventListener(OnInteractiveEventListener listener) {
        interactiveListener = listener;
    }

    public void initOnVideoPageListener(OnVideoPageListener listener) {
        pageListener = listener;
    }

    public void initDetailEventListener(OnDetailEventListener listener) {
        detailListener = listener;
    }

    public void setOnRefreshListener(OnLoadDataListener listener) {
        loadDataListener = listener;
    }

    /** Plays the selected page now, or the first page once the list has videos. */
    public void startPlay() {
        playRequested = true;
        // Before any data, selected is -1 and nothing plays; the first selectPage then sees
        // playRequested and starts.
        if (selected >= 0) controller.onPageSelected(selected, surfaces.get(selected));
    }

    /** A reload replaces the videos and starts again at the first; otherwise they are appended. */
    public void updateEpisodeData(AUIEpisodeData data, boolean isRefresh) {
        // Any answer, even an empty one, ends the refresh spinner and the pending load-more
        // request.
        refreshLayout.setRefreshing(false);
        loadingMore = false;
        if (data == null || data.list == null) return;
        if (isRefresh || episodeData == null) {
            episodeData = new AUIEpisodeData();
            episodeData.list = new ArrayList<>(data.list);
            // The controller keeps its own list of sources, filled here and by addSource in the
            // same order as episodeData.list.
            controller.loadSource(episodeData.list);
            selected = -1;
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
            // Posted so the selection runs after the reset layout; if onInitComplete also selects
            // 0, the second call returns early.
            recyclerView.post(() -> selectPage(0));
        } else {
            // The inserted range starts at the old size: 10 videos plus 5 gives positions 10 to
            // 14.
            int start = episodeData.list.size();
            episodeData.list.addAll(data.list);
            controller.addSource(data.list);
            adapter.notifyItemRangeInserted(start, data.list.size());
        }
    }

    public AUIEpisodeData getEpisodeData() {
        return episodeData;
    }

    public AUIVideoEpisodeController getController() {
        return controller;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    // ---- pages ----

    private int size() {
        return episodeData == null ? 0 : episodeData.list.size();
    }

    private void selectPage(int position) {
        // Selecting the same page again, or a position outside the list, does nothing.
        if (position == selected || position < 0 || position >= size()) return;
        int old = selected;
        selected = position;
        // Keeps the layout manager's record in step, so a scroll that settles on this page is not
        // reported again.
        layoutManager.setSelectedPosition(position);
        if (old >= 0 && old < size() && pageListener != null)
            pageListener.onPageRelease(old, null, episodeData.list.get(old), null);
        // The bar restarts at zero until the new player reports its position.
        seekBar.setProgress(0);
        if (playRequested) {
            controller.onPageSelected(position, surfaces.get(position));
            // The following page's surface goes to the pre-render player now; if it does not exist
            // yet, onSurfaceCreate hands it over later.
            controller.setSurfaceToPreRenderPlayer(surfaces.get(position + 1));
        }
        if (pageListener != null) pageListener.onPageSelected(position, null, episodeData.list.get(position), null);
        if (size() - 1 - position < PRELOAD_PAGES && !loadingMore && loadDataListener != null) {
            loadingMore = true;
            loadDataListener.onLoadMore();
        }
    }

    @Override
    public void onInitComplete() {
        selectPage(0);
    }

    @Override
    public void onPageShow(int position) {
    }

    @Override
    public void onPageSelected(int position) {
        selectPage(position);
    }

    /** Releases are reported by selectPage, for swipes and reloads alike. */
    @Override
    public void onPageRelease(int position) {
    }

    @Override
    public void onSurfaceCreate(int index, Surface surface) {
        surfaces.put(index, surface);
        // A surface that arrives after its page was selected still reaches the right player.
        if (index == selected) controller.setSurface(surface);
        // selected + 1 is the page the controller prepares ahead.
        if (index == selected + 1) controller.setSurfaceToPreRenderPlayer(surface);
    }

    @Override
    public void onSurfaceChanged(int index, int width, int height) {
    }

    @Override
    public void onSurfaceDestroyed(int index) {
        Surface surface = surfaces.get(index);
        // The Surface made around the texture is released along with it.
        surfaces.remove(index);
        if (surface != null) surface.release();
    }

    // ---- player ----

    @Override
    public void onPrepared(int position) {
        // The maximum is set on prepare even while paused, since onRenderingStart does not come
        // then.
        seekBar.setMax((int) controller.getDuration());
    }

    @Override
    public void onInfo(int position, InfoBean infoBean) {
        // Only current-position updates move the bar; other info codes are ignored.
        if (infoBean.getCode() == InfoCode.CurrentPosition) seekBar.setProgress((int) infoBean.getExtraValue());
    }

    @Override
    public void onPlayStateChanged(int position, boolean isPaused) {
        // Posts the controller's stored state rather than isPaused; the controller has saved the
        // new state before calling here.
        MyApplicationKt.getEventViewModel().getVideoPlayStatusEvent().setValue(controller.getCurrentPlayerState());
    }

    @Override
    public void onRenderingStart(int position, long duration) {
        seekBar.setMax((int) duration);
    }

    @Override
    public void onCompletion(int position) {
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pausing sets the controller's paused flag, so a prepare that finishes after detach does
        // not start playback.
        controller.pausePlay();
    }

    private final AUIVideoInteractiveComponent.OnDanmakuListener danmakuListener = new AUIVideoInteractiveComponent.OnDanmakuListener() {
        @Override
        public void onSendClick(VideoInfo videoInfo) {
            if (detailListener != null) detailListener.onDetailEvent(videoInfo);
        }

        @Override
        public void onSwitch(boolean open) {
            MyApplicationKt.getEventViewModel().getVideoOpenDanmuEvent().setValue(open ? 0 : 1);
        }
    };

    private static final class PageHolder extends RecyclerView.ViewHolder {
        final TextureView textureView;
        final AUIVideoInteractiveComponent component;

        PageHolder(View page) {
            super(page);
            textureView = page.findViewById(R.id.textureView);
            component = page.findViewById(R.id.interactive);
        }
    }

    private final class EpisodeAdapter extends RecyclerView.Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.aui_video_episode_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Listeners are set on every bind because holders are recycled between positions.
            holder.component.setListeners(interactiveListener, danmakuListener);
            holder.component.bind(episodeData.list.get(position));
            // A recycled page keeps its surface: it now stands for this position.
            if (holder.textureView.isAvailable() && surfaces.get(position) == null)
                onSurfaceCreate(position, new Surface(holder.textureView.getSurfaceTexture()));
            // The listener is replaced on each bind and reads the holder's position only when it
            // fires, so a recycled page reports for the position it shows now.
            holder.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                    onSurfaceCreate(holder.getBindingAdapterPosition(), new Surface(texture));
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
                    onSurfaceChanged(holder.getBindingAdapterPosition(), width, height);
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                    onSurfaceDestroyed(holder.getBindingAdapterPosition());
                    // Returning true lets the TextureView release the texture; the Surface made
                    // from it is released in onSurfaceDestroyed.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts episodeData, so notifyDataSetChanged after a reload sees the new list.
            return size();
        }
    }
}
