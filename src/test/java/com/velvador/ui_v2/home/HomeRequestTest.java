/*
 * Runs HomeRequest's config call against the backend at AppHarness.backendUrl() and checks the
 * parsed AppConfigBean. The host is written into the system cache first. The observer goes on the
 * request's LiveData before the call is fired. parseStateV2 hands a successful state's bean to the
 * lambda, which stores it in an AtomicReference. The test thread then polls that reference until
 * it is set.
 */
package com.velvador.ui_v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.ui_v2.member.bean.AppConfigBean;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/** One v2 request through request / parseStateV2: HomeRequest's config call answered by the backend stand-in. */
public class HomeRequestTest extends HarnessTest {

    @Test
    public void configCallGivesTheParsedBean() {
        CacheUtils.get().create(CacheUtils.SYSTEM_CACHE).write("host", AppHarness.backendUrl() + "/");
        HomeRequest request = new HomeRequest();
        AtomicReference<AppConfigBean> config = new AtomicReference<>();
        // The observer is registered before v2ConfigApp() so that no emitted state is missed; the
        // lambda returns null because, from Java, a Kotlin function returning Unit must still
        // return a value.
        request.getV2ConfigApp().observeForever(state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            config.set(bean);
            return null;
        }));
        request.v2ConfigApp();
        // waitUntil polls rather than asserting at once, since the bean arrives only after the
        // request completes; the AtomicReference carries it safely from the observer to this
        // thread.
        AppHarness.waitUntil("config parsed", () -> config.get() != null);
        assertEquals("Velvador", config.get().getSiteTitle());
        assertTrue(config.get().getProtectionPolicyUrl().endsWith("/page/privacy"));
    }
}
