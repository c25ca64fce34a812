package com.obneren.xiaopinbike.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.util.app.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The ride's foreground service adds up the distance of good fixes and prices the ride by its tiers. */
@RunWith(RobolectricTestRunner.class)
public class XPLocationUploadServiceTest {

    private static void saveRide(long minutes) {
        long start = 1_700_000_000_000L;
        SPUtils.saveUserInfo(new Gson().fromJson("{\"nowDate\":" + (start + minutes * 60_000) + ",\"mopedRent\":{\"startTime\":"
                + start + "},\"a11ChargeRule\":{\"freeTime\":5,\"firstTime\":30,\"firstCharge\":1.0,\"secondTime\":30,"
                + "\"secondCharge\":1.0,\"maxCharge\":10.0}}", UserInfo.class));
    }

    private static AMapLocation fix(double latitude, double longitude) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void tracksDistanceAndFeeDuringARide() {
        saveRide(75);
        ServiceController<XPLocationUploadService> controller = Robolectric.buildService(XPLocationUploadService.class).create();
        XPLocationUploadService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        XPLocationUploadService.LocationBinder binder = (XPLocationUploadService.LocationBinder) service.onBind(
                new Intent(service, XPLocationUploadService.class));
        assertEquals("3.00", binder.getCharge()); // 1.00 for the first 30 min, then 1.00 per started 30 min

        binder.startLocation(); // fixes then come from AMap's location client (none here), as below
        service.locationData(fix(30.0, 120.0));
        service.locationData(fix(30.0002, 120.0));   // about 22 m on
        service.locationData(fix(30.01, 120.0));     // a jump of about 1 km: a bad fix, left out
        service.locationData(fix(30.0004, 120.0));   // another 22 m from the last good fix
        assertEquals(44.3, binder.getRidingDistance(), 0.5);
        assertEquals((int) binder.getRidingDistance(), SPUtils.getRidingDistance());

        saveRide(4);
        service.calculateNowCharge();
        assertEquals("0.00", binder.getCharge());
        saveRide(600);
        service.calculateNowCharge();
        assertEquals("10.00", binder.getCharge());
        controller.destroy();
    }

    @Test
    public void distanceGoesOnAfterAGapInTheFixes() {
        ServiceController<XPLocationUploadService> controller = Robolectric.buildService(XPLocationUploadService.class).create();
        XPLocationUploadService service = controller.get();
        XPLocationUploadService.LocationBinder binder = (XPLocationUploadService.LocationBinder) service.onBind(
                new Intent(service, XPLocationUploadService.class));
        binder.startLocation();
        service.locationData(fix(30.0, 120.0));
        service.locationData(fix(30.003, 120.0));    // fixes come back about 330 m on, as after a tunnel
        service.locationData(fix(30.0032, 120.0));
        service.locationData(fix(30.0034, 120.0));   // then 22 m on
        assertTrue(binder.getRidingDistance() > 20); // adding up goes on
        controller.destroy();
    }
}
