/*
 * Sets an activity window's status-bar colour and the light-status-bar flag that decides whether
 * its icons are drawn dark.
 */
package com.draderix.scanner.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

public class StatusBarUtil {

    /**
     * 设置状态栏颜色，darkText 为 true 时状态栏文字为深色（API 23 起）
     */
    public static void setStatusBarMode(Activity activity, boolean darkText, int colorId) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // The current flags are read first so only the light-status-bar bit changes; darkText
            // false clears that bit and leaves every other bit as it was.
            int flags = decorView.getSystemUiVisibility();
            if (darkText) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
