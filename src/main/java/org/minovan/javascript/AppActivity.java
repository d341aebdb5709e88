/*
 * Hosts the game: onCreate shows a splash and starts analytics, then checks the network and, if
 * configured, an APK update. Only when that check yields AR_CHECK_UPDATE does initEngine build the
 * engine plugin and put its view into the layout. The instance is kept in a static field so the
 * static entry points for banner, interstitial and reward-video ads and for pay can reach it. That
 * means they work only after onCreate, and banner calls only after initEngine. Reward ads load
 * through rewardAdLoader, which preloadedRewardVideoAd must create first, and a granted reward is
 * passed back into the game by running a script.
 */
package org.minovan.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gamemeng.sdk.GGSdk2;
import com.gamesdk.common.utils.DebugUtil;
import com.huawei.android.ads.AdIds;
import com.huawei.android.ads.activity.RewardActivity;
import com.huawei.android.ads.interstitial.NativeActivity;
import com.huawei.android.ads.util.DeviceType;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;
import com.huawei.openalliance.ad.views.PPSBannerView;
import com.layabox.game.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

public class AppActivity extends Activity {
	private static final String TAG = AppActivity.class.getSimpleName();
	private IPlugin mPlugin = null;
	private IPluginRuntimeProxy mProxy = null;
	/**
	 * Set last in initEngine; the lifecycle methods forward to mPlugin only when it is true, since
	 * mPlugin is null before that.
	 */
	boolean isLoad = false;
	boolean isExit = false;


	//广告
	public static SplashDialog mSplashDialog;
	/**
	 * Last position passed to showRewardVideoAd, cut to an int; it is stored even when
	 * isOpenReward blocks the video.
	 */
	private static int rewardVideoShowIndex=0;
	/**
	 * Gate for showRewardVideoAd: the first call clears it and opens the video, and later calls
	 * open nothing until some code sets it back to true.
	 */
	public static boolean isOpenReward=true;


	/**
	 * Serves both as the request code for the network-settings screen and as the callback value
	 * that lets the engine start.
	 */
	public static final int AR_CHECK_UPDATE = 1;


	//声明AppActivity对象
	private static  AppActivity mAppActivity;

	private static RelativeLayout mBannerBottomContainer;




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored before anything else because the static ad and pay methods and the dialogs reach
		// the activity only through this field.
		mAppActivity=this;
		JSBridge.mMainActivity = this;

		mSplashDialog =new SplashDialog(this);//加载欢迎页
		mSplashDialog.showSplash();

		//友盟统计
		UMGameAgent.init(this);
		//设置在正式环境中关闭Log
		UMConfigure.setLogEnabled(false);


