// Stand-in for the game engine's settings (engine, not rebuilt): key=value lines.
package layaair.game.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class config {
    private static final config instance = new config();

    public boolean m_bCheckNetwork = true;

    private final Properties properties = new Properties();

    public static config GetInstance() {
        return instance;
    }

    /** Replaces the settings with the key=value lines of input; a null or unreadable input leaves none. */
    public void init(InputStream input) {
        properties.clear();
        if (input == null) {
            return;
        }
        try {
            properties.load(input);
            input.close();
        } catch (IOException e) {
            properties.clear();
        }
    }

    public String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
