/*
 * Drives AppActivity, the game screen, under Robolectric: the ad switches set at app start, the
 * loading dialog, the engine's lifecycle, the offline prompt and its retry, the update check,
 * banner, interstitial and reward ads, touch throttling, billing and the message dialog. Engine,
 * analytics and JNI calls are observed through their log tags with Screens.logs. Ads come from
 * AdServer slots, which the @After method resets. Network state is set on the shadow
 * ConnectivityManager before the activity is built, because the check runs during setup.
 */
package org.minovan.javascript;

import static com.layabox.game.Screens.idle;
import static com.layabox.game.Screens.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.layabox.game.R;
import com.layabox.game.Screens;
import com.gamemeng.sdk.GGSdk2;
import com.huawei.android.ads.activity.RewardActivity;
import com.huawei.android.ads.interstitial.NativeActivity;
import com.huawei.openalliance.ad.inter.AdServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import layaair.game.config.config;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * Ad slot ids the game screen loads from; tests fill them with AdServer.place.
     */
    private static final String BANNER_SLOT = "j1pcnpx5tu";
    private static final String REWARD_SLOT = "t1odcux4jw";

    @After
    public void clearAds() {
        AdServer.place(BANNER_SLOT);
        AdServer.place(REWARD_SLOT);
        // The reward flag is static, and the reward tests leave it false.
        AppActivity.isOpenReward = true;
    }

    private static AppActivity game() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static ViewGroup gameContainer(Activity activity) {
        return activity.findViewById(R.id.game_container);
    }

    /**
     * A null active network stands for offline; online is a connected Wi-Fi network.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void appStartSetsUpAdConfigAndAdSwitch() {
        // Application start-up, before any activity exists, has already turned on the ad switch in
        // the SDK and in AppActivity.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertTrue(GGSdk2.getInstance().isShowAd());
        assertTrue(AppActivity.isShowAdButton());
    }

    @Test
    public void gameScreenShowsSplashBuildsEngineAndForwardsLifecycle() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        // After setup, the loading dialog is showing and the game container holds a single view.
        assertTrue(AppActivity.mSplashDialog.isShowing());
        assertEquals(1, gameContainer(activity).getChildCount());
        // The engine was configured for a localized, stand-alone game with this script URL.
        assertTrue(logs("GameEngine").contains("localize=true"));
        assertTrue(logs("GameEngine").contains("gameUrl=http://stand.alone.version/index.js"));
        controller.pause().stop().destroy();
        // The engine and the analytics log each see resume and pause, and only the engine sees
        // destroy; stopping adds no entry to either.
        assertTrue(logs("GameEngine").endsWith("onResume\nonPause\nonDestroy\n"));
        assertTrue(logs("MobclickAgent").endsWith("onResume AppActivity\nonPause AppActivity\n"));

        // The dismiss is posted through runOnUiThread, so the looper is idled before the dialog is
        // checked.
        JSBridge.hideSplash();
        idle(0);
        assertFalse(AppActivity.mSplashDialog.isShowing());
    }

    @Test
    public void offlineAsksForNetworkSettingsAndChecksAgainOnReturn() {
        setOnline(false);
        AppActivity activity = game();
        // Offline, the game container is never set up, and an AlertDialog asks the user to check
        // the network.
        assertNull(gameContainer(activity));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("连接失败，请检查网络或与开发商联系", shadowOf(dialog).getTitle().toString());

        // The positive button opens the wireless settings for a result, tagged with
        // AR_CHECK_UPDATE.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        assertEquals(AppActivity.AR_CHECK_UPDATE, settings.requestCode);

        setOnline(true);
        // On return, even with a cancelled result, the network is checked again; now that it is
        // online, the game view is built.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, gameContainer(activity).getChildCount());
    }

    @Test
    public void offlineNoClosesTheGame() {
        setOnline(false);
        AppActivity activity = game();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateCheckHandsOverToAutoUpdateWhenConfigAsks() {
        AppActivity activity = game();
        // Reads config from a properties-style stream; with IsHandleUpdateAPK=1, checkApkUpdate
        // answers 1 only once the looper runs, not during the call.
        config.GetInstance().init(new ByteArrayInputStream("IsHandleUpdateAPK=1\n".getBytes()));
        AtomicInteger permit = new AtomicInteger(-1);
        activity.checkApkUpdate(activity, permit::set);
        assertEquals(-1, permit.get());
        idle(0);
        assertEquals(1, permit.get());

        // With IsHandleUpdateAPK=0, the answer 1 comes during the call itself.
        config.GetInstance().init(new ByteArrayInputStream("IsHandleUpdateAPK=0\n".getBytes()));
        permit.set(-1);
        activity.checkApkUpdate(activity, permit::set);
        assertEquals(1, permit.get());
    }

    @Test
    public void bannerShowsLoadsItsSlotAndHides() {
        AppActivity activity = game();
        AdServer.place(BANNER_SLOT, AdServer.rewardAd());
        // showBannerAd is static and acts on the game screen built above; its load callback runs
        // when the looper is idled.
        AppActivity.showBannerAd("1");
        idle(0);
        View banner = activity.findViewById(R.id.banner_view);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(logs("AppActivity").contains("Banner广告获取成功"));

        // Closing hides the banner at once, with no idle needed.
        AppActivity.closeBannerAd();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialAndRewardOpenTheirScreens() {
        game();
        // The interstitial starts NativeActivity; Screens.open fails unless that activity was
        // started next.
        AppActivity.showInterstitialAd(2);
        Screens.open(NativeActivity.class);

        // The first request clears isOpenReward and starts RewardActivity; while the flag stays
        // false, a second request starts nothing.
        AppActivity.showRewardVideoAd(1.5);
        assertFalse(AppActivity.isOpenReward);
        assertEquals(RewardActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        AppActivity.showRewardVideoAd(1.5);
        assertNull(Screens.nextStarted());
    }

    @Test
    public void rewardInGameScreenGrantsRewardOrShowsFailureToast() {
        AppActivity activity = game();
        // Without a preload, opening a reward shows nothing, not even a toast.
        activity.openRewardVideoAd(1);
        idle(0);
        assertNull(ShadowToast.getLatestToast());

        // After a preload of the empty slot, opening shows the failure toast.
        activity.preloadedRewardVideoAd(1);
        activity.openRewardVideoAd(1);
        idle(0);
        assertEquals("获取广告失败，请稍候再试", ShadowToast.getTextOfLatestToast());

        // Once the slot holds an ad, opening grants the reward, which shows up in the ConchJNI
        // log.
        AdServer.place(REWARD_SLOT, AdServer.rewardAd());
        activity.openRewardVideoAd(1);
        idle(0);
        assertTrue(logs("ConchJNI").contains("GlobalAdManage.androidCallbackAward()"));
    }

    @Test
    public void secondTouchWithinOneSecondIsSwallowed() throws Exception {
        AppActivity activity = game();
        AtomicInteger downs = new AtomicInteger();
        // The listener counts every ACTION_DOWN that reaches the container and consumes every
        // event.
        gameContainer(activity).setOnTouchListener((v, event) -> event.getAction() != MotionEvent.ACTION_DOWN || downs.incrementAndGet() > 0);
        // Three downs, separated by real sleeps of 0, 100 and 1000 ms: the one 100 ms after the
        // first is swallowed before it reaches the container, and the one a second later gets
        // through, so two arrive.
        for (long pause : new long[] {0, 100, 1000}) {
            Thread.sleep(pause);
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 300, 0));
        }
        assertEquals(2, downs.get());
    }

    @Test
    public void payLogsTheBillingPoint() {
        // goodsId is logged as a double, so 3 prints as 3.0.
        AppActivity.pay(3, "gold");
        assertTrue(logs("AppActivity").contains("计费点序号:goodsId=3.0, goodsDesc=gold"));
    }

    @Test
    public void messageDialogShowsAndEitherButtonDismissesIt() throws Exception {
        AppActivity activity = game();
        // showMessageDialog is private, so the test calls it through reflection.
        Method show = AppActivity.class.getDeclaredMethod("showMessageDialog", String.class);
        show.setAccessible(true);
        // Each pass opens a new dialog and closes it with one of the two buttons, so both buttons
        // are checked for dismissal.
        for (int button : new int[] {R.id.usual_confirm, R.id.usual_cancel}) {
            show.invoke(activity, "网络异常");
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof UsualDialog && dialog.isShowing());
            assertEquals("提示", ((TextView) dialog.findViewById(R.id.usual_title)).getText().toString());
            assertEquals("网络异常", ((TextView) dialog.findViewById(R.id.usual_message)).getText().toString());
            assertEquals("确定", ((TextView) dialog.findViewById(R.id.usual_confirm)).getText().toString());
            assertEquals("取消", ((TextView) dialog.findViewById(R.id.usual_cancel)).getText().toString());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
