/*
 * Stand-in for the app's backend data: the content comes from seed.json beside this file, the
 * members, sign-in codes, tokens, comments, likes, folders, history, orders, feedback, notice and
 * station message reads are kept in memory for as long as the server runs. BackendServer answers
 * from here.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    // ---- seed content ----
    static final class Work {
        long id, categoryId;
        int type, permission, updateStatus, playNum, collectNum, searchNum, buyNum;
        Long collection;
        String name, author, synopsis, releaseTime, firstLetter;
        List<String> labels = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();
    }

    static final class Chapter {
        long id;
        String name;
        int permission, price, pages;
        long duration;
        List<String> text;
    }

    static final class Named {
        long id, type, goodsClass, classId, objectId, businessType, businessId;
        int displayMode, moreType, limit, jumpType, days, value, likes;
        String price, name, title, subTitle, label, sort, redirectType, code, typeName, desc, originalPrice,
                question, answer, user, content, time;
        boolean popup, allowUpload;
        List<Named> children, downloads;
        List<String> pics;
    }

    static final class Seed {
        List<Work> works;
        List<Named> categories, filters, columns, ranks, banners, notices, qaClasses, qa, feedbackClasses, goods, coupons,
                menus, comments, identities, stationMsgs;
        List<Map<String, String>> nav;
        List<String> queryWords, hotWords, barrages;
        JsonObject config;
    }

    // ---- in-memory state ----
    static final class Member {
        long id;
        String phone, email, userName, avatar, signature = "", birthday, password, inviteCode, invitedBy;
        int sex, coins, inviteReceived;
        long created = System.currentTimeMillis();
        long vipUntil, svipUntil, lastFeedbackId;
        boolean newUser = true, loggedOff;
        String createTime = now();
        Set<Long> chapters = new HashSet<>();
        List<String> searches = new ArrayList<>();
        Set<Long> noticeReads = new HashSet<>(), noticeUploads = new HashSet<>(), stationReads = new HashSet<>();
    }

    static final class Comment {
        long id, businessId, memberId;
        int businessType;
        Long chapterId, replyCommentId, topCommentId;
        String content, createTime = now(), seedUser;
        int seedLikes;
        Set<Long> likedBy = new HashSet<>();
        Map<Long, String> likedAt = new HashMap<>();
    }

    static final class Folder {
        long id, memberId;
        String name, synopsis, createTime = now();
        int isDefault;
        Set<String> items = new LinkedHashSet<>();
    }

    static final class History {
        long memberId, businessId, chapterId, time;
        int businessType;
        float progress;
    }

    static final class Order {
        long id, memberId, goodsId, businessId, chapterId, couponKey;
        int orderType, tradeState;
        double price;
        String productName, payMethod, createTime = now();
        long createTimestamp = System.currentTimeMillis();
    }

    static final class Message {
        long id, memberId;
        int msgType, problemClass;
        long createTimestamp = System.currentTimeMillis();
        String content, reply, createTime = now();
        List<String> files = new ArrayList<>();
        Integer score;
    }

    static final class Upload {
        final String name, type;
        final byte[] bytes;
        Upload(String name, String type, byte[] bytes) { this.name = name; this.type = type; this.bytes = bytes; }
    }

    final Seed seed;
    final Map<Long, Work> works = new LinkedHashMap<>();
    final Map<Long, Chapter> chapters = new HashMap<>();
    final Map<Long, Work> workOfChapter = new HashMap<>();
    final Map<Long, Member> members = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, Long> tokenExpiry = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Set<String> workLikes = new HashSet<>();
    final Map<Long, Integer> shares = new HashMap<>();
    final List<Folder> folders = new ArrayList<>();
    final List<History> history = new ArrayList<>();
    final Map<Long, List<Map<String, Object>>> barrages = new HashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, Set<Long>> usedCoupons = new HashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<String> seeks = new ArrayList<>();
    final Map<Long, int[]> qaVotes = new HashMap<>();
    final Map<Long, Upload> uploads = new HashMap<>();
    final Map<Long, Integer> bannerClicks = new HashMap<>();
    private long nextId = 1000;
    static final long TOKEN_SECONDS = 7 * 24 * 3600;

    Store() throws Exception {
        Reader reader;
        var in = Store.class.getResourceAsStream("seed.json");
        reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Path.of("stubs/server/stubserver/seed.json"), StandardCharsets.UTF_8);
        try (reader) {
            seed = new Gson().fromJson(reader, Seed.class);
        }
        for (Work w : seed.works) {
            works.put(w.id, w);
            for (Chapter c : w.chapters) {
                chapters.put(c.id, c);
                workOfChapter.put(c.id, w);
            }
        }
        for (Named s : seed.comments) {
            Comment c = new Comment();
            c.id = id();
            c.businessType = (int) s.businessType;
            c.businessId = s.businessId;
            c.content = s.content;
            c.seedUser = s.user;
            c.seedLikes = s.likes;
            comments.add(c);
        }
    }

    synchronized long id() { return ++nextId; }

    static String now() { return time(System.currentTimeMillis()); }

    static long millis(String time) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime(); } catch (java.text.ParseException e) { return 0; }
    }

    static String time(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }

    // ---- sign-in ----
    String sendCode(String account) {
        String code = String.format("%06d", new Random().nextInt(1_000_000));
        // The six-digit code is only kept in this map and printed to the server console, so
        // whoever runs the stub reads it there. A code is never removed after use; it stays valid
        // until a new code is sent to the same account.
        codes.put(account, code);
        System.out.println("[stub server] sign-in code for " + account + ": " + code);
        return code;
    }

    boolean checkCode(String account, String code) {
        return account != null && code != null && code.equals(codes.get(account));
    }

    Member memberByAccount(String account) {
        if (account == null || account.isEmpty()) return null;
        for (Member m : members.values()) if (account.equals(m.phone) || account.equals(m.email)) return m;
        return null;
    }

    Member register(String account) {
        Member m = new Member();
        m.id = id();
        if (account.contains("@")) m.email = account; else m.phone = account;
        m.userName = "用户" + m.id;
        m.inviteCode = "V" + m.id;
        members.put(m.id, m);
        Folder f = new Folder();
        f.id = id();
        f.memberId = m.id;
        f.name = "默认收藏夹";
        f.synopsis = "";
        f.isDefault = 1;
        folders.add(f);
        return m;
    }

    Map<String, Object> issueToken(Member m, boolean newUser) {
        String token = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.id);
        tokenExpiry.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        refreshTokens.put(refresh, m.id);
        return BackendServer.m("token", token, "refreshToken", refresh, "expiresIn", TOKEN_SECONDS,
                "isNewUser", newUser, "isFirstUser", newUser);
    }

    /** The member a token belongs to, or null when the token is missing, unknown or expired. */
    Member memberOfToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Long id = tokens.get(token);
        Long until = tokenExpiry.get(token);
        if (id == null || until == null || until < System.currentTimeMillis()) return null;
        return members.get(id);
    }

    void logout(Member m) {
        tokens.values().removeIf(v -> v == m.id);
        refreshTokens.values().removeIf(v -> v == m.id);
    }

    // ---- membership ----
    /** As the app reads memberIdentity: 0 guest, 1 member, 2 VIP, 3 SVIP, from the validity times. */
    static int identity(Member m) {
        long now = System.currentTimeMillis();
        if (m == null) return 0;
        if (m.svipUntil > now) return 3;
        return m.vipUntil > now ? 2 : 1;
    }

    /** A chapter's permission is 0 free, 1 VIP, 2 SVIP; a bought chapter is open to its buyer. */
    boolean allowRead(Member m, Chapter c) {
        if (c.permission == 0) return true;
        if (m == null) return false;
        return identity(m) - 1 >= c.permission || m.chapters.contains(c.id);
    }

    // ---- queries over the seed ----
    List<Work> works(Predicate<Work> filter, String sort) {
        Comparator<Work> order = sortOrder(sort);
        return works.values().stream().filter(filter).sorted(order).collect(Collectors.toList());
    }

    static Comparator<Work> sortOrder(String sort) {
        if (sort == null) return Comparator.comparingLong(w -> w.id);
        switch (sort) {
            case "collectNum": return Comparator.comparingInt((Work w) -> w.collectNum).reversed();
            case "searchNum": return Comparator.comparingInt((Work w) -> w.searchNum).reversed();
            case "releaseTime": return Comparator.comparing((Work w) -> w.releaseTime).reversed();
            case "playNum": return Comparator.comparingInt((Work w) -> w.playNum).reversed();
            default: return Comparator.comparingLong(w -> w.id);
        }
    }

    static boolean matches(Work w, String keyword) {
        if (keyword == null || keyword.isEmpty()) return true;
        if (w.name.contains(keyword) || w.author.contains(keyword) || w.synopsis.contains(keyword)) return true;
        return w.labels.stream().anyMatch(l -> l.contains(keyword));
    }

    String categoryName(long id) {
        return seed.categories.stream().filter(c -> c.id == id).map(c -> c.name).findFirst().orElse("");
    }

    Named find(List<Named> list, long id) {
        return list.stream().filter(n -> n.id == id).findFirst().orElse(null);
    }

    int collectCount(Work w) {
        return w.collectNum + (int) folders.stream().filter(f -> f.items.contains(key(w.type, w.id))).count();
    }

    boolean collected(Member m, int type, long businessId) {
        return m != null && folders.stream().anyMatch(f -> f.memberId == m.id && f.items.contains(key(type, businessId)));
    }

    static String key(int type, long id) { return type + ":" + id; }

    History lastHistory(Member m, long businessId) {
        if (m == null) return null;
        return history.stream().filter(h -> h.memberId == m.id && h.businessId == businessId)
                .max(Comparator.comparingLong(h -> h.time)).orElse(null);
    }

    List<Comment> commentsOf(int type, long businessId) {
        return comments.stream().filter(c -> c.businessType == type && c.businessId == businessId).collect(Collectors.toList());
    }

    Comment comment(long id) {
        return comments.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }
}
