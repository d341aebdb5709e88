package com.huawei.android.ads.util;

/** 广告容器可使用的设备类型 */
public interface DeviceType {
    /*** 手机  */
    int PHONE = 4;
    /*** 平板  */
    int TABLET = 5;
    /*** 盒子  */
    int BOX = 7;
}
