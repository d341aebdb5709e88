// Stand-in for the ad SDK's native ad view (ad service, not rebuilt): a click on it, or on a view
// registered as a click view, marks the registered ad clicked (the real SDK opens the ad's page).
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.AdServer;
import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.util.List;

public class PPSNativeView extends FrameLayout {
    private INativeAd ad;

    private final OnClickListener click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ad instanceof AdServer.NativeAd) {
                ((AdServer.NativeAd) ad).click();
            }
        }
    };

    public PPSNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void register(INativeAd ad) {
        this.ad = ad;
        setOnClickListener(click);
    }

    public void register(INativeAd ad, List<View> clickViews, NativeVideoView videoView) {
        register(ad);
        for (View view : clickViews) {
            view.setOnClickListener(click);
        }
    }

    /** Whether the ad offers an app to download. */
    public boolean register(AppDownloadButton button) {
        return ad != null && ad.getAppInfo() != null;
    }

    public void onClose() {
        ad = null;
        setOnClickListener(null);
    }
}
