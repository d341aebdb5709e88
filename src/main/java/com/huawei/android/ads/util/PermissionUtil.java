/*
 * Lists the runtime permissions the ad screens ask for and checks whether an activity holds all of
 * them; ProtocolActivity requests this list.
 */
package com.huawei.android.ads.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Runtime permissions the ads need.
 */
public class PermissionUtil {
    // 广告需要的权限：手机状态和存储
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * True only when every permission is granted.
     */
    public static boolean verifyPermissions(Activity activity, String[] permissions) {
        // Stops at the first permission not granted, so the result is false as soon as one is
        // missing; an empty array gives true.
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
