/*
 * Stand-in for com.jaydenxiao.common.baseapp.BaseApplication of the app's MVP common library.
 */
package com.jaydenxiao.common.baseapp;

import android.app.Application;

public class BaseApplication extends Application {
}
