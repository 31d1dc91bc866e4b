/*
 * Shows the contact layout under a white status bar with dark status-bar text; the back icon just
 * finishes the activity.
 */
package com.draderix.scanner.ui.mine.activity;

import android.view.View;

import com.draderix.scanner.R;
import com.draderix.scanner.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * 联系我们：客服二维码
 */
public class ContactActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // All content, including the code image, comes from this layout.
        return R.layout.activity_contact;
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
    }
}
