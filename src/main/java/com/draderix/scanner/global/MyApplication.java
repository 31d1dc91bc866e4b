/*
 * Sets up process-wide state when the app starts, all within onCreate: the saved access token,
 * crash reporting, Umeng analytics and a greenDAO session over appdata.db. Activities reach the
 * database by casting getApplication() and calling getDaoSession. getToken is a static SHA1
 * signing helper.
 */
package com.draderix.scanner.global;

import android.content.Context;

import com.draderix.scanner.database.greenDao.db.DaoMaster;
import com.draderix.scanner.database.greenDao.db.DaoSession;
import com.draderix.scanner.utils.EncryptUtils;
import com.draderix.scanner.utils.PreferenceUtils;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.greendao.database.Database;

public class MyApplication extends BaseApplication {

    public static String access_token = "";
    public static String device_token = "";
    public static Context context;
    public static String language ="0"; // 0中文//1英文
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        //读取access_token
        access_token = PreferenceUtils.getString(this, AppConstant.ACCESS_TOKEN, "");
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE
                ,"");
        UMConfigure.setLogEnabled(true);
        initGreenDao();
    }

    /**
     * 获取签名(SHA1小写)
     */
    public static String getToken(String json) {
        // The hash is computed before the empty check, so for "" that result is discarded and two
        // spaces are returned. Any other input yields the lower-cased output of
        // encryptSHA1ToString.
        String token = EncryptUtils.encryptSHA1ToString(json);
        if(json.equals("")){
            return "  ";
        }
        return token.toLowerCase();
    }


    private void initGreenDao(){
        // A schema upgrade keeps the stored tables and their records and only creates the missing
        // ones (greenDAO's DevOpenHelper would drop them all).
        DaoMaster.OpenHelper openHelper = new DaoMaster.OpenHelper(this, "appdata.db") {//创建所需要的数据库
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        daoSession = new DaoMaster(openHelper.getWritableDatabase()).newSession();      // 获得DaoSession对象
    }
    /**
     * Returns null until onCreate has run initGreenDao; after that, every call returns the same
     * session.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
