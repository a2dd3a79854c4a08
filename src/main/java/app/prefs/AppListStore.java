/*
 * Keeps three catalog lists and two string markers in one private SharedPreferences file through
 * PrefsBase. Each list is written as Gson JSON under its own key and parsed back into a typed
 * list, while isNewDay compares the timestamp saved by setToday with the current clock.
 */
package app.prefs;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import models.AppItem;
import models.ConfigItem;
import models.FeaturedItem;

public class AppListStore extends PrefsBase {

    private String appsList = "APPS_LIST";
    private String appsLinks = "APPS_LINKS";
    private String singleApps = "SINGLE_APPS";
    private String today = "TODAY";
    private String isNewDay = "IS_NEW_DAY";
    private String currentWatched = "CURRANT_WATCHED";

    public AppListStore(Context context, String sharedPrefsName) {
        super(context, sharedPrefsName);
    }

    /**
     * Removes every key in this preferences file, not only the keys named above.
     */
    public void clearAll() {
        prefs.edit().clear().apply();
    }

    /**
     * The TypeToken keeps the element type at runtime so Gson builds FeaturedItem objects rather
     * than generic maps; the two getters below use the same pattern.
     */
    public List<FeaturedItem> getSingleApps() {
        Type type = new TypeToken<List<FeaturedItem>>() {}.getType();
        return new Gson().fromJson(getString(singleApps), type);
    }

    public List<AppItem> getApps() {
        Type type = new TypeToken<List<AppItem>>() {}.getType();
        return new Gson().fromJson(getString(appsList), type);
    }

    public List<ConfigItem> getAppsLinks() {
        Type type = new TypeToken<List<ConfigItem>>() {}.getType();
        return new Gson().fromJson(getString(appsLinks), type);
    }

    public String getToday() {
        return getString(today).equals("") ? "0" : getString(today);
    }

    public String getCurrentWatched() {
        return getString(currentWatched);
    }

    public Boolean isNewDay() {
        // With getToday's "0" default, the gap counts the days since the epoch, so a store that
        // never called setToday reports a new day; a stored value that is not a plain long makes
        // parseLong throw NumberFormatException.
        long savedTimeStamp = Long.parseLong(getToday());
        long millisecondsInADay = 1000 * 60 * 60 * 24;
        long dayGap = (System.currentTimeMillis() - savedTimeStamp) / millisecondsInADay;

        // Integer division floors the gap, so a new day is one full day since the stored time:
        // 23 hours gives 0 and returns false, 24 hours gives 1 and returns true.
        return dayGap >= 1;
    }

    /**
     * Accepts any element type, but getSingleApps can only read the JSON back if its fields match
     * FeaturedItem; setApps and setAppsLinks work the same way for their types.
     */
    public <T> void setSingleApps(List<T> itemList) {
        String json = new Gson().toJson(itemList);
        putString(singleApps, json);
    }

    public <T> void setApps(List<T> itemList) {
        String json = new Gson().toJson(itemList);
        putString(appsList, json);
    }

    public <T> void setAppsLinks(List<T> itemList) {
        String json = new Gson().toJson(itemList);
        putString(appsLinks, json);
    }

    public void setToday(String timeStamp) {
        putString(today, timeStamp);
    }

    public void setCurrentWatched(String marker) {
        putString(currentWatched, marker);
    }
}
