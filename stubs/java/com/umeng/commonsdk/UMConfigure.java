/*
 * Plain stand-in for Umeng's analytics SDK (com.umeng.commonsdk.UMConfigure), which no registry here
 * serves: it takes the calls and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
