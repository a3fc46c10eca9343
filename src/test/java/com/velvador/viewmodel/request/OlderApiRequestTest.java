package com.velvador.viewmodel.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvador.bean.ApiPagerResponse;
import com.velvador.bean.RadioDramaBean;
import com.velvador.utils.HttpApiService;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import me.hgj.jetpackmvvm.network.BaseResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;

/** An older request wrapper goes through the app's older service to the backend stand-in and gets its list parsed. */
@RunWith(RobolectricTestRunner.class)
public class OlderApiRequestTest {

    @Test
    public void dramaListWrapperParsesTheStandInsPage() throws Exception {
        BackendServer.start(0);
        try {
            HttpApiService.INSTANCE.setBASE_URL("http://127.0.0.1:" + BackendServer.port() + "/");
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
        } finally {
            BackendServer.stop();
        }
    }
}
