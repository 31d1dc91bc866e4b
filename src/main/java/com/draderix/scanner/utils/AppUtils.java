/*
 * Reads the installed app's version name through the package manager using the application
 * context, so no activity is needed.
 */
package com.draderix.scanner.utils;

import android.content.pm.PackageManager;

import com.draderix.scanner.global.MyApplication;

public class AppUtils {

    /**
     * 获取版本名称，取不到时为 ""
     */
    public static String getAppVersionName() {
        try {
            return MyApplication.context.getPackageManager()
                    .getPackageInfo(MyApplication.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
