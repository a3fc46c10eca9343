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
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.StartActivity;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.UserCache;
import com.velvador.view.SlideCaptchaView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Runs the app as its users do, on Robolectric against the backend stand-in on loopback: the real
 * Application, StartActivity's host fetch and config, MainActivityV2, the real login screen.
 * Use: startBackend() in @BeforeClass, stopBackend() in @AfterClass; in a test, launchApp(), then
 * clickText / startNext / back to move, waitUntil for answers, signIn on a LoginActivity, shoot for PNGs
 * (with @GraphicsMode(NATIVE) on the class).
 */
public final class AppHarness {
    /** Where shoot() writes its PNGs. */
    public static final File SCREENS = new File("target/screens");
    private static final long TIMEOUT_MS = 20000;
    /** The Activities the harness started, the one in front last. */
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The music service of the running app (Robolectric creates no bound service itself). */
    private static ServiceController<MusicPlayerService> musicService;

    private AppHarness() {
    }

    // ---- backend ----

    /**
     * Starts the stand-in on the port BuildConfig.BASE_URL names. BuildConfig is initialised once
     * per Robolectric sandbox, so the port is chosen once per JVM (a free one, or -Dvelvador.stubPort)
     * and written to velvador.baseUrl (and velvador.configUrl) before BuildConfig first reads it;
     * every test class then starts its own fresh stand-in (new in-memory state) on that same port.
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
        System.setProperty("velvador.configUrl", "http://127.0.0.1:" + port + "/config/url.txt");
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
        // The one of an earlier test would go on playing and telling the static listeners.
        if (musicService != null) musicService.destroy();
        musicService = Robolectric.buildService(MusicPlayerService.class).create();
        MusicPlayerService service = musicService.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlayerService.class), service.onBind(null));
        screens.clear();
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        screens.push(splash);
        idle();
        return splash.get();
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

    /**
     * Opens the Activity that `from` started last, as Android does: `from` pauses, the new one is
     * created, started, resumed and shown, then `from` stops (or is destroyed if it finished).
     */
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
        ActivityController<? extends Activity> under = controllerOf(from);
        if (under != null && !from.isFinishing()) under.pause();
        ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent).setup();
        if (under != null) {
            if (from.isFinishing()) {
                under.pause().stop().destroy();
                screens.remove(under);
            } else {
                under.stop();
            }
        }
        screens.push(next);
        idle();
        return (T) next.get();
    }

    /**
     * Leaves `current` as the back key does (unless it finished itself already) and returns the
     * Activity under it, started and resumed again; `current` is destroyed.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T back(Activity current) {
        ActivityController<? extends Activity> top = controllerOf(current);
        assertNotNull(current.getClass().getSimpleName() + " was not opened by the harness", top);
        if (!current.isFinishing()) {
            current.onBackPressed();
            idle();
        }
        if (!current.isFinishing()) throw new AssertionError(current.getClass().getSimpleName() + " stays open on back");
        top.pause();
        screens.remove(top);
        ActivityController<? extends Activity> under = screens.peek();
        if (under != null) under.restart().resume();
        top.stop().destroy();
        idle();
        return under == null ? null : (T) under.get();
    }

    private static ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get() == activity) return controller;
        }
        return null;
    }

    private static Intent peekNextStarted(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Taps the screen where no button is (a reader's page): a press and release in place. */
    public static void tapScreen(Activity activity) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 200, 400, 0));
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

    /**
     * Runs what the main looper has due now, then gives the shown screens a frame's scroll step
     * (Robolectric draws no frames, and a pager's smooth scroll moves only in computeScroll).
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get().getWindow() != null) computeScroll(screen.get().getWindow().getDecorView());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) computeScroll(group.getChildAt(i));
        }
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
            idle();
        }
    }

    // ---- finding views ----

    /**
     * The first view (depth first) showing exactly `text` on screen in the Activity's window or its
     * popups: shown, and not scrolled or paged out of sight (a user could tap it).
     */
    public static View findViewByText(Activity activity, String text) {
        List<View> found = findViewsByText(activity.getWindow().getDecorView(), text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every view under root that shows exactly `text` on screen. */
    public static List<View> findViewsByText(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new Rect())) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, found);
        }
    }

    /** Whether a view shows exactly this text on screen in the Activity's window or its popups. */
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

    /** The first shown view of the given class under root (depth first), or null. */
    public static <T extends View> T findViewOfType(View root, Class<T> type) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findViewOfType(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- sign-in ----

    /** Whether the app holds a signed-in user (as UserCache keeps it after the login screen). */
    public static boolean signedIn() {
        return UserCache.isLoginUser();
    }

    /**
     * Signs in on the real login screen with a code, as a user does: types the account (an
     * 11-digit phone number or an e-mail), asks for a code, slides the captcha home, types the code
     * the stand-in sent, ticks the agreement and submits. Returns once the screen has stored the
     * login and member info and finished itself; then {@link #back} returns to the screen under it.
     */
    public static void signIn(LoginActivity login, String account) {
        String earlier = BackendServer.sentCode(account);
        login.<EditText>findViewById(R.id.login_phone_edit).setText(account);
        login.findViewById(R.id.login_get).performClick();
        idle();
        solveSlideCaptcha(login);
        waitUntil("the stand-in sends a code to " + account, () -> BackendServer.sentCode(account) != null
                && !BackendServer.sentCode(account).equals(earlier));
        login.<EditText>findViewById(R.id.login_code).setText(BackendServer.sentCode(account));
        if (!login.<CheckBox>findViewById(R.id.login_agreement).isChecked()) login.findViewById(R.id.agreement).performClick();
        login.findViewById(R.id.login_submit).performClick();
        waitUntil("the login screen signs in and closes", () -> signedIn() && login.isFinishing());
    }

    /** Drags the slide captcha shown in the Activity's window to where its gap is, and waits for its verdict. */
    public static void solveSlideCaptcha(Activity activity) {
        waitUntil("the slide captcha shows", () -> findViewOfType(activity.getWindow().getDecorView(), SlideCaptchaView.class) != null);
        SlideCaptchaView captcha = findViewOfType(activity.getWindow().getDecorView(), SlideCaptchaView.class);
        float density = activity.getResources().getDisplayMetrics().density;
        // The user sees the gap in the picture; the harness reads where it is.
        float target = (float) field(captcha, "targetX");
        float y = (int) field(captcha, "captchaHeight") + 6 * density + (int) field(captcha, "sliderHeight") / 2f;
        float x = (int) field(captcha, "sliderHeight") / 2f;
        long now = SystemClock.uptimeMillis();
        captcha.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x + target / 2, y, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_MOVE, x + target, y, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, x + target, y, 0));
        waitUntil("the captcha passes", () -> findViewOfType(activity.getWindow().getDecorView(), SlideCaptchaView.class) == null);
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** Opens an entry of the 我的 tab's menu (消息中心, 联系客服, 优惠券, ...); the screen it starts. */
    public static <T extends Activity> T openFromMine(MainActivityV2 main, String entry) {
        clickTab(main, "我的");
        waitUntil("menu", () -> showsText(main, entry));
        clickText(main, entry);
        return startNext(main);
    }

    /**
     * Signs in as a person does: the Listen tab sends a guest to the login screen, which signs in
     * with the code the stand-in sent (see {@link #signIn(LoginActivity, String)}); back on the main
     * screen, its tab is where it was.
     */
    public static void signIn(MainActivityV2 main, String phone) {
        clickTab(main, "我听");
        LoginActivity login = startNext(main);
        signIn(login, phone);
        back(login);
    }

    /** Asks the stand-in directly, as the signed-in user (to read the state it holds); the JSON answer. */
    public static String api(String method, String path) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(backendUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + UserCache.getUserToken());
            try (java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
