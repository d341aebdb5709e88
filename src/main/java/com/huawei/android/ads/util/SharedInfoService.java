package com.huawei.android.ads.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings, over SharedPreferences: one instance per process.
 */
public class SharedInfoService {
    private static final String PREFS_NAME = "shared_info";
    private static final String KEY_AGREE_PROTOCOL = "is_agree_protocol";

    private static SharedInfoService mInstance;

    private final Context mContext;
    private final SharedPreferences mPreferences;

    private SharedInfoService(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A new application context, as when the process was started anew, gets a new instance.
     */
    public static synchronized SharedInfoService getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (mInstance == null || mInstance.mContext != appContext) {
            mInstance = new SharedInfoService(appContext);
        }
        return mInstance;
    }

    // 是否已同意隐私协议
    public boolean getIsAgreeProtocol() {
        return mPreferences.getBoolean(KEY_AGREE_PROTOCOL, false);
    }

    public void setIsAgreeProtocol(boolean isAgree) {
        mPreferences.edit().putBoolean(KEY_AGREE_PROTOCOL, isAgree).apply();
    }
}