		// Checks the network and the APK update first; initEngine() runs once they let it.
		checkApkUpdate(this);
	}

	public void initEngine()
	{
		mProxy = new RuntimeProxy(this);

		mPlugin = new GameEngine(this);
		// The proxy and both options are set before game_plugin_init is called, and the view is
		// asked for only after it.
		mPlugin.game_plugin_set_runtime_proxy(mProxy);
		mPlugin.game_plugin_set_option("localize", "true");

		mPlugin.game_plugin_set_option("gameUrl","http://stand.alone.version/index.js");

		mPlugin.game_plugin_init(3);

		View gameView = mPlugin.game_plugin_get_view();


		// The layout must be set before findViewById, or both lookups return null; bannerView and
		// gameContainer exist only from here on, so banner calls made before initEngine have no
		// view.
		setContentView(R.layout.activity_main);

		gameContainer = findViewById(R.id.game_container);
		bannerView = findViewById(R.id.banner_view);

		gameContainer.addView(gameView);

		// Set last, so lifecycle forwarding starts only once the engine is fully set up.
		isLoad = true;
	}

	public boolean isOpenNetwork(Context context)
	{
		// With network checking turned off in config, every device counts as online and the system
		// service is not asked.
		if(config.GetInstance().m_bCheckNetwork == false)
		{
			return true;
		}

		ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// The active network must exist, be available and be connected; no active network, as in
		// flight mode, gives false.
		if ((connManager.getActiveNetworkInfo() != null) && (connManager.getActiveNetworkInfo().isAvailable()) && (connManager.getActiveNetworkInfo().isConnected()))
		{
			return true;
		}
		return false;
	}

	/**
	 * requestCode comes back in onActivityResult. Choosing "否" finishes the
	 * activity.
	 */
	public void settingNetwork(final Context context, final int requestCode)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
		builder.setPositiveButton("是", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				try {
					// Builds above API 10 open the public wireless settings action; older ones
					// name the settings component directly.
					Intent intent = null;
					//判断手机系统的版本  即API大于10 就是3.0或以上版本
					if (Integer.valueOf(Build.VERSION.SDK).intValue() > Build.VERSION_CODES.GINGERBREAD_MR1)
					{
						intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
					}
					else
					{
						intent = new Intent();
						ComponentName comp = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");
						intent.setComponent(comp);
						intent.setAction("android.intent.action.VIEW");
					}
					((Activity)context).startActivityForResult(intent, requestCode);
				}
				catch (Exception e)
				{
					// If the settings screen cannot start, only the trace is printed: no activity
					// starts, so onActivityResult is not called and the check is not retried.
					e.printStackTrace();
				}
			}
		});
		builder.setNegativeButton("否", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.cancel();
				((Activity)context).finish();
			}
		});
		AlertDialog dialog = builder.create();
		// Taps outside do not close it, so the player must pick one of the two buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 换新本升级
	 * @param context
	 * 
	 * 有网络时按配置决定是否走APK升级流程，没有网络时提示玩家设置网络
	 */
	public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback)
	{
		//1，判断是否有网络
		if(this.isOpenNetwork(context))
		{
			//根据配置判断这里是否处理换新本升级逻辑
			if(!"0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK", "0")))
			{
				//--------------------------------------Java流程----------------------------------
				DebugUtil.e(TAG, "==============Java流程 checkApkUpdate");
				//载入更新逻辑
            	new AutoUpdateAPK(context, new ValueCallback<Integer>() {
						@Override
						public void onReceiveValue(Integer permit) {
							Log.e("", ">>>>>>>>>>>>>>>>>>");
							// Whatever AutoUpdateAPK reports is passed on unchanged, so only
							// AR_CHECK_UPDATE from it lets the engine start.
							callback.onReceiveValue(permit);
						}
					});
			}
			else
			{
				// When IsHandleUpdateAPK is missing or "0", the update step is skipped and the
				// callback gets AR_CHECK_UPDATE right away; any other value, such as "1", goes
				// through AutoUpdateAPK instead.
				DebugUtil.e(TAG, "==============Java流程 checkApkUpdate 不许要自己管理update");
				//不做本地管理更新，直接放行
				callback.onReceiveValue(AR_CHECK_UPDATE);
			}
		}
		else
		{
			//2，没网络就提示玩家设置网络。通过回调传回onActivityResult 判断
			this.settingNetwork(context, AR_CHECK_UPDATE);
		}
	}

	/**
	 * 不带参数的升级逻辑
	 * @param context
	 */
	public void checkApkUpdate(final Context context)
	{
		// The config is loaded here, before the overload below reads m_bCheckNetwork and
		// IsHandleUpdateAPK, and it is loaded again on each retry from onActivityResult.
		InputStream input = getClass().getResourceAsStream("/assets/config.ini");
		config.GetInstance().init(input);

		this.checkApkUpdate(context, new ValueCallback<Integer>() {
				@Override
				public void onReceiveValue(Integer permit) {
					// AR_CHECK_UPDATE (1) starts the engine; any other value, such as 0, closes
					// the activity.
					if(permit == AR_CHECK_UPDATE)
					{
						initEngine();
					}
					else
					{
						finish();
					}
        	 	}
			});
	}
	
	@Override
	public void onActivityResult (int requestCode, int resultCode, Intent data)
	{
		// resultCode is ignored: leaving the settings screen in any way reruns the whole check,
		// which shows the dialog again if the device is still offline.
		if(requestCode == AR_CHECK_UPDATE)
		{
			//玩家设置网络完毕后再次判断升级事件
			this.checkApkUpdate(this);
		}
	}
	
    protected void onPause()
    {
        super.onPause();
        if(isLoad)
        {
        	mPlugin.game_plugin_onPause();
        }
        //友盟统计
        MobclickAgent.onPause(this);

    }
    
    protected void onResume()
    {    	
    	super.onResume();
    	if(isLoad)
    	{
    		mPlugin.game_plugin_onResume();
    	}
		//友盟统计
		MobclickAgent.onResume(this);
    }
    
    protected void onDestroy()
    {
    	super.onDestroy();
    	if(isLoad)
    	{
    		mPlugin.game_plugin_onDestory();
    	}
    }
    
    public void quit()
    {
    }

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return  super.onKeyDown(keyCode, event);
	}


	private FrameLayout gameContainer;
	private PPSBannerView bannerView;
	private static AdIds.AdId curBannerAdId;

	//展示横幅广告
	private void loadBannerAd()
	{
		// Each call sets the listener, ad id, size and refresh again and loads again, so showing
		// the banner twice starts a second load.
		HiAd.getInstance(mAppActivity).enableUserInfo(true);

		// The listener only logs, so a failed load is not retried from here.
		bannerView.setAdListener(new BannerAdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				DebugUtil.e(TAG, "Banner广告获取失败");
			}
			@Override
			public void onAdLoaded() {
				DebugUtil.e(TAG, "Banner广告获取成功");
			}
			@Override
			public void onAdClosed() {
				DebugUtil.e(TAG, "Banner广告被关闭");
			}

		});

		// If several entries match, the last one wins. At least one entry must be described
		// "1080*170", or curBannerAdId can still be null when it is read below.
		for(AdIds.AdId id :AdIds.bannerAdIds){
			if(id.adIdDesc.equals("1080*170")){
				curBannerAdId=id;
			}
		}

		DebugUtil.e(TAG, "curBannerAdId="+ curBannerAdId.adId);
