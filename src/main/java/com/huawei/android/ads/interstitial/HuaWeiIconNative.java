/*
 * Shows one native ad inside a dialog. onCreate inflates the layout, picks the native slot whose
 * description matches a fixed text, and requests ads for that slot. The listener takes the first
 * ad, builds a view for its creative type through NativeViewFactory, and places that view in the
 * container. A failed load, an empty result, or an ad without image info dismisses the dialog. A
 * click reaching onClick from the view with id unlike_iv also dismisses it.
 */
package com.huawei.android.ads.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.LinearLayout;

import com.gamesdk.common.utils.DebugUtil;
import com.huawei.android.ads.AdIds;
import com.huawei.android.ads.util.DeviceType;
import com.huawei.android.ads.util.NativeViewFactory;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.layabox.game.R;

import java.util.List;
import java.util.Map;

/**
 * 原生插屏
 */
public class HuaWeiIconNative extends Dialog implements View.OnClickListener {
    private static final String TAG = "HuaWeiIconNative";

    /**
     * Found in onCreate; it is cleared and made visible only when an ad view is added.
     */
    private LinearLayout nativeAdContainer;

    //原生插屏
    private String curNativeAdId;

    /**
     * The context passed to the constructor, reused for the HiAd instance and the loader.
     */
    private Context mContext;

    public HuaWeiIconNative(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native);

        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Must run before loadAd, because loadAd reads curNativeAdId.
        initAdIdGroup();

        loadAd();
    }

    private void initAdIdGroup() {
        for (AdIds.AdId adId : AdIds.nativeAdIds) {
            // Exact text match. With no match, curNativeAdId stays null and the loader is given a
            // null slot; with several matches, the last one wins. The current table selects the
            // second 1080*607 entry.
            if (adId.adIdDesc.equals("1080*607 图文的广告2")) {
                curNativeAdId = adId.adId;
            }
        }
        DebugUtil.e(TAG, "原生插屏curNativeAdId="+curNativeAdId);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.unlike_iv) {
            dismiss();
        }
    }

    private void loadAd() {
        HiAd.getInstance(mContext).enableUserInfo(true);
        NativeAdLoader adsLoader = new NativeAdLoader(mContext, new String[] {curNativeAdId});
        adsLoader.enableDirectReturnVideoAd(true);
        adsLoader.setListener(new NativeAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<INativeAd>> ad) {
                // Unlike the reward flow, this check ignores whether the dialog is still showing
                // and fails only on a null or empty map.
                if (!checkAdMap(ad)) {
                    DebugUtil.e(TAG, "NativeAdListener.onAdsLoaded, ad.size:" + (ad == null ? null : ad.size()));
                    dismiss();
                    return;
                }
                DebugUtil.e(TAG, "onAdsLoaded");

                // Read with the same ID that was requested; a missing key gives null, and
                // addNativeAdView then dismisses.
                addNativeAdView(ad.get(curNativeAdId));
            }

            @Override
            public void onAdFailed(int errorCode) {
                DebugUtil.e(TAG, "获取广告失败，错误码:" + errorCode);
                //广告加载失败直接dismiss，不留空白背景
                dismiss();
            }
        });
        // The outcome arrives through the listener set above.
        adsLoader.loadAds(DeviceType.PHONE, false);
    }

    private boolean checkAdMap(Map<String, List<INativeAd>> ad) {
        if (ad == null || ad.isEmpty()) {
            DebugUtil.e(TAG, "checkAdMap failed, ad.size:" + (ad == null ? null : ad.size()));
            return false;
        }
        return true;
    }

    private void addNativeAdView(List<INativeAd> nativeAdList) {
        // An empty list, or an ad without image info, dismisses the dialog.
        if (nativeAdList == null || nativeAdList.isEmpty()) {
            //广告为空，直接dismiss
            dismiss();
            return;
        }
        // Only the first ad is shown; the others are ignored.
        INativeAd nativeAd = nativeAdList.get(0);
        DebugUtil.e(TAG, "addNativeAdView, ad.id:" + curNativeAdId + ", ad.size:" + (nativeAdList == null ? 0 : nativeAdList.size()));
        // The image check runs before the creative type is looked at, so an ad of any type, video
        // included, is rejected when it has no image info.
        if (nativeAd == null || nativeAd.getImageInfos() == null || nativeAd.getImageInfos().isEmpty()) {
            // 广告内容为空，直接dismiss
            dismiss();
            return;
        }
        View adView = createNativeView(nativeAd);
        // A null view, returned for any creative type not handled below, leaves the container as
        // it was and keeps the dialog open.
        if (adView != null) {
            // Cleared first so that the container holds one ad view at a time.
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView);
            nativeAdContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the factory method by creative type, with two codes per layout: 106 or 6 video, 103
     * or 3 big image, 107 or 7 small image, 108 or 8 three images, 110 or 10 icon. Any other code
     * returns null. Only the big-image view is given this dialog as its click listener.
     */
    private View createNativeView(INativeAd nativeAd) {
        View nativeAdView = null;
        //此处只处理视频、大图文、小图文、组图、图标广告，如返回其他样式广告，返回null。
        if (nativeAd.getCreativeType() == 106 || nativeAd.getCreativeType() == 6) {
            DebugUtil.e(TAG, "视频广告，106：应用下载类，需要有下载按钮");
            nativeAdView = NativeViewFactory.createVideoAdView(nativeAd, nativeAdContainer);
        } else if (nativeAd.getCreativeType() == 103 || nativeAd.getCreativeType() == 3) {
            DebugUtil.e(TAG, "大图文广告，103：应用下载类，需要有下载按钮");
            nativeAdView = NativeViewFactory.createBigImgAdView(nativeAd, nativeAdContainer, this);
        } else if (nativeAd.getCreativeType() == 107 || nativeAd.getCreativeType() == 7) {
            DebugUtil.e(TAG, "小图文广告，107：应用下载类，需要有下载按钮");
            nativeAdView = NativeViewFactory.createSmallImgAdView(nativeAd, nativeAdContainer);
        } else if (nativeAd.getCreativeType() == 108 || nativeAd.getCreativeType() == 8) {
            DebugUtil.e(TAG, "组图文广告，108：应用下载类，需要有下载按钮");
            nativeAdView = NativeViewFactory.createThreeImgAdView(nativeAd, nativeAdContainer);
        } else if (nativeAd.getCreativeType() == 110 || nativeAd.getCreativeType() == 10) {
            DebugUtil.e(TAG, "小图文广告，110：应用下载类，需要有下载按钮");
            nativeAdView = NativeViewFactory.createIconAdView(nativeAd, nativeAdContainer);
        }
        return nativeAdView;
    }
}
