package com.velvador.viewmodel.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.bean.ApiPagerResponse;
import com.velvador.bean.IntegralProductBean;
import com.velvador.bean.RadioDramaBean;
import com.velvador.utils.HttpApiService;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import me.hgj.jetpackmvvm.network.BaseResponse;
import org.junit.Test;

/** Older request wrappers go through the app's older service to the backend stand-in and get their lists parsed. */
public class OlderApiRequestTest extends HarnessTest {

    @Test
    public void dramaListWrapperParsesTheStandInsPage() throws Exception {
        // The older service keeps the first address it is built with, so it shares the harness's port.
        HttpApiService.INSTANCE.setBASE_URL(AppHarness.backendUrl() + "/");
        // The same map is reused for the shop call below, so orderByColumn and pageNum carry over
        // and only pageSize changes.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderByColumn", "playNum");
        map.put("pageNum", "1");
        map.put("pageSize", "2");
        // runBlocking blocks this test thread until the request's coroutine finishes. The lambda
        // hands the suspend function the continuation that Java code has to pass explicitly.
        BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DramaRecommendListRequestKt.dramaRecommendListRequest(map, continuation));
        assertTrue(answer.isSucces());
        ApiPagerResponse<ArrayList<RadioDramaBean>> page = answer.getResponseData();
        // The total counts every drama, while a page size of 2 limits the rows to two.
        assertEquals("4", page.getTotal());
        assertEquals(2, page.getRows().size());
        assertEquals("雨夜来信", page.getRows().get(0).getName());
        // The points shop prices goods at 100 竹豆 a yuan, rounded: 19.90 is 1990.
        map.put("pageSize", "10");
        BaseResponse<ApiPagerResponse<ArrayList<IntegralProductBean>>> shop = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> IntegralProductListKt.integralProductList(map, continuation));
        // anyMatch keeps the check independent of the shop's row order.
        assertTrue(shop.getResponseData().getRows().stream().anyMatch(p -> "200金币".equals(p.getProductName()) && "1990".equals(p.getPrice())));
    }
}
