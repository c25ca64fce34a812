/*
 * Drives the app's user model, taken from its dependency graph, against a MockWebServer on the
 * configured port, and watches both ends of each call. Each test queues raw replies and calls
 * getUserInfo. It then reads the recorded request and the results list, which gathers successful
 * responses and error messages in the order the subscriber gets them.
 */
package com.obneren.xiaopinbike.data.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.PublicBicycleApplication;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.encrypt.Base64;
import com.obneren.xiaopinbike.util.encrypt.ThreeDES;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old server's requests through the app's own wiring: signed query, parsed reply, and the messages of failures. */
@RunWith(RobolectricTestRunner.class)
public class UserModelTest {

    private MockWebServer server;
    private IUserModel userModel;
    /**
     * Holds each BaseResponse passed to onNext and each message passed to handleNetError, in
     * arrival order, so a test tells success from failure by the element's type.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The model comes from the application's component rather than being built here, so the
        // test exercises whatever client and parsing that component wires.
        userModel = ((PublicBicycleApplication) RuntimeEnvironment.getApplication()).getAppComponent().getUserModel();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void getUserInfo() {
        // The data is the JSON of the stored session, and the sign is computed over exactly that
        // string, so both must come from the same value.
        String json = new Gson().toJson(new SessionReq(SPUtils.getSession()));
        userModel.getUserInfo(json, CommonUtils.getSign(json)).subscribe(
                new ApiSubscriber<BaseResponse<UserInfo>>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        results.add(response);
                    }

                    @Override
                    public void handleNetError(String msg) {
                        // The parent handling runs first, then the message is kept for the
                        // assertions.
                        super.handleNetError(msg);
                        results.add(msg);
                    }
                });
    }

    @Test
    public void sendsTheSignedSessionAndHandsOnTheReply() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The private key is stored encrypted, with 13800000000 passed both as the account and as
        // the ThreeDES key; the signature check below passes only if getSign signs with this key.
        userModel.saveRsaPrivateKey("13800000000", ThreeDES.encrypt("13800000000", Base64.encode(keys.getPrivate().getEncoded())));
        userModel.saveSession("session-1");
        server.enqueue(new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\",\"resData\":{}}"));

        getUserInfo();

        // takeRequest without a timeout blocks until the call reaches the server.
        RecordedRequest request = server.takeRequest();
        HttpUrl url = request.getRequestUrl();
        assertEquals("/rider/getLoginInfo", url.encodedPath());
        String data = url.queryParameter("data");
        assertTrue(data, data.contains("\"sessionId\":\"session-1\""));
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(keys.getPublic());
        verifier.update(data.getBytes(StandardCharsets.UTF_8));
        // The sign parameter must be a Base64 SHA1withRSA signature of the data parameter's UTF-8
        // bytes, checked with the public half of the generated pair.
        assertTrue(verifier.verify(Base64.decode(url.queryParameter("sign"))));
        BaseResponse<?> response = (BaseResponse<?>) results.get(0);
        assertEquals(1, response.getCodeId());
        assertTrue(response.getResData() instanceof UserInfo);
    }

    @Test
    public void aRefusedReplyAndADroppedConnectionReachHandleNetError() {
        // A 500 reply must come out as the server-error message that quotes the status code.
        server.enqueue(new MockResponse().setResponseCode(500));
        getUserInfo();
        // Two drops are queued so that a retry of the connection, should the client make one,
        // meets a drop as well.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        getUserInfo();

        assertEquals("服务器异常(500)，请稍后重试", results.get(0));
        assertEquals("网络异常，请检查网络设置", results.get(1));
    }
}
