package com.obneren.xiaopinbike.feature.rent.business.photoreturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Returning a moped by photo: photograph it, type the parking point, and the order closes. */
@RunWith(RobolectricTestRunner.class)
public class PhotoReturnActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("S1");
        SPUtils.saveUserInfo(new Gson().fromJson("{\"imei\":\"\",\"mopedRent\":{\"id\":7,\"mopedNo\":\"M001\"}}", UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The next request, idling the main thread while waiting (answers come back through it). */
    private RecordedRequest next() throws InterruptedException {
        RecordedRequest[] request = new RecordedRequest[1];
        Replies.idleUntil(() -> {
            try {
                request[0] = server.takeRequest(20, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return request[0] != null;
        });
        return request[0];
    }

    @Test
    public void photoAndParkingPointReturnTheMoped() throws Exception {
        Replies.byPath(server, "xp_rider/ossPicUpload", "{\"codeId\":1,\"resData\":\"https://img.example/m.jpg\"}",
                "xp_moped/automatic_station_can_return_moped", "{\"codeId\":1,\"resData\":{\"siteNo\":\"S9\",\"siteName\":\"东站\"}}",
                "xp_moped/return_car_v2", "{\"codeId\":1,\"resData\":{\"orderNo\":\"O7\"}}");
        Activity screen = Robolectric.buildActivity(PhotoReturnActivity.class).setup().get();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        // Tapping the picture opens the camera; the test plays the camera and writes the photo.
        screen.findViewById(R.id.image_bike).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);

        ((EditText) screen.findViewById(R.id.et_input)).setText("S9");
        screen.findViewById(R.id.bt_sure).performClick();
        ShadowLooper.idleMainLooper();
        RecordedRequest upload = next();
        assertTrue(upload.getPath().contains("xp_rider/ossPicUpload"));
        assertTrue(upload.getBody().size() > 0);
        String check = URLDecoder.decode(next().getPath(), "UTF-8");
        assertTrue(check, check.contains("\"mopedUrl\":\"https://img.example/m.jpg\"") && check.contains("\"docksiteNo\":\"S9\""));
        String returned = URLDecoder.decode(next().getPath(), "UTF-8");
        assertTrue(returned, returned.contains("xp_moped/return_car_v2") && returned.contains("\"siteNo\":\"S9\""));
        assertTrue(Replies.idleUntil(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(TravelRouteInfoNewActivity.class.getName());
        }));
        assertTrue(screen.isFinishing());
    }
}
