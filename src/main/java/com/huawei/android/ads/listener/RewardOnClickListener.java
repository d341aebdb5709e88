package com.huawei.android.ads.listener;

/**
 * 激励视频广告点击事件监听
 */
public interface RewardOnClickListener {
    /**
     * 激励视频广告回调
     */
    void onReward();
}
