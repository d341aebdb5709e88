/*
 * Shows one native ad full screen. onCreate picks an ad-slot id from AdIds.nativeAdIds and starts
 * a NativeAdLoader for it. The listener closes the activity on failure or an empty result, and
 * otherwise hands the list for that id to addNativeAdView. That method keeps the first ad in the
 * shared nativeAd field and has createNativeView pick a NativeViewFactory builder by creative
 * type. onResume reads the same field to close the screen once the ad reports a click.
 */
package com.huawei.android.ads.interstitial;

import android.app.Activity;
import android.os.Bundle;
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
 * Full-screen host for one native ad. It closes itself when the load fails or brings no ad with
 * images, or after the ad has been clicked.
 */
public class NativeActivity extends Activity {
	private static final String TAG = "NativeActivity";
	private LinearLayout nativeAdContainer;
	/**
	 * Always this, set in onCreate; the anonymous loader listener calls finish through it.
	 */
	private NativeActivity mActivity;

	/**
	 * Set by initAdIdGroup. It is used both as the loader's only slot id and as the key read from
	 * the loaded map, and stays null if no description matches.
	 */
	private String curNativeAdId;

	private INativeAd nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_native);
		nativeAdContainer = findViewById(R.id.native_ad_container);
		mActivity = this;
		// Must run before loadAd, which builds the loader from curNativeAdId.
		initAdIdGroup();
		loadAd();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume; until an ad has been shown nativeAd is null and nothing happens.
		if(nativeAd != null && nativeAd.isClicked()){
			if(nativeAdContainer != null) {
				nativeAdContainer.removeAllViews();
				nativeAdContainer.setVisibility(View.GONE);
				mActivity.finish();
			}
		}
	}

	private void initAdIdGroup() {
		// The loop does not stop at a match, so if several entries share this description the last
		// one wins.
		for (AdIds.AdId adId : AdIds.nativeAdIds) {
			if (adId.adIdDesc.equals("1080*607 图文的广告2")) {
				curNativeAdId = adId.adId;
			}
		}
		DebugUtil.e(TAG, "原生插屏curNativeAdId=" + curNativeAdId);
	}

	private void loadAd() {
		//设置HiAd SDK是否可以获取用户的特征
		HiAd.getInstance(mActivity).enableUserInfo(true);
		//初始化加载广告，设置广告加载的监听器
		NativeAdLoader adLoader = new NativeAdLoader(mActivity, new String[]{curNativeAdId});
		adLoader.enableDirectReturnVideoAd(true);
		adLoader.setListener(new NativeAdListener() {
			@Override
			public void onAdsLoaded(Map<String, List<INativeAd>> ads) {
				//广告加载成功，创建对应类型的广告视图，并添加到媒体视图容器中
				if (!checkAdMap(ads)) {
					DebugUtil.e(TAG, "NativeAdListener.onAdsLoaded, ad.size:" + (ads == null ? null : ads.size()));
					mActivity.finish();
					return;
				}
				DebugUtil.e(TAG, "onAdsLoaded");
				// A non-empty map without curNativeAdId still passes checkAdMap; get then returns
				// null, and addNativeAdView answers that by finishing the activity.
				addNativeAdView(ads.get(curNativeAdId));
			}

			@Override
			public void onAdFailed(int errorCode) {
				DebugUtil.e(TAG, "获取广告失败，错误码:" + errorCode);
				// The activity finishes here only when the container was found in the layout.
				if (nativeAdContainer != null) {
					nativeAdContainer.setVisibility(View.GONE);
					mActivity.finish();
				}
			}
		});
		// DeviceType.PHONE is 4.
		adLoader.loadAds(DeviceType.PHONE,false);
	}

	private boolean checkAdMap(Map<String, List<INativeAd>> ads) {
		if (ads == null || ads.isEmpty()) {
			DebugUtil.e(TAG, "checkAdMap failed, ad.size:" + (ads == null ? null : 0));
			return false;
		}
		return true;
	}

	/**
	 * 添加原生广告视图
	 *
	 * @param iNativeAds 广告
	 */
	private void addNativeAdView(List<INativeAd> iNativeAds) {
		if (iNativeAds != null && !iNativeAds.isEmpty()) {
			// Only the first ad is shown; any further ads in the list are ignored.
			nativeAd = iNativeAds.get(0);
            DebugUtil.e(TAG, "addNativeAdView, ad.id:" + curNativeAdId + ", ad.size:" + (iNativeAds == null ? 0 : iNativeAds.size()));
            // Ads without images close the activity because every view builder except the
            // three-image one reads getImageInfos().get(0).
            if (nativeAd == null || nativeAd.getImageInfos() == null || nativeAd.getImageInfos().isEmpty()) {
                mActivity.finish();
                return;
            }
            View nativeView = createNativeView(nativeAd);
            // createNativeView returns null for creative types outside its branches; the container
            // is then left untouched and the activity stays open.
            if (nativeView != null) {
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeView);
                nativeAdContainer.setVisibility(View.VISIBLE);
			}
        } else {
            mActivity.finish();
        }
    }

    private View createNativeView(final INativeAd nativeAd) {
        // Each branch accepts a pair of codes: 106 or 6 gives the video view, 103 or 3 big image,
        // 107 or 7 small image, 108 or 8 three images, and 110 or 10 icon. Only the big-image
        // builder gets this activity, so that its close icon can finish the screen.
        if(nativeAd.getCreativeType() == 106 || nativeAd.getCreativeType() == 6){
            DebugUtil.e(TAG, "视频广告，106：应用下载类，需要有下载按钮");
            return NativeViewFactory.createVideoAdView(nativeAd,nativeAdContainer);
        }else if(nativeAd.getCreativeType() == 103 || nativeAd.getCreativeType() == 3){
            DebugUtil.e(TAG, "大图文广告，103：应用下载类，需要有下载按钮");
            return NativeViewFactory.createBigImgAdView(nativeAd, nativeAdContainer,this,"");
        }else if(nativeAd.getCreativeType() == 107 || nativeAd.getCreativeType() == 7){
            DebugUtil.e(TAG, "小图文广告，107：应用下载类，需要有下载按钮");
            return NativeViewFactory.createSmallImgAdView(nativeAd, nativeAdContainer);
        }else if(nativeAd.getCreativeType() == 108 || nativeAd.getCreativeType() == 8){
            DebugUtil.e(TAG, "组图文广告，108：应用下载类，需要有下载按钮");
            return NativeViewFactory.createThreeImgAdView(nativeAd, nativeAdContainer);
        }else if(nativeAd.getCreativeType() == 110 || nativeAd.getCreativeType() == 10){
            DebugUtil.e(TAG, "小图文广告，110：应用下载类，需要有下载按钮");
            return NativeViewFactory.createIconAdView(nativeAd, nativeAdContainer);
        }
        return null;
    }
}
