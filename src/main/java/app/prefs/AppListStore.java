package app.prefs;

import android.content.Context;

import b9.e_2;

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
    /**
     * The stored key keeps this exact spelling; changing it would stop existing saved values from
     * being read.
     */
    private String currentWatched = "CURRANT_WATCHED";

    public AppListStore(Context context, String sharedPrefsName) {
        super(context, sharedPrefsName);
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }

    public List<FeaturedItem> getSingleApps() {
        Type type = new i9.a_2<List<FeaturedItem>>() {}.d();
        return new e_2().j(getString(singleApps), type);
    }

    public List<AppItem> getApps() {
        Type type = new i9.a_2<List<AppItem>>() {}.d();
        return new e_2().j(getString(appsList), type);
    }

    public List<ConfigItem> getAppsLinks() {
        Type type = new i9.a_2<List<ConfigItem>>() {}.d();
        return new e_2().j(getString(appsLinks), type);
    }

    public String getToday() {
        // An empty string stands for "never set". Callers parse the result as a number.
        return getString(today).equals("") ? "0" : getString(today);
    }

    public String getCurrentWatched() {
        return getString(currentWatched);
    }

    public Boolean isNewDay() {
        // An unset timestamp reads as "0", so the gap is huge and a first run always counts as a
        // new day. A stored value that is not a plain number makes parseLong throw.
        long savedTimeStamp = Long.parseLong(getToday());
        // 86,400,000 still fits in an int, so this multiplication does not overflow before
        // widening to long.
        long millisecondsInADay = 1000 * 60 * 60 * 24;
        long dayGap = (System.currentTimeMillis() - savedTimeStamp) / millisecondsInADay;

        // Integer division floors the gap, so this needs two full days: 47 hours gives 1 and
        // returns false.
        return dayGap > 1;
    }

    public <T> void setSingleApps(List<T> singleApp1) {
        String json = new e_2().r(singleApp1);
        putString2(singleApps, json);
    }

    public <T> void setApps(List<T> itemList) {
        String json = new e_2().r(itemList);
        putString2(appsList, json);
    }

    public <T> void setAppsLinks(List<T> itemList) {
        String json = new e_2().r(itemList);
        putString2(appsLinks, json);
    }

    public void setToday(String timeStamp) {
        putString2(today, timeStamp);
    }

    public void setCurrentWatched(String videoUrl) {
        putString2(currentWatched, videoUrl);
    }
}
