// Stand-in for the ad SDK's banner view (ad service, not rebuilt): a load answers from AdServer on
// the main thread, and a loaded banner shows as a plain coloured strip.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.AdServer;
import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;

import java.util.Collections;

public class PPSBannerView extends FrameLayout {
    private BannerAdListener listener;
    private String adId;

    public PPSBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * The size is ignored and the refresh only logs, while the real view sizes the banner and
     * reloads it on that interval.
     */
    public void setBannerSize(BannerSize size) {
    }

    public void setBannerRefresh(long seconds) {
        Log.i("PPSBannerView", "refresh every " + seconds + " s");
    }

    /**
     * Fill comes only from AdServer.place, with no network request as in the real view.
     */
    public void loadAd() {
        final BannerAdListener target = listener;
        final boolean fill = AdServer.has(Collections.singletonList(adId));
        AdServer.answer(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    setBackgroundColor(Color.rgb(255, 193, 7));
                    target.onAdLoaded();
                } else {
                    target.onAdFailedToLoad(AdServer.NO_FILL);
                }
            }
        }, 0);
    }
}
