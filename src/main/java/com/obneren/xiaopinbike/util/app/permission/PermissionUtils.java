/*
 * Every public check funnels into check; they differ only in the permissions asked for and whether
 * a host, an explanation and a denial callback are passed. check locates a FragmentActivity and
 * may explain first. It then adds a RequestFragment that asks the system and reports whether every
 * permission was granted. A refusal with no rationale left leads to the settings dialog; any other
 * refusal runs the denial action.
 */
package com.obneren.xiaopinbike.util.app.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 运行时权限：已授权则直接执行 GrantAction；否则（可先弹说明框）向系统申请，授权后执行，
 * 拒绝则执行 DeniedAction；被永久拒绝时提示去设置页，宿主以请求码 77 收到返回后可再次检查。
 */
public class PermissionUtils {

    public interface GrantAction {
        void onGrantedAction();
    }

    public interface DeniedAction {
        void onDeniedAction();
    }

    private static final int REQUEST_SETTINGS = 77;

    /**
     * Asks for both fine and coarse location, and isGranted requires both.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private PermissionUtils() {
    }

    public static void checkNormalPermission(Context context, Activity host, GrantAction grantAction) {
        check(context, host, null, null, LOCATION, grantAction, null);
    }

    public static void checkNormalPermission(Context context, Fragment host, GrantAction grantAction) {
        check(context, host, null, null, LOCATION, grantAction, null);
    }

    public static void checkNormalPermission(Context context, Activity host, String title, String desc, GrantAction grantAction) {
        check(context, host, title, desc, LOCATION, grantAction, null);
    }

    public static void checkLocationPermission(Context context, Activity host, String title, String desc,
                                               GrantAction grantAction, DeniedAction deniedAction) {
        check(context, host, title, desc, LOCATION, grantAction, deniedAction);
    }

    /**
     * The set depends on SDK level. From 33 it asks for camera and media images; from 29 to 32,
     * camera and read storage; older versions also ask for write storage.
     */
    public static void checkCameraStoragePermission(Context context, GrantAction grantAction) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= 29) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // No host is passed, so the activity is found from the context. With no denial callback, a
        // refusal is silent apart from the settings dialog.
        check(context, null, null, null, permissions, grantAction, null);
    }

    public static void checkCallPermission(Context context, GrantAction grantAction) {
        checkCallPermission(context, null, null, grantAction);
    }

    public static void checkCallPermission(Context context, String title, String desc, GrantAction grantAction) {
        check(context, null, title, desc, new String[]{Manifest.permission.CALL_PHONE}, grantAction, null);
    }

    public static void checkCameraPermission(Context context, GrantAction grantAction) {
        checkCameraPermission(context, null, null, grantAction);
    }

    public static void checkCameraPermission(Context context, String title, String desc, GrantAction grantAction) {
        check(context, null, title, desc, new String[]{Manifest.permission.CAMERA}, grantAction, null);
    }

    public static void checkMicPermission(Context context, String title, String desc, GrantAction grantAction) {
        check(context, null, title, desc, new String[]{Manifest.permission.RECORD_AUDIO}, grantAction, null);
    }

    /**
     * True only if every permission is held; an empty array gives true.
     */
    private static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static FragmentActivity findActivity(Context context, Object host) {
        if (host instanceof Fragment) {
            // A detached fragment gives null here, which check treats as a denial.
            return ((Fragment) host).getActivity();
        }
        Context c = host instanceof Activity ? (Activity) host : context;
        // Unwraps wrapper contexts until a FragmentActivity is found. An application context ends
        // the loop with null.
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private static void check(Context context, Object host, String title, String desc, String[] permissions,
                              GrantAction grantAction, DeniedAction deniedAction) {
        if (isGranted(context, permissions)) {
            // Runs synchronously on the caller's thread when everything is already held.
            grantAction.onGrantedAction();
            return;
        }
        FragmentActivity activity = findActivity(context, host);
        // A missing or finishing activity cannot host the request fragment, so this counts as a
        // denial.
        if (activity == null || activity.isFinishing()) {
            denied(deniedAction);
            return;
        }
        Runnable request = () -> RequestFragment.request(activity, permissions, allGranted -> {
            if (allGranted) {
                grantAction.onGrantedAction();
            } else if (isPermanentlyDenied(activity, permissions)) {
                showSettingsDialog(activity, host, deniedAction);
            } else {
                denied(deniedAction);
            }
        });
        // The explanation dialog shows when either the title or desc is non-empty; pressing cancel
        // there counts as a denial.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(desc)) {
            request.run();
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(desc)
                    .setCancelable(false)
                    .setPositiveButton("确定", (dialog, which) -> request.run())
                    .setNegativeButton("取消", (dialog, which) -> denied(deniedAction))
                    .show();
        }
    }

    private static void denied(DeniedAction deniedAction) {
        if (deniedAction != null) {
            deniedAction.onDeniedAction();
        }
    }

    /**
     * Any single permission that is missing with no rationale is enough to return true.
     */
    private static boolean isPermanentlyDenied(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private static void showSettingsDialog(FragmentActivity activity, Object host, DeniedAction deniedAction) {
        new AlertDialog.Builder(activity)
                .setTitle("权限被拒绝")
                .setMessage("所需权限已被禁止，请在设置-权限中开启后再使用该功能")
                .setCancelable(false)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    // A fragment host starts settings itself, so the result reaches its own
                    // onActivityResult.
                    if (host instanceof Fragment) {
                        ((Fragment) host).startActivityForResult(intent, REQUEST_SETTINGS);
                    } else {
                        activity.startActivityForResult(intent, REQUEST_SETTINGS);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> denied(deniedAction))
                .show();
    }

    interface ResultCallback {
        /**
         * allGranted is true only when every requested permission was granted.
         */
        void onResult(boolean allGranted);
    }

    /**
     * 无界面 Fragment，用来接收系统权限弹窗的结果
     */
    public static class RequestFragment extends Fragment {
        private static final String TAG = "PermissionUtils.RequestFragment";
        private String[] mPermissions;
        private ResultCallback mCallback;

        static void request(FragmentActivity activity, String[] permissions, ResultCallback callback) {
            RequestFragment fragment = new RequestFragment();
            fragment.mPermissions = permissions;
            fragment.mCallback = callback;
            // Added without a view. commitAllowingStateLoss avoids a crash if the activity has
            // already saved its state.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // When the system re-creates this fragment, these fields are empty because they were
            // never saved, so it removes itself without asking.
            if (mPermissions == null) {
                remove();
                return;
            }
            // The system's answer comes back to this fragment's onRequestPermissionsResult.
            requestPermissions(mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array, as a cancelled request gives, counts as not granted.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            // Removed before the callback, so the fragment is gone whichever path the callback
            // takes.
            remove();
            if (mCallback != null) {
                mCallback.onResult(allGranted);
            }
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
