/*
 * Map camera listener where subclasses implement only onCameraChangeFinish; onCameraChange calls
 * during camera movement are ignored.
 */
package com.obneren.xiaopinbike.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

public abstract class OnCameraChangeListenerAdapter implements AMap.OnCameraChangeListener {

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }
}
