/*
 * Checks four v2 networking rules against the harness backend. The first test drives the host
 * screens: it signs in, swaps the backend so the held token is unknown, and follows the sign-out
 * to the login screen. The second and third tests point the system cache's "host" at the backend,
 * then call request objects directly and wait on their LiveData. The last test feeds a JSON body
 * straight through the v2 client's Retrofit converter.
 */
package com.velvador.network_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.google.gson.reflect.TypeToken;
import com.velvador.bean.ApiResponse;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.drama.DramaRequest;
import com.velvador.ui_v2.home.bean.HomeListBean;
import com.velvador.ui_v2.home.bean.PayOrderPlaceBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.ui_v2.more.MoreRequest;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;
import me.hgj.jetpackmvvm.state.ResultState;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import org.junit.Test;

/** The v2 rules the jobs rest on: a stale login, a refused request, the end of paging, a place-order answer. */
public class RequestRulesTest extends HarnessTest {

    @Test
    public void aTokenTheServerNoLongerKnowsSignsOutAndLeadsToLogin() throws Exception {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000007");
        AppHarness.startBackend(); // a fresh stand-in: the token the app holds is unknown (expired)
        AppHarness.clickTab(main, "我的"); // the member tab asks for member info: HTTP 401
        // The 401 is handled asynchronously, so the sign-out must land before the next tab click
        // or that click would still see a member.
        AppHarness.waitUntil("the 401 clears the login", () -> !AppHarness.signedIn());
        AppHarness.clickTab(main, "我听");
        // After sign-out the 我听 tab is expected to start the login screen rather than open.
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStartedName(main));
    }

    @Test
    public void aRefusedRequestEndsInErrorWithTheServersMessage() {
        // Request objects read their base URL from this cache entry. Retrofit base URLs must end
        // in "/".
        CacheUtils.get().create(CacheUtils.SYSTEM_CACHE).write("host", AppHarness.backendUrl() + "/");
        DramaRequest request = new DramaRequest();
        List<String> seen = new ArrayList<>();
        // parseStateV2 sends a success to the first lambda and an error to the second. Each adds
        // one entry, so the size of seen counts the answers.
        request.getV2DetailInfo().observeForever(state -> BaseViewModelExtKt.parseStateV2(state,
                info -> note(seen, info.getBusinessName()), e -> note(seen, e.getErrCode() + " " + e.getErrorMsg())));
        request.v2DetailInfo(1, 101L);
        // Waiting between calls fixes the order of entries in seen.
        AppHarness.waitUntil("the work", () -> seen.size() == 1);
        request.v2DetailInfo(1, 999L); // no such work
        AppHarness.waitUntil("the refusal", () -> seen.size() == 2);
        assertEquals(List.of("星河旅人", "500 作品不存在"), seen);
        // The LiveData keeps the last state, which is the error.
        assertTrue(request.getV2DetailInfo().getValue() instanceof ResultState.Error);
    }

    @Test
    public void pagesEndWithOverAndAPagePastTheEndIsEmpty() {
        CacheUtils.get().create(CacheUtils.SYSTEM_CACHE).write("host", AppHarness.backendUrl() + "/");
        List<String> pages = new ArrayList<>();
        // Pages of 3 from column 1001 give 3 rows, then the last row with over set, then an empty
        // page that still reports over.
        for (int page = 1; page <= 3; page++) {
            // A fresh request per page makes a non-null value mean this page's answer.
            MoreRequest request = new MoreRequest();
            request.v2HomeGetDataByColumnId(1, 1001L, page, 3);
            AppHarness.waitUntil("page " + page, () -> request.getV2HomeGetDataByColumnId().getValue() != null);
            // A failed page would make this cast throw.
            HomeListBean bean = ((ResultState.Success<HomeListBean>) request.getV2HomeGetDataByColumnId().getValue()).getData();
            pages.add(bean.getRows().size() + (bean.getOver() ? " over" : " more"));
        }
        assertEquals(List.of("3 more", "1 over", "0 over"), pages);
    }

    @Test
    public void aPlaceOrderAnswerKeepsItsWeChatPayData() throws Exception {
        // The converter the v2 client reads every answer with.
        Converter<ResponseBody, ApiResponse<PayOrderPlaceBean>> read = v2NetworkKtApi.Companion.getINSTANCE()
                .setRetrofitBuilder(new Retrofit.Builder().baseUrl(AppHarness.backendUrl() + "/")).build()
                .responseBodyConverter(new TypeToken<ApiResponse<PayOrderPlaceBean>>() { }.getType(), new Annotation[0]);
        ApiResponse<PayOrderPlaceBean> answer = read.convert(ResponseBody.create(MediaType.get("application/json"),
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderId\":7,\"payMethod\":\"wxpay\","
                        + "\"wxPayData\":{\"appid\":\"wx01\",\"prepayid\":\"wx7\"}}}"));
        // wxPayData is read as a string map, so its keys and values pass through unchanged.
        assertEquals(Map.of("appid", "wx01", "prepayid", "wx7"), answer.getData().getWxPayData());
    }

    /**
     * Returns Unit so it fits the Kotlin lambda types parseStateV2 takes.
     */
    private static kotlin.Unit note(List<String> seen, String what) {
        seen.add(what);
        return null;
    }
}
