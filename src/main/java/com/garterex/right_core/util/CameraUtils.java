package com.garterex.right_core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {

    private CameraUtils() {
    }

    /**
     * A file name for a new photo, from the current time: IMG_20240131_235959.jpg.
     */
    public static String getPhotoFileName() {
        return new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss'.jpg'", Locale.CHINA).format(new Date());
    }

    /**
     * Starts the system crop screen on src (square, outputX x outputY) for requestCode and returns
     * the file the cropped JPEG will be written to (fileName in the app's external pictures
     * folder).
     */
    public static File cropPicture(Activity activity, int requestCode, File src, String fileName, int outputX, int outputY) {
        File dir = new File(FileUtils.getSDPath(activity), "crop");
        dir.mkdirs();
        File out = new File(dir, fileName);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(src), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, requestCode);
        return out;
    }
}
