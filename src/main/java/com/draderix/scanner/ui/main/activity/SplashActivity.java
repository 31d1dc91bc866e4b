package com.draderix.scanner.ui.main.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.draderix.scanner.R;
import com.draderix.scanner.bean.BaseDataListBean;
import com.draderix.scanner.ui.main.contract.SplashContract;
import com.draderix.scanner.ui.main.model.SplashModel;
import com.draderix.scanner.ui.main.presenter.SplashPresenter;
import com.draderix.scanner.utils.PreferenceUtils;
import com.draderix.scanner.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {
    @BindView(R.id.rl_activity_splash_advert)
    RelativeLayout rlAdvert;
    @BindView(R.id.iv_activity_splash_advert)
    ImageView ivAdvert;
    @BindView(R.id.tv_activity_splash_next)
    TextView tvNext;
    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;
    private int httpVersionCode = 0;
    private String audit_status = "pass";
    private String must_update_version;
    private String strMap;
    private String versionStringName, versionStringContent, versionUrl;
    private int versionCode;
    private DownloadManager manager;
    private long startTime = 3000;

    @Override
    public int getLayoutId() {
        // FLAG_FULLSCREEN hides the status bar for this window, and a null background drawable
        // means the window paints no background of its own beneath the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        // Wires the presenter to this activity as its view and to mModel as its model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvName.setText("Copyright © 2020 " + getAppName(this));
        Handler handler = new Handler();
        // The jump runs after a 1.5 s delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpPage();
                // finish runs right after startActivity, so the splash leaves the back stack and
                // Back from the next screen does not return here.
                SplashActivity.this.finish();
            }
        },1500);
    }
    /**
     * Resolves the label through its string resource id. Any failure, including a label set as
     * plain text with labelRes 0, is caught and yields null.
     */
    public synchronized static String getAppName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        }catch(Exception e){
            return null;
        }
    }
    private void jumpPage() {
        // The flag defaults to true, so with no stored value the guide opens. The flag is then
        // written false, so later launches go to MainActivity.
        if (PreferenceUtils.getBoolean(this, "IS_FIRST_USE", true)) {
            startActivity(new Intent(this, GuideActivity.class));
            PreferenceUtils.putBoolean(this, "IS_FIRST_USE", false);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnSplashAdvertData(BaseDataListBean data) {

    }

    @Override
    public void returnCommonData(BaseDataListBean data) {

    }
}
