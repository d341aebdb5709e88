package com.layabox.game;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app as the launcher does (Robolectric is the Android host here), follows
 * the screens it opens, and prints the screen now shown and its texts.
 * mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent intent = Screens.launcherIntent();
        Activity shown = null;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, intent).setup().get();
            Screens.idle(0);
            intent = shown.isFinishing() ? Screens.nextStarted() : null;
        }
        System.out.println("On screen: " + shown.getClass().getName());
        for (String text : Screens.texts(shown.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
