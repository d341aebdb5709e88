// Stand-in for the ad SDK's banner size (ad service, not rebuilt).
package com.huawei.openalliance.ad.inter.data;

public class BannerSize {
    /** The 1080*170 banner. */
    public static final BannerSize BANNER = new BannerSize();

    private BannerSize() {
    }
}
