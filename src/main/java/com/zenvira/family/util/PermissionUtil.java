/*
 * Requests Android runtime permissions for an Activity or a support Fragment, asking only for
 * those not yet granted. requestPermissionsIfNeeded filters the list through hasPermission, starts
 * a request for the rest and reports whether everything was already granted. The outcome of a
 * started request arrives later in the caller's onRequestPermissionsResult, where
 * verifyPermissions checks the grant array.
 */
package com.zenvira.family.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * 动态申请权限，兼容 fragment 和 activity
     */
    private static void requestPermissions(Object cxt, String[] permissions, int requestCode) {
        if (cxt instanceof Activity) {
            // For a Fragment, the request goes through the Fragment itself, so the result is
            // delivered to that Fragment's callback.
            ActivityCompat.requestPermissions((Activity) cxt, permissions, requestCode);
        } else if (cxt instanceof Fragment) {
            ((Fragment) cxt).requestPermissions(permissions, requestCode);
        } else {
            throw new RuntimeException("cxt is net a activity or fragment");
        }
    }

    /**
     * Checks one permission. A Fragment must be attached, because its Activity supplies the
     * context for the check.
     */
    @TargetApi(23)
    private static boolean hasPermission(Object cxt, String permission) {
        // Only an Activity or a support Fragment is accepted here; anything else
        // throws before any request is made.
        if (cxt instanceof Activity) {
            return ActivityCompat.checkSelfPermission((Activity) cxt, permission) == PackageManager.PERMISSION_GRANTED;
        } else if (cxt instanceof Fragment) {
            Activity activity = ((Fragment) cxt).getActivity();
            return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            throw new RuntimeException("cxt is net a activity or fragment");
        }
    }

    /**
     * 过滤权限，去掉已经授权的权限
     */
    private static String[] filterDeniedPermissions(Object cxt, String[] permissions) {

        List<String> deniedPermissions = new ArrayList<>();
        for (String permission :permissions) {
            boolean hasSelfPermission = hasPermission(cxt, permission);
            if (!hasSelfPermission) {
                deniedPermissions.add(permission);
            }
        }

        // Keeps the input order; an empty result means every permission was granted.
        return deniedPermissions.toArray(new String[deniedPermissions.size()]);
    }

    /**
     * 申请权限
     *
     * @return 只有当所有权限都已经授权的时候才会返回true
     */
    @TargetApi(23)
    public static boolean requestPermissionsIfNeeded(Object cxt, String[] permissions, int requestCode) {

        // Example: asking for camera and audio with camera already granted requests only audio and
        // returns false.
        String[] deniedPermissions = filterDeniedPermissions(cxt, permissions);
        if (deniedPermissions.length > 0) {
            // 有未授权的权限就会进行申请
            requestPermissions(cxt, deniedPermissions, requestCode);
            return false;
        }
        return true;
    }

    /**
     * 检查申请的权限是否通过
     *
     * @param grantResults
     * @return true 如果全部通过
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
