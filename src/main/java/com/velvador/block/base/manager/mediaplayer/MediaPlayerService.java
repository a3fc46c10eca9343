/*
 * Runs a foreground service that shows the shared MediaPlayerManager in a custom notification and
 * turns notification button taps into player commands. onCreate builds the RemoteViews and the
 * notification, goes foreground, then registers itself as the manager's state callback. The
 * manager then calls onPlayerState and onPlayerData, which edit the RemoteViews and post the
 * notification again under the same id. The prev, play and next buttons fire PendingIntents aimed
 * back at this service, and onStartCommand dispatches them by action. Bound clients reach the
 * service and its RemoteViews through the binder.
 */
package com.velvador.block.base.manager.mediaplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.velvador.R;
import com.velvador.bean.RadioDramaSeriesBean;
import com.velvador.musicplayer.cache.TActivity;
import com.velvador.utils.CoverLoader;

public class MediaPlayerService extends Service implements OnMediaStateCallback {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Used for startForeground and for every later notify, so each update replaces the foreground
     * notification instead of adding a second one.
     */
    private final int NOTIFICATION_ID = 291;
    private final MediaPlayerBinder binder = new MediaPlayerBinder();
    /**
     * The process-wide manager instance; this service both drives it and receives its callbacks.
     */
    private final MediaPlayerManager mediaPlayerManager = MediaPlayerManager.get();

    private CustomContentView views;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationCompatBuilder;

    /**
     * Debounce flags stay set while a delayed prev or next is pending, so taps inside that 1.5
     * second window are dropped and only one skip runs per window.
     */
    private boolean isPrev = false, isNext = false;

