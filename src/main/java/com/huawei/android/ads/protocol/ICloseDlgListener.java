/*
 * Declares a single no-argument callback, onCloseDlg, for implementers to act on.
 */
package com.huawei.android.ads.protocol;

public interface ICloseDlgListener {
    void onCloseDlg();
}
