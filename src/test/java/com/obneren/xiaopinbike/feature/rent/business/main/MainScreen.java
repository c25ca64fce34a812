package com.obneren.xiaopinbike.feature.rent.business.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.obneren.xiaopinbike.PublicBicycleApplication;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.services.XPLocationUploadService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test help: the main screen as the launcher opens it, against a server that answers its start-up calls as the old server does. */
public final class MainScreen {

    /** Path fragment and reply for each call the main screen and its two tabs make on their own. */
    static final String[] START = {
            "dictionary/view", ok("\"0571-88888888\""),
            "mobileApp/newVersion", "{\"codeId\":-1,\"codeDes\":\"已是最新版本\"}",
            "ali_api/getActivityContent", ok("{\"content\":\"骑行送积分\"}"),
            "operator/list", ok("[{\"id\":3,\"name\":\"杭州\",\"areaId\":\"330106\",\"initial\":\"H\",\"userReturn\":1},"
                    + "{\"id\":7,\"name\":\"宁波\",\"areaId\":\"330203\",\"initial\":\"N\",\"userReturn\":1}]"),
            "inFenceByCoordinate", ok("{\"operatorId\":7}"),
            "fenceByOperatorId", ok("[{\"id\":\"1\",\"fenceId\":\"70\",\"orderNo\":0,\"gpsLongitude\":121500000,\"gpsLatitude\":29850000},"
                    + "{\"id\":\"2\",\"fenceId\":\"70\",\"orderNo\":1,\"gpsLongitude\":121600000,\"gpsLatitude\":29850000},"
                    + "{\"id\":\"3\",\"fenceId\":\"70\",\"orderNo\":2,\"gpsLongitude\":121600000,\"gpsLatitude\":29950000}]"),
            "common_problem/getList", ok("[{\"problemType\":1,\"h5Url\":\"https://h5.example/use\",\"h5Name\":\"如何用车\"},"
                    + "{\"problemType\":2,\"h5Url\":\"https://h5.example/rule\",\"h5Name\":\"骑行必读\"}]"),
            "screeningActivityV1", ok("[]"),
            "advertising/getList", ok("[]"),
            "bicycle_moped/list", ok("[]"),
            "rider/getLoginInfo", ok(idleUser()),
    };

    private static final List<RecordedRequest> SEEN = new ArrayList<>();
    private static ActivityController<MainActivity> controller;

    private MainScreen() {
    }

    public static String ok(String resData) {
        return "{\"codeId\":1,\"codeDes\":\"成功\",\"resData\":" + resData + "}";
    }

    /** A certified rider with money and no ride. */
    public static String idleUser() {
        return "{\"authenticationStatus\":1,\"mopedStauts\":1,\"zhimaStatus\":2,\"nowDate\":1700000000000,"
                + "\"accouns\":{\"余额\":{\"balance\":20.0}},\"rider\":{\"realname\":\"张三\",\"mobileNo\":\"13800000000\"}}";
    }

    /** Starts the main screen; replies (path fragment, body) given here come before the start-up ones. */
    public static MainActivity start(MockWebServer server, String... replies) {
        ((PublicBicycleApplication) RuntimeEnvironment.getApplication()).initMapPrivacy();
        bindLocationService();
        answer(server, replies);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Robolectric hands a bound service no binder unless it is told which one: the ride's location service gives its own. */
    public static void bindLocationService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XPLocationUploadService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(),
                Robolectric.buildService(XPLocationUploadService.class, intent).create().get().onBind(intent));
    }

    /** Ends the main screen (and its ride polling). */
    public static void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /** A private field of the screen under test (markers, fences, popups the user sees but no view holds). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** Sets the replies (before the start-up ones) and forgets the requests seen so far. */
    public static void answer(MockWebServer server, String... replies) {
        synchronized (SEEN) {
            SEEN.clear();
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (SEEN) {
                    SEEN.add(request);
                }
                for (String[] list : new String[][]{replies, START}) {
                    for (int i = 0; i < list.length; i += 2) {
                        if (request.getPath().contains(list[i])) {
                            return new MockResponse().setBody(list[i + 1]);
                        }
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    /** A fix as the AMap location SDK gives it. */
    public static AMapLocation location(double lat, double lng, String adCode) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAdCode(adCode);
        location.setCityCode("0574");
        location.setErrorCode(0);
        return location;
    }

    /** The last request whose path holds the fragment, waiting for it (main looper idled) up to ~5 s; null if none came. */
    public static RecordedRequest request(String pathPart) {
        RecordedRequest[] found = new RecordedRequest[1];
        Replies.idleUntil(() -> {
            synchronized (SEEN) {
                for (RecordedRequest r : SEEN) {
                    if (r.getPath().contains(pathPart)) {
                        found[0] = r;
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
