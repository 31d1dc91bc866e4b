/*
 * Reuses the privacy page screen, overriding only the title and the asset page it loads.
 */
package com.draderix.scanner.ui.mine.activity;

/**
 * 用户协议
 */
public class UserFileWebActivity extends PrivateFileWebActivity {

    @Override
    protected String getPageTitle() {
        return "用户协议";
    }

    @Override
    protected String getPageUrl() {
        return "file:///android_asset/user.html";
    }
}
