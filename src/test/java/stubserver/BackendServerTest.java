package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backend stand-in computes its answers, refuses calls without a valid token and never takes payment. */
public class BackendServerTest {

    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0);
        base = "http://127.0.0.1:" + BackendServer.port();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    private static int status;

    private static JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        }
        status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String signIn(String account) throws Exception {
        call("POST", "/v2/login/sendCode", null, "{\"account\":\"" + account + "\"}");
        String body = "{\"account\":\"" + account + "\",\"code\":\"" + BackendServer.sentCode(account) + "\"}";
        return call("POST", "/v2/login/doLogin", null, body).getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void searchPagesTheWorksMatchingTheKeyword() throws Exception {
        String keyword = URLEncoder.encode("星河", StandardCharsets.UTF_8);
        JsonObject first = call("GET", "/v2/search/all?keyword=" + keyword + "&pageNum=1&pageSize=1", null, null);
        assertEquals(200, first.get("code").getAsInt());
        JsonObject page = first.getAsJsonObject("data");
        assertEquals(2, page.get("total").getAsInt());
        assertFalse(page.get("over").getAsBoolean());
        JsonObject second = call("GET", "/v2/search/all?keyword=" + keyword + "&pageNum=2&pageSize=1", null, null).getAsJsonObject("data");
        assertTrue(second.get("over").getAsBoolean());
        String a = page.getAsJsonArray("rows").get(0).getAsJsonObject().get("businessName").getAsString();
        String b = second.getAsJsonArray("rows").get(0).getAsJsonObject().get("businessName").getAsString();
        assertTrue(a.contains("星河") && b.contains("星河") && !a.equals(b));
    }

    @Test
    public void memberCallsNeedAValidTokenUntilLogout() throws Exception {
        call("GET", "/v2/member/info", null, null);
        assertEquals(401, status);
        call("GET", "/v2/member/info", "no-such-token", null);
        assertEquals(401, status);

        String token = signIn("13900000001");
        JsonObject info = call("GET", "/v2/member/info", token, null);
        assertEquals(200, status);
        assertTrue(info.getAsJsonObject("data").get("isLogin").getAsBoolean());

        call("POST", "/v2/member/logout", token, null);
        call("GET", "/v2/member/info", token, null);
        assertEquals(401, status);
    }

    @Test
    public void ordersStayUnpaidAndGrantNothing() throws Exception {
        String token = signIn("13900000002");
        String coupon = call("GET", "/v2/goods/coupon/availableList?productId=501&state=0", token, null)
                .getAsJsonObject("data").get("couponKey").getAsString();
        JsonObject placed = call("POST", "/v2/pay/order/place?productId=501&payConfigId=1&couponKey=" + coupon, token, null);
        long orderId = placed.getAsJsonObject("data").get("orderId").getAsLong();

        JsonObject detail = call("POST", "/v2/pay/order/detail/" + orderId, token, null).getAsJsonObject("data");
        assertEquals(0, detail.get("tradeState").getAsInt());
        assertEquals(20, detail.get("price").getAsInt());
        assertEquals(1, call("GET", "/v2/member/info", token, null).getAsJsonObject("data").get("memberIdentity").getAsInt());
        JsonObject chapter = call("GET", "/v2/detail/playedInfo?chapterId=10103", token, null).getAsJsonObject("data");
        assertFalse(chapter.get("isAllowRead").getAsBoolean());

        BackendServer.markOrderPaid(orderId);
        assertEquals(2, call("GET", "/v2/member/info", token, null).getAsJsonObject("data").get("memberIdentity").getAsInt());
        chapter = call("GET", "/v2/detail/playedInfo?chapterId=10103", token, null).getAsJsonObject("data");
        assertTrue(chapter.get("isAllowRead").getAsBoolean());
    }
}
