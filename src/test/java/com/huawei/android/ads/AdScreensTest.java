/*
 * Drives the ad screens under Robolectric: the launcher path through SplashActivity and
 * ProtocolActivity, the splash ad's timing, the native interstitial and its creative types, ad
 * image loading, the reward screen and the native dialog. Ads come from AdServer slots, which each
 * test fills with place and the @After method resets. The protocol flag and the permissions are
 * set on the shared application before a screen is launched. Screens.nextStarted shows which
 * activity a screen opened, and Screens.idle advances the main looper so that delayed ad callbacks
 * run.
 */
package com.huawei.android.ads;

import static com.layabox.game.Screens.idle;
import static com.layabox.game.Screens.logs;
import static com.layabox.game.Screens.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.ads.activity.RewardActivity;
import com.huawei.android.ads.activity.SplashActivity;
import com.huawei.android.ads.interstitial.HuaWeiIconNative;
import com.huawei.android.ads.interstitial.NativeActivity;
import com.huawei.android.ads.listener.RewardOnClickListenerHandle;
import com.huawei.android.ads.protocol.ProtocolActivity;
import com.huawei.android.ads.util.PermissionUtil;
import com.huawei.android.ads.util.SharedInfoService;
import com.huawei.openalliance.ad.inter.AdServer;
import com.huawei.openalliance.ad.views.PPSSplashView;
import com.layabox.game.R;
import com.layabox.game.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.minovan.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    /**
     * Slot ids handed to AdServer.place; each test fills the slot of the screen it drives.
     */
    private static final String SPLASH_SLOT = "a70e7b7tu1";
    private static final String NATIVE_SLOT = "q6isziqkx4";
    private static final String REWARD_SLOT = "t1odcux4jw";
    /**
     * A file: URI of the launcher icon, resolved against the working directory, so the tests must
     * run from the module root; it serves as a readable ad image.
     */
    private static final String IMAGE = new File("src/main/res/mipmap/ic_launcher.png").toURI().toString();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Calls place with no ad for each slot, and sets the reward flag back to true, because both
     * are static and would otherwise carry over into the next test.
     */
    @After
    public void clearAds() {
        AdServer.place(SPLASH_SLOT);
        AdServer.place(NATIVE_SLOT);
        AdServer.place(REWARD_SLOT);
        AppActivity.isOpenReward = true;
    }

    /**
     * Both conditions the splash checks, so the launcher path goes on past the protocol.
     */
    private void agreeAndGrant() {
        SharedInfoService.getInstance(app).setIsAgreeProtocol(true);
        shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
    }

    private static ActivityController<SplashActivity> launch() {
        // setup runs create, start and resume, so the splash has made its decision before the
        // controller is returned.
        return Robolectric.buildActivity(SplashActivity.class, Screens.launcherIntent()).setup();
    }

    private static void assertStarted(Class<? extends Activity> type) {
        // nextStarted takes the next started intent off Robolectric's queue; when nothing was
        // started, the test fails here with a NullPointerException.
        assertEquals(type.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void launcherOpensProtocolUntilAgreedAndPermitted() {
        // Granted permissions alone are not enough: while the protocol is not agreed, the splash
        // finishes and opens ProtocolActivity.
        shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
        assertTrue(launch().get().isFinishing());
        assertStarted(ProtocolActivity.class);

        SharedInfoService.getInstance(app).setIsAgreeProtocol(true);
        // Agreed, but the second of the two permissions is denied, and the launch still leads to
        // the protocol.
        shadowOf(app).denyPermissions(PermissionUtil.PERMISSIONS[1]);
        launch();
        assertStarted(ProtocolActivity.class);
    }

    @Test
    public void agreeingSavesAsksPermissionsAndLeadsThroughSplashToGame() {
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        protocol.findViewById(R.id.protocol_agree).performClick();
        assertTrue(SharedInfoService.getInstance(app).getIsAgreeProtocol());
        ShadowActivity.PermissionsRequest request = shadowOf(protocol).getLastRequestedPermission();
        assertArrayEquals(PermissionUtil.PERMISSIONS, request.requestedPermissions);

        // Both permissions denied, yet the protocol still finishes and restarts the splash.
        protocol.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(protocol.isFinishing());
        // The restarted SplashActivity carries no intent action, so it skips its checks and opens
        // the game even though the permissions stay denied.
        SplashActivity splash = Screens.open(SplashActivity.class);
        assertNull(splash.getIntent().getAction());
        assertStarted(AppActivity.class);
    }

    @Test
    public void disagreeingClosesTheProtocol() {
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        protocol.findViewById(R.id.protocol_disagree).performClick();
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void splashWithoutAdGoesToGameAtOnce() {
        agreeAndGrant();
        // With no ad in the splash slot, the splash closes during setup and the game starts at
        // once.
        assertTrue(launch().get().isFinishing());
        assertStarted(AppActivity.class);
    }

    @Test
    public void splashAdIsShownAndItsDismissalOpensGameOnce() {
        agreeAndGrant();
        AdServer.place(SPLASH_SLOT, AdServer.rewardAd());
        SplashActivity splash = launch().get();
        // Halfway through the splash ad's show time, nothing has been started yet.
        idle(PPSSplashView.SHOW_MILLIS / 2);
        assertNull(nextStarted());
        // After another full SHOW_MILLIS, one and a half in all, the ad has ended and the game has
        // been started.
        idle(PPSSplashView.SHOW_MILLIS);
        assertStarted(AppActivity.class);
        assertTrue(splash.isFinishing());
        // Ten more seconds with no further start show that the game is opened exactly once.
        idle(10_000);
        assertNull(nextStarted());
    }

    @Test
    public void splashGoesStraightOnAfterRestartOrInMultiWindow() {
        agreeAndGrant();
        AdServer.place(SPLASH_SLOT, AdServer.rewardAd());
        // Going to the background and coming back skips the rest of the ad and goes on to the
        // game.
        launch().pause().stop().restart();
        assertStarted(AppActivity.class);

        SplashActivity splash = launch().get();
        // Multi-window mode is only noticed through a configuration change, so the test calls
        // onConfigurationChanged by hand.
        shadowOf(splash).setInMultiWindowMode(true);
        splash.onConfigurationChanged(splash.getResources().getConfiguration());
        assertStarted(AppActivity.class);
    }

    /**
     * Places one native ad whose title is 标题 followed by the type, builds NativeActivity, and
     * idles once so the load callback can deliver the ad.
     */
    private ActivityController<NativeActivity> interstitial(int creativeType, String appName, String... images) {
        AdServer.place(NATIVE_SLOT, AdServer.nativeAd(creativeType, "标题" + creativeType, "广告", "详情", appName, images));
        ActivityController<NativeActivity> controller = Robolectric.buildActivity(NativeActivity.class).setup();
        idle(0);
        return controller;
    }

    private static View shownAd(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        return container.getChildCount() == 0 ? null : container.getChildAt(0);
    }

    @Test
    public void interstitialShowsEachCreativeTypeInItsView() {
        // Pairs of a creative type and the view id expected in the shown ad; each type also
        // appears with 100 added, and both forms map to the same view.
        int[][] cases = {{6, R.id.ad_video}, {106, R.id.ad_video}, {3, R.id.ad_img_iv}, {103, R.id.ad_img_iv},
                {7, R.id.ad_img_iv}, {107, R.id.ad_img_iv}, {8, R.id.ad_img3_iv}, {108, R.id.ad_img3_iv},
                {10, R.id.ad_app_name_tv}, {110, R.id.ad_app_name_tv}};
        for (int[] c : cases) {
            // Three images are given so that the three-image type 8 has enough; the other types
            // read fewer of them.
            View ad = shownAd(interstitial(c[0], "某应用", IMAGE, IMAGE, IMAGE).get());
            assertNotNull("type " + c[0], ad.findViewById(c[1]));
            assertEquals("标题" + c[0], ((TextView) ad.findViewById(R.id.ad_title_tv)).getText().toString());
            assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_download_btn).getVisibility());
        }
        // The icon layout shows the app name, and an ad with no app name hides its download
        // button.
        View icon = shownAd(interstitial(10, "某应用", IMAGE).get());
        assertEquals("某应用", ((TextView) icon.findViewById(R.id.ad_app_name_tv)).getText().toString());
        assertEquals(View.GONE, shownAd(interstitial(10, null, IMAGE).get()).findViewById(R.id.ad_download_btn).getVisibility());
        // Type 2 is not shown at all, and neither is a picture ad of type 3 that has no images.
        assertNull(shownAd(interstitial(2, "某应用", IMAGE).get()));
        assertNull(shownAd(interstitial(3, "某应用").get()));
    }

    @Test
    public void interstitialClosesOnFailureOnBigImageUnlikeAndAfterAClick() {
        // No ad is placed, so the load fails and the screen closes.
        NativeActivity failed = Robolectric.buildActivity(NativeActivity.class).setup().get();
        idle(0);
        assertTrue(failed.isFinishing());

        // Unlike on a large-image ad of type 3 closes the whole screen.
        NativeActivity big = interstitial(3, null, IMAGE).get();
        big.findViewById(R.id.unlike_iv).performClick();
        assertTrue(big.isFinishing());

        // On a small-image ad of type 7, unlike only removes the ad and the screen stays open.
        NativeActivity small = interstitial(7, null, IMAGE).get();
        small.findViewById(R.id.unlike_iv).performClick();
        assertFalse(small.isFinishing());
        assertNull(shownAd(small));

        // A pause and resume on their own keep the screen open; after a click on the ad, the next
        // resume closes it.
        ActivityController<NativeActivity> clicked = interstitial(3, null, IMAGE);
        clicked.pause().resume();
        assertFalse(clicked.get().isFinishing());
        clicked.get().findViewById(R.id.ad_root_layout).performClick();
        clicked.pause().resume();
        assertTrue(clicked.get().isFinishing());
    }

    @Test
    public void adImagesLoadFromTheirUrlAndAnUnreadableOneLeavesTheView() throws Exception {
        ImageView image = interstitial(3, null, IMAGE).get().findViewById(R.id.ad_img_iv);
        // The image is read on a background thread, so the loop polls up to 250 times at 20 ms,
        // about 5 s, and idles each time so the posted setImageBitmap runs.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertNotNull(image.getDrawable());

        // The missing file makes openStream fail; after 300 ms and an idle, the view still has no
        // drawable.
        ImageView missing = interstitial(3, null, IMAGE + ".missing").get().findViewById(R.id.ad_img_iv);
        Thread.sleep(300);
        idle(0);
        assertNull(missing.getDrawable());
    }

    @Test
    public void rewardScreenGrantsTheRewardResetsTheFlagAndCloses() {
        // Starts false, as when the game opens the reward screen; the screen sets it back to true
        // whether or not an ad arrives.
        AppActivity.isOpenReward = false;
        AdServer.place(REWARD_SLOT, AdServer.rewardAd());
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        idle(0);
        // The reward reaches the game through a call that is seen as an entry under the ConchJNI
        // log tag.
        assertTrue(logs("ConchJNI").contains("GlobalAdManage.androidCallbackAward()"));
        assertTrue(AppActivity.isOpenReward);
        assertTrue(reward.isFinishing());
    }

    @Test
    public void rewardScreenClosesWithoutRewardWhenNoAd() {
        AppActivity.isOpenReward = false;
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        idle(0);
        // With no ad, nothing is logged under ConchJNI, so no reward is granted.
        assertEquals("", logs("ConchJNI"));
        assertTrue(AppActivity.isOpenReward);
        assertTrue(reward.isFinishing());
    }

    @Test
    public void nativeDialogShowsAdAndDismissesOnUnlikeOrWithoutAd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdServer.place(NATIVE_SLOT, AdServer.nativeAd(3, "图文", "广告", "详情", null, IMAGE));
        // The dialog loads the native slot once it is shown; idling delivers the ad into its
        // views.
        HuaWeiIconNative dialog = new HuaWeiIconNative(host, android.R.style.Theme_Dialog);
        dialog.show();
        idle(0);
        assertEquals("图文", ((TextView) dialog.findViewById(R.id.ad_title_tv)).getText().toString());
        dialog.findViewById(R.id.unlike_iv).performClick();
        assertFalse(dialog.isShowing());

        AdServer.place(NATIVE_SLOT);
        HuaWeiIconNative empty = new HuaWeiIconNative(host, android.R.style.Theme_Dialog);
        empty.show();
        idle(0);
        // With the slot empty, the dialog dismisses itself after the failed load.
        assertFalse(empty.isShowing());
    }

    @Test
    public void rewardClickHandleCallsTheListener() {
        AtomicBoolean rewarded = new AtomicBoolean();
        // handle runs the listener that was set beforehand; the flag proves that it did.
        RewardOnClickListenerHandle handle = new RewardOnClickListenerHandle();
        handle.setRewardOnClickListener(() -> rewarded.set(true));
        handle.handle();
        assertTrue(rewarded.get());
    }
}
