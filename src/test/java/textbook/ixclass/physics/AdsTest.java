/*
 * Runs each test once for every screen listed in screens(), paired with the id of that screen's
 * reward button. setUp starts Backend, stores settings.json's links in the app's list store, and
 * resets the static ad fields and counters that the home screens keep between tests. The tests
 * check that the reward dialog turns ads off for two hours, that the button only toasts when ads
 * are already off or the device is offline, and that the interstitial, native ad or template row
 * follows "Disabled".
 */
package textbook.ixclass.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.pages.NetworkUtils;
import app.pages.PrefsStore;
import app.prefs.AppListStore;
import models.SettingsResponse;
import textbook.ixclass.physics.ui.AptitudeTest;
import textbook.ixclass.physics.ui.ClassTrial;
import textbook.ixclass.physics.ui.EducationCorner;
import textbook.ixclass.physics.ui.OnlineEdu;

/** The two-hour ad-free reward on every screen that offers it, and the home screens' own ads. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdsTest {

    /**
     * {0} names each run after the screen's class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{{Dashboard.class, R.id.cvAdsFree}, {NewChapters.class, R.id.cvAdsFree},
                {WebActivity.class, R.id.ll_ads}, {ClassTrial.class, R.id.ll_ads}, {EducationCorner.class, R.id.ll_ads},
                {OnlineEdu.class, R.id.ll_ads}, {AptitudeTest.class, R.id.ll_ads}});
    }

    /**
     * 7,200,000 milliseconds.
     */
    private static final long TWO_HOURS = 2 * 60 * 60 * 1000L;

    private final Class<? extends Activity> screen;
    private final int rewardButton;
    private Application app;
    private PrefsStore prefs;
    private Backend backend;

    public AdsTest(Class<? extends Activity> screen, int rewardButton) {
        this.screen = screen;
        this.rewardButton = rewardButton;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefsStore(app);
        backend = new Backend();
        // The links go into the store named after the app name plus "pref", before any screen
        // starts.
        new AppListStore(app, app.getString(R.string.app_name) + "pref")
                .setAppsLinks(new Gson().fromJson(Backend.file("settings.json"), SettingsResponse.class).getSettings());
        // Static fields keep their values from one test to the next in the same JVM, so each test
        // starts with no ads held and with zero counts.
        NetworkUtils.nativeAd = null;
        Dashboard.interstitialAd = null;
        NewChapters.interstitialAd = null;
        Dashboard.nativeAdLoadCount = 0;
        NewChapters.adShowCount = 0;
    }

    @After
    public void tearDown() {
        // Stops the server and clears "backend.url", so the next test starts without the old
        // address.
        backend.close();
    }

    private boolean isHome() {
        return screen == Dashboard.class || screen == NewChapters.class;
    }

    private Activity start() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs the callbacks posted to the main looper during startup, such as Retrofit answers
        // delivered through the main-thread executor.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void watchingTheVideoTurnsAdsOffForTwoHours() throws Exception {
        Activity activity = start();
        activity.findViewById(rewardButton).performClick();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Watch a video ad and disable ads for 2 hours", shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time is taken after the click, so the stored end must be at least this time plus two
        // hours.
        long clicked = System.currentTimeMillis();
        // Loops the main looper until the reward sets "Disabled", which can take several turns of
        // the looper.
        Backend.settle(() -> prefs.getBoolean("Disabled"));
        long end = prefs.getLong("startTime", -1);
        // The end time must lie between click time plus two hours and check time plus two hours.
        assertTrue(end >= clicked + TWO_HOURS && end <= System.currentTimeMillis() + TWO_HOURS);
        assertTrue(ShadowToast.showedToast("great You got 2 hour adsfree"));
    }

    @Test
    public void theOfferOnlyToastsWhenAlreadyAdFreeOrOffline() {
        Activity activity = start();
        prefs.putBoolean("Disabled", true);
        // The latest dialog is kept so the final check can show that neither click opened a new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(rewardButton).performClick();
        assertEquals(app.getString(R.string.enjoy_full_app), ShadowToast.getTextOfLatestToast());

        // With no active network, NetworkUtils.isOnline returns false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(rewardButton).performClick();
        assertEquals(app.getString(R.string.connect_to_internet), ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void adsStayOffWhileAdFree() {
        prefs.putBoolean("Disabled", true);
        // The flag and an end time two hours ahead are both set before the screen starts.
        prefs.putLong("startTime", System.currentTimeMillis() + TWO_HOURS);
        Activity activity = start();
        if (isHome()) {
            // On a home screen, neither home screen's interstitial gets loaded.
            assertNull(Dashboard.interstitialAd);
            assertNull(NewChapters.interstitialAd);
        } else {
            assertEquals(View.GONE, activity.findViewById(R.id.my_template).getVisibility());
        }
    }

    @Test
    public void adsShowWhileNotAdFree() {
        Activity activity = start();
        if (isHome()) {
            // Only the started screen's interstitial is expected, along with the shared native ad.
            assertNotNull(screen == Dashboard.class ? Dashboard.interstitialAd : NewChapters.interstitialAd);
            assertNotNull(NetworkUtils.nativeAd);
        } else {
            View template = activity.findViewById(R.id.my_template);
            assertEquals(View.VISIBLE, template.getVisibility());
            // The template's first child is read as a TextView, and its text must begin with "Test
            // ad".
            assertTrue(((TextView) ((ViewGroup) template).getChildAt(0)).getText().toString().startsWith("Test ad"));
        }
    }

}
