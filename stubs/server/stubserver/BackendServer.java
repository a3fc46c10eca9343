/*
 * Stand-in for the app's backend server, which cannot be had: a small HTTP server on loopback
 * that answers the paths of com.velvador.network_v2.ApiKtServiceV2 the app calls, in the v2
 * envelope {"code":200,"msg":...,"data":...}, from seed.json and the in-memory state in Store.
 * GET /host answers its own base URL, as the host lookup at BuildConfig.BASE_URL does.
 * GET /config/url.txt answers the base of the older API (no trailing slash), as the older launch
 * screen's lookup at BuildConfig.CONFIG_URL does.
 * Sign-in is plain (sent codes are kept and logged), billing answers unpaid: orders are created
 * and stay unpaid, and only a test's own call (grantVip, grantCoins, markOrderPaid) changes that.
 * Start: java stubserver.BackendServer [port] (default 18080), or BackendServer.start(port).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import stubserver.Store.Chapter;
import stubserver.Store.Comment;
import stubserver.Store.Folder;
import stubserver.Store.History;
import stubserver.Store.Member;
import stubserver.Store.Message;
import stubserver.Store.Named;
import stubserver.Store.Order;
import stubserver.Store.Work;

public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    /** Trial length of a locked audio chapter, in milliseconds. */
    static final long TRIAL_MS = 30000;
    static final int PUBLIC = 0, OPTIONAL = 1, LOGIN = 2;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService threads;
    static Store store;
    static String base;

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String method;
        final Pattern path;
        final int auth;
        final Handler handler;
        Route(String method, Pattern path, int auth, Handler handler) {
            this.method = method; this.path = path; this.auth = auth; this.handler = handler;
        }
    }

    /** An answer with a code other than 200; 401 also goes out as HTTP 401. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static final class Req {
        final Map<String, String> query = new HashMap<>();
        final List<String> vars = new ArrayList<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        String contentType;
        Member me;

        String q(String key) { return query.get(key); }
        long l(String key) { return num(q(key), 0); }
        int i(String key, int def) { return (int) num(q(key), def); }
        long var(int index) { return num(vars.get(index), 0); }
        String s(String key) { JsonElement e = body.get(key); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        long b(String key) { return num(s(key), 0); }
        List<Long> ids(String key) {
            List<Long> out = new ArrayList<>();
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsLong());
            return out;
        }
        Member login() { if (me == null) throw new ApiError(401, "请先登录"); return me; }
    }

    static long num(String s, long def) {
        try { return s == null || s.isEmpty() ? def : (long) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
    }

    static final List<Route> ROUTES = new ArrayList<>();
    static { OldApi.register(); } // the older API's paths, POST /app/<methodName>

    /** Adds one path; {name} segments are handed to the handler in Req.vars, in order. */
    static void route(String method, String path, int auth, Handler handler) {
        ROUTES.add(new Route(method, Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)")), auth, handler));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    // ---- start / stop ----
    public static synchronized void start(int port) throws Exception {
        if (server != null) return;
        store = new Store();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", BackendServer::serve);
        threads = Executors.newFixedThreadPool(4);
        server.setExecutor(threads);
        server.start();
        System.out.println("[stub server] serving on " + base);
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        threads.shutdownNow();
        server = null;
        store = null;
    }

    /** The port the running server listens on. */
    public static int port() { return server.getAddress().getPort(); }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("velvador.port", DEFAULT_PORT));
    }

    // ---- test-only calls: not reachable over HTTP ----
    /** The last sign-in code sent to an account (it is also logged). */
    public static synchronized String sentCode(String account) { return store.codes.get(account); }

    /** Makes a member VIP (identity 2) or SVIP (identity 3) for the given days. */
    public static synchronized void grantVip(String account, int identity, int days) {
        Member m = store.memberByAccount(account);
        long until = System.currentTimeMillis() + days * 86_400_000L;
        if (identity == 3) m.svipUntil = until; else m.vipUntil = until;
    }

    public static synchronized void grantCoins(String account, int coins) { store.memberByAccount(account).coins += coins; }

    /** Marks an order paid and applies what it bought. */
    public static synchronized void markOrderPaid(long orderId) {
        Order o = store.orders.get(orderId);
        Member m = store.members.get(o.memberId);
        Named g = store.find(store.seed.goods, o.goodsId);
        o.tradeState = 1;
        if (o.couponKey > 0) store.usedCoupons.computeIfAbsent(m.id, k -> new HashSet<>()).add(o.couponKey);
        if (g == null) return;
        if (g.goodsClass == 2) { m.coins += g.value; return; }
        long from = Math.max(System.currentTimeMillis(), g.goodsClass == 1 ? m.svipUntil : m.vipUntil);
        if (g.goodsClass == 1) m.svipUntil = from + g.value * 86_400_000L; else m.vipUntil = from + g.value * 86_400_000L;
    }

    // ---- HTTP ----
    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/host")) { send(ex, 200, "text/plain; charset=utf-8", (base + "/").getBytes(StandardCharsets.UTF_8)); return; }
            if (path.equals("/config/url.txt")) { send(ex, 200, "text/plain; charset=utf-8", base.getBytes(StandardCharsets.UTF_8)); return; }
            if (path.startsWith("/img/")) { send(ex, 200, "image/png", png(path)); return; }
            if (path.startsWith("/media/")) { send(ex, 200, "audio/wav", wav()); return; }
            if (path.startsWith("/files/")) { serveUpload(ex, path); return; }
            if (path.startsWith("/page/") || path.startsWith("/pay/")) { send(ex, 200, "text/html; charset=utf-8", page(path)); return; }
            Req r = new Req();
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            r.raw = ex.getRequestBody().readAllBytes();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (r.raw.length > 0 && r.contentType != null && r.contentType.contains("json")) {
                JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
            // A form body's fields are read as parameters, beside the query string's.
            if (r.contentType != null && r.contentType.contains("x-www-form-urlencoded")) parseQuery(new String(r.raw, StandardCharsets.UTF_8), r.query);
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
            Object data;
            int code = 200;
            String msg = "操作成功";
            synchronized (BackendServer.class) {
                Route route = match(ex.getRequestMethod(), path, r.vars);
                if (route == null) {
                    sendJson(ex, 404, m("code", 404, "msg", "没有这个接口: " + path));
                    return;
                }
                r.me = store.memberOfToken(token);
                try {
                    if (route.auth == LOGIN) r.login();
                    data = route.handler.handle(r);
                } catch (ApiError e) {
                    data = null;
                    code = e.code;
                    msg = e.getMessage();
                }
            }
            sendJson(ex, code == 401 ? 401 : 200, m("code", code, "msg", msg, "data", data));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, m("code", 500, "msg", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    static Route match(String method, String path, List<String> vars) {
        for (Route route : ROUTES) {
            Matcher matcher = route.path.matcher(path);
            if (!route.method.equals(method) || !matcher.matches()) continue;
            for (int i = 1; i <= matcher.groupCount(); i++) vars.add(URLDecoder.decode(matcher.group(i), StandardCharsets.UTF_8));
            return route;
        }
        return null;
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    // ---- files served beside the API ----
    static String img(String name) { return base + "/img/" + name + ".png"; }

    /** A 24x32 PNG of one colour, taken from the path, so each picture is told apart. */
    static byte[] png(String path) throws IOException {
        int w = 24, h = 32, rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        byte[] rows = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int at = y * (1 + w * 3) + 1 + x * 3;
                rows[at] = (byte) (rgb >> 16); rows[at + 1] = (byte) (rgb >> 8); rows[at + 2] = (byte) rgb;
            }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        byte[] buf = new byte[rows.length + 64];
        byte[] idat = Arrays.copyOf(buf, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(int4(data.length));
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(int4((int) crc.getValue()));
    }

    static byte[] int4(int v) { return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v}; }

    /** One second of silence, 8 kHz mono 8-bit WAV, for any chapter audio. */
    static byte[] wav() {
        int n = 8000;
        byte[] b = new byte[44 + n];
        System.arraycopy("RIFF".getBytes(StandardCharsets.US_ASCII), 0, b, 0, 4);
        le(b, 4, 36 + n);
        System.arraycopy("WAVEfmt ".getBytes(StandardCharsets.US_ASCII), 0, b, 8, 8);
        le(b, 16, 16); b[20] = 1; b[22] = 1; le(b, 24, 8000); le(b, 28, 8000); b[32] = 1; b[34] = 8;
        System.arraycopy("data".getBytes(StandardCharsets.US_ASCII), 0, b, 36, 4);
        le(b, 40, n);
        Arrays.fill(b, 44, b.length, (byte) 128);
        return b;
    }

    static void le(byte[] b, int at, int v) { for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> (8 * i)); }

    static byte[] page(String path) {
        String text = path.startsWith("/pay/")
                ? "<html><body><h3>支付（本地替身）</h3><p>订单 " + path.substring(5) + " 未支付：本机替身不收款。</p></body></html>"
                : "<html><body><h3>Velvador</h3><p>" + path + "</p></body></html>";
        return text.getBytes(StandardCharsets.UTF_8);
    }

    static void serveUpload(HttpExchange ex, String path) throws IOException {
        Store.Upload u;
        synchronized (BackendServer.class) { u = store.uploads.get(num(path.substring(7), 0)); }
        if (u == null) sendJson(ex, 404, m("code", 404, "msg", "no file"));
        else send(ex, 200, u.type, u.bytes);
    }

    /** Keeps the first file of a multipart body. */
    static Object upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int at = ct.indexOf("boundary=");
        if (at < 0) throw new ApiError(500, "没有文件");
        String boundary = "--" + ct.substring(at + 9).replace("\"", "");
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        int start = body.indexOf(boundary), headEnd = body.indexOf("\r\n\r\n", start);
        int end = body.indexOf("\r\n" + boundary, headEnd);
        if (start < 0 || headEnd < 0 || end < 0) throw new ApiError(500, "没有文件");
        String head = body.substring(start, headEnd);
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head), type = Pattern.compile("(?i)Content-Type: *(\\S+)").matcher(head);
        String fileName = name.find() ? name.group(1) : "file";
        byte[] bytes = Arrays.copyOfRange(r.raw, headEnd + 4, end);
        long id = store.id();
        store.uploads.put(id, new Store.Upload(fileName, type.find() ? type.group(1) : "application/octet-stream", bytes));
        return m("fileName", fileName, "ossId", String.valueOf(id), "url", base + "/files/" + id);
    }

    static String fileUrl(long ossId) { return base + "/files/" + ossId; }

    /** The config subtree with every "/..." string made absolute on this server. */
    static JsonElement config(String key) {
        return absolute(store.seed.config.get(key));
    }

    static JsonElement absolute(JsonElement e) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isString() && p.getAsString().startsWith("/") ? new JsonPrimitive(base + p.getAsString()) : p;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(absolute(x));
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), absolute(x.getValue()));
        return out;
    }

    // ---- shapes the beans read ----
    static Map<String, Object> page(List<?> all, Req r, int defaultSize) {
        int num = Math.max(1, r.i("pageNum", 1)), size = Math.max(1, r.i("pageSize", defaultSize));
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        return m("curPage", num, "over", to >= all.size(), "rows", new ArrayList<>(all.subList(from, to)), "total", all.size());
    }

    static Work work(long id) {
        Work w = store.works.get(id);
        if (w == null) throw new ApiError(500, "作品不存在");
        return w;
    }

    static Chapter chapter(long id) {
        Chapter c = store.chapters.get(id);
        if (c == null) throw new ApiError(500, "章节不存在");
        return c;
    }

    static int chapterNum(Work w, Chapter c) { return w.chapters.indexOf(c) + 1; }

    static Map<String, Object> played(Work w, History h) {
        if (h == null) return null;
        Chapter c = store.chapters.get(h.chapterId);
        return m("lastPlayedChapterId", h.chapterId, "lastPlayedChapterName", c == null ? null : c.name,
                "lastPlayedChapterNum", c == null ? null : chapterNum(w, c), "lastPlayedChapterUpdateTime", Store.time(h.time),
                "played", true, "progress", h.progress, "duration", c == null ? null : c.duration);
    }

    /** A work as HomeInfoBean (and the beans with the same fields) reads it. */
    static Map<String, Object> info(Work w, Member me) {
        Chapter last = w.chapters.get(w.chapters.size() - 1);
        History h = store.lastHistory(me, w.id);
        long duration = 0, words = 0;
        for (Chapter c : w.chapters) {
            duration += c.duration;
            if (c.text != null) for (String t : c.text) words += t.length();
        }
        return m("businessId", w.id, "businessType", w.type, "businessName", w.name, "authorName", w.author,
                "categoryId", w.categoryId, "categoryName", store.categoryName(w.categoryId), "synopsis", w.synopsis,
                "coverImgOssId", w.id, "coverImgUrl", img("cover/" + w.id), "labelList", w.labels,
                "permission", w.permission, "permissionDisplay", true, "updateStatus", w.updateStatus,
                "playNum", w.playNum, "collectNum", store.collectCount(w), "searchNum", w.searchNum, "buyNum", w.buyNum,
                "commentCount", store.commentsOf(w.type, w.id).size(), "isCollect", store.collected(me, w.type, w.id),
                "isRelease", 1, "isShowSubscript", w.updateStatus == 0, "releaseTime", w.releaseTime,
                "totalChapterNum", w.chapters.size(), "duration", duration, "wordCount", words,
                "lastChapterVo", m("lastChapterId", last.id, "lastChapterName", last.name, "lastChapterNum", w.chapters.size(),
                        "lastChapterUpdateTime", w.releaseTime, "updateTag", w.updateStatus == 0),
                "lastPlayedChapterVo", played(w, h), "progress", h == null ? null : h.progress);
    }

    static List<Map<String, Object>> infos(Collection<Work> works, Member me) {
        return works.stream().map(w -> info(w, me)).collect(Collectors.toList());
    }

    static List<Map<String, Object>> ranked(List<Work> works, Named rank, Member me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < works.size(); i++) {
            Map<String, Object> row = info(works.get(i), me);
            row.put("rank", i + 1);
            row.put("rankLabelVo", rankLabel(rank, i + 1));
            out.add(row);
        }
        return out;
    }

    static Map<String, Object> rankLabel(Named rank, int place) {
        return m("label", rank.label, "rank", place, "rankId", rank.id);
    }

    static Map<String, Object> column(Named c, Member me) {
        List<Work> list = store.works(w -> w.type == c.type, c.sort);
        return m("columnId", c.id, "columnType", c.type, "title", c.title, "subTitle", c.subTitle, "type", 2,
                "displayMode", c.displayMode, "moreType", c.moreType, "visible", true, "typeLimit", c.limit,
                "data", infos(list.subList(0, Math.min(c.limit, list.size())), me));
    }

    static Map<String, Object> chapterItem(Work w, Chapter c, Member me) {
        boolean allow = store.allowRead(me, c);
        History h = me == null ? null : store.history.stream().filter(x -> x.memberId == me.id && x.chapterId == c.id).findFirst().orElse(null);
        return m("businessId", w.id, "businessType", w.type, "businessName", w.name, "chapterId", c.id, "chapterName", c.name,
                "chapterNum", chapterNum(w, c), "coverImgOssId", w.id, "coverImgUrl", img("cover/" + w.id), "duration", c.duration,
                "isAllowRead", allow, "isRelease", 1, "permission", c.permission, "played", h != null, "price", (double) c.price,
                "progress", h == null ? 0f : h.progress, "resourceId", c.id,
                "resourceUrl", w.type == 1 && allow ? base + "/media/" + c.id + ".wav" : null,
                "trialStatus", w.type == 1 && !allow, "trialTime", allow ? 0 : TRIAL_MS, "previewPrepareStatus", "READY");
    }

    static Map<String, Object> playedInfo(Chapter c, Member me) {
        Work w = store.workOfChapter.get(c.id);
        boolean allow = store.allowRead(me, c);
        History h = store.lastHistory(me, w.id);
        return m("duration", c.duration, "isAllowRead", allow, "played", h != null && h.chapterId == c.id,
                "lastPlayedChapterId", h == null ? null : h.chapterId, "resourceId", c.id,
                "resourceUrl", base + "/media/" + c.id + (allow ? ".wav" : "-trial.wav"), "trialStatus", !allow,
                "trialTime", allow ? 0 : TRIAL_MS, "previewPrepareStatus", "READY");
    }

    static Map<String, Object> content(Work w, Chapter c, Req r, Member me) {
        boolean allow = store.allowRead(me, c);
        int at = w.chapters.indexOf(c);
        List<String> text = new ArrayList<>();
        List<Map<String, Object>> pages = new ArrayList<>();
        if (allow && c.text != null) for (String t : c.text) text.add(t + "\n");
        if (allow) for (int p = 1; p <= c.pages; p++)
            pages.add(m("url", img("page/" + c.id + "-" + p), "width", 720, "height", 1000, "format", "png", "size", 1024, "colorModel", "RGB"));
        if (r.q("pageNum") != null) pages = castRows(page(pages, r, 30));
        return m("chapterId", c.id, "chapterName", c.name, "chapterNum", at + 1, "content", text, "imgContent", pages,
                "imgTotal", c.pages, "isAllowRead", allow, "isFirst", at == 0, "isLast", at == w.chapters.size() - 1,
                "prevChapterId", at > 0 ? w.chapters.get(at - 1).id : null,
                "nextChapterId", at < w.chapters.size() - 1 ? w.chapters.get(at + 1).id : null,
                "permission", c.permission, "price", (double) c.price, "wordCount", text.stream().mapToInt(String::length).sum());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> castRows(Map<String, Object> page) { return (List<Map<String, Object>>) page.get("rows"); }

    static Map<String, Object> memberInfo(Member m) {
        int identity = Store.identity(m);
        return m("memberId", m.id, "userName", m.userName, "avatar", m.avatar != null ? m.avatar : img("avatar/" + m.id),
                "signature", m.signature, "sex", m.sex, "birthday", m.birthday, "phonenumber", m.phone, "email", m.email,
                "isBindEmail", m.email != null, "isLogin", true, "isSetPassword", m.password != null, "isFirstLogin", m.newUser,
                "memberIdentity", identity, "status", 0, "bambooBeanBalance", m.coins, "integralAmount", 0,
                "inviteCode", m.inviteCode, "inviteUrl", base + "/page/invite/" + m.inviteCode, "inviteNum", invited(m).size(),
                "validTime", m.vipUntil > 0 ? Store.time(m.vipUntil) : null, "validTimestamp", m.vipUntil > 0 ? m.vipUntil : null,
                "svipValidTime", m.svipUntil > 0 ? Store.time(m.svipUntil) : null, "svipValidTimestamp", m.svipUntil > 0 ? m.svipUntil : null,
                "svipOpenDays", m.svipUntil > System.currentTimeMillis() ? (m.svipUntil - System.currentTimeMillis()) / 86_400_000L : 0,
                "registerDayNum", 1, "likeNum", store.comments.stream().filter(c -> c.memberId == m.id).mapToInt(c -> c.likedBy.size()).sum(),
                "followNum", 0, "fansNum", 0, // members follow nobody here
                "lastFeedbackId", m.lastFeedbackId, "hasNewMsg", unreadNotices(m) + unreadStation(m, null) > 0, "hasSetGuide", m.password != null);
    }

    static List<Member> invited(Member m) {
        return store.members.values().stream().filter(x -> m.inviteCode.equals(x.invitedBy)).collect(Collectors.toList());
    }

    static long unreadNotices(Member m) {
        return store.seed.notices.stream().filter(n -> !m.noticeReads.contains(n.id)).count();
    }

    /** Station messages (of one sender, or of all when null) the member has not opened. */
    static long unreadStation(Member m, Long identityId) {
        return store.seed.stationMsgs.stream().filter(x -> (identityId == null || x.classId == identityId) && !m.stationReads.contains(x.id)).count();
    }

    static List<Named> stationMsgs(long identityId) {
        return store.seed.stationMsgs.stream().filter(x -> x.classId == identityId)
                .sorted(Comparator.comparing((Named x) -> x.time)).collect(Collectors.toList());
    }

    /** One sender of the message centre with its newest message and unread count. */
    static Map<String, Object> conversation(Named identity, Member me) {
        List<Named> msgs = stationMsgs(identity.id);
        Named last = msgs.get(msgs.size() - 1);
        return m("identityId", identity.id, "avatar", img("identity/" + identity.id), "userName", identity.name,
                "content", last.content, "formatTime", last.time.substring(0, 16), "unreadCount", unreadStation(me, identity.id));
    }

    /** A station message; a notice card or banner (jump type 1, 2) shows the notice it opens. */
    static Map<String, Object> stationMsg(Named x, Named identity, Long prevTimestamp) {
        Named notice = x.jumpType == 0 ? null : store.find(store.seed.notices, x.objectId);
        return m("msgId", x.id, "msgContent", x.content, "jumpType", x.jumpType, "jumpObjectId", x.jumpType == 0 ? null : x.objectId,
                "createTime", x.time, "createTimeStamp", Store.millis(x.time), "lastTimeStamp", prevTimestamp,
                "identityVo", m("id", identity.id, "name", identity.name, "avatarUrl", img("identity/" + identity.id)),
                "picUrls", x.pics == null ? List.of() : x.pics.stream().map(BackendServer::img).collect(Collectors.toList()),
                "msgCardVo", notice == null ? null : m("pic", img("notice/" + notice.id), "title", notice.title, "typeName", notice.typeName));
    }

    static Map<String, Object> commentBean(Comment c, Member me, boolean withReplies) {
        Member author = store.members.get(c.memberId);
        Work w = store.works.get(c.businessId);
        List<Comment> replies = store.comments.stream().filter(x -> c.topCommentId == null ? x.topCommentId != null && x.topCommentId == c.id
                : x.replyCommentId != null && x.replyCommentId == c.id).collect(Collectors.toList());
        return m("commentId", c.id, "businessId", c.businessId, "businessType", c.businessType, "businessName", w == null ? null : w.name,
                "chapterId", c.chapterId, "content", c.content, "createTime", c.createTime,
                "memberId", c.memberId, "userName", author != null ? author.userName : c.seedUser,
                "avatar", author != null && author.avatar != null ? author.avatar : img("avatar/" + c.memberId),
                "memberIdentity", author == null ? 1 : Store.identity(author), "hasLiked", me != null && c.likedBy.contains(me.id),
                "likeCount", c.seedLikes + c.likedBy.size(), "isReply", c.replyCommentId != null, "replyCommentId", c.replyCommentId,
                "topCommentId", c.topCommentId, "replyLevel", c.replyCommentId == null ? 1 : 2, "replyNum", replies.size(),
                "commentCount", (long) replies.size(),
                "replyList", withReplies ? replies.stream().map(x -> commentBean(x, me, false)).collect(Collectors.toList()) : List.of());
    }

    static Comparator<Comment> commentOrder(Req r) {
        Comparator<Comment> newest = Comparator.comparingLong((Comment c) -> c.id).reversed();
        if (r.i("orderMethod", 1) != 1) return newest;
        return Comparator.comparingInt((Comment c) -> c.seedLikes + c.likedBy.size()).reversed().thenComparing(newest);
    }

    static Map<String, Object> commentPage(List<Comment> list, Req r, Member me, boolean withReplies) {
        Map<String, Object> page = page(list.stream().map(c -> commentBean(c, me, withReplies)).collect(Collectors.toList()), r, 20);
        List<Map<String, Object>> rows = castRows(page);
        page.put("extend", m("prevId", rows.isEmpty() ? null : rows.get(0).get("commentId"),
                "lastId", rows.isEmpty() ? null : rows.get(rows.size() - 1).get("commentId")));
        return page;
    }

    static Folder folder(Member me, long id) {
        return store.folders.stream().filter(f -> f.memberId == me.id && f.id == id).findFirst()
                .orElseThrow(() -> new ApiError(500, "收藏夹不存在"));
    }

    static Folder defaultFolder(Member me) {
        return store.folders.stream().filter(f -> f.memberId == me.id && f.isDefault == 1).findFirst().orElseThrow();
    }

    static Map<String, Object> folderBean(Folder f) {
        List<Work> items = f.items.stream().map(k -> store.works.get(num(k.substring(k.indexOf(':') + 1), 0))).collect(Collectors.toList());
        return m("folderId", f.id, "folderName", f.name, "synopsis", f.synopsis, "isDefault", f.isDefault, "memberId", f.memberId,
                "imgUrl", items.isEmpty() ? img("folder") : img("cover/" + items.get(0).id), "createTime", f.createTime, "updateTime", f.createTime,
                "radioCount", items.stream().filter(w -> w.type == 1).count(), "novelCount", items.stream().filter(w -> w.type == 2).count(),
                "mangaCount", items.stream().filter(w -> w.type == 3).count());
    }

    static Map<String, Object> goodsBean(Named g) {
        return m("goodsId", g.id, "goodsClass", g.goodsClass, "goodsType", g.goodsClass, "goodsName", g.name, "goodsDesc", g.desc,
                "goodsValue", g.value, "isOpen", 1, "originalPrice", g.originalPrice, "price", g.price, "giveNum", 0,
                "salesVolume", store.orders.values().stream().filter(o -> o.goodsId == g.id && o.tradeState == 1).count(),
                "purchaseLimitSwitch", false, "tip", g.desc);
    }

    static Named goods(long id) {
        Named g = store.find(store.seed.goods, id);
        if (g == null) throw new ApiError(500, "商品不存在");
        return g;
    }

    /** Each member holds every seed coupon once, keyed memberId * 1000 + couponId. */
    static List<Map<String, Object>> coupons(Member me, Long goodsClass, boolean unused) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Named c : store.seed.coupons) {
            long key = me.id * 1000 + c.id;
            boolean used = store.usedCoupons.getOrDefault(me.id, Set.of()).contains(key);
            if ((goodsClass != null && c.goodsClass != goodsClass) || used == unused) continue;
            long start = me.created, end = start + c.days * 86_400_000L;
            out.add(m("id", key, "couponId", c.id, "couponKey", key, "couponName", c.name, "couponDesc", c.name, "couponType", c.type,
                    "couponTypeName", c.typeName, "price", Double.parseDouble(c.price), "couldPrice", c.price, "jumpType", c.jumpType,
                    "isAllowUse", !used, "state", used ? 1 : 0, "createTime", me.createTime, "startTime", Store.time(start),
                    "startTimeSec", start / 1000, "endTime", Store.time(end), "endTimeSec", end / 1000));
        }
        return out;
    }

    /** Price of a goods after a coupon the member holds for its class. */
    static double[] price(Named g, Member me, long couponKey) {
        double price = Double.parseDouble(g.price), off = 0;
        if (me != null && couponKey > 0)
            for (Map<String, Object> c : coupons(me, g.goodsClass, true))
                if ((long) c.get("couponKey") == couponKey) off = Math.min(price, (double) c.get("price"));
        return new double[]{price - off, off};
    }

    static String money(double v) { return String.format("%.2f", v); }

    static Map<String, Object> chat(Message msg, Member me) {
        return m("id", msg.id, "msgType", msg.msgType, "detailContent", msg.content, "createTime", msg.createTime,
                "createTimeStamp", msg.createTimestamp, "fileUrl", msg.files,
                "formatContent", List.of(msg.content), "userName", me.userName, "userAvatar", memberInfo(me).get("avatar"),
                "autoReply", msg.reply == null ? null : m("id", msg.id, "msgType", 2, "detailContent", msg.reply,
                        "userName", config("chat").getAsJsonObject().get("userName").getAsString(), "userAvatar", img("service")));
    }

    static Message message(Req r, Member me) {
        Message msg = new Message();
        msg.id = store.id();
        msg.memberId = me.id;
        msg.content = r.s("detailContent") == null ? "" : r.s("detailContent");
        msg.problemClass = (int) r.b("problemClass");
        for (Long oss : r.ids("ossIds")) msg.files.add(fileUrl(oss));
        if (msg.content.isEmpty() && msg.files.isEmpty()) throw new ApiError(500, "内容不能为空");
        Named qa = store.seed.qa.stream().filter(q -> !msg.content.isEmpty() && (q.question.contains(msg.content) || msg.content.contains(q.question)))
                .findFirst().orElse(null);
        msg.reply = qa != null ? qa.answer : config("chat").getAsJsonObject().get("defaultReplyMsg").getAsString();
        store.messages.add(msg);
        return msg;
    }

    static Map<String, Object> qa(Named q) {
        return m("id", q.id, "problemClass", q.classId, "question", q.question, "answering", q.answer, "sortNum", q.id,
                "likeNum", votes(q.id)[0], "dislikeNum", votes(q.id)[1],
                "isLiked", false);
    }

    static Map<String, Object> notice(Named n) {
        return m("noticeId", n.id, "noticeTitle", n.title, "noticeType", n.type, "noticeTypeName", n.typeName,
                "coverImg", img("notice/" + n.id), "image", img("notice/" + n.id), "createTime", n.time);
    }

    static Map<String, Object> order(Order o) {
        return m("orderId", o.id, "orderType", o.orderType, "price", (int) Math.round(o.price), "productName", o.productName,
                "tradeState", o.tradeState, "createTime", o.createTime, "createTimestamp", o.createTimestamp, "isCounponAlert", false);
    }

    static Object login(Member m, String inviteCode) {
        if (m.loggedOff) throw new ApiError(1019, "当前账号已被注销，是否撤销注销？");
        boolean isNew = m.newUser;
        if (isNew && inviteCode != null && !inviteCode.isEmpty() && !inviteCode.equals(m.inviteCode)) m.invitedBy = inviteCode;
        Object token = store.issueToken(m, isNew);
        m.newUser = false;
        return token;
    }

    static Object codeLogin(String account, String code, String inviteCode) {
        if (!store.checkCode(account, code)) throw new ApiError(1005, "验证码错误");
        Member m = store.memberByAccount(account);
        if (m == null) m = store.register(account);
        Object token = login(m, inviteCode);
        store.codes.remove(account);
        return token;
    }

    static Object sendCode(String account) {
        if (account == null || account.isEmpty()) throw new ApiError(500, "请输入账号");
        store.sendCode(account);
        return true;
    }

    static boolean report(Req r, Member me) {
        Work w = store.works.get(r.b("businessId"));
        Chapter c = store.chapters.get(r.b("chapterId"));
        if (w == null || c == null || store.workOfChapter.get(c.id) != w) return false;
        store.history.removeIf(h -> h.memberId == me.id && h.businessId == w.id);
        History h = new History();
        h.memberId = me.id; h.businessId = w.id; h.businessType = w.type; h.chapterId = c.id; h.time = System.currentTimeMillis();
        h.progress = r.s("progress") == null ? 0 : Float.parseFloat(r.s("progress"));
        store.history.add(h);
        return true;
    }

    // ---- the paths ----
    static {
        // splash + config
        route("GET", "/v2/config/app", PUBLIC, r -> config("app"));
        route("GET", "/v2/config/string", PUBLIC, r -> {
            JsonElement text = store.seed.config.getAsJsonObject("string").get(String.valueOf(r.q("configKey")));
            return text == null ? "" : text.getAsString();
        });
        route("GET", "/v2/config/json", PUBLIC, r -> absolute(store.seed.config.getAsJsonObject("json").get(String.valueOf(r.q("configKey")))));
        route("GET", "/v2/home/download", PUBLIC, r -> {
            JsonObject v = config("version").getAsJsonObject();
            v.addProperty("channelId", r.q("channelId"));
            v.addProperty("downloadUrl", base + "/page/download");
            return List.of(v);
        });
        // login, reset, bind
        route("POST", "/v2/login/sendCode", PUBLIC, r -> sendCode(r.s("account")));
        route("GET", "/v2/login/sendSmsCode", PUBLIC, r -> sendCode(r.q("phonenumber")));
        route("POST", "/v2/login/doLogin", PUBLIC, r -> codeLogin(r.s("account"), r.s("code"), r.s("inviteCode")));
        route("GET", "/v2/login/smsLogin", PUBLIC, r -> codeLogin(r.q("phonenumber"), r.q("code"), r.q("inviteCode")));
        route("POST", "/v2/login/passwordLogin", PUBLIC, r -> {
            Member m = store.memberByAccount(r.q("account"));
            if (m == null) throw new ApiError(1010, "账号未注册");
            if (m.password == null || !m.password.equals(r.q("password"))) throw new ApiError(1012, "账号或密码错误");
            return login(m, null);
        });
        route("GET", "/api/refreshToken", PUBLIC, r -> {
            Long id = store.refreshTokens.remove(r.q("refreshToken"));
            if (id == null) throw new ApiError(401, "登录已过期，请重新登录");
            return store.issueToken(store.members.get(id), false);
        });
        route("POST", "/v2/member/editPassword", PUBLIC, r -> {
            if (!store.checkCode(r.q("account"), r.q("code"))) throw new ApiError(1005, "验证码错误");
            Member m = store.memberByAccount(r.q("account"));
            if (m == null) throw new ApiError(1010, "账号未注册");
            String password = r.q("password");
            if (password == null || password.length() < 6) throw new ApiError(500, "密码至少6位");
            m.password = password;
            store.codes.remove(r.q("account"));
            return m("isGiveCoin", false, "updateFlag", true);
        });
        route("POST", "/v2/member/bind", LOGIN, r -> {
            String account = r.s("account");
            if (!store.checkCode(account, r.s("code"))) throw new ApiError(1005, "验证码错误");
            Member other = store.memberByAccount(account);
            if (other != null && other != r.me) throw new ApiError(500, "该账号已被绑定");
            if (account.contains("@")) r.me.email = account; else r.me.phone = account;
            store.codes.remove(account);
            return true;
        });
        route("POST", "/v2/member/logoff/cancel", PUBLIC, r -> {
            Member m = store.memberByAccount(r.q("phoneNumber"));
            if (m == null || !m.loggedOff) return false;
            m.loggedOff = false;
            return true;
        });
        // member centre, profile, settings, deletion
        route("GET", "/v2/member/info", LOGIN, r -> memberInfo(r.me));
        route("GET", "/v2/home/memberInfo", OPTIONAL, r -> r.me == null ? m("isLogin", false, "memberIdentity", 0) : memberInfo(r.me));
        route("POST", "/v2/member/editInfo", LOGIN, r -> {
            if (r.q("userName") != null) {
                if (r.q("userName").isBlank()) throw new ApiError(500, "昵称不能为空");
                r.me.userName = r.q("userName");
            }
            if (r.q("signature") != null) r.me.signature = r.q("signature");
            if (r.q("sex") != null) r.me.sex = r.i("sex", 0);
            if (r.q("birthday") != null) r.me.birthday = r.q("birthday");
            return true;
        });
        route("POST", "/v2/member/editAvatar", LOGIN, r -> {
            if (!store.uploads.containsKey(r.l("ossId"))) throw new ApiError(500, "文件不存在");
            r.me.avatar = fileUrl(r.l("ossId"));
            return true;
        });
        route("POST", "/v2/member/logout", LOGIN, r -> { store.logout(r.me); return true; });
        route("POST", "/v2/member/logoff", LOGIN, r -> { r.me.loggedOff = true; store.logout(r.me); return true; });
        route("GET", "/v2/member/menu/list/{type}", PUBLIC, r -> store.seed.menus.stream().filter(x -> x.type == r.var(0))
                .map(x -> m("menuId", x.id, "name", x.name, "code", x.code, "iconUrl", img("menu/" + x.code), "url", base + "/page/menu/" + x.code))
                .collect(Collectors.toList()));
        route("GET", "/v2/member/setPassGuideInfo", PUBLIC, r -> config("passGuide"));
        route("POST", "/v2/upload/file", LOGIN, BackendServer::upload);
        route("GET", "/v2/invite/query/count", LOGIN, r -> m("canReceiveNum", invited(r.me).size() - r.me.inviteReceived,
                "hasReceivedNum", r.me.inviteReceived));
        // The reward itself (member days) is not granted by the stand-in.
        route("POST", "/v2/invite/fastReceive", LOGIN, r -> { r.me.inviteReceived = invited(r.me).size(); return true; });
        // home feed
        route("GET", "/v2/home/navList", PUBLIC, r -> store.seed.nav.stream().map(n -> m("dictLabel", n.get("label"), "dictValue", n.get("value")))
                .collect(Collectors.toList()));
        route("GET", "/v2/home/queryList", PUBLIC, r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < store.seed.queryWords.size(); i++) out.add(m("id", i + 1, "keyword", store.seed.queryWords.get(i)));
            return out;
        });
        route("GET", "/v2/home/bannerList", PUBLIC, r -> store.seed.banners.stream().filter(b -> b.type == r.l("type"))
                .map(b -> m("bannerId", b.id, "type", b.type, "title", b.title, "businessType", b.businessType, "imgUrl", img("banner/" + b.id),
                        "redirectType", b.redirectType, "redirectObjectId", b.objectId, "redirectUrl", base + "/page/banner/" + b.id,
                        "clickNum", store.bannerClicks.getOrDefault(b.id, 0)))
                .collect(Collectors.toList()));
        route("POST", "/v2/home/addClickNum", PUBLIC, r -> { store.bannerClicks.merge(r.l("bannerId"), 1, Integer::sum); return true; });
        route("GET", "/v2/home/homeData", OPTIONAL, r -> page(store.seed.columns.stream().filter(c -> c.type == r.l("columnType"))
                .map(c -> column(c, r.me)).collect(Collectors.toList()), r, 8));
        route("GET", "/v2/home/changeBatch", OPTIONAL, r -> {
            Named c = store.find(store.seed.columns, r.l("columnId"));
            List<Work> all = store.works(w -> w.type == r.l("columnType"), c == null ? null : c.sort);
            List<Work> out = new ArrayList<>();
            int size = Math.min(all.size(), r.i("pageSize", 9)), from = (r.i("pageNum", 1) - 1) * size;
            for (int i = 0; i < size; i++) out.add(all.get((from + i) % all.size()));
            return infos(out, r.me);
        });
        route("GET", "/v2/home/getDataByColumnId", OPTIONAL, r -> {
            Named c = store.find(store.seed.columns, r.l("columnId"));
            return page(infos(store.works(w -> w.type == r.l("columnType"), c == null ? null : c.sort), r.me), r, 15);
        });
        route("POST", "/v2/home/getDataByCondition", OPTIONAL, r -> page(infos(store.works(w -> w.categoryId == r.b("albumId")
                && (r.b("businessType") == 0 || w.type == r.b("businessType")), "playNum"), r.me), r, 30));
        route("GET", "/v2/home/rankData", OPTIONAL, r -> {
            int limit = Boolean.parseBoolean(r.q("isMore")) ? r.i("pageSize", 300) : 3;
            List<Object> rows = new ArrayList<>();
            for (Named rank : store.seed.ranks) {
                List<Work> list = store.works(w -> w.type == r.l("columnType"), rank.sort);
                rows.add(m("columnId", rank.id, "columnType", r.l("columnType"), "title", rank.title, "displayMode", 4, "type", 2,
                        "data", ranked(list.subList(0, Math.min(limit, list.size())), rank, r.me)));
            }
            return m("rows", rows, "total", rows.size());
        });
        route("GET", "/v2/home/recommendCateData", OPTIONAL, r -> page(store.seed.categories.stream().filter(c -> c.type == r.l("businessType"))
                .map(c -> m("businessType", c.type, "categoryId", c.id, "categoryName", c.name, "sortNum", c.id,
                        "data", infos(store.works(w -> w.categoryId == c.id, "playNum"), r.me)))
                .collect(Collectors.toList()), r, 30));
        route("GET", "/v2/home/popup", OPTIONAL, r -> store.seed.notices.stream().filter(n -> n.popup && (r.me == null || !r.me.noticeReads.contains(n.id)))
                .map(n -> m("noticeId", n.id, "noticeTitle", n.title, "noticeType", n.type, "noticeTypeName", n.typeName, "subjectClass", 0,
                        "image", img("notice/" + n.id), "coverImg", img("notice/" + n.id)))
                .collect(Collectors.toList()));
        route("GET", "/v2/popup/coupon", PUBLIC, r -> config("popupCoupon"));
        route("GET", "/v2/popup/notice/upload", PUBLIC, r -> List.of(config("noticeUpload")));
        route("GET", "/v2/detail/high/energy/{businessId}", PUBLIC, r -> config("highEnergy"));
        // seek / request a title
        route("GET", "/v2/home/seekSearch", PUBLIC, r -> page(store.works(w -> Store.matches(w, r.q("keyword")), "searchNum").stream()
                .map(w -> m("businessId", w.id, "businessName", w.name, "businessType", w.type)).collect(Collectors.toList()), r, 5));
        route("POST", "/v2/home/seek", LOGIN, r -> {
            if (r.s("content") == null || r.s("content").isBlank()) throw new ApiError(500, "请输入想看的作品");
            store.seeks.add(r.me.id + ": " + r.s("content"));
            return true;
        });
        // classify
        route("GET", "/v2/category/allCategories", PUBLIC, r -> page(store.seed.categories.stream().filter(c -> c.type == r.l("businessType"))
                .map(c -> m("categoryId", c.id, "categoryName", c.name)).collect(Collectors.toList()), r, 9));
        route("POST", "/v2/category/allFilters", PUBLIC, r -> store.seed.filters.stream().map(f -> m("categoryId", f.id, "categoryName", f.name,
                "children", f.children.stream().map(c -> m("categoryId", c.id, "categoryName", c.name)).collect(Collectors.toList())))
                .collect(Collectors.toList()));
        route("POST", "/v2/category/listByCategoryId", OPTIONAL, r -> {
            List<Long> cats = r.ids("categoryIdList");
            String status = r.s("updateStatus"), permission = r.s("permission"), type = r.s("businessType");
            String sort = switch ((int) r.b("orderByColumn")) { case 2 -> "releaseTime"; case 3 -> "collectNum"; default -> "playNum"; };
            return page(infos(store.works(w -> (type == null || w.type == num(type, 0)) && (cats.isEmpty() || cats.contains(w.categoryId))
                    && (status == null || w.updateStatus == num(status, 0)) && (permission == null || w.permission == num(permission, 0)), sort), r.me), r, 30);
        });
        // search
        route("GET", "/v2/search/all", OPTIONAL, r -> page(infos(store.works(w -> (r.q("businessType") == null || w.type == r.l("businessType"))
                && Store.matches(w, r.q("keyword")), "searchNum"), r.me), r, 30));
        Handler guess = r -> page(infos(store.works(w -> r.q("businessType") == null || w.type == r.l("businessType"), "playNum"), r.me), r, 30);
        route("GET", "/v2/search/guess", OPTIONAL, guess);
        route("GET", "/v2/search/guess/v2", OPTIONAL, guess);
        route("GET", "/v2/detail/guess", OPTIONAL, r -> page(infos(store.works(w -> w.type == r.l("businessType") && w.id != r.l("businessId"), "playNum")
                .stream().sorted(Comparator.comparing(w -> w.categoryId != r.l("categoryId"))).collect(Collectors.toList()), r.me), r, 30));
        route("GET", "/v2/search/hot/words", PUBLIC, r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < store.seed.hotWords.size(); i++) out.add(m("id", i + 1, "keyword", store.seed.hotWords.get(i), "tagType", i < 2 ? 1 : 0));
            return out;
        });
        route("GET", "/v2/search/hot/drama/category", PUBLIC, r -> store.seed.categories.stream().filter(c -> c.type == 1)
                .map(c -> m("categoryId", c.id, "categoryName", c.name)).collect(Collectors.toList()));
        route("GET", "/v2/search/record", OPTIONAL, r -> {
            List<Object> out = new ArrayList<>();
            if (r.me != null) for (int i = 0; i < r.me.searches.size(); i++)
                out.add(m("id", i + 1, "memberId", r.me.id, "searchContent", r.me.searches.get(i)));
            return out;
        });
        route("POST", "/v2/search/record/clear", OPTIONAL, r -> { if (r.me != null) r.me.searches.clear(); return true; });
        route("POST", "/v2/search/record/report/{keyword}", OPTIONAL, r -> {
            String word = r.vars.get(0).trim();
            if (r.me != null && !word.isEmpty()) { r.me.searches.remove(word); r.me.searches.add(0, word); }
            return true;
        });
        // drama / novel / comic detail and players
        route("GET", "/v2/detail/info", OPTIONAL, r -> { // with the work's place on the first rank list (NovelInfoActivity reads it unchecked)
            Work w = work(r.l("businessId"));
            Named top = store.seed.ranks.get(0);
            Map<String, Object> out = info(w, r.me);
            out.put("rankLabelVo", rankLabel(top, store.works(x -> x.type == w.type, top.sort).indexOf(w) + 1));
            return out;
        });
        route("GET", "/v2/detail/getCount", OPTIONAL, r -> {
            Work w = work(r.l("businessId"));
            String key = Store.key(w.type, w.id);
            return m("id", w.id, "collectCount", store.collectCount(w), "commentCount", store.commentsOf(w.type, w.id).size(),
                    "isCollect", store.collected(r.me, w.type, w.id), "likeCount", store.workLikes.stream().filter(k -> k.endsWith("/" + key)).count(),
                    "isLike", r.me != null && store.workLikes.contains(r.me.id + "/" + key), "isShare", false,
                    "shareCount", store.shares.getOrDefault(w.id, 0), "readCount", w.playNum, "visitCount", w.playNum);
        });
        route("GET", "/v2/detail/chapterList", OPTIONAL, r -> {
            Work w = work(r.l("businessId"));
            return page(w.chapters.stream().map(c -> chapterItem(w, c, r.me)).collect(Collectors.toList()), r, 20);
        });
        route("GET", "/v2/detail/chapterContent", OPTIONAL, r -> {
            Work w = work(r.l("businessId"));
            Chapter c = store.chapters.get(r.l("curChapterId"));
            return content(w, c != null && store.workOfChapter.get(c.id) == w ? c : w.chapters.get(0), r, r.me);
        });
        route("GET", "/v2/detail/chapterLinkList", OPTIONAL, r -> {
            Work w = work(r.l("businessId"));
            List<Work> links = store.works(x -> x == w || (w.collection != null && w.collection.equals(x.collection)), null);
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < links.size(); i++) {
                Work x = links.get(i);
                rows.add(m("id", x.id, "linkId", x.id, "businessName", x.name, "businessType", x.type, "collectionId", w.collection == null ? null : String.valueOf(w.collection),
                        "isCurrent", x == w, "orderNum", i + 1, "type", String.valueOf(x.type), "lastPlayedChapterVo", played(x, store.lastHistory(r.me, x.id))));
            }
            return page(rows, r, 20);
        });
        route("GET", "/v2/detail/price/{chapterId}", OPTIONAL, r -> {
            Chapter c = chapter(r.var(0));
            Work w = store.workOfChapter.get(c.id);
            int all = w.chapters.stream().filter(x -> !store.allowRead(r.me, x)).mapToInt(x -> x.price).sum();
            return m("chapterName", c.name, "curChapterPrice", c.price, "allMediaPrice", all, "isAllowSingleBuy", c.price > 0);
        });
        route("GET", "/v2/detail/playedInfo", OPTIONAL, r -> playedInfo(chapter(r.l("chapterId")), r.me));
        route("GET", "/v2/detail/trialPreview/status", OPTIONAL, r -> {
            chapter(r.l("chapterId"));
            return m("previewPrepareStatus", "READY");
        });
        route("GET", "/v2/detail/barrageList", OPTIONAL, r -> {
            Chapter c = chapter(r.l("chapterId"));
            Work w = store.workOfChapter.get(c.id);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < store.seed.barrages.size(); i++) {
                long at = c.duration * (i + 1) / (store.seed.barrages.size() + 1);
                out.add(m("id", c.id * 100 + i, "content", store.seed.barrages.get(i), "bulletScreenTime", at, "businessId", w.id,
                        "businessName", w.name, "memberName", "听友", "bulletScreenTimePosition", String.valueOf(at / 1000)));
            }
            out.addAll(store.barrages.getOrDefault(c.id, List.of()));
            out.sort(Comparator.comparingLong(b -> (long) b.get("bulletScreenTime")));
            return out;
        });
        route("POST", "/v2/detail/barrage/send", LOGIN, r -> {
            Chapter c = chapter(r.b("chapterId"));
            Work w = store.workOfChapter.get(c.id);
            if (r.s("content") == null || r.s("content").isBlank()) throw new ApiError(500, "内容不能为空");
            long at = r.b("barrageTime");
            store.barrages.computeIfAbsent(c.id, k -> new ArrayList<>()).add(m("id", store.id(), "content", r.s("content"), "bulletScreenTime", at,
                    "businessId", w.id, "businessName", w.name, "memberId", r.me.id, "memberName", r.me.userName,
                    "bulletScreenTimePosition", String.valueOf(at / 1000), "createTime", Store.now()));
            return true;
        });
        route("POST", "/v2/detail/like", LOGIN, r -> store.workLikes.add(r.me.id + "/" + Store.key((int) r.b("businessType"), work(r.b("businessId")).id)) || true);
        route("POST", "/v2/detail/cancelLike", LOGIN, r -> store.workLikes.remove(r.me.id + "/" + Store.key((int) r.b("businessType"), r.b("businessId"))) || true);
        route("GET", "/v2/detail/share", OPTIONAL, r -> {
            Work w = work(r.l("businessId"));
            JsonObject share = config("share").getAsJsonObject();
            return m("businessId", w.id, "businessName", w.name, "coverImgOssId", w.id, "coverImgUrl", img("cover/" + w.id),
                    "siteTitle", share.get("siteTitle").getAsString(), "siteDesc", share.get("siteDesc").getAsString() + "：" + w.name,
                    "siteUrl", base + "/page/share/" + w.type + "/" + w.id);
        });
        route("POST", "/v2/detail/share/send", OPTIONAL, r -> { store.shares.merge(work(r.l("businessId")).id, 1, Integer::sum); return true; });
        route("POST", "/v2/i/listen/history/report", LOGIN, r -> report(r, r.me));
        // comments
        route("GET", "/v2/comment/list", OPTIONAL, r -> commentPage(store.commentsOf(r.i("businessType", 1), r.l("businessId")).stream()
                .filter(c -> c.replyCommentId == null).sorted(commentOrder(r)).collect(Collectors.toList()), r, r.me, true));
        route("GET", "/v2/comment/detailList", OPTIONAL, r -> {
            Comment top = store.comment(r.l("replyCommentId"));
            if (top == null) throw new ApiError(500, "评论不存在");
            if (r.q("orderMethod") == null) { // a conversation: the comment and what answers it, down the chain, oldest first
                List<Comment> thread = new ArrayList<>(List.of(top));
                for (int i = 0; i < thread.size(); i++) {
                    long id = thread.get(i).id;
                    store.comments.stream().filter(c -> c.replyCommentId != null && c.replyCommentId == id).forEach(thread::add);
                }
                thread.sort(Comparator.comparingLong((Comment c) -> c.id));
                return commentPage(thread, r, r.me, true);
            }
            long topId = top.topCommentId != null ? top.topCommentId : top.id;
            return commentPage(store.comments.stream().filter(c -> c.topCommentId != null && c.topCommentId == topId)
                    .sorted(commentOrder(r)).collect(Collectors.toList()), r, r.me, true);
        });
        route("GET", "/v2/comment/detail", OPTIONAL, r -> {
            Comment c = store.comment(r.l("commentId"));
            if (c == null) throw new ApiError(500, "评论不存在");
            return commentBean(c, r.me, true);
        });
        route("POST", "/v2/comment/reply", LOGIN, r -> {
            String text = r.s("content");
            if (text == null || text.isBlank()) throw new ApiError(500, "评论内容不能为空");
            Comment c = new Comment();
            c.id = store.id();
            c.memberId = r.me.id;
            c.content = text;
            if (r.b("replyCommentId") > 0) {
                Comment to = store.comment(r.b("replyCommentId"));
                if (to == null) throw new ApiError(500, "评论不存在");
                c.replyCommentId = to.id;
                c.topCommentId = to.topCommentId != null ? to.topCommentId : to.id;
                c.businessType = to.businessType;
                c.businessId = to.businessId;
            } else {
                Work w = work(r.b("businessId"));
                c.businessType = w.type;
                c.businessId = w.id;
            }
            store.comments.add(c);
            return commentBean(c, r.me, true);
        });
        route("POST", "/v2/comment/like", LOGIN, r -> {
            Comment c = commentOf(r);
            if (c.likedBy.add(r.me.id)) c.likedAt.put(r.me.id, Store.now());
            return true;
        });
        route("POST", "/v2/comment/cancelLike", LOGIN, r -> {
            Comment c = commentOf(r);
            c.likedAt.remove(r.me.id);
            return c.likedBy.remove(r.me.id) || true;
        });
        route("POST", "/v2/comment/del", LOGIN, r -> {
            Comment c = commentOf(r);
            if (c.memberId != r.me.id) throw new ApiError(500, "只能删除自己的评论");
            store.comments.removeIf(x -> x == c || (x.topCommentId != null && x.topCommentId == c.id));
            return true;
        });
        route("GET", "/v2/commented/list", LOGIN, r -> page(store.comments.stream().filter(c -> c.replyCommentId != null && c.memberId != r.me.id
                && store.comment(c.replyCommentId) != null && store.comment(c.replyCommentId).memberId == r.me.id)
                .sorted(Comparator.comparingLong((Comment c) -> c.id).reversed()).map(c -> {
                    Map<String, Object> reply = commentBean(c, r.me, false), mine = commentBean(store.comment(c.replyCommentId), r.me, false);
                    return m("commentId", c.id, "businessId", c.businessId, "businessType", c.businessType, "content", c.content,
                            "createTime", c.createTime, "hasLiked", reply.get("hasLiked"), "likeCount", reply.get("likeCount"),
                            "memberId", c.memberId, "memberIdentity", reply.get("memberIdentity"), "userName", reply.get("userName"),
                            "avatar", reply.get("avatar"), "replyCommentId", c.replyCommentId, "replyContent", mine.get("content"),
                            "replyMemberId", r.me.id, "replyMemberIdentity", mine.get("memberIdentity"), "replyUserName", r.me.userName,
                            "replyAvatar", mine.get("avatar"));
                }).collect(Collectors.toList()), r, 30));
        route("GET", "/v2/liked/list", LOGIN, r -> {
            List<Map<String, Object>> likes = new ArrayList<>();
            for (Comment c : store.comments) {
                if (c.memberId != r.me.id) continue;
                for (long liker : c.likedBy) {
                    if (liker == r.me.id) continue;
                    Map<String, Object> who = memberInfo(store.members.get(liker));
                    likes.add(m("commentId", c.id, "content", c.content, "createTime", c.likedAt.getOrDefault(liker, c.createTime), "memberId", liker,
                            "memberIdentity", who.get("memberIdentity"), "userName", who.get("userName"), "avatar", who.get("avatar")));
                }
            }
            likes.sort(Comparator.comparing((Map<String, Object> x) -> (String) x.get("createTime")).reversed());
            return page(likes, r, 30);
        });
        // message centre: the senders of station messages, their messages, read state
        route("GET", "/v2/message/list", LOGIN, r -> page(store.seed.identities.stream().map(i -> conversation(i, r.me))
                .sorted(Comparator.comparing((Map<String, Object> x) -> (String) x.get("formatTime")).reversed()).collect(Collectors.toList()), r, 20));
        route("GET", "/v2/message/unread", LOGIN, r -> m("unreadCount", unreadStation(r.me, null) + unreadNotices(r.me)));
        route("POST", "/v2/message/list/readAll", LOGIN, r -> {
            long marked = unreadStation(r.me, null) + unreadNotices(r.me);
            store.seed.stationMsgs.forEach(x -> r.me.stationReads.add(x.id));
            store.seed.notices.forEach(n -> r.me.noticeReads.add(n.id));
            return marked;
        });
        route("GET", "/v2/stationMsg/list/{identityId}", LOGIN, r -> {
            Named identity = store.find(store.seed.identities, r.var(0));
            if (identity == null) throw new ApiError(500, "发信人不存在");
            List<Named> msgs = stationMsgs(identity.id);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < msgs.size(); i++) rows.add(stationMsg(msgs.get(i), identity, i == 0 ? null : Store.millis(msgs.get(i - 1).time)));
            msgs.forEach(x -> r.me.stationReads.add(x.id));
            return page(rows, r, 20);
        });
        // listen tab: history, purchased, favourites, folders
        route("GET", "/v2/i/listen/history/{businessType}", LOGIN, r -> page(store.history.stream()
                .filter(h -> h.memberId == r.me.id && (r.var(0) == 0 || h.businessType == r.var(0))).sorted(Comparator.comparingLong((History h) -> h.time).reversed()) // 0: the "全部" entry
                .map(h -> info(store.works.get(h.businessId), r.me)).collect(Collectors.toList()), r, 9));
        route("POST", "/v2/i/listen/history/remove/{historyId}", LOGIN, r -> store.history.removeIf(h -> h.memberId == r.me.id && h.businessId == r.var(0)) || true);
        route("POST", "/v2/i/listen/history/batchRemove", LOGIN, r -> {
            List<Long> ids = r.ids("businessIds");
            return store.history.removeIf(h -> h.memberId == r.me.id && ids.contains(h.businessId)) || true;
        });
        route("GET", "/v2/i/listen/favorite/list", LOGIN, r -> {
            List<Work> out = new ArrayList<>();
            for (Folder f : store.folders)
                if (f.memberId == r.me.id && (r.q("folderId") == null || f.id == r.l("folderId")))
                    for (String k : f.items) {
                        Work w = store.works.get(num(k.substring(k.indexOf(':') + 1), 0));
                        if ((r.l("businessType") == 0 || w.type == r.l("businessType")) && !out.contains(w)) out.add(w);
                    }
            return page(infos(out, r.me), r, 9);
        });
        route("GET", "/v2/i/listen/order/history", LOGIN, r -> {
            Map<Long, Order> latest = new LinkedHashMap<>();
            store.orders.values().stream().filter(o -> o.memberId == r.me.id && o.businessId > 0 && o.tradeState == r.i("tradeState", 1))
                    .sorted(Comparator.comparingLong((Order o) -> o.id).reversed()).forEach(o -> latest.putIfAbsent(o.businessId, o));
            List<Object> rows = new ArrayList<>();
            for (Order o : latest.values()) {
                Work w = store.works.get(o.businessId);
                if (r.l("businessType") != 0 && w.type != r.l("businessType")) continue;
                Map<String, Object> row = info(w, r.me);
                row.put("orderId", o.id);
                row.put("tradeState", o.tradeState);
                row.put("createTime", o.createTime);
                row.put("purchasedChapterNum", w.chapters.stream().filter(c -> r.me.chapters.contains(c.id)).count());
                rows.add(row);
            }
            return page(rows, r, 9);
        });
        route("GET", "/v2/folder/list", LOGIN, r -> page(store.folders.stream().filter(f -> f.memberId == r.me.id).map(BackendServer::folderBean)
                .collect(Collectors.toList()), r, 20));
        route("POST", "/v2/folder/create", LOGIN, r -> {
            String name = r.s("folderName");
            if (name == null || name.isBlank()) throw new ApiError(500, "请输入收藏夹名称");
            Folder f = new Folder();
            f.id = store.id();
            f.memberId = r.me.id;
            f.name = name;
            f.synopsis = r.s("synopsis") == null ? "" : r.s("synopsis");
            if (r.b("businessId") > 0) f.items.add(Store.key(work(r.b("businessId")).type, r.b("businessId")));
            store.folders.add(f);
            return true;
        });
        route("POST", "/v2/folder/edit", LOGIN, r -> {
            Folder f = folder(r.me, r.b("folderId"));
            if (r.s("folderName") != null && !r.s("folderName").isBlank()) f.name = r.s("folderName");
            if (r.s("synopsis") != null) f.synopsis = r.s("synopsis");
            return true;
        });
        route("POST", "/v2/folder/del", LOGIN, r -> {
            Folder f = folder(r.me, r.b("folderId"));
            if (f.isDefault == 1) throw new ApiError(500, "默认收藏夹不能删除");
            return store.folders.remove(f);
        });
        route("POST", "/v2/folder/add", LOGIN, r -> {
            Work w = work(r.b("businessId"));
            long id = r.b("folderId") > 0 ? r.b("folderId") : r.b("id");
            return (id > 0 ? folder(r.me, id) : defaultFolder(r.me)).items.add(Store.key(w.type, w.id)) || true;
        });
        route("POST", "/v2/folder/cancel", LOGIN, r -> {
            String key = Store.key((int) r.b("businessType"), r.b("businessId"));
            for (Folder f : store.folders) if (f.memberId == r.me.id) f.items.remove(key);
            return true;
        });
        route("POST", "/v2/folder/batchCancel", LOGIN, r -> {
            List<Long> ids = r.ids("businessIds");
            return folder(r.me, r.b("folderId")).items.removeIf(k -> ids.contains(num(k.substring(k.indexOf(':') + 1), 0))) || true;
        });
        // VIP purchase, gold coins, coupons: orders stay unpaid
        route("GET", "/v2/goods/list/vip/{goodsClass}", PUBLIC, r -> store.seed.goods.stream().filter(g -> g.goodsClass == r.var(0))
                .map(BackendServer::goodsBean).collect(Collectors.toList()));
        route("GET", "/v2/goods/list/bean", PUBLIC, r -> store.seed.goods.stream().filter(g -> g.goodsClass == 2)
                .map(BackendServer::goodsBean).collect(Collectors.toList()));
        route("GET", "/v2/pay/channel", PUBLIC, r -> m("wxpay", m("channelName", "微信支付", "configId", 1), "alipay", m("channelName", "支付宝", "configId", 2)));
        route("GET", "/v2/goods/computePrice", OPTIONAL, r -> {
            Named g = goods(r.l("productId"));
            double[] p = price(g, r.me, r.l("couponKey"));
            return m("payPrice", money(p[0]), "couponPrice", money(p[1]), "preferentialPrice", g.originalPrice,
                    "preferentialPriceStr", money(Double.parseDouble(g.originalPrice) - Double.parseDouble(g.price)),
                    "payBambooBean", g.goodsClass == 2 ? String.valueOf(g.value) : "0", "preferentialBambooBeanStr", "0");
        });
        route("GET", "/v2/goods/coupon/availableList", LOGIN, r -> {
            Named g = goods(r.l("productId"));
            return coupons(r.me, g.goodsClass, true).stream().max(Comparator.comparingDouble(c -> (double) c.get("price"))).orElse(null);
        });
        route("GET", "/v2/goods/buy/couponList/{type}", LOGIN, r -> coupons(r.me, null, true).stream()
                .filter(c -> (int) c.get("jumpType") == r.var(0) || r.var(0) == 0).collect(Collectors.toList()));
        route("GET", "/v2/member/coupon/list", LOGIN, r -> {
            String product = r.q("productId");
            Long goodsClass = product == null || product.isEmpty() || product.equals("null") ? null : goods(num(product, 0)).goodsClass;
            return page(coupons(r.me, goodsClass, r.i("state", 0) == 0), r, 8);
        });
        route("POST", "/v2/pay/order/place", LOGIN, r -> {
            Named g = goods(r.l("productId"));
            Order o = new Order();
            o.id = store.id();
            o.memberId = r.me.id;
            o.goodsId = g.id;
            o.couponKey = r.l("couponKey");
            o.price = price(g, r.me, o.couponKey)[0];
            o.orderType = g.goodsClass == 2 ? 2 : 1;
            o.productName = g.name;
            store.orders.put(o.id, o);
            return m("orderId", o.id, "codeUrl", base + "/pay/" + o.id, "createTimestamp", o.createTimestamp,
                    "payMethod", r.l("payConfigId") == 2 ? "alipay" : "wxpay", "pullUpType", "h5in", "timeOutConfig", 900);
        });
        route("POST", "/v2/pay/order/detail/{orderId}", LOGIN, r -> {
            Order o = store.orders.get(r.var(0));
            if (o == null || o.memberId != r.me.id) throw new ApiError(500, "订单不存在");
            return order(o);
        });
        route("POST", "/v2/pay/order/media/place", LOGIN, r -> {
            Work w = work(r.b("businessId"));
            List<Chapter> buy = w.chapters.stream().filter(c -> (r.b("chapterId") <= 0 || c.id == r.b("chapterId")) && !store.allowRead(r.me, c))
                    .collect(Collectors.toList());
            int cost = buy.stream().mapToInt(c -> c.price).sum();
            if (buy.isEmpty() || cost > r.me.coins) return false;
            r.me.coins -= cost;
            buy.forEach(c -> r.me.chapters.add(c.id));
            Order o = new Order();
            o.id = store.id();
            o.memberId = r.me.id;
            o.businessId = w.id;
            o.chapterId = r.b("chapterId");
            o.orderType = (int) r.b("orderType");
            o.price = cost;
            o.tradeState = 1;
            o.productName = w.name;
            store.orders.put(o.id, o);
            return true;
        });
        route("GET", "/v2/popup/pay/quit", PUBLIC, r -> config("payQuit"));
        // notices and activity centre
        route("GET", "/v2/notice/list", PUBLIC, r -> page(store.seed.notices.stream().map(BackendServer::notice).collect(Collectors.toList()), r, 10));
        route("GET", "/v2/notice/read/{noticeId}", OPTIONAL, r -> r.me == null || r.me.noticeReads.add(r.var(0)) || true);
        route("GET", "/v2/notice/{noticeId}", OPTIONAL, r -> {
            Named n = store.find(store.seed.notices, r.var(0));
            if (n == null) throw new ApiError(500, "公告不存在");
            List<Object> downs = new ArrayList<>();
            if (n.downloads != null) for (Named d : n.downloads) downs.add(m("id", d.id, "name", d.name, "url", base + "/page/notice/" + n.id + "/" + d.name));
            return m("noticeId", n.id, "noticeTitle", n.title, "noticeContent", "<p>" + n.content + "</p>", "noticeType", n.type,
                    "noticeTypeName", n.typeName, "coverImg", img("notice/" + n.id), "synopsis", n.content, "releaseTime", Store.millis(n.time),
                    "isAllowUpload", n.allowUpload && (r.me == null || !r.me.noticeUploads.contains(n.id)), "isUpload", n.allowUpload, "downList", downs);
        });
        route("POST", "/v2/notice/upload", LOGIN, r -> {
            Named n = store.find(store.seed.notices, r.b("noticeId"));
            if (n == null || !n.allowUpload) throw new ApiError(500, "该公告不能上传");
            r.me.noticeUploads.add(n.id);
            return true;
        });
        route("POST", "/v2/notice/download/callback/{id}", OPTIONAL, r -> true);
        // customer service, FAQ, feedback
        route("GET", "/v2/chat/config", PUBLIC, r -> config("chat"));
        route("GET", "/v2/chat/list", LOGIN, r -> {
            List<Message> mine = store.messages.stream().filter(x -> x.memberId == r.me.id).collect(Collectors.toList());
            if (r.q("lastId") != null)
                return m("rows", mine.stream().filter(x -> x.id > r.l("lastId")).map(x -> chat(x, r.me)).collect(Collectors.toList()), "over", true);
            int size = r.i("pageSize", 20), num = Math.max(1, r.i("pageNum", 1));
            int to = Math.max(0, mine.size() - (num - 1) * size), from = Math.max(0, to - size);
            return m("curPage", num, "over", from == 0, "total", mine.size(),
                    "rows", mine.subList(from, to).stream().map(x -> chat(x, r.me)).collect(Collectors.toList()));
        });
        route("GET", "/v2/chat/guess", PUBLIC, r -> {
            String keyword = r.q("keyword");
            return store.seed.qa.stream().filter(q -> keyword != null
                    && java.util.stream.IntStream.range(0, keyword.length() - 1).anyMatch(i -> q.question.contains(keyword.substring(i, i + 2))))
                    .map(q -> m("id", q.id, "problemClass", q.classId, "question", q.question, "answering", q.answer)).collect(Collectors.toList());
        });
        Handler send = r -> chat(message(r, r.me), r.me);
        route("POST", "/v2/chat/feedback", LOGIN, send);
        route("POST", "/v2/feedback/submit", LOGIN, send);
        route("POST", "/v2/feedback/message", LOGIN, send);
        route("POST", "/v2/feedback/scoring", LOGIN, r -> {
            Message msg = store.messages.stream().filter(x -> x.id == r.b("id") && x.memberId == r.me.id).findFirst()
                    .orElseThrow(() -> new ApiError(500, "反馈不存在"));
            msg.score = (int) r.b("score");
            return true;
        });
        route("GET", "/v2/feedback/class/list", PUBLIC, r -> store.seed.feedbackClasses.stream()
                .map(c -> m("problemClass", c.id, "problemClassName", c.name)).collect(Collectors.toList()));
        route("GET", "/v2/qa/class/list", PUBLIC, r -> store.seed.qaClasses.stream()
                .map(c -> m("problemClass", c.id, "problemClassName", c.name)).collect(Collectors.toList()));
        route("GET", "/v2/qa/list", PUBLIC, r -> store.seed.qa.stream().filter(q -> q.classId == r.l("problemClass"))
                .map(BackendServer::qa).collect(Collectors.toList()));
        route("GET", "/v2/qa/detail/{id}", PUBLIC, r -> {
            Named q = store.find(store.seed.qa, r.var(0));
            if (q == null) throw new ApiError(500, "问题不存在");
            return qa(q);
        });
        route("POST", "/v2/qa/like/{id}", OPTIONAL, r -> ++votes(r.var(0))[0] > 0);
        route("POST", "/v2/qa/dislike/{id}", OPTIONAL, r -> ++votes(r.var(0))[1] > 0);
    }

    static int[] votes(long qaId) { return store.qaVotes.computeIfAbsent(qaId, k -> new int[2]); }

    static Comment commentOf(Req r) {
        Comment c = store.comment(r.b("commentId"));
        if (c == null) throw new ApiError(500, "评论不存在");
        return c;
    }
}
