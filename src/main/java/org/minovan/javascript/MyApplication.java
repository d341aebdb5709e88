/*
 * Sets up the process before any activity: keeps the instance in a static field for getInstance,
 * loads the ad config, starts analytics and ad-SDK logging, and tries to turn off the platform's
 * hidden-API warning dialog by reflection. MultiDex is installed in attachBaseContext, which runs
 * before onCreate, so classes in secondary dex files can load from then on.
 */
package org.minovan.javascript;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;

import com.gamemeng.sdk.GGSdk2;
import com.huawei.openalliance.ad.inter.HiAd;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    private static MyApplication mApp ;


    public static MyApplication getInstance() {
        return mApp ;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first, so getInstance returns null only before onCreate runs.
        mApp = this;

        //广告：配置初始化  正式环境
        GGSdk2.getInstance().initAdConf(this,"YOUR_AD_CONF_ID");
        //广告：U+
        initUmengSDK();

        HiAd.getInstance(this).initLog(true, 4);
//		广告处理：关闭安卓P对话框
        closeAndroidPDialog();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 初始化U+
     *
     */
    private void initUmengSDK() {
        UMConfigure.init(this, 1, null);
        // 在正式环境中关闭Log
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true); // 设置日志加密
    }


    /**
     * 通过反射关闭Android P的隐藏API警告对话框
     */
    private void closeAndroidPDialog () {
        // Each step has its own try, so a failure in the first still lets the second run; every
        // failure is silently ignored.
        try {
            Class aClass = Class.forName ("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor (String.class);
            declaredConstructor.setAccessible (true);
        } catch (Exception e) {
        }

        try {
            Class cls = Class.forName ("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod ("currentActivityThread");
            declaredMethod.setAccessible (true);
            // currentActivityThread is static, hence the null receiver; setting
            // mHiddenApiWarningShown to true makes this thread's instance look as if the warning
            // had already been shown.
            Object activityThread = declaredMethod.invoke (null);
            Field mHiddenApiWarningShown = cls.getDeclaredField ("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible (true);
            mHiddenApiWarningShown.setBoolean (activityThread, true);
        } catch (Exception e) {
        }
    }

    //读取应用的meta-data，type为"INT"时按整数读取
    private String getApplicationMetaData(String type, String key) {
        ApplicationInfo applicationInfo = null;
        try {
            // Without GET_META_DATA, metaData would not be filled in.
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // When the package lookup fails, an empty string is returned in place of a value.
        if (applicationInfo == null) {
            return "";
        }
        if (type.equals("INT")) {
            // getInt gives 0 for a missing key, so an absent INT entry reads as "0"; other types
            // go through getString, which gives null when the key is absent.
            return String.valueOf(applicationInfo.metaData.getInt(key));
        }
        return applicationInfo.metaData.getString(key);
    }
}
