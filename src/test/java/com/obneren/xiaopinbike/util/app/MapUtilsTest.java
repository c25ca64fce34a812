package com.obneren.xiaopinbike.util.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The fence rule of the ride map: a point is inside an operator's polygon or not. */
public class MapUtilsTest {

    @Test
    public void polygonConTellsInsideFromOutside() {
        List<LatLng> fence = Arrays.asList(new LatLng(30.0, 120.0), new LatLng(30.0, 120.2),
                new LatLng(30.2, 120.2), new LatLng(30.2, 120.0));
        assertTrue(MapUtils.polygonCon(null, fence, new LatLng(30.1, 120.1)));
        assertFalse(MapUtils.polygonCon(null, fence, new LatLng(30.3, 120.1)));
        assertFalse(MapUtils.polygonCon(null, fence, new LatLng(30.1, 119.9)));
    }
}
