// Stand-in for the ad SDK's splash view (ad service, not rebuilt): an ad placed on the slot shows
// as a plain coloured screen, and is dismissed after SHOW_MILLIS.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.AdServer;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    public static final long SHOW_MILLIS = 3000;

    private AdSlotParam param;
    private AdListener listener;

    public PPSSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.param = param;
    }

    /**
     * The slogan, logo and media name are ignored here; the real view shows them around the ad.
     */
    public void setSloganResId(int resId) {
    }

    public void setLogo(View logo) {
    }

    public void setLogoResId(int resId) {
    }

    public void setMediaNameResId(int resId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final AdListener target = listener;
        if (!AdServer.has(param.getAdIds())) {
            AdServer.answer(new Runnable() {
                @Override
                public void run() {
                    target.onAdFailedToLoad(AdServer.NO_FILL);
                }
            }, 0);
            return;
        }
        AdServer.answer(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.rgb(0, 150, 136));
                target.onAdLoaded();
            }
        }, 0);
        // Dismissal comes after the fixed SHOW_MILLIS, not after the ad's own length or a skip.
        AdServer.answer(new Runnable() {
            @Override
            public void run() {
                target.onAdDismissed();
            }
        }, SHOW_MILLIS);
    }
}
