// Stand-in for the ad SDK's reward ad (ad service, not rebuilt).
package com.huawei.openalliance.ad.inter.data;

import android.content.Context;

import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;

public interface IRewardAd {
    boolean isValid();

    void show(Context context, IRewardAdStatusListener listener);
}
