/*
 * Applies a custom AMap style from raw bytes read out of the app's assets. The main style file is
 * required and the extra file is optional. readAsset loads a whole asset into memory and returns
 * null when it cannot be opened or read.
 */
package com.obneren.xiaopinbike.util.app;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CustomMapStyleOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 自定义地图样式：读取 assets 中高德控制台导出的 style.data / style_extra.data，没有文件时保持默认样式
 */
public class CustomMapUtil {

    private CustomMapUtil() {
    }

    public static void setCustomMap(Context context, AMap aMap) {
        byte[] style = readAsset(context, "style.data");
        if (style == null) {
            return;
        }
        CustomMapStyleOptions options = new CustomMapStyleOptions().setEnable(true).setStyleData(style);
        // Read only once the main style exists. If it is absent, the main style is applied alone.
        byte[] extra = readAsset(context, "style_extra.data");
        if (extra != null) {
            options.setStyleExtraData(extra);
        }
        aMap.setCustomMapStyle(options);
    }

    private static byte[] readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4096-byte chunks until read returns -1, so assets of any size are
            // collected whole.
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            // A missing asset raises FileNotFoundException, an IOException, so a missing file and
            // a read error both end here as null.
            return null;
        }
    }
}
