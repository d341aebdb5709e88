package org.minovan.javascript;

import android.app.Dialog;
import android.content.Context;

import com.layabox.game.R;

/**
 * Loading screen over the game, shown from AppActivity.onCreate until the game calls
 * JSBridge.hideSplash().
 */
public class SplashDialog extends Dialog {

	public SplashDialog(Context context) {
		super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		setContentView(R.layout.dialog_splash);
		setCancelable(false);
	}

	public void showSplash() {
		show();
	}
}