    public MediaPlayerService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views must exist before initNotificationManager runs, because the builder and the
        // click wiring both use them.
        views = new CustomContentView(getPackageName(), R.layout.media_player_service);
        Notification notification = initNotificationManager();
        // The callback is registered only after the notification and its builder exist, since both
        // callbacks rebuild and notify with them.
        startForeground(NOTIFICATION_ID, notification);
        mediaPlayerManager.setServiceStateCallback(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            if (action.equals(MediaPlayerFlag.ACTION_OPEN)) {

            }
            if (action.equals(MediaPlayerFlag.ACTION_PREV)) {
                if (!isPrev) {
                    isPrev = true;
                    // Example: a tap at 0 ms schedules prev and start for 1500 ms; a second tap at
                    // 800 ms finds isPrev true and is ignored. Start follows prev so the new item
                    // plays even if the player was paused.
                    handler.postDelayed(() -> {
                        mediaPlayerManager.prev();
                        mediaPlayerManager.start();
                        isPrev = false;
                    }, 1500);
                }
            }
            if (action.equals(MediaPlayerFlag.ACTION_PLAY)) {
                // One button toggles: it pauses while playing and starts otherwise.
                if (mediaPlayerManager.isPlaying()) {
                    mediaPlayerManager.pause();
                } else {
                    mediaPlayerManager.start();
                }
            }
            if (action.equals(MediaPlayerFlag.ACTION_NEXT)) {
                if (!isNext) {
                    isNext = true;
                    // Uses the same 1500 ms delay as prev but its own flag, so a prev and a next
                    // can be pending at the same time.
                    handler.postDelayed(() -> {
                        mediaPlayerManager.next();
                        mediaPlayerManager.start();
                        isNext = false;
                    }, 1500);
                }
            }
            if (action.equals(MediaPlayerFlag.ACTION_CLOSE)) {

            }
        }
        // With a sticky service the system may recreate it and call this again with a null intent,
        // which the null check above handles.
        return START_STICKY;
    }

    private Notification initNotificationManager() {
        // Channels exist only from API 26; notificationManager is obtained on every API level
        // because the notify calls in the callbacks rely on it.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one passed to the builder below, or the notification would be
            // posted to a channel that was never created.
            String channelId = "velvador_media";
            // Low importance keeps the channel silent, and lights and vibration are turned off as
            // well.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "蛙趣FM", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("通知栏播放控制");
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Below API 26 the channel id is ignored and the priority set here applies instead.
        notificationCompatBuilder = new NotificationCompat.Builder(this, "velvador_media")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("广播剧标题")
                .setContentText("广播剧剧集")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContent(views)
                .setCustomContentView(views);
        initNotificationClick();
        return notificationCompatBuilder.build();
    }

    private void initNotificationClick() {
        views.setOnClickPendingIntent(R.id.prev, setPendingIntent(MediaPlayerFlag.ACTION_PREV));
        views.setOnClickPendingIntent(R.id.play, setPendingIntent(MediaPlayerFlag.ACTION_PLAY));
        views.setOnClickPendingIntent(R.id.next, setPendingIntent(MediaPlayerFlag.ACTION_NEXT));
    }

    private PendingIntent openApplication() {
        Intent intent = new Intent(this, TActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(MediaPlayerService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getService(MediaPlayerService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * All three buttons use request code 0, but their intents stay distinct because the actions
     * differ, so each button keeps its own PendingIntent. The explicit component routes the tap to
     * this service's onStartCommand.
     */
    private PendingIntent setPendingIntent(String action) {
        Intent intent = new Intent(action);
        intent.setComponent(new ComponentName(this, MediaPlayerService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 a mutability flag is required, and nothing in this intent needs filling
            // in later.
            return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player and removes the notification, so playback does not outlive
        // the service.
        mediaPlayerManager.release();
        stopForeground(true);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }


    @Override
    public void onPlayerState(int state, int position, int mode) {
        if (views == null) return;
        // STATE_START shows the pause icon, while init, pause and release show the play icon. Any
        // other state leaves the icon as it is but still posts again.
        if (state == MediaPlayerFlag.STATE_START) {
            views.setImageViewBitmap(R.id.play, getViewBitmap(R.drawable.ic_pause_001));
        }
        if (state == MediaPlayerFlag.PLAYER_INIT || state == MediaPlayerFlag.STATE_PAUSE || state == MediaPlayerFlag.STATE_RELEASE) {
            views.setImageViewBitmap(R.id.play, getViewBitmap(R.drawable.ic_play_001));
        }
        // Changes to the RemoteViews only reach the screen when the notification is posted again,
        // hence the notify after each change.
        notificationManager.notify(NOTIFICATION_ID, notificationCompatBuilder.build());
    }


    private Bitmap getViewBitmap(int id) {
        Drawable drawable = getResources().getDrawable(id, null);
        // Paints the drawable at its intrinsic size onto a bitmap of the same size, which is the
        // form setImageViewBitmap accepts.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_4444);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }


    @Override
    public boolean onPlayerData(int state, int position, String title, RadioDramaSeriesBean seriesBean) {
        // A null series returns false, which per the interface means skip. Otherwise the result is
        // the series' allow-play flag, whether or not the views exist.
        if (seriesBean == null) return false;
        if (seriesBean.isAllowPlay() && views != null) {
            // The cover loads asynchronously and its callback posts again when it arrives. The
            // titles below are posted at once, so new titles can appear beside the previous cover
            // for a moment.
            CoverLoader.INSTANCE.loadBitmap(this, seriesBean.getCoverImgUrl(), (bitmap) -> {
                views.setImageViewBitmap(R.id.cover, bitmap);
                notificationManager.notify(NOTIFICATION_ID, notificationCompatBuilder.build());
                return null;
            });
            views.setTextViewText(R.id.max_title, title);
            views.setTextViewText(R.id.min_title, seriesBean.getName());
            notificationManager.notify(NOTIFICATION_ID, notificationCompatBuilder.build());
        }
        return seriesBean.isAllowPlay();
    }


    /**
     * Lets bound clients reach the running service and its notification views directly instead of
     * through intents.
     */
    private class MediaPlayerBinder extends Binder {
        /** 获取Service对象 */
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
        /** 获取通知栏视图对象 */
        public RemoteViews getViews() {
            return views;
        }
    }

    private class CustomContentView extends RemoteViews {
        public CustomContentView(String packageName, int layoutId) {
            super(packageName, layoutId);
        }
    }


}
