/*
 * Shows a bundled HTML page in a WebView under a title; subclasses such as UserFileWebActivity
 * change only getPageTitle and getPageUrl, while initView wires the back icon and loads the page.
 */
package com.draderix.scanner.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.draderix.scanner.R;
import com.draderix.scanner.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * 隐私政策
 */
public class PrivateFileWebActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_web;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_activity_file_web_title);
        tvTitle.setText(getPageTitle());
        WebView webView = findViewById(R.id.wv_activity_file_web);
        webView.loadUrl(getPageUrl());
    }

    protected String getPageTitle() {
        return "隐私政策";
    }

    protected String getPageUrl() {
        return "file:///android_asset/private.html";
    }
}
