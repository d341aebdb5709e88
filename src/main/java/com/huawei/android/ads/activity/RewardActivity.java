/*
 * Shows a reward video ad in an activity of its own. onCreate loads ads for the reward slot, shows
 * the first valid one, and asks the game's JavaScript to grant the reward once the ad reports it.
 * A failed load, an empty or invalid result, a closed ad, a play error, or the activity stopping
 * each set the shared static AppActivity.isOpenReward to true and finish the activity. This class
 * only ever sets that flag to true.
 */
package com.huawei.android.ads.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.gamesdk.common.utils.DebugUtil;
import com.huawei.android.ads.AdIds;
import com.huawei.android.ads.util.DeviceType;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.List;
import java.util.Map;

import layaair.game.browser.ConchJNI;

import org.minovan.javascript.AppActivity;

// 激励视频广告
public class RewardActivity extends Activity {

    private static final String TAG = "RewardActivity";

    /**
     * A reference to this same instance, set in onCreate before loadAd runs, so the anonymous
     * listeners can finish the activity.
     */
    private RewardActivity mRewardActivity;
    private RewardAdLoader rewardAdLoader;
    private Button showRewardAdBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRewardActivity = this;

        loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the flag on teardown even when no ad callback ran.
        AppActivity.isOpenReward = true;
    }

    private void loadAd() {
        HiAd.getInstance(this).enableUserInfo(true);
        // Requests only the reward slot, so the result map is read back with that same key.
        rewardAdLoader = new RewardAdLoader(this, new String[] {AdIds.rewardAdId});
        rewardAdLoader.setListener(new RewardAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<IRewardAd>> ad) {
                // checkAdMap also rejects a result that arrives after the activity is finishing or
                // destroyed, so a late response never tries to show an ad.
                if (!checkAdMap(ad)) {
                    DebugUtil.e(TAG, "RewardAdListener.onAdsLoaded, ad.size:" + (ad == null ? null : ad.size()));
                    AppActivity.isOpenReward = true;
                    if (mRewardActivity != null) {
                        mRewardActivity.finish();
                    }
                    return;
                }
                // A non-empty map without this key yields null, which addRewardAdView treats as
                // empty and closes on.
                addRewardAdView(ad.get(AdIds.rewardAdId));
            }
            @Override
            public void onAdFailed(int errorCode) {
                DebugUtil.e(TAG, "RewardAdListener.onAdFailed, errorCode:" + errorCode);
                AppActivity.isOpenReward = true;
                if (mRewardActivity != null) {
                    mRewardActivity.finish();
                }
            }
        });
        // The outcome arrives through the listener set above.
        rewardAdLoader.loadAds(DeviceType.PHONE, false);
    }

    /**
     * Returns false, after setting the flag, when the activity is destroyed or finishing, or when
     * the map is null or empty. The activity state is checked first, so a late result is dropped
     * whatever it contains.
     */
    private boolean checkAdMap(Map<String, List<IRewardAd>> ad) {
        if (isDestroyed() || isFinishing()) {
            DebugUtil.e(TAG, "checkAdMap failed, activity.isDestoryed:" + isDestroyed() + ", activity.isFinishing:" + isFinishing());
            AppActivity.isOpenReward = true;
            return false;
        }
        if (ad == null || ad.isEmpty()) {
            DebugUtil.e(TAG, "checkAdMap failed, ad.size:" + (ad == null ? null : ad.size()));
            AppActivity.isOpenReward = true;
            return false;
        }
        return true;
    }

    private void addRewardAdView(List<IRewardAd> rewardAdList) {
        // An empty list, or a null or invalid first ad, resets the flag and closes the activity.
        if (rewardAdList == null || rewardAdList.isEmpty()) {
            DebugUtil.e(TAG, "addRewardAdView, rewardAdList is empty");
            AppActivity.isOpenReward = true;
            finish();
            return;
        }
        DebugUtil.d(TAG, "addRewardAdView, ad.id:" + AdIds.rewardAdId + ", ad.size:" + (rewardAdList == null ? 0 : rewardAdList.size()));
        // Only the first ad is used; any further ads in the list are ignored.
        IRewardAd ad = rewardAdList.get(0);
        if (ad == null || !ad.isValid()) {
            AppActivity.isOpenReward = true;
            finish();
            return;
        }
        // Of the playback events, only reward, close and error are acted on. The reward call does
        // not finish the activity; closing the ad does that.
        ad.show(this, new IRewardAdStatusListener() {
            @Override
            public void onRewarded() {
                DebugUtil.e(TAG, "激励广告任务完成，发放奖励");
                // 完成奖励任务，通知游戏发放奖励
                ConchJNI.RunJS("GlobalAdManage.androidCallbackAward()");
            }

            @Override
            public void onAdClosed() {
                // 关闭广告
                AppActivity.isOpenReward = true;
                // Closing ends the activity, which returns control to the game.
                if (mRewardActivity != null)
                    mRewardActivity.finish();
            }

            @Override
            public void onAdCompleted() {
                // 观看广告完成
            }

            @Override
            public void onAdError(int errorCode, int extErrorCode) {
                // 播放广告失败，关闭页面
                AppActivity.isOpenReward = true;
                if (mRewardActivity != null)
                    mRewardActivity.finish();
            }

            @Override
            public void onAdShown() {
                // 激励视频开始播放
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground is handled like a finished ad: the flag is reset and the activity
        // finishes.
        AppActivity.isOpenReward = true;
        if (mRewardActivity != null) {
            mRewardActivity.finish();
        }
    }
}
