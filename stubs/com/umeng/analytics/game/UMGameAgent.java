// Stand-in for the analytics SDK's game agent (analytics service, not rebuilt): it logs what it is
// given and sends nothing.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    public static void init(Context context) {
        Log.i("UMGameAgent", "init " + context.getClass().getSimpleName());
    }
}
