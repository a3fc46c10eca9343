package com.velvador.viewmodel.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.bean.ApiPagerResponse;
import com.velvador.bean.IntegralProductBean;
import com.velvador.bean.RadioDramaBean;
import com.velvador.bean.TokenBean;
import com.velvador.utils.HttpApiService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import me.hgj.jetpackmvvm.network.BaseResponse;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import stubserver.BackendServer;

/**
 * Older request wrappers go through the app's older service to the backend stand-in and get their
 * lists parsed; a password is set and signed in with.
 */
public class OlderApiRequestTest extends HarnessTest {

    @Test
    public void dramaListWrapperParsesTheStandInsPage() throws Exception {
        // The older service keeps the first address it is built with, so it shares the harness's port.
        HttpApiService.INSTANCE.setBASE_URL(AppHarness.backendUrl() + "/");
        HashMap<String, String> map = new HashMap<>();
        map.put("orderByColumn", "playNum");
        map.put("pageNum", "1");
        map.put("pageSize", "2");
        BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DramaRecommendListRequestKt.dramaRecommendListRequest(map, continuation));
        assertTrue(answer.isSucces());
        ApiPagerResponse<ArrayList<RadioDramaBean>> page = answer.getResponseData();
        assertEquals("4", page.getTotal());
        assertEquals(2, page.getRows().size());
        assertEquals("雨夜来信", page.getRows().get(0).getName());
        // The points shop prices goods at 100 竹豆 a yuan, rounded: 19.90 is 1990.
        map.put("pageSize", "10");
        BaseResponse<ApiPagerResponse<ArrayList<IntegralProductBean>>> shop = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> IntegralProductListKt.integralProductList(map, continuation));
        assertTrue(shop.getResponseData().getRows().stream().anyMatch(p -> "200金币".equals(p.getProductName()) && "1990".equals(p.getPrice())));
    }

    @Test
    public void passwordIsSetAndSignedInWithOutsideTheAddress() throws Exception {
        HttpApiService.INSTANCE.setBASE_URL(AppHarness.backendUrl() + "/");
        String phone = "13800000031", password = "river2024";
        // A member who signed up by code, with a fresh code to set the password.
        AppHarness.api("GET", "/v2/login/sendSmsCode?phonenumber=" + phone);
        AppHarness.api("GET", "/v2/login/smsLogin?phonenumber=" + phone + "&code=" + BackendServer.sentCode(phone));
        AppHarness.api("GET", "/v2/login/sendSmsCode?phonenumber=" + phone);
        HashMap<String, String> set = new HashMap<>();
        set.put("phonenumber", phone);
        set.put("password", password);
        set.put("code", BackendServer.sentCode(phone));
        BaseResponse<Boolean> saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LoginPasswordSetRequestKt.loginPasswordSetRequest(set, continuation));
        assertTrue(saved.getResponseData());
        HashMap<String, String> login = new HashMap<>();
        login.put("account", phone);
        login.put("password", password);
        BaseResponse<TokenBean> token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PasswordLoginRequestKt.passwordLoginRequest(login, continuation));
        assertFalse(token.getResponseData().getToken().isEmpty());
        // The older client logs each request it sends: the password goes in the body, not in the address.
        List<String> sent = ShadowLog.getLogsForTag("LogInterceptor").stream().map(log -> log.msg)
                .filter(line -> line.startsWith("--> ")).collect(Collectors.toList());
        assertEquals(List.of("--> POST " + AppHarness.backendUrl() + "/app/loginPasswordSet",
                "--> POST " + AppHarness.backendUrl() + "/app/passwordLogin"), sent);
    }
}
