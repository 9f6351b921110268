/*
 * Calls the network layer the way the app does, against the TestBackend rule's in-process backend.
 * The first test builds a login service from HttpClientManagerLogin, replaces the backend's login
 * route with one that records the form fields, and checks both the answer and the fields. The
 * second test signs headers for one mobile number with EncryptUtil and sends them with a plain
 * OkHttp client, once with the signed value and once with another. Only the first is answered with
 * 200; the other gets Backend.SIGNATURE_INVALID.
 */
package com.calridex.microkernel.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.login.MicroLoginUserData;
import com.calridex.microkernel.microkernel.net.service.MicroUserLoginService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.Backend;

/**
 * The network core as the app joins it: a service from HttpClientManagerLogin reaches the stand-in
 * backend on a free loopback port, signed by RetrofitClient/EncryptUtil the way the backend checks,
 * and a request whose fields differ from what was signed is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {
    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void serviceCallIsSignedAndAnswered() {
        // The route handler fills this map and the test reads it after await returns, so it is
        // wrapped as a synchronized map.
        Map<String, String> received = Collections.synchronizedMap(new HashMap<>());
        // The registered route records every form field and answers with a token issued for "u1",
        // so the test can check what the client sent as well as what it got back.
        server.backend().route("POST", "chat/user/login", call -> {
            received.putAll(call.formParams());
            return Backend.ok(Collections.singletonMap("accesstoken", server.backend().issueToken("u1")));
        });
        MicroUserLoginService service = HttpClientManagerLogin.getInstance(RuntimeEnvironment.getApplication())
                .getClient().createService(MicroUserLoginService.class);

        // The password is sent already hashed by encryptPwd3times; the route must receive exactly
        // that string, not the plain "secret".
        MicroResult<MicroLoginUserData> result = await(service.login("13800000000",
                EncryptUtil.encryptPwd3times("secret"), "android", "device", "imei"));

        assertEquals(200, result.getDomainCode());
        assertNotNull(result.getData().getAccesstoken());
        assertEquals("13800000000", received.get("username"));
        assertEquals(EncryptUtil.encryptPwd3times("secret"), received.get("password"));
    }

    @Test
    public void fieldsOtherThanTheSignedOnesAreRefused() throws Exception {
        server.backend().route("POST", "user/check", call -> Backend.ok(call.formParams().get("mobile")));
        // The headers are signed over mobile=13800000000 only; the same headers are reused for
        // both requests below.
        Map<String, String> signed = EncryptUtil.getEncryptHeaderMap(Collections.singletonMap("mobile", "13800000000"));

        assertEquals(200, post(signed, "13800000000").get("domainCode"));
        // The body carries 13900000000 under headers signed for 13800000000, so the backend's
        // signature check refuses it.
        assertEquals(Backend.SIGNATURE_INVALID, post(signed, "13900000000").get("domainCode"));
    }

    /**
     * The request is sent with a bare OkHttpClient, so only the headers passed in sign it; the
     * app's own client is left out.
     */
    private Map<String, Object> post(Map<String, String> headers, String mobile) throws Exception {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(server.backend().baseUrl() + "user/check")
                .post(new okhttp3.FormBody.Builder().add("mobile", mobile).build());
        headers.forEach(request::header);
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            Map<String, Object> body = new com.google.gson.Gson().fromJson(response.body().string(),
                    new com.google.gson.reflect.TypeToken<Map<String, Object>>() { }.getType());
            // Gson reads every JSON number as a Double, so domainCode is turned into an int;
            // otherwise assertEquals(200, ...) would compare an Integer with a Double and fail.
            body.put("domainCode", ((Number) body.get("domainCode")).intValue());
            return body;
        }
    }

    /**
     * Observes the LiveData, waits until a first value arrives and returns it. The size check only
     * catches a second answer that was already delivered by then.
     */
    private static <T> T await(LiveData<T> live) {
        List<T> values = new ArrayList<>();
        live.observeForever(values::add);
        TestBackend.waitUntil(() -> !values.isEmpty());
        assertEquals("one answer", 1, values.size());
        return values.get(0);
    }
}
