/*
 * Holds the ad slot IDs as public static, non-final fields that any class can read or reassign:
 * one reward slot, three splash slots, and banner and native slots each paired with free-text
 * descriptions.
 */
package com.huawei.android.ads;

public class AdIds {
    /**
     * 激励广告位ID
     */
    public static String rewardAdId = "t1odcux4jw";
    /**
     * 开屏广告位ID
     */
    public static String[] splashAdIds = {"j2kvcvt4p0", "q6zq98hecj", "d7c5cewoj6"};
    /**
     * Banner广告位ID
     */
    public static AdId[] bannerAdIds = {
            new AdId("j1pcnpx5tu", "1080*170"),
            new AdId("w6vs28auh3", "1080*432")
    };

    /**
     * HuaWeiIconNative picks its slot by an exact match on one of these descriptions, so editing
     * that text changes which slot it loads.
     */
    public static AdId[] nativeAdIds = {
            new AdId("q8m3hc4gvm", "1080*607 图文的广告1"),
            new AdId("q6isziqkx4", "1080*607 图文的广告2"),
            new AdId("j79gukslrn", "160*160 小图文的广告位ID"),
            new AdId("b65czjivt9", "225*150 小图文的广告位ID"),
            new AdId("r6w14o0hqz", "225*150 三图文的广告位ID"),
            new AdId("y63txaom86", "640*360 视频文的广告位ID")
    };

    /**
     * 广告位
     */
    public static class AdId {
        public String adId;
        public String adIdDesc;

        public AdId(String adId, String adIdDesc) {
            this.adId = adId;
            this.adIdDesc = adIdDesc;
        }
    }

}
