package org.minovan.javascript;

import android.app.Activity;

/**
 * Called by the game's JavaScript through the engine.
 */
public class JSBridge {
	public static Activity mMainActivity = null;

	//游戏首屏准备好后调用，关闭欢迎页
	public static void hideSplash() {
		mMainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AppActivity.mSplashDialog.dismiss();
			}
		});
	}
}
