/*
 * Wraps one private SharedPreferences file named app_settings, so every PrefsStore, built from any
 * context, reads and writes the same values.
 */
package app.pages;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences every screen shares: the ad-free flag "Disabled" and its end time "startTime".
 */
public class PrefsStore {

    private static final String PREFS_NAME = "app_settings";

    private final SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as false, so ads count as on until "Disabled" is set.
        return prefs.getBoolean(key, false);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, while the new value can be read at once.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
