/*
 * Checks two behaviours of AppListStore: when its stored day marker counts as a new day, and how
 * the links list and watched marker are stored and later cleared.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import models.LinksResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AppListStoreTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    /**
     * A store under the name "test", kept apart from the app's own store.
     */
    private final AppListStore store = new AppListStore(RuntimeEnvironment.getApplication(), "test");

    @Test
    public void aNewDayStartsOneFullDayAfterTheStoredTime() {
        // A fresh store has no day marker and already reports a new day.
        assertTrue(store.isNewDay());
        // A marker 23 hours back is not yet a new day, and one 24 hours back is, so the boundary
        // is one full day.
        store.setToday(Long.toString(System.currentTimeMillis() - 23 * HOUR));
        assertFalse(store.isNewDay());
        store.setToday(Long.toString(System.currentTimeMillis() - 24 * HOUR));
        assertTrue(store.isNewDay());
    }

    @Test
    public void listsAndMarkersAreKeptAsJsonUntilCleared() throws Exception {
        // The path is relative to the working directory the tests run in.
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/links.json")), "UTF-8");
        store.setApps(new Gson().fromJson(json, LinksResponse.class).getLinks());
        store.setCurrentWatched("2");
        assertEquals("org.example.english.ix", store.getApps().get(2).getPackageName());
        assertEquals("2", store.getCurrentWatched());

        store.clearAll();
        assertNull(store.getApps());
        // After clearAll, the apps list is null, the watched marker is empty and the day marker is
        // "0".
        assertEquals("", store.getCurrentWatched());
        assertEquals("0", store.getToday());
    }
}
