/*
 * Turns the device torch on or off through CameraManager, using the first camera id that reports a
 * flash unit. Errors from the camera service are logged and otherwise ignored.
 */
package com.obneren.xiaopinbike.util.app;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * 手电筒开关
 */
public class FlashUtils {

    private final CameraManager mCameraManager;

    public FlashUtils(Activity activity) {
        // getSystemService may give null, which setTorch checks before each use.
        mCameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    }

    public void open() {
        setTorch(true);
    }

    public void close() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        if (mCameraManager == null) {
            return;
        }
        try {
            for (String id : mCameraManager.getCameraIdList()) {
                Boolean hasFlash = mCameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    mCameraManager.setTorchMode(id, on);
                    // Stops at the first camera with a flash, so other cameras are never touched.
                    return;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            // The RuntimeException branch also covers argument errors for an unusable id, so a
            // torch failure never reaches the caller.
            LogUtil.e("torch: " + e);
        }
    }
}
