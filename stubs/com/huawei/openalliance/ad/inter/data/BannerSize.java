// Stand-in for the ad SDK's banner size (ad service, not rebuilt).
package com.huawei.openalliance.ad.inter.data;

public class BannerSize {
    /** 1080*170 pixels at three pixels a dp. */
    public static final BannerSize BANNER = new BannerSize(360, 57);

    public final int widthDp;
    public final int heightDp;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
