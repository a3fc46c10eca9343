package com.velvador;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.StartActivity;
import com.velvador.util.UserCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Runs the app as its users do, on Robolectric against the backend stand-in on loopback: the real
 * Application, StartActivity's host fetch and config, MainActivityV2, the real login screen.
 * Use: startBackend() in @BeforeClass, stopBackend() in @AfterClass; launchApp() in a test.
 */
public final class AppHarness {
    /** Where shoot() writes its PNGs. */
    public static final File SCREENS = new File("target/screens");
    private static final long TIMEOUT_MS = 20000;

    private AppHarness() {
    }

    // ---- backend ----

    /**
     * Starts the stand-in on the port BuildConfig.BASE_URL names. BuildConfig is initialised once
     * per Robolectric sandbox, so the port is chosen once per JVM (a free one, or -Dvelvador.stubPort)
     * and written to velvador.baseUrl before BuildConfig first reads it; every test class then starts
     * its own fresh stand-in (new in-memory state) on that same port.
     */
    public static void startBackend() throws Exception {
        String port = System.getProperty("velvador.stubPort");
        if (port == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = String.valueOf(socket.getLocalPort());
            }
            System.setProperty("velvador.stubPort", port);
        }
        System.setProperty("velvador.baseUrl", "http://127.0.0.1:" + port + "/host");
        BackendServer.stop();
        BackendServer.start(URI.create(BuildConfig.BASE_URL[0]).getPort());
    }

    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The stand-in's base URL, e.g. http://127.0.0.1:PORT (no trailing slash). */
    public static String backendUrl() {
        return "http://127.0.0.1:" + BackendServer.port();
    }

    // ---- app start ----

    /**
     * Boots the app as the launcher does: the music service is registered for binding (Robolectric
     * creates no bound service), then StartActivity is created, started and shown.
     */
    public static StartActivity launchSplash() {
        Application app = RuntimeEnvironment.getApplication();
        MusicPlayerService service = Robolectric.buildService(MusicPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlayerService.class), service.onBind(null));
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle();
        return splash;
    }

    /** Waits while the splash fetches the host and the config, then opens the MainActivityV2 it starts. */
    public static MainActivityV2 enterMain(StartActivity splash) {
        waitUntil("StartActivity opens MainActivityV2", () -> peekNextStarted(splash) != null);
        return startNext(splash);
    }

    /** The whole start: splash, host, config, MainActivityV2 (with its first requests answered). */
    public static MainActivityV2 launchApp() {
        return enterMain(launchSplash());
    }

    // ---- moving between screens ----

    /** The Activity that `from` started last, created, started, resumed and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no Activity started from " + from.getClass().getSimpleName(), intent);
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        T next = (T) Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }

    private static Intent peekNextStarted(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Clicks the view showing `text` (or its nearest clickable parent) in the Activity's window. */
    public static void clickText(Activity activity, String text) {
        View view = findViewByText(activity, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    // ---- waiting ----

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitUntil(BooleanSupplier condition) {
        waitUntil("condition", condition);
    }

    /**
     * Idles the main looper until the condition holds, letting network threads run in between; the
     * looper clock moves on 100 ms a round (so postDelayed work comes due). Fails after 20 s.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting: " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // ---- finding views ----

    /** The first shown view (depth first) whose text equals `text`, in the Activity's window or its popups. */
    public static View findViewByText(Activity activity, String text) {
        List<View> found = findViewsByText(activity.getWindow().getDecorView(), text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every shown TextView under root whose text equals `text`. */
    public static List<View> findViewsByText(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, found);
        }
    }

    /** Whether a shown view with this text is in the Activity's window. */
    public static boolean showsText(Activity activity, String text) {
        return findViewByText(activity, text) != null;
    }

    // ---- screenshots ----

    /**
     * Draws the Activity's window into target/screens/NAME.png and returns the file. Needs
     * {@code @GraphicsMode(GraphicsMode.Mode.NATIVE)} on the test class, or the PNG stays blank.
     */
    public static File shoot(Activity activity, String name) {
        idle();
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    // ---- sign-in ----

    /** Whether the app holds a signed-in user (as UserCache keeps it after the login screen). */
    public static boolean signedIn() {
        return UserCache.isLoginUser();
    }

    // ---- job-test helpers ----

    /** The first shown view of this class (depth first) in the Activity's window or its popups. */
    public static <T extends View> T findView(Activity activity, Class<T> type) {
        return findView(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T findView(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) { // popups are added last: look there first
                T found = findView(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view showing `text` in the block of `anchor`: the nearest ancestor of anchor that holds such a view. */
    public static void clickTextNear(Activity activity, String anchor, String text) {
        View view = findViewByText(activity, anchor);
        assertNotNull("no view shows \"" + anchor + "\"", view);
        List<View> found = new ArrayList<>();
        while (found.isEmpty() && view.getParent() instanceof View) {
            view = (View) view.getParent();
            found = findViewsByText(view, text);
        }
        assertTrue("no \"" + text + "\" near \"" + anchor + "\"", !found.isEmpty());
        view = found.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Taps the list item showing `text`: the nearest clickable view of the block around the text (a card, its cover). */
    public static void clickItem(Activity activity, String text) {
        clickItem(activity.getWindow().getDecorView(), text);
    }

    /** clickItem within one part of a screen. */
    public static void clickItem(View root, String text) {
        List<View> shown = findViewsByText(root, text);
        View view = shown.isEmpty() ? null : shown.get(0);
        assertNotNull("no view shows \"" + text + "\"", view);
        View target = null;
        while (target == null && view != null) {
            target = clickable(view);
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap around \"" + text + "\"", target);
        target.performClick();
        idle();
    }

    private static View clickable(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.isClickable()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a shown view under root shows this text. */
    public static boolean showsText(View root, String text) {
        return !findViewsByText(root, text).isEmpty();
    }

    /** The texts shown under root, depth first (the order a list shows its rows in). */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The class name of the Activity started last from `from` (taken off the list), or null. */
    public static String nextStartedName(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Taps a tab of the main screen's bottom bar (首页, 分类, 我听, 我的). */
    public static void clickTab(MainActivityV2 main, String tab) {
        List<View> found = findViewsByText(main.findViewById(R.id.main_navigation), tab);
        assertTrue("no tab " + tab, !found.isEmpty());
        View view = found.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /**
     * Signs in as a person does: the Listen tab sends a guest to the login screen; there the phone
     * number, the slide captcha dragged onto its gap, the code the stand-in sent, the agreement,
     * and the login button. Returns when the app holds the user and the login screen has closed.
     */
    public static void signIn(MainActivityV2 main, String phone) {
        clickTab(main, "我听");
        com.velvador.ui_v2.login.LoginActivity login = startNext(main);
        ((TextView) login.findViewById(R.id.login_phone_edit)).setText(phone);
        login.findViewById(R.id.login_get).performClick();
        idle();
        com.velvador.view.SlideCaptchaView captcha = findView(login, com.velvador.view.SlideCaptchaView.class);
        assertNotNull("no slide captcha", captcha);
        float gap = (Float) field(captcha, "targetX");
        float y = (Integer) field(captcha, "captchaHeight") + (Integer) field(captcha, "sliderHeight") / 2f
                + login.getResources().getDisplayMetrics().density * 6;
        touch(captcha, MotionEvent.ACTION_DOWN, 2, y);
        touch(captcha, MotionEvent.ACTION_MOVE, 2 + gap, y);
        touch(captcha, MotionEvent.ACTION_UP, 2 + gap, y);
        waitUntil("the stand-in sends a code", () -> BackendServer.sentCode(phone) != null);
        ((TextView) login.findViewById(R.id.login_code)).setText(BackendServer.sentCode(phone));
        ((android.widget.CheckBox) login.findViewById(R.id.login_agreement)).setChecked(true);
        login.findViewById(R.id.login_submit).performClick();
        waitUntil("signed in", () -> signedIn() && login.isFinishing());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
