// Stand-in for the game engine's script bridge (engine, not rebuilt): it logs the script it would
// run in the game.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
