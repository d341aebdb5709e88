/*
 * Shows a splash ad before opening the game's AppActivity, or sends the user to the privacy
 * protocol screen first. onCreate sets fullscreen and window flags, then calls loadAd. loadAd
 * checks permissions and consent, skips the ad in multi-window mode or when none is available, and
 * otherwise starts the splash view together with a 10-second timeout. Every route into the game
 * goes through jump, which hasPaused limits to one effect. onStop sets that flag and cancels the
 * timeout, and onRestart clears it and jumps at once.
 */
package com.huawei.android.ads.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.huawei.android.ads.Constants;
import com.huawei.android.ads.protocol.ProtocolActivity;
import com.huawei.android.ads.util.DeviceType;
import com.huawei.android.ads.util.PermissionUtil;
import com.huawei.android.ads.util.SharedInfoService;
import com.huawei.android.ads.util.UiHelper;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;
import com.layabox.game.R;

import java.util.ArrayList;
import java.util.List;

import org.minovan.javascript.AppActivity;

public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    /**
     * Used to queue and remove the timeout; the handler callback acts on any message without
     * checking msg.what.
     */
    private static final int MSG_AD_TIMEOUT = 1001;
    /**
     * The timeout in milliseconds: 10000 ms means the game opens after 10 seconds if no ad
     * callback has jumped first.
     */
    private static final int AD_TIMEOUT = 10000;

    public static final String SPLASH_ADID = "5b6763399bf311e6af7500163e291137";

    private int deviceType = DeviceType.PHONE;

    /**
     * Built with no explicit Looper while the activity is being constructed, so it runs on the
     * main thread.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 如果跳转过程中，应用停留在后台，则不再进行跳转
            if (!hasWindowFocus()) {
                // Without window focus, the message is simply dropped and no retry is queued. The
                // game then opens through onRestart or an ad callback.
                return false;
            }

            jump();
            return false;
        }
    });
    /**
     * loadAd replaces this with the current landscape or portrait state before the ad request is
     * built.
     */
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int defaultSlogan = R.drawable.default_slogan;
    /**
     * True once the game has been opened or the activity has stopped. Further calls to jump do
     * nothing until onRestart clears it.
     */
    private boolean hasPaused = false;

    //全屏显示
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //锁定屏幕方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //半透明导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        loadAd();
    }

    private void loadAd() {
        Log.d(TAG, "loadAd");

        SharedInfoService mSharedInfoService = SharedInfoService.getInstance(this);

        // Only launches that carry an intent action run the permission and consent checks; other
        // launches go straight on to the ad.
        if (getIntent().getAction() != null) {
            // Missing permissions or no recorded consent sends the user to ProtocolActivity and
            // ends this screen without loading an ad.
            if (!PermissionUtil.verifyPermissions(this, PermissionUtil.PERMISSIONS) || !mSharedInfoService.getIsAgreeProtocol()) {
                //隐私协议未读
                Intent intent = new Intent(this, ProtocolActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_splash);

        // In multi-window mode the ad is skipped and the game opens directly.
        if (isMultiWin()) {
            jump();
            return;
        }

        HiAd.getInstance(this).enableUserInfo(true);
        orientation = UiHelper.isLandscape(this) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        List<String> adIds = new ArrayList<>(1);
        // The slot ID is given as a literal here, not taken from AdIds.splashAdIds or SPLASH_ADID.
        adIds.add("a70e7b7tu1");
        AdSlotParam.Builder adSlotParam = new AdSlotParam.Builder();
        adSlotParam.setAdIds(adIds).setTest(Constants.IS_TEST).setDeviceType(deviceType)
                .setOrientation(orientation);
        HiAdSplash.getInstance(this).setSloganDefTime(2000);

        // If no ad is available for this slot, the game opens immediately and no timeout is
        // queued.
        if (!HiAdSplash.getInstance(this).isAvailable(adSlotParam.build())) {
            jump();
        } else {
            PPSSplashView splashView = findViewById(R.id.splash_ad_view);
            splashView.setAdSlotParam(adSlotParam.build());
            // 设置默认标语图片资源（可选）
            splashView.setSloganResId(defaultSlogan);
            // 设置你的Logo图片View（可选）
            splashView.setLogo(findViewById(R.id.logo));
            // 设置你的Logo图片资源id（可选）
            splashView.setLogoResId(R.mipmap.ic_launcher);
            // 设置你的媒体标语文字资源Id（可选）
            splashView.setMediaNameResId(R.string.app_name);
            // 设置广告状态监听（可选）
            splashView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.d(TAG, "onAdFailedToLoad: " + errorCode);
                    // jump finishes the activity, and the resulting onStop removes the pending
                    // timeout.
                    jump();
                }

                @Override
                public void onAdLoaded() {
                    // Loading does not cancel the timeout, so the timeout can still jump before
                    // the ad is dismissed.
                    Log.d(TAG, "onAdLoaded");
                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "onAdDismissed");
                    jump();
                }
            });
            splashView.loadAd();
            // Clears any earlier timeout so that only one is pending.
            timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
            timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
        }

    }

    /**
     * Reached from the timeout, load failure, dismissal, multi-window and restart paths. hasPaused
     * makes only the first call take effect until it is cleared.
     */
    private void jump() {
        if (!hasPaused) {
            hasPaused = true;
            Log.d(TAG, "jump into application");
            Intent mainIntent = new Intent(this, AppActivity.class);
            startActivity(mainIntent);
            // Finishing takes the splash off the back stack, so Back from the game does not return
            // here.
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Entering multi-window mode after start skips whatever remains of the ad.
        if (isMultiWin()) {
            jump();
            return;
        }
    }

    @Override
    protected void onStop() {
        // Together these stop any jump from happening while the app is in the background.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Must be cleared before jump, because onStop has set it and jump would otherwise do
        // nothing.
        hasPaused = false;
        // 页面重新启动时不再显示开屏广告，直接跳转
        jump();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private boolean isMultiWin() {
        // isInMultiWindowMode exists only from API 24, so the version check runs first and older
        // devices report false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode();
    }
}