// 设置广告位id
		bannerView.setAdId(curBannerAdId.adId);
		// 设置广告位宽高
		bannerView.setBannerSize(BannerSize.BANNER);

		// 设置广告位刷新时间间隔
		bannerView.setBannerRefresh(60);

// 加载广告
		bannerView.loadAd();
	}


	//展示横幅广告
	public static void showBannerAd(String adPosId){
		DebugUtil.e(TAG, "展示Banner广告：" + adPosId);
		// Callers may be on any thread, so the view change and the load are posted to the UI
		// thread; the view is made visible before the load starts.
		mAppActivity.runOnUiThread(new Runnable() {
			public void run() {
				mAppActivity.bannerView.setVisibility(View.VISIBLE);
				mAppActivity.loadBannerAd();
			}
		});
	}

	//关闭横幅件广告
	public static void closeBannerAd(){
		DebugUtil.e(TAG,"关闭Banner广告");
		mAppActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Only hides the view; the ad id and refresh set in loadBannerAd stay on it.
				mAppActivity.bannerView.setVisibility(View.GONE);
			}
		});
	}

	//展示插屏广告
	public static void showInterstitialAd(double adPosId){
		DebugUtil.e(TAG,  "展示插屏广告位：adPosId="+adPosId);
		// adPosId is only logged; every position opens the same NativeActivity.
		mAppActivity.openInterstitial();
	}

	private  void openInterstitial(){
		Intent intent = new Intent(mAppActivity, NativeActivity.class);

		startActivity(intent);
	}

	public static void showRewardVideoAd(double adPosId){
		//转成int型
		DebugUtil.e(TAG, "展示激励视频广告位：adPosId=" + adPosId);
		// The cast drops the fraction: 2.9 becomes 2.
		rewardVideoShowIndex=(int)adPosId;
        if (isOpenReward) {
            DebugUtil.e(TAG, "打开激励视频， isOpenReward=" + isOpenReward);
            isOpenReward = false;
            mAppActivity.openRewardVideoAd();
        }
	}

    /**
     * Starts at 1 ms, so the first call is far more than a second later and is accepted.
     */
    private  static  long lastClickTime=1;
	/**
	 * Returns true for a call less than 1000 ms after the last accepted one, and only accepted
	 * calls move lastClickTime: with a tap at t, a tap at t+400 is rejected and one at t+1200 is
	 * accepted, since it is measured from t.
	 */
	public static  boolean isFastDoubleClick(){
		Long time=System.currentTimeMillis();
		Long diff=time-lastClickTime;
		// A diff of 0 or below, as after the clock moves backwards, counts as a new click.
		if(0<diff&&diff<1000){
			return true;
		}
		lastClickTime=time;
		return false;
	}

	/**
	 * 解决同时页面连续点击多次按钮，跳转两次该页面的情况
	 *
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		DebugUtil.e(TAG, "防止按钮多次点击判断");
		// Only down events are tested; returning true swallows a down within a second of the last
		// accepted one so no view sees it, while move and up events pass through.
		if (ev.getAction() == MotionEvent.ACTION_DOWN && isFastDoubleClick()) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	//显示激励视频广告
	public void openRewardVideoAd(){
	    Intent intent = new Intent(mAppActivity,RewardActivity.class);
        // REORDER_TO_FRONT brings an existing RewardActivity to the top instead of adding another
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
	}

	public void openRewardVideoAd(int adPosId) {
		DebugUtil.e(TAG, "展示激励视频广告， adPosId=" + adPosId);
		// Nothing happens until preloadedRewardVideoAd has created the loader; adPosId is only
		// logged.
		if (rewardAdLoader != null) {
			// A new listener is set on every call, replacing the one from the previous request.
			rewardAdLoader.setListener(new RewardAdListener() {
				@Override
				public void onAdsLoaded(Map<String, List<IRewardAd>> ad) {
					if (!checkAdMap(ad)) {
						DebugUtil.e(TAG, "RewardAdListener.onAdsLoaded, ad.size:" + (ad == null ? null : ad.size()));
						return;
					}
					// Only the list under AdIds.rewardAdId is used, the single id the loader was
					// built with.
					addRewardAdView(ad.get(AdIds.rewardAdId));
				}

				@Override
				public void onAdFailed(int errorCode) {
					DebugUtil.e(TAG, "RewardAdListener.onAdFailed, errorCode:" + errorCode);

					Toast.makeText(mAppActivity, "获取广告失败，请稍候再试", Toast.LENGTH_LONG).show();

				}
			});

			// 调用加载激励广告接口
			rewardAdLoader.loadAds(DeviceType.PHONE, false);

		}

	}

	private void addRewardAdView(List<IRewardAd> list) {
		if (list == null || list.isEmpty()) {
			Log.d(TAG, "addRewardAdView, rewardAdList is empty");
			return;
		}
		Log.d(TAG, "addRewardAdView, ad.id:" + AdIds.rewardAdId + ", ad.size:" + (list == null ? 0 : list.size()));
		// Only the first ad of the list is shown; the rest are left unused.
		IRewardAd ad = list.get(0);
		// An invalid ad, as an expired one, is not shown.
		if (ad == null || !ad.isValid()) {
			return;
		}


		//设置奖励发放监听回调

		ad.show(this, new IRewardAdStatusListener() {
			@Override
			public void onRewarded() {
				// The reward reaches the game only here, by running this script in the engine;
				// closing or an error sends nothing back.
				ConchJNI.RunJS("GlobalAdManage.androidCallbackAward()");
				DebugUtil.e(TAG, "发放奖励");
			}

			@Override
			public void onAdShown() {
				DebugUtil.e(TAG, "激励广告展示");
			}

			@Override
			public void onAdClicked() {

			}

			@Override
			public void onAdCompleted() {

			}

			@Override
			public void onAdClosed() {
				DebugUtil.e(TAG, "激励广告未播放被用户关闭");
			}

			@Override
			public void onAdError(int errorCode, int extErrorCode) {
				DebugUtil.e(TAG, "在广告播放过程中出现异常");
			}
		});
	}

	private boolean checkAdMap(Map<String, List<IRewardAd>> ad) {
		// Ads that arrive after the activity is finishing or destroyed are dropped rather than
		// shown on it.
		if (isDestroyed() || isFinishing()) {
			Log.i(TAG, "checkAdMap failed, activity.isDestoryed:" + isDestroyed() + ", activity.isFinishing:" + isFinishing());
			return false;
		}
		if (ad == null || ad.isEmpty()) {
			Log.i(TAG, "checkAdMap failed, ad.size:" + (ad == null ? null : ad.size()));
			return false;
		}
		return true;
	}


    public static boolean isShowAdButton() {
		DebugUtil.e(TAG, "调用广告控制开关");

		// The ad switch comes from the ad config that MyApplication.onCreate sets up.
		return GGSdk2.getInstance().isShowAd();
    }
	//广告预加载方法，这里暂时没调用
	//预加载插屏广告
	protected void preloadedInterstitialAd(int adPosId){}
    private RewardAdLoader rewardAdLoader;

	//预加载激励视频
	protected void preloadedRewardVideoAd(int adPosId){
		DebugUtil.e(TAG, "预加载激励视频adPosId=" + adPosId);
		// The loader is created for the single id AdIds.rewardAdId; adPosId is only logged, and
		// calling again replaces the loader.
		HiAd.getInstance(this).enableUserInfo(true);
		// 使用激励广告的Context创建RewardAdLoader
		rewardAdLoader = new RewardAdLoader(this, new String[]{AdIds.rewardAdId});
	}
	//预加载Banner广告
	protected void preloadedBannerAd(){}




	//计费点序号
	public static void pay(double goodsId,String goodsDesc){
		// Only logs the item; no purchase is made here.
		DebugUtil.e(TAG, "计费点序号:goodsId=" + goodsId+", goodsDesc="+goodsDesc);
	}



	/**
	 * Kept in a field so the button listeners, created before build, can dismiss the dialog once
	 * it exists.
	 */
	private static UsualDialog mUsualDialog;
	private void showMessageDialog(final String message)
	{
		// Posted to the UI thread; any exception while building or showing is only logged.
		mAppActivity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					mUsualDialog = UsualDialog.Builder( mAppActivity )
							.setTitle( "提示" )
							.setMessage( message )
							.setOnConfirmClickListener( "确定", new UsualDialog.onConfirmClickListener()
							{
								@Override
								public void onClick( View v )
								{
									mUsualDialog.dismiss();
								}
							} )
							.setOnCancelClickListener( "取消", new UsualDialog.onCancelClickListener()
							{

								@Override
								public void onClick( View v )
								{
									mUsualDialog.dismiss();
								}
							} )
							.build()
							.shown();
				}
				catch(Exception exp)
				{
					DebugUtil.e(TAG, exp.getMessage());
				}
			}
		});

	}
}
