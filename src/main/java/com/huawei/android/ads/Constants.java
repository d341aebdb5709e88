/*
 * Holds one compile-time flag, passed into the splash ad request's test setting.
 */
package com.huawei.android.ads;

public interface Constants {
    // 是否为测试模式
    boolean IS_TEST = false;
}
