/*
 * Stand-in for the backend's older API (com.velvador.network.ApiKtService), served by BackendServer
 * beside the v2 paths. One scheme for every path: POST /app/<methodName>; map and single arguments
 * come in the query string, bean arguments as a JSON body, files as multipart. Lists and details
 * come from the same seed data and Store as the v2 answers (works of type 1 drama, 2 novel,
 * 3 comic), so comments, favourites, history, coins, orders and notice reads are shared with v2;
 * the older API's own writes (addresses, play list, subscriptions, sign-ins, points, shop orders,
 * feedback, likes ...) are kept per member in records. Answers carry the older beans' field names.
 * Orders stay unpaid (BackendServer.markOrderPaid is the test's own call); chapters open only as
 * Store.allowRead says; free listening time is only what the member holds (none is granted here).
 */
package stubserver;

import static stubserver.BackendServer.ApiError;
import static stubserver.BackendServer.Handler;
import static stubserver.BackendServer.Req;
import static stubserver.BackendServer.base;
import static stubserver.BackendServer.config;
import static stubserver.BackendServer.img;
import static stubserver.BackendServer.m;
import static stubserver.BackendServer.money;
import static stubserver.BackendServer.store;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import stubserver.Store.Chapter;
import stubserver.Store.Comment;
import stubserver.Store.History;
import stubserver.Store.Member;
import stubserver.Store.Named;
import stubserver.Store.Order;
import stubserver.Store.Work;

final class OldApi {
    private OldApi() {}

    static final int DRAMA = 1, BOOK = 2, COMIC = 3;
    /** Points a daily sign-in earns; 100 points make one coin. */
    static final int SIGN_POINTS = 10, POINTS_PER_COIN = 100;

    private static final Map<String, Handler> PATHS = new LinkedHashMap<>();
    private static final Map<String, List<Map<String, Object>>> RECORDS = new HashMap<>();
    private static Store owner;

    static void on(Handler h, String... names) { for (String n : names) PATHS.put(n, h); }

    /** Adds every older path to BackendServer's routes, and the drama list's GET that the more lists' param names. */
    static void register() {
        PATHS.forEach((name, h) -> BackendServer.route("POST", "/app/" + name, BackendServer.OPTIONAL, h));
        BackendServer.route("GET", "/app/dramaAllList", BackendServer.OPTIONAL, PATHS.get("dramaAllList"));
    }

    /** A more list's param: RequestHomeModel.getHomeMoreList drops its "/", adds the paging and GETs it under the older base. */
    static String more(String sort) { return "/app/dramaAllList?orderByColumn=" + sort; }

    // ---- small helpers ----
    /** A query argument, else the JSON body's field of that name, else null (empty counts as absent). */
    static String arg(Req r, String key) {
        String v = r.q(key) != null ? r.q(key) : r.s(key);
        return v == null || v.isEmpty() ? null : v;
    }

    static String arg(Req r, String key, String other) { return arg(r, key) != null ? arg(r, key) : arg(r, other); }

    static long id(Req r, String key) { return BackendServer.num(arg(r, key), 0); }

    /** The member's rows under a name, kept for as long as the server's Store lives. */
    static List<Map<String, Object>> rec(Member me, String name) {
        if (owner != store) { owner = store; RECORDS.clear(); }
        return RECORDS.computeIfAbsent(me.id + "/" + name, k -> new ArrayList<>());
    }

    static Map<String, Object> row(Member me, String name, Req r) {
        Map<String, Object> row = new LinkedHashMap<>(r.query);
        for (String k : r.body.keySet()) if (!r.body.get(k).isJsonNull() && r.body.get(k).isJsonPrimitive()) row.put(k, r.body.get(k).getAsString());
        row.put("id", String.valueOf(store.id()));
        row.put("memberId", me.id);
        row.put("createTime", Store.now());
        rec(me, name).add(row);
        return row;
    }

    static Map<String, Object> find(Member me, String name, String key, Object value) {
        return rec(me, name).stream().filter(x -> String.valueOf(value).equals(String.valueOf(x.get(key)))).findFirst()
                .orElseThrow(() -> new ApiError(500, "记录不存在"));
    }

