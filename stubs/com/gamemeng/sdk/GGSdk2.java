// Stand-in for the ad switch SDK (ad service, not rebuilt): ads are switched on once a conf id
// has been given.
package com.gamemeng.sdk;

import android.content.Context;

public class GGSdk2 {
    private static final GGSdk2 instance = new GGSdk2();

    private String confId;

    public static GGSdk2 getInstance() {
        return instance;
    }

    public void initAdConf(Context context, String confId) {
        this.confId = confId;
    }

    public boolean isShowAd() {
        return confId != null;
    }
}