    static <T> List<T> slice(List<T> all, Req r, int size) {
        int num = Math.max(1, r.i("pageNum", 1)), per = Math.max(1, r.i("pageSize", size));
        int from = Math.min(all.size(), (num - 1) * per);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + per)));
    }

    /** ApiPagerResponse (rows, current, pages, size, total as strings) and the {total, rows} beans alike. */
    static Map<String, Object> pager(List<?> all, Req r) {
        int per = Math.max(1, r.i("pageSize", 10));
        return m("rows", slice(all, r, 10), "total", String.valueOf(all.size()), "current", String.valueOf(Math.max(1, r.i("pageNum", 1))),
                "size", String.valueOf(per), "pages", String.valueOf((all.size() + per - 1) / per));
    }

    static Work work(long id, int type) {
        Work w = store.works.get(id);
        if (w == null || w.type != type) throw new ApiError(500, "作品不存在");
        return w;
    }

    static List<Work> works(int type, Predicate<Work> filter, String sort) { return store.works(w -> w.type == type && filter.test(w), sort); }

    static List<Work> collected(Member me, int type) {
        return me == null ? List.of() : works(type, w -> store.collected(me, type, w.id), null);
    }

    /** Toggles (on == null) or sets a work in the member's default folder; answers whether it is in now. */
    static boolean collect(Member me, int type, long workId, Boolean on) {
        java.util.Set<String> items = BackendServer.defaultFolder(me).items;
        String key = Store.key(type, workId);
        boolean now = on != null ? on : !store.collected(me, type, workId);
        store.folders.stream().filter(f -> f.memberId == me.id).forEach(f -> f.items.remove(key));
        if (now) items.add(key);
        return now;
    }

    static List<Work> history(Member me, int type) {
        if (me == null) return List.of();
        return store.history.stream().filter(h -> h.memberId == me.id && h.businessType == type)
                .sorted(Comparator.comparingLong((History h) -> h.time).reversed()).map(h -> store.works.get(h.businessId))
                .distinct().collect(Collectors.toList());
    }

    static void played(Member me, Chapter c) {
        Work w = store.workOfChapter.get(c.id);
        store.history.removeIf(h -> h.memberId == me.id && h.businessId == w.id);
        History h = new History();
        h.memberId = me.id; h.businessId = w.id; h.businessType = w.type; h.chapterId = c.id; h.time = System.currentTimeMillis();
        store.history.add(h);
    }

    static List<Work> bought(Member me, int type) {
        return me == null ? List.of() : works(type, w -> w.chapters.stream().anyMatch(c -> me.chapters.contains(c.id)), null);
    }

    /** Buys the locked chapters of a work (one, or all when chapterId is 0) with coins, as v2 media/place does. */
    static boolean buy(Member me, Work w, long chapterId) {
        List<Chapter> buy = w.chapters.stream().filter(c -> (chapterId <= 0 || c.id == chapterId) && !store.allowRead(me, c)).collect(Collectors.toList());
        int cost = buy.stream().mapToInt(c -> c.price).sum();
        if (buy.isEmpty()) return true;
        if (cost > me.coins) throw new ApiError(500, "金币不足");
        me.coins -= cost;
        buy.forEach(c -> me.chapters.add(c.id));
        Order o = new Order();
        o.id = store.id(); o.memberId = me.id; o.businessId = w.id; o.chapterId = chapterId; o.orderType = 3; o.price = cost;
        o.tradeState = 1; o.productName = w.name;
        store.orders.put(o.id, o);
        coinLog(me, -cost, "购买 " + w.name);
        return true;
    }

    static void coinLog(Member me, int amount, String remark) {
        String incomeType = amount >= 0 ? "0" : "1";
        rec(me, "coinLog").add(0, m("logId", String.valueOf(store.id()), "memberId", me.id, "amount", String.valueOf(Math.abs(amount)),
                "bambooBeanBalance", String.valueOf(me.coins), "incomeType", incomeType, "sourceType", incomeType, "remark", remark, "createTime", Store.now()));
    }

    static int points(Member me) { return rec(me, "pointLog").stream().findFirst().map(x -> Integer.parseInt((String) x.get("integralAmount"))).orElse(0); }

    static void pointLog(Member me, int amount, String sourceType, String remark) {
        int balance = points(me) + amount;
        if (balance < 0) throw new ApiError(500, "积分不足");
        rec(me, "pointLog").add(0, m("logId", String.valueOf(store.id()), "memberId", me.id, "amount", String.valueOf(Math.abs(amount)),
                "incomeType", amount >= 0 ? "0" : "1", "sourceType", sourceType, "remark", remark, "createTime", Store.now(),
                "integralAmount", String.valueOf(balance)));
    }

    static List<String> labels() {
        return store.seed.works.stream().flatMap(w -> w.labels.stream()).distinct().collect(Collectors.toList());
    }

    static String sort(String column) {
        if (column == null) return null;
        if (column.contains("play") || column.contains("hot")) return "playNum";
        if (column.contains("collect")) return "collectNum";
        if (column.contains("search")) return "searchNum";
        return column.contains("ime") || column.contains("date") ? "releaseTime" : null;
    }

    // ---- shapes of the older beans ----
    /** RadioDramaBean (also DramaInfoVo): the work without its episodes. */
    static Map<String, Object> drama(Work w) {
        String state = String.valueOf(w.updateStatus);
        return m("dramaId", String.valueOf(w.id), "name", w.name, "synopsis", w.synopsis, "coverImgUrl", img("cover/" + w.id),
                "backgroundImgUrl", img("bg/" + w.id), "posterImage", img("poster/" + w.id), "memberName", w.author, "realityReleaseUser", w.author,
                "playNum", w.playNum, "searchNum", w.searchNum, "releaseTime", w.releaseTime, "updateTime", w.releaseTime, "isRelease", 1,
                "state", state, "stateFlag", w.updateStatus == 0 ? "连载" : "完结", "classId", String.valueOf(w.categoryId),
                "className", store.categoryName(w.categoryId), "dramaLabelNameList", w.labels, "dramaLabelList", w.labels,
                "coverLabelNameList", w.labels.stream().map(l -> m("labelName", l, "color", "#9CC569")).collect(Collectors.toList()),
                "dramaSeriesTotal", w.chapters.size(), "lastUpdate", "更新至" + w.chapters.size() + "集", "listenPermission", w.permission,
                "isHot", w.playNum >= 5000 ? "1" : "0");
    }

    static Map<String, Object> dramaDetail(Work w, Member me) {
        Map<String, Object> d = drama(w);
        d.put("dramaSeriesList", w.chapters.stream().map(c -> series(w, c, me)).collect(Collectors.toList()));
        return d;
    }

    /** RadioDramaSeriesBean: one episode; its audio url only when the member may play it. */
    static Map<String, Object> series(Work w, Chapter c, Member me) {
        boolean allow = store.allowRead(me, c);
        return m("id", String.valueOf(c.id), "dramaSeriesId", String.valueOf(c.id), "name", c.name, "dramaId", String.valueOf(w.id),
                "orderNum", String.valueOf(BackendServer.chapterNum(w, c)), "isRelease", "1", "resourceId", String.valueOf(c.id),
                "url", allow ? base + "/media/" + c.id + ".wav" : null, "coverImgUrl", img("cover/" + w.id), "backgroundImgUrl", img("bg/" + w.id),
                "listenPermission", c.permission, "isAllowPlay", allow, "price", String.valueOf(c.price), "synopsis", w.synopsis,
                "dramaInfoVo", drama(w));
    }

    static List<Map<String, Object>> dramas(List<Work> list) { return list.stream().map(OldApi::drama).collect(Collectors.toList()); }

    /** The drama list calls' filters: keyword, class, state, permission, labels, release date, first letter, subject (column), order. */
    static List<Work> dramaList(Req r) {
        String kw = arg(r, "name", "relatedName") != null ? arg(r, "name", "relatedName") : arg(r, "keyword");
        long classId = id(r, "classId"), self = id(r, "dramaId");
        String state = arg(r, "state"), perm = arg(r, "listenPermission"), ids = arg(r, "labelIds"), day = arg(r, "dramaTimeType"), letter = arg(r, "firstLetter");
        List<String> all = labels(), wanted = new ArrayList<>();
        if (ids != null) for (String s : ids.split(",")) {
            int at = (int) BackendServer.num(s.trim(), 0) - 1;
            wanted.add(at >= 0 && at < all.size() ? all.get(at) : s.trim());
        }
        Named column = store.find(store.seed.columns, id(r, "subjectId"));
        List<Work> list = works(DRAMA, w -> Store.matches(w, kw) && (classId == 0 || w.categoryId == classId) && w.id != self
                && (state == null || state.equals(String.valueOf(w.updateStatus))) && (perm == null || perm.equals(String.valueOf(w.permission)))
                && (wanted.isEmpty() || w.labels.stream().anyMatch(wanted::contains)) && (day == null || w.releaseTime.startsWith(day))
                && (letter == null || letter.equalsIgnoreCase(w.firstLetter)),
                sort(arg(r, "orderByColumn")) != null ? sort(arg(r, "orderByColumn")) : column != null ? column.sort : null);
        if ("asc".equalsIgnoreCase(arg(r, "isAsc"))) Collections.reverse(list);
        return list;
    }

    /** RadioSubjectBean: a column (or banner) as a subject with its dramas. */
    static Map<String, Object> subject(Named c) {
        List<Work> list = works((int) c.type, w -> true, c.sort);
        return m("subjectId", String.valueOf(c.id), "subjectName", c.title, "synopsis", c.subTitle, "subjectType", String.valueOf(c.type),
                "coverImgUrl", img("column/" + c.id), "firstCoverImgUrl", list.isEmpty() ? null : img("cover/" + list.get(0).id),
                "subjectClass", String.valueOf(c.displayMode), "objectId", String.valueOf(c.id), "collectNum", "0",
                "dramaInfoVoList", dramas(list.subList(0, Math.min(c.limit, list.size()))));
    }

    static Map<String, Object> banner(Named b) {
        return m("subjectId", String.valueOf(b.id), "bannerId", String.valueOf(b.id), "subjectName", b.title, "coverImgUrl", img("banner/" + b.id),
                "subjectClass", b.redirectType, "objectId", String.valueOf(b.objectId), "dramaId", String.valueOf(b.objectId),
                "subjectType", String.valueOf(b.businessType), "redirectUrl", base + "/page/banner/" + b.id);
    }

    static List<Named> columns(int type) { return store.seed.columns.stream().filter(c -> c.type == type).collect(Collectors.toList()); }

    static Named column(Req r, int type) {
        Named c = store.find(store.seed.columns, id(r, "columnId", "albumId"));
        if (c == null || c.type != type) throw new ApiError(500, "专栏不存在");
        return c;
    }

    static long id(Req r, String key, String other) { return BackendServer.num(arg(r, key, other), 0); }

    static List<Work> ofColumn(Named c) { return works((int) c.type, w -> true, c.sort); }

    /** ClassListBean: the home order of a type's columns. */
    static List<Map<String, Object>> homeOrder(int type) {
        List<Named> list = columns(type);
        return list.stream().map(c -> m("columnId", c.id, "moduleType", c.displayMode, "columnType", c.type, "orderNum", list.indexOf(c) + 1,
                "title", c.title)).collect(Collectors.toList());
    }

    static long words(Work w) { return w.chapters.stream().filter(c -> c.text != null).flatMap(c -> c.text.stream()).mapToLong(String::length).sum(); }

    /** BookDetailBean and ComicDetailBean share these names except the id/name/desc/status prefixes. */
    static Map<String, Object> book(Work w, Member me) {
        Chapter last = w.chapters.get(w.chapters.size() - 1);
        History h = store.lastHistory(me, w.id);
        Map<String, Object> o = m("bookId", w.id, "bookName", w.name, "bookDesc", w.synopsis, "bookStatus", w.updateStatus,
                "bookStatusFlag", w.updateStatus == 0 ? "连载" : "完结", "bookKeywordList", w.labels, "lastIndexId", last.id,
                "lastIndexName", last.name, "lastIndex", w.chapters.size(), "lastIndexUpdateTime", w.releaseTime,
                "curIndexId", h == null ? null : h.chapterId, "wordCount", words(w));
        return shared(o, w, me);
    }

    static Map<String, Object> comic(Work w, Member me) {
        Chapter last = w.chapters.get(w.chapters.size() - 1);
        History h = store.lastHistory(me, w.id);
        Map<String, Object> o = m("comicId", w.id, "comicName", w.name, "comicDesc", w.synopsis, "comicStatus", w.updateStatus,
                "comicStatusFlag", w.updateStatus == 0 ? "连载" : "完结", "comicKeywordList", w.labels, "comicKeyword", String.join(",", w.labels),
                "lastChapterId", last.id, "lastChapterName", last.name, "lastChapterNum", w.chapters.size(), "lastChapterUpdateTime", w.releaseTime,
                "curChapterId", h == null ? null : h.chapterId, "curChapterNum", h == null ? null : BackendServer.chapterNum(w, store.chapters.get(h.chapterId)));
        return shared(o, w, me);
    }

    static Map<String, Object> shared(Map<String, Object> o, Work w, Member me) {
        o.putAll(m("authorName", w.author, "categoryId", w.categoryId, "categoryName", store.categoryName(w.categoryId), "picUrl", img("cover/" + w.id),
                "readPermission", w.permission, "visitCount", w.playNum, "commentCount", store.commentsOf(w.type, w.id).size(),
                "hasCollect", store.collected(me, w.type, w.id), "isShowSubscript", w.updateStatus == 0,
                "labelList", w.labels.stream().map(l -> m("labelId", labels().indexOf(l) + 1, "labelName", l, "color", "#9CC569",
                        "classId", w.categoryId, "className", store.categoryName(w.categoryId))).collect(Collectors.toList())));
        return o;
    }

    static Map<String, Object> bookIndex(Work w, Chapter c, Member me) {
        boolean allow = store.allowRead(me, c);
        int num = BackendServer.chapterNum(w, c);
        return m("indexId", String.valueOf(c.id), "bookId", String.valueOf(w.id), "indexNum", num, "name", c.name, "indexName", c.name,
                "wordCount", c.text == null ? 0 : c.text.stream().mapToInt(String::length).sum(), "readPermission", c.permission,
                "price", String.valueOf(c.price), "isVip", c.permission > 0, "isAllowRead", allow);
    }

    static Map<String, Object> comicChapter(Work w, Chapter c, Member me) {
        boolean allow = store.allowRead(me, c);
        return m("chapterId", c.id, "chapterNum", BackendServer.chapterNum(w, c), "chapterName", c.name, "name", c.name, "comicId", w.id,
                "isAllowRead", allow, "isRelease", 1, "price", (double) c.price, "readPermission", c.permission, "pdfUrl", "",
                "imgUrlList", allow ? pages(c) : List.of(), "isShowSubscript", false);
    }

    static List<String> pages(Chapter c) {
        List<String> out = new ArrayList<>();
        for (int p = 1; p <= c.pages; p++) out.add(img("page/" + c.id + "-" + p));
        return out;
    }

    /** ComicDataRowsBean / BookDataRowsBean: a column with (a page of) its works. */
    static Map<String, Object> columnRows(Named c, Req r, Member me) {
        List<Work> list = ofColumn(c);
        List<Work> shown = r.q("pageSize") != null || r.q("pageNum") != null ? slice(list, r, c.limit) : list.subList(0, Math.min(c.limit, list.size()));
        List<Map<String, Object>> data = shown.stream().map(w -> c.type == BOOK ? book(w, me) : comic(w, me)).collect(Collectors.toList());
        return m("columnId", String.valueOf(c.id), "columnType", (int) c.type, "title", c.title, "introduction", c.subTitle, "moduleType", c.displayMode,
                "type", c.moreType, "orderNum", columns((int) c.type).indexOf(c) + 1, "moreData", list.size() > shown.size(),
                "icon", img("column/" + c.id), "data", data, "bookData", data);
    }

    static Map<String, Object> price(Work w, Chapter one, Member me) {
        double book = w.chapters.stream().filter(c -> !store.allowRead(me, c)).mapToInt(c -> c.price).sum();
        double ch = one == null ? 0 : one.price;
        return m("chapterOriginPrice", ch, "chapterDiscountPrice", 0.0, "chapterFinalPrice", ch, "originPrice", book, "discountPrice", 0.0,
                "finalPrice", book, "bookOriginPrice", book, "bookDiscountPrice", 0.0, "bookFinalPrice", book);
    }

    static Map<String, Object> counts(Work w, String prefix) {
        return m(prefix + "Id", w.id, prefix + "Name", w.name, "collectCount", (long) store.collectCount(w),
                "commentCount", (long) store.commentsOf(w.type, w.id).size(), "likeCount", store.workLikes.stream().filter(k -> k.endsWith("/" + Store.key(w.type, w.id))).count(),
                "readCount", (long) w.playNum, "visitCount", (long) w.playNum);
    }

    // ---- comments (the Store's, shared with v2) ----
    static Map<String, Object> comment(Comment c, Member me, boolean intFlags) {
        Map<String, Object> o = BackendServer.commentBean(c, me, false);
        Comment to = c.replyCommentId == null ? null : store.comment(c.replyCommentId);
        Member toAuthor = to == null ? null : store.members.get(to.memberId);
        boolean liked = (boolean) o.get("hasLiked");
        o.putAll(m("dramaId", c.businessId, "comicId", c.businessId, "bookId", c.businessId, "dramaSeriesId", c.chapterId, "parentId", c.topCommentId,
                "isLink", intFlags ? (Object) (liked ? 1 : 0) : (Object) liked, "isMore", false, "isCache", false,
                "replyMemberId", to == null ? null : to.memberId, "replyMemberName", toAuthor == null ? null : toAuthor.userName,
                "replyMemberUsername", toAuthor == null ? null : toAuthor.userName, "replyMemberIdentity", toAuthor == null ? 0 : Store.identity(toAuthor),
                "replyList", store.comments.stream().filter(x -> c.replyCommentId == null && x.topCommentId != null && x.topCommentId == c.id)
                        .map(x -> comment(x, me, intFlags)).collect(Collectors.toList())));
        return o;
    }

    static List<Comment> topComments(Predicate<Comment> of, Req r) {
        return store.comments.stream().filter(c -> c.replyCommentId == null && of.test(c)).sorted(BackendServer.commentOrder(r)).collect(Collectors.toList());
    }

    static Map<String, Object> commentPage(Predicate<Comment> of, Req r, Member me, boolean intFlags) {
        return pager(topComments(of, r).stream().map(c -> comment(c, me, intFlags)).collect(Collectors.toList()), r);
    }

    /** Writes a comment on a work (and episode), or a reply when replyCommentId names one. */
    static Comment write(Member me, int type, long workId, Long chapterId, long replyTo, String content) {
        if (content == null || content.isBlank()) throw new ApiError(500, "评论内容不能为空");
        Comment c = new Comment();
        c.id = store.id(); c.memberId = me.id; c.content = content;
        if (replyTo > 0) {
            Comment to = store.comment(replyTo);
            if (to == null) throw new ApiError(500, "评论不存在");
            c.replyCommentId = to.id;
            c.topCommentId = to.topCommentId != null ? to.topCommentId : to.id;
            c.businessType = to.businessType; c.businessId = to.businessId; c.chapterId = to.chapterId;
        } else {
            c.businessType = type; c.businessId = work(workId, type).id; c.chapterId = chapterId;
        }
        store.comments.add(c);
        return c;
    }

    static Comment comment(long id) {
        Comment c = store.comment(id);
        if (c == null) throw new ApiError(500, "评论不存在");
        return c;
    }

    static boolean like(Member me, long commentId) {
        Comment c = comment(commentId);
        if (c.likedBy.remove(me.id)) return false;
        return c.likedBy.add(me.id);
    }

    static boolean delete(Member me, long commentId) {
        Comment c = comment(commentId);
        if (c.memberId != me.id) throw new ApiError(500, "只能删除自己的评论");
        store.comments.removeIf(x -> x == c || (x.topCommentId != null && x.topCommentId == c.id));
        return true;
    }

    // ---- members ----
    /** UserInfoBean: amounts and flags as the older app reads them (strings). */
    static Map<String, Object> user(Member m) {
        Map<String, Object> v2 = BackendServer.memberInfo(m);
        int invited = BackendServer.invited(m).size();
        return m("memberId", m.id, "memberIdentity", Store.identity(m), "userName", m.userName, "avatar", v2.get("avatar"),
                "sex", String.valueOf(m.sex), "birthday", m.birthday, "phonenumber", m.phone, "email", m.email,
                "isBindEmail", String.valueOf(m.email != null), "isSetPassword", String.valueOf(m.password != null), "isLogin", true,
                "isFirstLogin", m.newUser, "inviteCode", m.inviteCode, "inviteNum", invited, "currentInviteNum", invited, "todayActiveNum", 0,
                "registerDayNum", (int) ((System.currentTimeMillis() - m.created) / 86_400_000L) + 1, "bambooBeanBalance", String.valueOf(m.coins),
                "commissionBalance", "0.00", "unfreezeCommission", "0.00", "integralAmount", String.valueOf(points(m)),
                "validTime", v2.get("validTime"), "svipValidTime", v2.get("svipValidTime"));
    }

    static Member member(long id) {
        Member m = store.members.get(id);
        if (m == null) throw new ApiError(500, "用户不存在");
        return m;
    }

    static Object token(Object issued) {
        @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) issued;
        return m("token", t.get("token"), "expiresIn", t.get("expiresIn"), "isNewUser", t.get("isNewUser"), "isFirstUser", t.get("isFirstUser"));
    }

    static String string(String key) {
        JsonElement e = BackendServer.absolute(store.seed.config.getAsJsonObject("string").get(key));
        return e == null ? "" : e.getAsString();
    }

    static Object json(String key) { return BackendServer.absolute(store.seed.config.getAsJsonObject("json").get(key)); }

    /** VipTipsBean: how long the member's VIP and SVIP still run. */
    static List<Map<String, Object>> tips(Member me, boolean svip) {
        if (me == null) return List.of();
        long until = svip ? me.svipUntil : me.vipUntil, days = (until - System.currentTimeMillis()) / 86_400_000L;
        if (until <= System.currentTimeMillis()) return List.of();
        return List.of(m("text1", (svip ? "SVIP" : "VIP") + "有效期至" + Store.time(until), "text2", "剩余" + days + "天", "icon", img(svip ? "svip" : "vip"),
                "expireDay", (int) days));
    }

    // ---- goods, coupons, orders ----
    static Map<String, Object> product(Named g) {
        return m("productId", String.valueOf(g.id), "productName", g.name, "price", g.price, "isOpen", "1", "addDuration", String.valueOf(g.value),
                "remark", g.desc, "tip", g.desc, "productClass", String.valueOf(g.goodsClass), "originalPrice", g.originalPrice,
                "bambooBeanPrice", coinPrice(Double.parseDouble(g.price)), "productType", g.goodsClass, "salesVolume", 0);
    }

    static List<Map<String, Object>> coupons(Member me, Long goodsClass, boolean unused) {
        if (me == null) return List.of();
        return BackendServer.coupons(me, goodsClass, unused).stream().map(c -> {
            Map<String, Object> o = new LinkedHashMap<>(c);
            o.put("key", String.valueOf(c.get("couponKey")));
            o.put("memberId", String.valueOf(me.id));
            o.put("price", String.valueOf(c.get("price")));
            o.put("productClassData", String.valueOf(store.find(store.seed.coupons, (long) c.get("couponId")).goodsClass));
            return o;
        }).collect(Collectors.toList());
    }

    /** The older coupon lists: state 1 the used, 2 the unused past their end, else the usable; of productId's goods class when sent. */
    static List<Map<String, Object>> coupons(Member me, Req r) {
        String state = arg(r, "state");
        Long goodsClass = arg(r, "productId") == null ? null : BackendServer.goods(id(r, "productId")).goodsClass;
        List<Map<String, Object>> list = coupons(me, goodsClass, !"1".equals(state)).stream().filter(c -> "1".equals(state)
                || "2".equals(state) == (long) c.get("endTimeSec") < System.currentTimeMillis() / 1000).collect(Collectors.toList());
        if ("2".equals(state)) list.forEach(c -> c.put("state", "2"));
        return list;
    }

    static Map<String, Object> discount(Member me, Named g, long couponKey) {
        double[] p = BackendServer.price(g, me, couponKey);
        return m("payPrice", Math.round(p[0] * 100) / 100.0, "preferentialPrice", p[1], "preferentialPriceStr", money(p[1]), "preferentialBambooBeanStr", coinPrice(p[1]),
                "payBambooBean", coinPrice(p[0]));
    }

    /** An unpaid order for seed goods; only BackendServer.markOrderPaid (a test's call) pays it. */
    static Map<String, Object> place(Req r, String goodsKey) {
        Member me = r.login();
        Named g = BackendServer.goods(id(r, goodsKey));
        Order o = new Order();
        o.id = store.id(); o.memberId = me.id; o.goodsId = g.id; o.couponKey = id(r, "key"); o.payMethod = arg(r, "payMethod");
        o.price = BackendServer.price(g, me, o.couponKey)[0]; o.orderType = g.goodsClass == 2 ? 2 : 1; o.productName = g.name;
        store.orders.put(o.id, o);
        return order(o);
    }

    static Map<String, Object> order(Order o) {
        Named g = store.find(store.seed.goods, o.goodsId);
        return m("orderId", String.valueOf(o.id), "codeUrl", base + "/pay/" + o.id, "productId", String.valueOf(o.goodsId), "productName", o.productName,
                "price", money(o.price), "tradeState", o.tradeState, "memberId", String.valueOf(o.memberId), "payMethod", o.payMethod, "pullUpType", "h5in",
                "addDuration", g == null ? null : String.valueOf(g.value), "bambooBeanId", g == null ? null : String.valueOf(g.id),
                "bambooBeanNum", g == null ? null : String.valueOf(g.value), "createTime", o.createTime, "successTime", o.tradeState == 1 ? o.createTime : null,
                "paySuccessEvent", 0, "timeOutConfig", 900, "createTimestamp", o.createTimestamp, "isFastRecharge", "0");
    }

    static Order myOrder(Member me, long id) {
        Order o = store.orders.get(id);
        if (o == null || o.memberId != me.id) throw new ApiError(500, "订单不存在");
        return o;
    }

    static List<Map<String, Object>> orders(Member me, Predicate<Order> of) {
        return store.orders.values().stream().filter(o -> o.memberId == me.id && of.test(o))
                .sorted(Comparator.comparingLong((Order o) -> o.id).reversed()).map(o -> {
                    Map<String, Object> row = order(o);
                    row.put("tradeState", String.valueOf(o.tradeState));
                    return row;
                }).collect(Collectors.toList());
    }

    // ---- notices, feedback, points shop ----
    static Map<String, Object> notice(Named n, Member me) {
        List<Object> downs = new ArrayList<>();
        if (n.downloads != null) for (Named d : n.downloads)
            downs.add(m("id", d.id, "noticeId", n.id, "name", d.name, "url", base + "/page/notice/" + n.id + "/" + d.name, "downCount", 0, "orderNum", d.id));
        return m("noticeId", n.id, "noticeTitle", n.title, "noticeType", String.valueOf(n.type), "noticeTypeName", n.typeName,
                "noticeContent", "<p>" + n.content + "</p>", "synopsis", n.content, "status", "0", "isOpenWindow", n.popup ? 1 : 0,
                "coverImg", img("notice/" + n.id), "logoImg", img("notice/" + n.id), "createTime", n.time, "orderNum", (int) n.id,
                "subjectClass", 0, "redirectUrl", base + "/page/notice/" + n.id, "dramaId", "",
                "isRead", String.valueOf(me != null && me.noticeReads.contains(n.id) ? 1 : 0), "isAllowUpload", n.allowUpload && (me == null || !me.noticeUploads.contains(n.id)),
                "isUpload", me != null && me.noticeUploads.contains(n.id), "downList", downs);
    }

    static Named notice(long id) {
        Named n = store.find(store.seed.notices, id);
        if (n == null) throw new ApiError(500, "公告不存在");
        return n;
    }

    static Map<String, Object> feedback(Map<String, Object> f) {
        Map<String, Object> o = new LinkedHashMap<>(f);
        String files = (String) f.get("ossIds");
        List<String> urls = files == null || files.isEmpty() ? List.of()
                : java.util.Arrays.stream(files.split(",")).map(s -> BackendServer.fileUrl(BackendServer.num(s.trim(), 0))).collect(Collectors.toList());
        o.put("imgList", urls);
        o.put("picUrl", urls.isEmpty() ? "" : urls.get(0));
        o.putIfAbsent("title", f.get("detailContent"));
        o.put("isRead", 1);
        o.put("state", f.containsKey("replyVoList") ? 1 : 0);
        o.putIfAbsent("replyVoList", new ArrayList<>());
        return o;
    }

    /** Each seed goods is also a points-shop product (a virtual one: it grants what the goods grant). */
    static Map<String, Object> shopProduct(Named g) {
        return m("productId", String.valueOf(g.id), "productName", g.name, "productType", "0", "price", String.valueOf(pointPrice(g)), "synopsis", g.desc,
                "isOpen", "1", "coverImgUrl", img("goods/" + g.id), "coverImgUrlStr", img("goods/" + g.id), "stockNum", 99);
    }

    static int pointPrice(Named g) { return (int) Math.round(Double.parseDouble(g.price) * POINTS_PER_COIN); }

    /** A money amount in 竹豆 (10 a yuan), rounded as pointPrice rounds. */
    static String coinPrice(double yuan) { return String.valueOf(Math.round(yuan * 10)); }

    /** What goods grant once paid for (VIP or SVIP days, or coins), as markOrderPaid applies it. */
    static void grant(Member m, Named g, int count) {
        if (g.goodsClass == 2) { m.coins += g.value * count; coinLog(m, g.value * count, g.name); return; }
        long from = Math.max(System.currentTimeMillis(), g.goodsClass == 1 ? m.svipUntil : m.vipUntil);
        long until = from + (long) g.value * count * 86_400_000L;
        if (g.goodsClass == 1) m.svipUntil = until; else m.vipUntil = until;
    }

    static List<Map<String, Object>> week(Member me) {
        List<Map<String, Object>> days = new ArrayList<>();
        java.time.LocalDate today = java.time.LocalDate.now(), monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        for (int i = 0; i < 7; i++) {
            String date = monday.plusDays(i).toString();
            Map<String, Object> signed = rec(me, "sign").stream().filter(s -> date.equals(s.get("signDate"))).findFirst().orElse(null);
            days.add(m("logId", signed == null ? "" : signed.get("id"), "signDate", date, "isSign", signed != null,
                    "isRepair", signed != null && Boolean.TRUE.equals(signed.get("isRepair")), "dayNum", String.valueOf(i + 1), "integralNum", String.valueOf(SIGN_POINTS)));
        }
        return days;
    }

    static boolean sign(Member me, java.time.LocalDate day, boolean repair) {
        String date = day.toString();
        if (rec(me, "sign").stream().anyMatch(s -> date.equals(s.get("signDate")))) return false;
        rec(me, "sign").add(m("id", String.valueOf(store.id()), "signDate", date, "isRepair", repair));
        pointLog(me, SIGN_POINTS, "0", (repair ? "补签 " : "签到 ") + date);
        return true;
    }

    /** The goods a seed exchange code gives, while no member has used the code. */
    static Named cdk(String key) {
        JsonElement goods = key == null ? null : config("cdk").getAsJsonObject().get(key);
        if (goods == null || store.members.values().stream().anyMatch(x -> rec(x, "cdk").stream().anyMatch(c -> key.equals(c.get("cardKey")))))
            throw new ApiError(500, "兑换码无效");
        return BackendServer.goods(goods.getAsLong());
    }

    static Map<String, Object> lottery(Named c) {
        return m("lotteryId", String.valueOf(c.id), "title", c.name, "prizeType", 1, "couponId", String.valueOf(c.id), "couponName", c.name,
                "frogCoin", 0, "rate", 100 / store.seed.coupons.size());
    }

    // ---- the paths ----
    static {
        // drama lists and details
        on(r -> pager(dramas(dramaList(r)), r), "dramaAllList", "dramaRecommendList", "dramaBangDanList", "dramaMainBangDanList",
                "dramaShangxinList", "dramaHotList", "todayUpdateList", "currentHotList", "currentHotListV2");
        on(r -> dramas(works(DRAMA, w -> true, "searchNum")), "queryHotSearchListV3");
        on(r -> store.seed.hotWords.stream().map(k -> m("id", String.valueOf(store.seed.hotWords.indexOf(k) + 1), "keyword", k)).collect(Collectors.toList()),
                "queryHotSearchList");
        on(r -> dramas(collected(r.login(), DRAMA)), "collectDramaList");
        on(r -> pager(collected(r.login(), DRAMA).stream().map(w -> {
            History h = store.lastHistory(r.me, w.id);
            return series(w, h == null ? w.chapters.get(0) : BackendServer.chapter(h.chapterId), r.me);
        }).collect(Collectors.toList()), r), "collectDramaListV2");
        on(r -> pager(bought(r.login(), DRAMA).stream().map(w -> m("dramaId", String.valueOf(w.id), "dramaInfoVo", drama(w))).collect(Collectors.toList()), r),
                "purchasedDramaListV2");
        on(r -> columns(DRAMA).stream().map(c -> m("columnId", String.valueOf(c.id), "title", c.title, "icon", img("column/" + c.id),
                "param", more(c.sort), "type", c.displayMode, "data", dramas(ofColumn(c).subList(0, Math.min(c.limit, ofColumn(c).size())))))
                .collect(Collectors.toList()), "getNewHomeData");
        on(r -> dramaDetail(work(id(r, "dramaId"), DRAMA), r.me), "dramaDetail");
        on(r -> {
            Chapter c = BackendServer.chapter(id(r, "dramaSeriesId"));
            return series(store.workOfChapter.get(c.id), c, r.me);
        }, "dramaSeriesDetail");
        on(r -> {
            Chapter c = BackendServer.chapter(id(r, "dramaSeriesId"));
            Work w = store.workOfChapter.get(c.id);
            int all = w.chapters.stream().filter(x -> !store.allowRead(r.me, x)).mapToInt(x -> x.price).sum();
            return m("currentEpisodePrice", String.valueOf(store.allowRead(r.me, c) ? 0 : c.price), "discountPrice", "0", "allEpisodePrice", String.valueOf(all),
                    "allEpisodeDiscountPrice", String.valueOf(all), "expirationDate", "", "discountSwitch", false);
        }, "getBuyPrice");
        on(r -> {
            Chapter c = BackendServer.chapter(id(r, "dramaSeriesId"));
            return buy(r.login(), store.workOfChapter.get(c.id), c.id);
        }, "unlockDrama");
        on(r -> {
            Member me = r.login();
            Work w = work(id(r, "dramaId"), DRAMA);
            long chapterId = id(r, "dramaSeriesId");
            Order o = new Order();
            o.id = store.id(); o.memberId = me.id; o.businessId = w.id; o.chapterId = chapterId; o.orderType = 3; o.productName = w.name;
            o.price = w.chapters.stream().filter(c -> (chapterId <= 0 || c.id == chapterId) && !store.allowRead(me, c)).mapToInt(c -> c.price).sum() / 10.0;
            store.orders.put(o.id, o);
            return m("orderId", String.valueOf(o.id), "codeUrl", base + "/pay/" + o.id, "payMethod", "wxpay");
        }, "dramaPlaceOrder");
        on(r -> m("freeDuration", 0L, "expiryTime", 0L, "memberIdentity", Store.identity(r.me), "showCouponPopup", false, "couponPopupType", 0),
                "freeDuration", "apiCouponPoupup", "getApiCouponPoupup");
        on(r -> false, "addDuration");
        on(r -> List.of(m("state", 0, "name", "连载"), m("state", 1, "name", "完结")), "getDramaStateList");
        on(r -> store.seed.categories.stream().filter(c -> c.type == DRAMA).map(c -> m("classId", String.valueOf(c.id), "className", c.name,
                "ratio", 1.0)).collect(Collectors.toList()), "getDramaClassList", "queryHostClassData");
        on(r -> List.of(m("name", "分类", "rows", store.seed.categories.stream().filter(c -> c.type == DRAMA)
                .map(c -> m("classId", String.valueOf(c.id), "className", c.name)).collect(Collectors.toList()))), "getV2DramaClassList");
        on(r -> store.seed.categories.stream().filter(c -> c.type == DRAMA).map(c -> m("classId", c.id, "className", c.name, "labelInfoList",
                works(DRAMA, w -> w.categoryId == c.id, null).stream().flatMap(w -> w.labels.stream()).distinct()
                        .map(l -> m("labelId", labels().indexOf(l) + 1, "labelName", l, "classId", c.id, "className", c.name)).collect(Collectors.toList())))
                .collect(Collectors.toList()), "getLabelClassList");
        on(r -> labels().stream().map(l -> m("labelId", String.valueOf(labels().indexOf(l) + 1), "labelName", l)).collect(Collectors.toList()), "dramaLabelList");
        on(r -> store.seed.ranks.stream().map(k -> m("rankId", k.id, "title", k.title, "param", more(k.sort))).collect(Collectors.toList()), "rankList");
        on(r -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                java.time.LocalDate d = java.time.LocalDate.now().minusDays(i);
                days.add(m("date", d.getMonthValue() + "-" + d.getDayOfMonth(), "week", d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT,
                        java.util.Locale.CHINA), "paramDate", d.toString(), "isChoose", i == 0));
            }
            return days;
        }, "getDateList");
        // subjects (the seed's columns) and banners
        on(r -> columns(DRAMA).stream().map(c -> m("subjectId", String.valueOf(c.id), "subjectName", c.title, "rows", dramas(ofColumn(c))))
                .collect(Collectors.toList()), "subjectListData");
        on(r -> columns(DRAMA).stream().map(OldApi::subject).collect(Collectors.toList()), "dramaSubjectList");
        on(r -> slice(store.seed.columns.stream().map(OldApi::subject).collect(Collectors.toList()), r, 24), "memberSubjectV2List");
        on(r -> {
            Named c = store.find(store.seed.columns, id(r, "subjectId"));
            if (c == null) throw new ApiError(500, "专题不存在");
            return subject(c);
        }, "memberSubjectDetail");
        on(r -> rec(r.login(), "subjectCollect").stream().map(x -> subject(store.find(store.seed.columns, BackendServer.num((String) x.get("subjectId"), 0))))
                .collect(Collectors.toList()), "collectSubjectList");
        on(r -> { row(r.login(), "subjectClick", r); return true; }, "memberSubjectAddClickNum");
        on(r -> slice(store.seed.banners.stream().filter(b -> b.businessType == BOOK).map(OldApi::banner).collect(Collectors.toList()), r, 24), "v2HomeBookBannerList");
        on(r -> slice(store.seed.banners.stream().filter(b -> b.businessType == COMIC).map(OldApi::banner).collect(Collectors.toList()), r, 24), "v2HomeComicBannerList");
        // favourites (the member's default folder) and subject favourites
        Handler toggle = r -> {
            Member me = r.login();
            if (arg(r, "dramaId") != null && !"6".equals(arg(r, "type"))) return m("state", collect(me, DRAMA, work(id(r, "dramaId"), DRAMA).id, null) ? 1 : 0);
            String subject = arg(r, "subjectId");
            if (subject == null) throw new ApiError(500, "缺少收藏对象");
            boolean had = rec(me, "subjectCollect").removeIf(x -> subject.equals(x.get("subjectId")));
            if (!had) rec(me, "subjectCollect").add(m("subjectId", subject));
            return m("state", had ? 0 : 1);
        };
        on(toggle, "saveOrCancelCollect", "saveOrCancelSubjectCollect");
        on(r -> collectState(r, arg(r, "type") != null && !"0".equals(arg(r, "type"))), "collectQuery");
        on(r -> collectState(r, true), "collectQuerySubject");
        // subscriptions (update reminders)
        on(r -> m("state", r.me != null && rec(r.me, "subscribe").stream().anyMatch(x -> String.valueOf(id(r, "dramaId")).equals(x.get("dramaId"))) ? 1 : 0),
                "querySubscribe");
        on(r -> {
            Member me = r.login();
            String drama = String.valueOf(work(id(r, "dramaId"), DRAMA).id);
            boolean had = rec(me, "subscribe").removeIf(x -> drama.equals(x.get("dramaId")));
            if (!had) rec(me, "subscribe").add(m("subscribeId", String.valueOf(store.id()), "dramaId", drama, "createTime", Store.now()));
            return m("state", had ? 0 : 1);
        }, "saveOrCancelSubscribe");
        on(r -> pager(rec(r.login(), "subscribe").stream().map(x -> {
            Work w = store.works.get(BackendServer.num((String) x.get("dramaId"), 0));
            return m("subscribeId", x.get("subscribeId"), "memberId", String.valueOf(r.me.id), "dramaId", x.get("dramaId"), "isPrompt", 0,
                    "rank", rec(r.me, "subscribe").indexOf(x) + 1, "updateText", "更新至" + w.chapters.size() + "集", "dramaInfo", drama(w));
        }).collect(Collectors.toList()), r), "getSubscribeList");
        on(r -> rec(r.login(), "subscribe").removeIf(x -> String.valueOf(arg(r, "subscribeId")).equals(x.get("subscribeId"))), "deleteSubscribe");
        // barrages: the Store's, per episode, shared with v2
        on(r -> {
            long id = id(r, "dramaId");
            List<Chapter> chapters = store.chapters.containsKey(id) ? List.of(store.chapters.get(id)) : work(id, DRAMA).chapters;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Chapter c : chapters) {
                Work w = store.workOfChapter.get(c.id);
                for (int i = 0; i < store.seed.barrages.size(); i++) {
                    long at = c.duration * (i + 1) / (store.seed.barrages.size() + 1);
                    out.add(m("id", String.valueOf(c.id * 100 + i), "content", store.seed.barrages.get(i), "memberName", "听友", "dramaId", String.valueOf(w.id),
                            "dramaName", w.name, "bulletScreenTime", (int) (at / 1000), "bulletScreenTimePosition", String.valueOf(at / 1000)));
                }
                for (Map<String, Object> b : store.barrages.getOrDefault(c.id, List.of()))
                    out.add(m("id", String.valueOf(b.get("id")), "content", b.get("content"), "memberId", String.valueOf(b.get("memberId")),
                            "memberName", b.get("memberName"), "dramaId", String.valueOf(w.id), "dramaName", w.name,
                            "bulletScreenTime", (int) ((long) b.get("bulletScreenTime") / 1000), "bulletScreenTimePosition", b.get("bulletScreenTimePosition")));
            }
            out.sort(Comparator.comparingInt(b -> (int) b.get("bulletScreenTime")));
            return out;
        }, "getBarrageList");
        on(r -> {
            Member me = r.login();
            long id = id(r, "dramaSeriesId");
            Chapter c = store.chapters.containsKey(id) ? store.chapters.get(id) : work(id, DRAMA).chapters.get(0);
            Work w = store.workOfChapter.get(c.id);
            if (arg(r, "content") == null) throw new ApiError(500, "内容不能为空");
            long at = BackendServer.num(arg(r, "bulletScreenTime"), 0) * 1000;
            store.barrages.computeIfAbsent(c.id, k -> new ArrayList<>()).add(m("id", store.id(), "content", arg(r, "content"), "bulletScreenTime", at,
                    "businessId", w.id, "businessName", w.name, "memberId", me.id, "memberName", me.userName,
                    "bulletScreenTimePosition", String.valueOf(at / 1000), "createTime", Store.now()));
            return true;
        }, "sendBarrage");
        // play list and play records (the Store's history, shared with v2)
        on(r -> {
            Member me = r.login();
            Work w = work(id(r, "dramaId"), DRAMA);
            if ("1".equals(arg(r, "clearBeforeData")) || "true".equals(arg(r, "clearBeforeData"))) rec(me, "playList").clear();
            for (Chapter c : w.chapters) {
                rec(me, "playList").removeIf(x -> x.get("dramaSeriesId").equals(c.id));
                rec(me, "playList").add(m("dramaSeriesId", c.id));
            }
            return true;
        }, "addPlayList");
        on(r -> rec(r.login(), "playList").stream().map(x -> {
            Chapter c = store.chapters.get((long) x.get("dramaSeriesId"));
            return series(store.workOfChapter.get(c.id), c, r.me);
        }).collect(Collectors.toList()), "getPlayList");
        on(r -> rec(r.login(), "playList").removeIf(x -> String.valueOf(x.get("dramaSeriesId")).equals(arg(r, "id"))), "deletePlayListForId");
        on(r -> { rec(r.login(), "playList").clear(); return true; }, "clearPlayList");
        on(r -> { played(r.login(), BackendServer.chapter(id(r, "dramaSeriesId"))); return true; }, "addPlayRecord");
        on(r -> pager(store.history.stream().filter(h -> h.memberId == r.login().id && h.businessType == DRAMA)
                .sorted(Comparator.comparingLong((History h) -> h.time).reversed()).map(h -> {
                    Work w = store.works.get(h.businessId);
                    Chapter c = store.chapters.get(h.chapterId);
                    Map<String, Object> o = drama(w);
                    o.putAll(m("id", String.valueOf(w.id), "memberId", String.valueOf(r.me.id), "memberName", r.me.userName, "dramaName", w.name,
                            "dramaSeriesId", String.valueOf(c.id), "dramaSeriesName", c.name, "playName", c.name, "createTime", Store.time(h.time),
                            "currentPlayTime", (long) (h.progress * c.duration), "lastDramaSeries", series(w, c, r.me),
                            "url", store.allowRead(r.me, c) ? base + "/media/" + c.id + ".wav" : null));
                    return o;
                }).collect(Collectors.toList()), r), "playRecordQueryV3");
        on(r -> store.history.removeIf(h -> h.memberId == r.login().id && h.businessType == DRAMA && String.valueOf(h.businessId).equals(arg(r, "id"))),
                "playRecordDel");
        on(r -> { store.history.removeIf(h -> h.memberId == r.login().id && h.businessType == DRAMA); return true; }, "playRecordAllDel");
        // older drama comments: per episode (dramaSeriesId), or per drama when the id names one
        on(r -> {
            long id = arg(r, "dramaSeriesId") != null ? id(r, "dramaSeriesId") : id(r, "dramaId");
            boolean episode = store.chapters.containsKey(id);
            return commentPage(c -> episode ? c.chapterId != null && c.chapterId == id : c.businessType == DRAMA && c.businessId == id, r, r.me, true);
        }, "dramaCommentList");
        on(r -> comment(comment(id(r, "commentId")), r.me, true), "dramaCommentDetail");
        on(r -> {
            Chapter c = BackendServer.chapter(id(r, "dramaSeriesId"));
            return comment(write(r.login(), DRAMA, store.workOfChapter.get(c.id).id, c.id, 0, arg(r, "content")), r.me, true);
        }, "addComment");
        on(r -> comment(write(r.login(), DRAMA, 0, null, id(r, "replyCommentId"), arg(r, "content")), r.me, true), "replyComment");
        on(r -> delete(r.login(), id(r, "commentId")), "deleteComment", "v2DramaCommentDeleteComment", "v2ComicCommentDeleteComment", "bookCommentDeleteComment");
        on(r -> like(r.login(), id(r, "commentId")) ? 1 : 0, "commentLike", "bookCommentCommentLike");
        on(r -> { comment(id(r, "commentId")).likedBy.add(r.login().id); return true; }, "v2DramaCommentCommentLike", "v2ComicCommentCommentLike");
        // block comments and counts (drama, comic, book)
        on(r -> commentPage(c -> c.businessType == DRAMA && c.businessId == id(r, "dramaId"), r, r.me, false), "v2DramaCommentCommentList");
        on(r -> commentPage(c -> c.businessType == COMIC && c.businessId == id(r, "comicId"), r, r.me, false), "v2ComicCommentCommentList");
        on(r -> commentPage(c -> c.businessType == BOOK && c.businessId == id(r, "bookId"), r, r.me, false), "bookCommentBookCommentList");
        on(r -> comment(write(r.login(), DRAMA, id(r, "dramaId"), null, id(r, "replyCommentId"), arg(r, "content")), r.me, false), "v2DramaCommentReplyComment");
        on(r -> comment(write(r.login(), COMIC, id(r, "comicId"), null, id(r, "replyCommentId"), arg(r, "content")), r.me, false), "v2ComicCommentReplyComment");
        on(r -> comment(write(r.login(), BOOK, id(r, "bookId"), null, id(r, "replyCommentId"), arg(r, "content")), r.me, false), "bookCommentReplyComment");
        on(r -> counts(work(id(r, "dramaId"), DRAMA), "drama"), "v2DramaGetDramaCount");
        on(r -> counts(work(id(r, "comicId"), COMIC), "comic"), "v2ComicGetComicCount");
        on(r -> counts(work(id(r, "bookId"), BOOK), "book"), "v2BookGetBookCount");
        // novels
        on(r -> store.seed.nav.stream().map(n -> m("dictLabel", n.get("label"), "dictValue", n.get("value"))).collect(Collectors.toList()), "v2HomeNav");
        on(r -> homeOrder(BOOK), "v2HomeBookHomeOrder");
        on(r -> homeOrder(COMIC), "v2HomeComicHomeOrder");
        on(r -> columnRows(column(r, BOOK), r, r.me), "v2HomeBookGetColumnDataByColumnId", "v2HomeBookMoreData");
        on(r -> columnRows(column(r, COMIC), r, r.me), "v2HomeComicGetColumnDataByColumnId", "v2HomeComicMoreData");
        on(r -> works(BOOK, w -> true, "playNum").stream().map(w -> book(w, r.me)).collect(Collectors.toList()), "v2HomeBookWeeklyHot");
        on(r -> slice(ofColumn(column(r, BOOK)), r, 20).stream().map(w -> book(w, r.me)).collect(Collectors.toList()), "apiBookQueryByAlbumId");
        on(r -> slice(works(BOOK, w -> Store.matches(w, arg(r, "keyword")), "searchNum"), r, 20).stream().map(w -> book(w, r.me)).collect(Collectors.toList()),
                "v2BookSearch");
        on(r -> categories(BOOK, r), "v2HomeBookCategory");
        on(r -> categories(COMIC, r), "v2HomeComicCategory");
        on(r -> pager(works(BOOK, w -> w.categoryId == id(r, "categoryId"), null).stream().map(w -> book(w, r.me)).collect(Collectors.toList()), r),
                "v2HomeBookBookListByCategory");
        on(r -> {
            Work w = work(id(r, "bookId"), BOOK);
            Map<String, Object> o = book(w, r.me);
            o.put("indexList", w.chapters.stream().map(c -> bookIndex(w, c, r.me)).collect(Collectors.toList()));
            return o;
        }, "v2HomeBookDetail");
        on(r -> {
            Work w = work(id(r, "bookId"), BOOK);
            return w.chapters.stream().map(c -> m("indexId", String.valueOf(c.id), "name", c.name)).collect(Collectors.toList());
        }, "bookGetIndex");
        on(r -> {
            Chapter c = BackendServer.chapter(id(r, "indexId"));
            Work w = store.workOfChapter.get(c.id);
            boolean allow = store.allowRead(r.me, c);
            if (r.me != null && allow) played(r.me, c);
            return m("bookId", String.valueOf(w.id), "indexId", String.valueOf(c.id), "bookName", w.name, "name", c.name, "isAllowRead", allow,
                    "content", allow && c.text != null ? String.join("\n", c.text) : "");
        }, "bookGetBookContent");
        on(r -> price(work(id(r, "bookId"), BOOK), null, r.me), "bookOrderGetPrice");
        on(r -> buy(r.login(), work(id(r, "bookId"), BOOK), id(r, "bookIndexId")), "bookOrderPlaceOrder");
        on(r -> collect(r.login(), BOOK, work(id(r, "bookId"), BOOK).id, true), "bookAddCollect");
        on(r -> !collect(r.login(), BOOK, id(r, "bookId"), false), "v2BookDeleteCollect");
        on(r -> store.history.removeIf(h -> h.memberId == r.login().id && h.businessId == id(r, "bookId")) || true, "bookDeleteHistory");
        on(r -> slice(history(r.login(), BOOK), r, 20).stream().map(w -> book(w, r.me)).collect(Collectors.toList()), "v2BookHistoryList");
        on(r -> slice(bought(r.login(), BOOK), r, 20).stream().map(w -> book(w, r.me)).collect(Collectors.toList()), "v2BookOrderList");
        on(r -> slice(collected(r.login(), BOOK), r, 20).stream().map(w -> book(w, r.me)).collect(Collectors.toList()), "v2bookCollectHistoryList");
        // comics
        on(r -> {
            List<Named> list = arg(r, "columnId") != null ? List.of(column(r, COMIC)) : columns(COMIC);
            return pager(list.stream().map(c -> columnRows(c, r, r.me)).collect(Collectors.toList()), r);
        }, "v2HomeComicData");
        on(r -> pager(works(COMIC, w -> Store.matches(w, arg(r, "keyword")), "searchNum").stream().map(w -> comic(w, r.me)).collect(Collectors.toList()), r),
                "v2HomeComicComicSearch");
        on(r -> pager(works(COMIC, w -> w.categoryId == id(r, "categoryId"), null).stream().map(w -> comic(w, r.me)).collect(Collectors.toList()), r),
                "v2HomeComicComicListByCategory");
        on(r -> pager(ofColumn(column(r, COMIC)).stream().map(w -> comic(w, r.me)).collect(Collectors.toList()), r), "v2HomeComicComicListByAlbum");
        on(r -> {
            Work w = work(id(r, "comicId"), COMIC);
            Map<String, Object> o = comic(w, r.me);
            o.put("chapterList", w.chapters.stream().map(c -> comicChapter(w, c, r.me)).collect(Collectors.toList()));
            return o;
        }, "v2ComicDetail");
        on(r -> {
            Work w = work(id(r, "comicId"), COMIC);
            return w.chapters.stream().map(c -> comicChapter(w, c, r.me)).collect(Collectors.toList());
        }, "v2ComicGetChapter");
        on(r -> {
            Chapter c = BackendServer.chapter(id(r, "chapterId"));
            Work w = store.workOfChapter.get(c.id);
            Map<String, Object> o = comicChapter(w, c, r.me);
            if (r.me != null && store.allowRead(r.me, c)) played(r.me, c);
            o.putAll(m("content", c.name, "isCollect", store.collected(r.me, COMIC, w.id)));
            return o;
        }, "v2ComicGetContent");
        on(r -> {
            Work w = work(id(r, "comicId"), COMIC);
            return price(w, arg(r, "chapterId") == null ? null : BackendServer.chapter(id(r, "chapterId")), r.me);
        }, "v2ComicOrderGetPrice");
        on(r -> buy(r.login(), work(id(r, "comicId"), COMIC), id(r, "chapterId")), "v2ComicOrderPlaceOrder");
        on(r -> collect(r.login(), COMIC, work(id(r, "comicId"), COMIC).id, true), "v2ComicAddCollect");
        on(r -> !collect(r.login(), COMIC, id(r, "comicId"), false), "v2ComicDelCollect");
        on(r -> store.history.removeIf(h -> h.memberId == r.login().id && h.businessId == id(r, "comicId")) || true, "v2ComicDelReadHistory");
        on(r -> pager(bought(r.login(), COMIC).stream().map(w -> comic(w, r.me)).collect(Collectors.toList()), r), "v2ComicOrderList");
        on(r -> pager(history(r.login(), COMIC).stream().map(w -> comic(w, r.me)).collect(Collectors.toList()), r), "v2ComicReadHistoryList");
        on(r -> pager(collected(r.login(), COMIC).stream().map(w -> comic(w, r.me)).collect(Collectors.toList()), r), "v2ComicCollectHistoryList");
        on(r -> pager(works(COMIC, w -> !store.collected(r.me, COMIC, w.id), "collectNum").stream().map(w -> comic(w, r.me)).collect(Collectors.toList()), r),
                "v2ComicGuessLike");
        // short videos: one per drama, its first episode
        on(r -> pager(works(DRAMA, w -> true, "playNum").stream().map(w -> video(w, r.me)).collect(Collectors.toList()), r), "getVideoList");
        on(r -> video(work(id(r, "videoId"), DRAMA), r.me), "getVideoDetails");
        on(r -> {
            Member me = r.login();
            String v = String.valueOf(work(id(r, "videoId"), DRAMA).id);
            boolean had = rec(me, "videoLike").removeIf(x -> v.equals(x.get("videoId")));
            if (!had) rec(me, "videoLike").add(m("videoId", v));
            return true;
        }, "videoLike");
        on(r -> {
            Member me = r.login();
            Work w = work(id(r, "videoId"), DRAMA);
            int n = (int) id(r, "feedNum");
            if (n <= 0 || n > me.coins) throw new ApiError(500, "金币不足");
            me.coins -= n;
            coinLog(me, -n, "投喂 " + w.name);
            rec(me, "feed").add(m("videoId", String.valueOf(w.id), "amount", n));
            return true;
        }, "videoFeed");
        on(r -> { store.shares.merge(work(id(r, "videoId"), DRAMA).id, 1, Integer::sum); return true; }, "updateVideoShareNum");
        on(r -> {
            List<Map<String, Object>> out = works(DRAMA, w -> true, "playNum").stream().map(w -> m("videoId", w.id, "title", w.name,
                    "amount", feeds(w.id, null), "dramaInfoVo", drama(w))).sorted(Comparator.comparingInt(x -> -(int) x.get("amount"))).collect(Collectors.toList());
            for (int i = 0; i < out.size(); i++) out.get(i).put("serialNumber", i + 1);
            return out;
        }, "getVideoTopVoList");
        on(r -> {
            List<Map<String, Object>> out = store.members.values().stream().filter(x -> feeds(0, x) > 0).map(x -> m("memberId", x.id, "username", x.userName,
                    "avatar", BackendServer.memberInfo(x).get("avatar"), "amount", feeds(0, x))).sorted(Comparator.comparingInt(x -> -(int) x.get("amount")))
                    .collect(Collectors.toList());
            for (int i = 0; i < out.size(); i++) out.get(i).put("serialNumber", i + 1);
            return out;
        }, "getFeedTopList");
        on(r -> java.util.stream.IntStream.of(1, 5, 10, 50).mapToObj(n -> m("amount", n, "text", n + "金币")).collect(Collectors.toList()), "getFeedOptionsList");
        // sign-in, tokens, account
        on(r -> {
            String device = arg(r, "deviceCode");
            if (device == null) throw new ApiError(500, "缺少设备码");
            Member m = store.memberByAccount("device:" + device);
            if (m == null) m = store.register("device:" + device);
            return token(BackendServer.login(m, arg(r, "inviteCode")));
        }, "getToken");
        on(r -> token(store.issueToken(r.login(), false)), "refreshToken");
        on(r -> token(BackendServer.codeLogin(arg(r, "phonenumber"), arg(r, "code"), arg(r, "inviteCode"))), "requestSmsLogin");
        on(r -> {
            Member m = store.memberByAccount(arg(r, "account", "phonenumber"));
            if (m == null || m.password == null || !m.password.equals(arg(r, "password"))) throw new ApiError(500, "账号或密码错误");
            return token(BackendServer.login(m, null));
        }, "passwordLogin");
        on(r -> BackendServer.sendCode(arg(r, "phonenumber")), "requestVerifyCode");
        on(r -> BackendServer.sendCode(arg(r, "email")), "captchaEmail");
        on(r -> {
            String phone = arg(r, "phonenumber");
            if (!store.checkCode(phone, arg(r, "code"))) throw new ApiError(1005, "验证码错误");
            if (store.memberByAccount(phone) != null) throw new ApiError(500, "该手机号已注册");
            Member m = store.register(phone);
            m.password = arg(r, "password");
            if (arg(r, "inviteCode") != null) m.invitedBy = arg(r, "inviteCode");
            store.codes.remove(phone);
            return true;
        }, "register");
        on(r -> {
            String phone = arg(r, "phonenumber");
            Member m = store.memberByAccount(phone);
            if (m == null || !store.checkCode(phone, arg(r, "code"))) throw new ApiError(1005, "验证码错误");
            m.password = arg(r, "password");
            store.codes.remove(phone);
            return true;
        }, "loginPasswordSet");
        on(r -> {
            String account = arg(r, "email") != null ? arg(r, "email") : arg(r, "phonenumber");
            if (!store.checkCode(account, arg(r, "captchaCode", "code"))) throw new ApiError(1005, "验证码错误");
            return true;
        }, "checkCaptcha");
        on(r -> {
            Member me = r.login();
            if (!store.checkCode(arg(r, "email"), arg(r, "captchaCode", "code"))) throw new ApiError(1005, "验证码错误");
            me.email = arg(r, "email");
            store.codes.remove(me.email);
            return true;
        }, "bindEmail");
        on(r -> {
            Member me = r.login();
            if (arg(r, "userName") != null) me.userName = arg(r, "userName");
            if (arg(r, "sex") != null) me.sex = (int) id(r, "sex");
            if (arg(r, "birthday") != null) me.birthday = arg(r, "birthday");
            return true;
        }, "editUsername");
        on(r -> {
            Member me = r.login();
            if (arg(r, "ossId") == null) throw new ApiError(500, "请先上传头像");
            me.avatar = BackendServer.fileUrl(id(r, "ossId"));
            return true;
        }, "editAvatar");
        on(r -> user(r.login()), "requestUserInfo");
        on(r -> user(member(id(r, "id"))), "requestUserInfo1");
        on(r -> { Member me = r.login(); me.loggedOff = true; store.logout(me); return true; }, "deleteAllData");
        on(r -> List.of(base + "/"), "getBaseUrl");
        on(r -> base.replace("http", "ws") + "/ws", "queryWebsocketUrl");
        on(r -> {
            @SuppressWarnings("unchecked") Map<String, Object> app = BackendServer.GSON.fromJson(config("app"), Map.class);
            return m("configId", 1, "h5", app.get("h5"), "startImgOssId", "0", "startImgUrl", app.get("imgUrl"), "siteTitle", app.get("siteTitle"),
                    "siteDesc", app.get("siteDesc"), "wsUrl", base.replace("http", "ws") + "/ws");
        }, "getAppSplashConfig");
        on(r -> List.of(version()), "appVersion", "queryUpdate");
        for (String key : new String[]{"queryConfigWx", "queryConfigWxEwm", "getWxPayConfig", "bambooNotice",
                "getInviteUserConfig", "queryWelfareImg1", "queryWelfareImg2", "exchangeGetRule", "bambooBeanLogRule", "integralLogRule", "queryWithdrawalLimit"})
            on(r -> string(key), key);
        for (String[] qq : new String[][]{{"queryConfigQQ", "qq"}, {"queryConfigQQEwm", "code_url"}})
            on(r -> config("json").getAsJsonObject().getAsJsonObject("qq_group").get(qq[1]).getAsString(), qq[0]);
        on(r -> string("invite_rule_text"), "getInviteRuleConfig");
        on(r -> string(arg(r, "configKey")), "getImg");
        on(r -> { row(r.login(), "statsLog", r); return true; }, "apiV2StatsLogSync");
        on(BackendServer::upload, "upload", "apiOssUpload");
        // membership tips
        on(r -> m("vip", tips(r.me, false), "svip", tips(r.me, true)), "getMemberEquity");
        on(r -> m("vip", tips(r.me, false).stream().map(t -> t.get("text1")).collect(Collectors.toList()),
                "svip", tips(r.me, true).stream().map(t -> t.get("text1")).collect(Collectors.toList())), "memberEquity", "getBroadcast");
        on(r -> {
            List<Map<String, Object>> t = new ArrayList<>(tips(r.me, true));
            t.addAll(tips(r.me, false));
            return t.isEmpty() ? null : t.get(0);
        }, "checkValidTime");
        on(r -> store.seed.menus.stream().filter(x -> x.type == 1).map(x -> m("menuId", x.id, "iconOssId", x.id, "name", x.name, "iconUrl", img("menu/" + x.id),
                "code", x.code, "url", base + "/page/menu/" + x.code)).collect(Collectors.toList()), "getMenuList");
        on(r -> r.me == null ? List.of() : store.seed.notices.stream().filter(n -> !r.me.noticeReads.contains(n.id))
                .map(n -> m("title", n.title, "msgContent", n.content, "code", String.valueOf(n.id), "memberId", r.me.id)).collect(Collectors.toList()), "getNewMsg");
        on(r -> r.me == null ? 0 : (int) BackendServer.unreadNotices(r.me), "getNotReadNum");
        on(r -> m("problemCount", r.me == null ? 0 : (int) rec(r.me, "feedback").stream().filter(f -> f.containsKey("replyVoList")).count(),
                "seekDramaCount", store.seeks.size()), "getHomeBadge");
        on(r -> r.me == null ? 0 : rec(r.me, "subjectClick").size(), "getFrequency");
        on(r -> m("residueNum", 0, "totalNum", 0), "todayViewAdNum");
        // coupons and popups
        on(r -> {
            List<Map<String, Object>> list = coupons(r.me, null, true);
            double total = list.stream().mapToDouble(c -> Double.parseDouble((String) c.get("price"))).sum();
            long end = list.stream().mapToLong(c -> (long) c.get("endTimeSec")).min().orElse(0);
            return m("totalCouponPrice", (float) total, "couponNoticeMsg", list.isEmpty() ? "" : "您有" + list.size() + "张优惠券待使用",
                    "startTimeSec", System.currentTimeMillis() / 1000, "endTimeSec", end, "countdownSec", Math.max(0, end - System.currentTimeMillis() / 1000));
        }, "getCouponNotice", "getCouponNoticeApi");
        on(r -> coupons(r.me, null, true), "couponAlert", "newCouponAlert");
        on(r -> coupons(r.me, BackendServer.num(arg(r, "type"), 0), true), "apiCouponPayCouponList");
        on(r -> coupons(r.me, r).stream().max(Comparator.comparingDouble(c -> Double.parseDouble((String) c.get("price")))).orElse(m("key", "")),
                "couponSelect");
        on(r -> pager(coupons(r.login(), r), r), "couponLogList");
        on(r -> {
            List<Map<String, Object>> list = coupons(r.me, null, true);
            return m("total", list.size(), "rows", list);
        }, "apiCouponNotNewList", "getApiCouponNotNewList");
        on(r -> coupons(r.me, 1L, true), "getCouponSvipCouponAlert");
        on(r -> popup(), "apiCouponPoupupnew");
        on(r -> m("who", r.me == null ? 0 : 1, "tips", config("popupCoupon").getAsJsonObject().get("subTitle").getAsString(), "couponPopupConfig", popup()),
                "v2GlobalCouponNew");
        on(r -> config("payQuit"), "v2GlobalPayQuit");
        on(r -> json("popup_config_android_reward"), "popupConfigAndroidReward");
        on(r -> config("noticeUpload"), "popupConfigNoticeUploadReward");
        on(r -> List.of(config("noticeUpload")), "noticeUploadCouponList");
        // VIP and coin purchase: orders stay unpaid
        on(r -> store.seed.goods.stream().filter(g -> g.goodsClass == id(r, "productClass")).map(OldApi::product).collect(Collectors.toList()), "productList");
        on(r -> store.seed.goods.stream().filter(g -> g.goodsClass == id(r, "productClass")).map(g -> {
            Map<String, Object> o = product(g);
            o.put("price", money(BackendServer.price(g, r.me, id(r, "couponKey"))[0]));
            o.put("originalPrice", Double.parseDouble(g.originalPrice));
            o.put("isChoose", String.valueOf(g.id).equals(arg(r, "productId")));
            return o;
        }).collect(Collectors.toList()), "getProductComputerList");
        on(r -> store.seed.goods.stream().filter(g -> g.goodsClass == 2).map(g -> m("bambooBeanId", String.valueOf(g.id), "bambooBeanNum", String.valueOf(g.value),
                "giveBambooBeanNum", 0, "price", g.price, "tip", g.desc, "salesVolume", "0")).collect(Collectors.toList()), "bambooList");
        on(r -> place(r, "productId"), "placeOrder", "generateCode");
        on(r -> place(r, "bambooBeanId"), "placeOrderBamboo");
        on(r -> order(myOrder(r.login(), id(r, "orderId"))), "orderDetail", "bambooOrderDetail");
        on(r -> orders(r.login(), o -> o.orderType == 1), "payOrderList");
        on(r -> pager(orders(r.login(), o -> o.orderType == 2), r), "payBambooOrderList");
        on(r -> pager(rec(r.login(), "coinLog").stream().filter(x -> arg(r, "incomeType") == null || arg(r, "incomeType").equals(x.get("incomeType")))
                .collect(Collectors.toList()), r), "bambooBeanLogList");
        on(r -> m("wxpay", List.of(m("configId", "1", "channelId", "1", "channelName", "微信支付")),
                "alipay", List.of(m("configId", "2", "channelId", "2", "channelName", "支付宝"))), "getPayChannel");
        on(r -> m("wxpaySwitch", true, "alipaySwitch", true, "zhudoupaySwitch", true), "payConfig");
        on(r -> {
            Member me = r.login();
            Named g = store.seed.goods.stream().filter(x -> x.goodsClass == 0).findFirst().orElseThrow();
            return discount(me, g, coupons(me, 0L, true).stream().mapToLong(c -> (long) c.get("couponKey")).findFirst().orElse(0));
        }, "getHighestPreferentialPrice");
        on(r -> discount(r.me, BackendServer.goods(id(r, "id")), 0), "preferentialPrice");
        on(r -> discount(r.me, BackendServer.goods(id(r, "productId")), id(r, "couponKey")), "preferentialPriceV2", "preferentialPriceV2V2");
        // invitations, commission, withdrawal: commission only comes from paid invitees, and none is paid here
        on(r -> pager(BackendServer.invited(r.login()).stream().map(x -> m("id", x.id, "memberId", x.id, "status", 1, "dayNum", 1, "createTime", x.createTime))
                .collect(Collectors.toList()), r), "getInviteRecordList");
        on(r -> BackendServer.invited(r.login()).stream().map(x -> m("memberId", x.id, "userName", x.userName, "phonenumber", x.phone, "createTime", x.createTime,
                "avatar", BackendServer.memberInfo(x).get("avatar"), "inviteCode", x.inviteCode, "inviteMemberId", r.me.id, "validTime", null,
                "inviteGiveDayNum", "1")).collect(Collectors.toList()), "requestInviteMember");
        on(r -> List.of(img("invite/1"), img("invite/2")), "requestInviteImage");
        on(r -> m("url", img("poster/" + work(id(r, "dramaId"), DRAMA).id), "shareDramaUrl", base + "/page/share/1/" + id(r, "dramaId")), "generatePosterImage");
        on(r -> m("inviteText", string("invite_rule_text"), "rule", string("invite_rule_text")), "getExplain");
        on(r -> List.of(m("text1", "邀请好友注册", "text2", string("invite_rule_text"), "type", 1, "signState", r.me == null || BackendServer.invited(r.me).isEmpty() ? 0 : 1)),
                "getInviteRule");
        on(r -> List.of(m("name", "邀请榜", "startTime", store.members.values().stream().filter(x -> x.invitedBy != null).map(x -> x.createTime)
                .min(Comparator.naturalOrder()).orElse(Store.now()).substring(0, 10), "endTime", Store.now().substring(0, 10), "inviteData", store.members.values().stream()
                .filter(x -> !BackendServer.invited(x).isEmpty()).sorted(Comparator.comparingInt(x -> -BackendServer.invited(x).size()))
                .map(x -> m("userName", x.userName, "avatar", BackendServer.memberInfo(x).get("avatar"), "total", String.valueOf(BackendServer.invited(x).size())))
                .collect(Collectors.toList()))), "getInviteTop");
        on(r -> r.me == null ? 0 : BackendServer.invited(r.me).size() - r.me.inviteReceived, "giveVipNum");
        on(r -> r.me == null ? 0 : r.me.inviteReceived, "apiGiveVipQueryHistory");
        on(r -> r.me == null ? 0 : BackendServer.invited(r.me).size(), "inviteMemberDuration");
        on(r -> r.me != null && r.me.invitedBy != null ? 1 : 0, "beInvitedMemberDuration");
        on(r -> {
            Member me = r.login();
            int open = BackendServer.invited(me).size() - me.inviteReceived;
            if (open <= 0) throw new ApiError(500, "暂无可领取的奖励");
            me.inviteReceived += open;
            me.vipUntil = Math.max(System.currentTimeMillis(), me.vipUntil) + open * 86_400_000L;
            return true;
        }, "fastReceive", "receiveInvite");
        on(r -> pager(rec(r.login(), "commission"), r), "commissionList");
        on(r -> rec(r.login(), "withdraw"), "memberWithdrawList");
        on(r -> List.of(m("bankName", "支付宝"), m("bankName", "微信")), "bankList");
        on(r -> { throw new ApiError(500, "可提现佣金不足"); }, "withdrawMoney");
        on(r -> { throw new ApiError(500, "佣金不足"); }, "commissionExchangeBambooBean");
        // daily sign-in, points, points shop and addresses
        on(r -> {
            if (!sign(r.login(), java.time.LocalDate.now(), false)) throw new ApiError(500, "今天已经签到过了");
            return m("lottery", false);
        }, "sign");
        on(r -> week(r.login()), "signList");
        on(r -> rec(r.login(), "sign").stream().anyMatch(s -> java.time.LocalDate.now().toString().equals(s.get("signDate"))) ? 1 : 0, "checkTodaySign");
        on(r -> sign(r.login(), java.time.LocalDate.now().minusDays(1), true), "repairSign");
        on(r -> m("integralAmount", String.valueOf(points(r.login()))), "queryIntegralAmount");
        on(r -> pager(rec(r.login(), "pointLog").stream().filter(x -> (arg(r, "incomeType") == null || arg(r, "incomeType").equals(x.get("incomeType")))
                && (arg(r, "sourceType") == null || arg(r, "sourceType").equals(x.get("sourceType")))).collect(Collectors.toList()), r), "integralLogList");
        on(r -> {
            Member me = r.login();
            int amount = (int) id(r, "integralAmount");
            if (amount < POINTS_PER_COIN) throw new ApiError(500, "至少兑换" + POINTS_PER_COIN + "积分");
            int coins = amount / POINTS_PER_COIN;
            pointLog(me, -coins * POINTS_PER_COIN, "2", "兑换金币");
            me.coins += coins;
            coinLog(me, coins, "积分兑换");
            return true;
        }, "integralExchange");
        on(r -> pager(store.seed.goods.stream().map(OldApi::shopProduct).collect(Collectors.toList()), r), "integralProductList");
        on(r -> shopProduct(BackendServer.goods(id(r, "productId"))), "productDetail");
        on(r -> store.seed.goods.stream().map(g -> m("productId", String.valueOf(g.id), "productName", g.name, "bannerImg", img("goods/" + g.id)))
                .collect(Collectors.toList()), "integralBannerList");
        on(r -> {
            Member me = r.login();
            Named g = BackendServer.goods(id(r, "productId"));
            int n = Math.max(1, (int) id(r, "productNum")), cost = pointPrice(g) * n;
            if (cost > me.coins) throw new ApiError(500, "竹豆不足");
            me.coins -= cost;
            coinLog(me, -cost, "兑换 " + g.name);
            grant(me, g, n);
            Map<String, Object> address = arg(r, "addrId") == null ? null : find(me, "address", "addrId", arg(r, "addrId"));
            rec(me, "shopOrder").add(0, m("orderId", String.valueOf(store.id()), "productId", String.valueOf(g.id), "productName", g.name,
                    "coverImgUrlStr", img("goods/" + g.id), "price", String.valueOf(cost), "productType", "0", "memberId", String.valueOf(me.id),
                    "phonenumber", arg(r, "phonenumber"), "addr", address == null ? "" : "" + address.get("province") + address.get("city") + address.get("area") + address.get("detailAddr"),
                    "fullName", address == null ? "" : address.get("fullName"), "state", "1", "trackingNumber", "", "createTime", Store.now(), "productNum", n,
                    "weChat", string("queryConfigWx")));
            return true;
        }, "integralPlaceOrder");
        on(r -> pager(rec(r.login(), "shopOrder").stream().filter(o -> arg(r, "state") == null || arg(r, "state").equals(o.get("state")))
                .collect(Collectors.toList()), r), "queryOrderList");
        on(r -> find(r.login(), "shopOrder", "orderId", arg(r, "id")), "queryOrderDetail");
        on(r -> rec(r.login(), "address"), "addressList");
        on(r -> find(r.login(), "address", "addrId", arg(r, "addrId")), "addressDetail");
        on(r -> {
            Member me = r.login();
            Map<String, Object> a = row(me, "address", r);
            a.put("addrId", a.get("id"));
            defaultAddress(me, a);
            return true;
        }, "addAddress");
        on(r -> {
            Member me = r.login();
            Map<String, Object> a = find(me, "address", "addrId", arg(r, "addrId"));
            for (String k : r.query.keySet()) a.put(k, r.q(k));
            defaultAddress(me, a);
            return true;
        }, "editAddress");
        on(r -> rec(r.login(), "address").removeIf(a -> a.get("addrId").equals(arg(r, "addrId"))), "deleteAddress");
        on(r -> { row(r.login(), "betaApply", r); return true; }, "betaApply");
        on(r -> cdk(arg(r, "key")).name, "exchangeQuery");
        on(r -> {
            Member me = r.login();
            Named g = cdk(arg(r, "cardKey"));
            rec(me, "cdk").add(m("cardKey", arg(r, "cardKey")));
            grant(me, g, 1);
            return true;
        }, "startExchange");
        // lottery: a draw needs a paid order of the member's that has not drawn yet
        on(r -> store.seed.coupons.stream().map(OldApi::lottery).collect(Collectors.toList()), "lotteryList");
        on(r -> {
            Member me = r.login();
            Order o = myOrder(me, id(r, "orderId"));
            if (o.tradeState != 1) throw new ApiError(500, "订单未支付");
            if (rec(me, "lottery").stream().anyMatch(x -> x.get("orderId").equals(o.id))) throw new ApiError(500, "该订单已抽过奖");
            Named prize = store.seed.coupons.get((int) (o.id % store.seed.coupons.size()));
            rec(me, "lottery").add(0, m("logId", store.id(), "memberId", me.id, "phonenumber", me.phone, "lotteryId", prize.id, "title", prize.name,
                    "remark", prize.name, "state", 1, "orderId", o.id, "source", 1, "createTime", Store.now()));
            return lottery(prize);
        }, "startLottery");
        on(r -> pager(rec(r.login(), "lottery").stream().filter(x -> arg(r, "source") == null || arg(r, "source").equals(String.valueOf(x.get("source"))))
                .collect(Collectors.toList()), r), "getLotteryLogList");
        // notices, station messages, articles (the seed's notices)
        on(r -> pager(store.seed.notices.stream().filter(n -> arg(r, "noticeType") == null || arg(r, "noticeType").equals(String.valueOf(n.type)))
                .map(n -> notice(n, r.me)).collect(Collectors.toList()), r), "getNoticeList");
        on(r -> {
            Named n = notice(id(r, "id"));
            if (r.me != null) r.me.noticeReads.add(n.id);
            return notice(n, r.me);
        }, "noticeDetail");
        on(r -> store.seed.notices.stream().map(n -> n.type).distinct().map(t -> m("noticeType", String.valueOf(t), "noticeTypeName",
                store.seed.notices.stream().filter(n -> n.type == t).findFirst().get().typeName)).collect(Collectors.toList()), "noticeTypeList");
        on(r -> store.seed.notices.stream().filter(n -> n.popup).findFirst().map(n -> notice(n, r.me)).orElse(null), "topNotice");
        on(r -> store.seed.notices.stream().map(n -> notice(n, r.me)).collect(Collectors.toList()), "getNoticeIndex", "getNoticeTopNoticeList", "noticeTopNoticeList");
        on(r -> { Member me = r.login(); store.seed.notices.forEach(n -> me.noticeReads.add(n.id)); return true; }, "allRead");
        on(r -> {
            Member me = r.login();
            Named n = notice(id(r, "noticeId"));
            if (!n.allowUpload) throw new ApiError(500, "该公告不能上传");
            me.noticeUploads.add(n.id);
            row(me, "noticeUpload", r);
            return true;
        }, "noticeUpload");
        on(r -> { notice(id(r, "id")); return true; }, "noticeDownloadCallback");
        on(r -> pager(stationMessages(r.login()), r), "getStationMsgList");
        on(r -> stationMessages(r.login()).stream().filter(x -> String.valueOf(x.get("msgId")).equals(arg(r, "msgId"))).findFirst()
                .orElseThrow(() -> new ApiError(500, "消息不存在")), "getStationMsgDetails");
        on(r -> pager(store.seed.notices.stream().sorted("1".equals(arg(r, "type")) ? Comparator.comparing((Named n) -> n.time).reversed() // 1 最新
                : Comparator.comparingInt((Named n) -> -store.shares.getOrDefault(-n.id, 0))) // 0 热门 and 2 related: most shared first
                .map(OldApi::article).collect(Collectors.toList()), r), "articleList");
        on(r -> article(notice(id(r, "articleId"))), "articleDetail");
        on(r -> { store.shares.merge(-id(r, "articleId"), 1, Integer::sum); return true; }, "updateShareNum");
        // feedback and requests for a drama
        on(r -> store.seed.feedbackClasses.stream().map(c -> m("problemClass", String.valueOf(c.id), "problemClassName", c.name)).collect(Collectors.toList()),
                "problemClassList");
        on(r -> {
            Member me = r.login();
            if (arg(r, "detailContent") == null && arg(r, "ossIds") == null) throw new ApiError(500, "内容不能为空");
            row(me, "feedback", r).put("memberId", String.valueOf(me.id));
            return true;
        }, "problemFeedbackAdd");
        on(r -> pager(rec(r.login(), "feedback").stream().filter(f -> arg(r, "problemClass") == null || arg(r, "problemClass").equals(f.get("problemClass")))
                .map(OldApi::feedback).collect(Collectors.toList()), r), "problemFeedbackList", "getProblemFeedBackList");
        on(r -> feedback(find(r.login(), "feedback", "id", arg(r, "id"))), "getFeedBackDetails");
        on(r -> {
            Member me = r.login();
            Map<String, Object> f = find(me, "feedback", "id", arg(r, "id"));
            @SuppressWarnings("unchecked") List<Map<String, Object>> replies = (List<Map<String, Object>>) f.computeIfAbsent("replyVoList", k -> new ArrayList<>());
            replies.add(m("id", String.valueOf(store.id()), "problemFeedbackId", f.get("id"), "replyContent", arg(r, "replyContent"), "memberId", String.valueOf(me.id),
                    "createTime", Store.now(), "fileList", feedback(m("ossIds", arg(r, "ossIds"))).get("imgList")));
            return true;
        }, "problemFeedbackReplyContent");
        on(r -> rec(r.login(), "feedback").removeIf(f -> f.get("id").equals(arg(r, "id"))), "problemFeedbackDel");
        on(r -> {
            List<Map<String, Object>> plans = new ArrayList<>();
            for (int i = 0; i < store.seeks.size(); i++) {
                String text = store.seeks.get(i), planId = String.valueOf(i + 1);
                plans.add(m("planId", planId, "dramaName", text.substring(text.indexOf(':') + 1).trim(), "planTime", "", "state", 0,
                        "likeNum", planLikes(planId, null), "isLike", r.me != null && planLikes(planId, r.me) > 0));
            }
            return pager(plans, r);
        }, "getDramaUpdatePlanList");
        on(r -> {
            Member me = r.login();
            String plan = arg(r, "planId");
            if (BackendServer.num(plan, 0) < 1 || BackendServer.num(plan, 0) > store.seeks.size()) throw new ApiError(500, "计划不存在");
            if (!rec(me, "planLike").removeIf(x -> plan.equals(x.get("planId")))) rec(me, "planLike").add(m("planId", plan));
            return true;
        }, "dramaUpdatePlanLike");
        on(r -> {
            String name = arg(r, "dramaName");
            Work w = name == null ? null : works(DRAMA, x -> x.name.equals(name), null).stream().findFirst().orElse(null);
            if (w != null) return m("state", 1, "dramaId", String.valueOf(w.id), "planId", "");
            for (int i = 0; i < store.seeks.size(); i++)
                if (name != null && store.seeks.get(i).endsWith(name)) return m("state", 2, "dramaId", "", "planId", String.valueOf(i + 1));
            return m("state", 0, "dramaId", "", "planId", "");
        }, "checkDrama");
    }

    static Object collectState(Req r, boolean subject) {
        if (r.me == null) return m("state", 0);
        String id = arg(r, "dramaId");
        if (subject) return m("state", rec(r.me, "subjectCollect").stream().anyMatch(x -> x.get("subjectId").equals(id)) ? 1 : 0);
        return m("state", store.collected(r.me, DRAMA, BackendServer.num(id, 0)) ? 1 : 0);
    }

    static Map<String, Object> categories(int type, Req r) {
        List<Map<String, Object>> rows = store.seed.categories.stream().filter(c -> c.type == type).map(c -> m("categoryId", c.id, "name", c.name,
                "categoryName", c.name, "sortNum", c.id)).collect(Collectors.toList());
        return m("rows", slice(rows, r, 20), "total", rows.size());
    }

    static Map<String, Object> video(Work w, Member me) {
        Chapter first = w.chapters.get(0);
        return m("videoId", w.id, "title", w.name, "videoUrl", store.allowRead(me, first) ? base + "/media/" + first.id + ".wav" : null,
                "shareLink", base + "/page/share/1/" + w.id, "dramaId", String.valueOf(w.id), "dramaInfoVo", drama(w),
                "isLike", me != null && rec(me, "videoLike").stream().anyMatch(x -> String.valueOf(w.id).equals(x.get("videoId"))),
                "likeNum", store.members.values().stream().mapToInt(x -> (int) rec(x, "videoLike").stream().filter(v -> String.valueOf(w.id).equals(v.get("videoId"))).count()).sum(),
                "commentNum", store.commentsOf(DRAMA, w.id).size(), "feedNum", feeds(w.id, null), "myFeedNum", me == null ? 0 : feeds(w.id, me),
                "shareNum", store.shares.getOrDefault(w.id, 0));
    }

    /** Coins fed to a video (0 = any) by a member (null = anyone). */
    static int feeds(long videoId, Member by) {
        return (by == null ? store.members.values() : List.of(by)).stream().flatMap(x -> rec(x, "feed").stream())
                .filter(f -> videoId == 0 || String.valueOf(videoId).equals(f.get("videoId"))).mapToInt(f -> (int) f.get("amount")).sum();
    }

    static int planLikes(String planId, Member by) {
        return (by == null ? store.members.values() : List.of(by)).stream().mapToInt(x -> (int) rec(x, "planLike").stream()
                .filter(p -> planId.equals(p.get("planId"))).count()).sum();
    }

    static Object popup() { return config("popupCoupon"); }

    static Map<String, Object> version() {
        @SuppressWarnings("unchecked") Map<String, Object> v = BackendServer.GSON.fromJson(config("version"), Map.class);
        Map<String, Object> o = new LinkedHashMap<>(v);
        o.put("versionCode", ((Number) v.get("versionCode")).intValue());
        o.put("downloadUrl", base + "/page/download");
        o.put("deviceType", 1);
        return o;
    }

    static void defaultAddress(Member me, Map<String, Object> a) {
        if ("1".equals(a.get("isDefault"))) rec(me, "address").forEach(x -> { if (x != a) x.put("isDefault", "0"); });
    }

    static Map<String, Object> article(Named n) {
        return m("articleId", String.valueOf(n.id), "articleTitle", n.title, "articleContent", "<p>" + n.content + "</p>", "synopsis", n.content,
                "coverImg", img("notice/" + n.id), "coverImgUrl", img("notice/" + n.id), "createTime", n.time, "viewNum", "0",
                "shareNum", String.valueOf(store.shares.getOrDefault(-n.id, 0)));
    }

    /** Station messages: what happened to the member's orders. */
    static List<Map<String, Object>> stationMessages(Member me) {
        return store.orders.values().stream().filter(o -> o.memberId == me.id).sorted(Comparator.comparingLong((Order o) -> o.id).reversed())
                .map(o -> m("msgId", o.id, "msgContent", "订单「" + o.productName + "」" + (o.tradeState == 1 ? "已支付" : "已创建，待支付"), "memberId", me.id,
                        "phonenumber", me.phone, "createTime", o.createTime, "logoImg", img("service"))).collect(Collectors.toList());
    }
}
