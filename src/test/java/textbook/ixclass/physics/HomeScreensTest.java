package textbook.ixclass.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.pages.NetworkUtils;
import app.pages.PrefsStore;
import app.prefs.AppListStore;
import textbook.ixclass.physics.ui.AptitudeTest;
import textbook.ixclass.physics.ui.ClassTrial;
import textbook.ixclass.physics.ui.EducationCorner;
import textbook.ixclass.physics.ui.OnlineEdu;

/** Dashboard and NewChapters: the same home, fed by the backend stand-in, with its exit dialog. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * The test name shows the first parameter, the screen class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row holds the screen under test, then the class its mainMenu card starts: Dashboard
        // leads to NewChapters, and NewChapters to IndexActivity.
        return Arrays.asList(new Object[][]{{Dashboard.class, NewChapters.class}, {NewChapters.class, IndexActivity.class}});
    }

    private final Class<? extends Activity> screen;
    private final Class<? extends Activity> mainMenuTarget;
    private Application app;
    private Backend backend;

    public HomeScreensTest(Class<? extends Activity> screen, Class<? extends Activity> mainMenuTarget) {
        this.screen = screen;
        this.mainMenuTarget = mainMenuTarget;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new Backend per test starts its request counter at zero, which the exact counts below
        // rely on.
        backend = new Backend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private AppListStore store() {
        // A new store is made on each call but reads the same preferences, named app_name plus
        // "pref", so it always shows what the screens last wrote.
        return new AppListStore(app, app.getString(R.string.app_name) + "pref");
    }

    /** Starts the screen and waits until its links are listed. */
    private Activity startLoaded() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView links = activity.findViewById(R.id.rvLinks);
        // Waits until both lists are stored and the RecyclerView has laid out four link rows, so
        // later row clicks hit real children.
        Backend.settle(() -> store().getSingleApps() != null && store().getAppsLinks() != null
                && links.getChildCount() == 4);
        return activity;
    }

    private String featuredName(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvName)).getText().toString();
    }

    /**
     * The PackageInfo makes the package count as installed, and the launcher ResolveInfo gives the
     * package manager a main activity to resolve for it.
     */
    private void install(String packageName) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        packages.installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }

    @Test
    public void firstStartFetchesTheListsAndASecondStartShowsTheStoredOnes() throws Exception {
        assertTrue(app instanceof MyApplication);
        ResolveInfo launcher = app.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        // The app's launcher activity is Dashboard.
        assertEquals(Dashboard.class.getName(), launcher.activityInfo.name);

        Activity first = startLoaded();
        // A first start makes three fetches, stores them, and features item "1".
        assertEquals(3, backend.requests.get());
        assertEquals("1", store().getCurrentWatched());
        assertEquals("Chemistry IX", featuredName(first));
        RecyclerView links = first.findViewById(R.id.rvLinks);
        assertEquals("Mathematics IX", ((TextView) links.getChildAt(0).findViewById(R.id.tvAppTitle)).getText().toString());

        Activity second = startLoaded();
        // The count stays at three, so the second start shows the stored lists without fetching.
        assertEquals(3, backend.requests.get());
        assertEquals("Chemistry IX", featuredName(second));
    }

    @Test
    public void offlineFirstStartToastsAndFetchesNothing() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("No internet connection"));
        assertEquals(0, backend.requests.get());

        // Intents started during setup are dropped, so the null check sees only what the featured
        // click started.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.cvWeb).performClick();
        // With nothing fetched there is no featured item, so the card starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNewDayFlipsTheFeaturedItem() throws Exception {
        startLoaded();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which makes the stored day stamp one day old.
        long aDayAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        store().setToday(Long.toString(aDayAgo));
        Activity nextDay = startLoaded();
        // The flip goes from "1" to "2" and features Biology IX.
        assertEquals("2", store().getCurrentWatched());
        assertEquals("Biology IX", featuredName(nextDay));

        store().setToday(Long.toString(aDayAgo));
        // A second day-old stamp flips back to "1" rather than on to "3".
        assertEquals("Chemistry IX", featuredName(startLoaded()));
        assertEquals("1", store().getCurrentWatched());
    }

    @Test
    public void refreshClearsTheListAndTheStoreThenFetchesAgain() throws Exception {
        Activity activity = startLoaded();
        RecyclerView links = activity.findViewById(R.id.rvLinks);
        activity.findViewById(R.id.cvRefresh).performClick();
        // Refresh empties the adapter and the stored apps at once, before any new fetch ends.
        assertEquals(0, links.getAdapter().getItemCount());
        assertNull(store().getApps());
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.cvWeb).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Six requests means three new fetches on top of the first start's three; after them the
        // featured item is "1" again.
        Backend.settle(() -> backend.requests.get() == 6 && store().getApps() != null && links.getChildCount() == 4);
        assertEquals("Chemistry IX", featuredName(activity));
        assertEquals("1", store().getCurrentWatched());
    }

    @Test
    public void failedFetchesToastDisableTheSectionsAndHideTheFeaturedCard() throws Exception {
        // Called before the screen starts, so its first fetches fail.
        Backend.unreachable();
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View featured = activity.findViewById(R.id.cvWeb);
        View classTrial = activity.findViewById(R.id.cvAds1);
        // A failure hides the featured card and disables the section cards such as cvAds1 and
        // ivItem1.
        Backend.settle(() -> featured.getVisibility() == View.GONE && !classTrial.isEnabled());
        assertTrue(ShadowToast.showedToast("An error has occurred"));
        assertFalse(activity.findViewById(R.id.ivItem1).isEnabled());
    }

    @Test
    public void errorStatusesAreFailuresToo() throws Exception {
        // Appending "missing/" sends all three requests to paths that answer with error statuses;
        // each request is counted and each one shows its own toast.
        System.setProperty("backend.url", System.getProperty("backend.url") + "missing/");
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View featured = activity.findViewById(R.id.cvWeb);
        View classTrial = activity.findViewById(R.id.cvAds1);
        Backend.settle(() -> featured.getVisibility() == View.GONE && !classTrial.isEnabled()
                && ShadowToast.shownToastCount() == 3);
        assertEquals(3, backend.requests.get());
        assertTrue(ShadowToast.showedToast("An error has occurred"));
        // No link list is stored after failed fetches.
        assertNull(store().getAppsLinks());
    }

    @Test
    public void aLinkRowLaunchesAnInstalledAppElseOpensItsStorePage() throws Exception {
        // Only the maths app is installed, so row 0 launches it and row 1 falls back to the store.
        install("org.example.maths.ix");
        Activity activity = startLoaded();
        RecyclerView links = activity.findViewById(R.id.rvLinks);

        links.getChildAt(0).performClick();
        assertEquals("org.example.maths.ix", shadowOf(activity).getNextStartedActivity().getPackage());

        links.getChildAt(1).performClick();
        assertEquals(Uri.parse("market://details?id=org.example.computer.ix"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void theFeaturedCardLaunchesTheFeaturedAppElseItsStorePage() throws Exception {
        Activity activity = startLoaded();
        // With activity checking on, starting an intent that no activity resolves throws, so a
        // browser is registered for the Play web page.
        shadowOf(app).checkActivities(true);
        Uri webPage = Uri.parse("https://play.google.com/store/apps/details?id=org.example.chemistry.ix");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, webPage), browser);
        activity.findViewById(R.id.cvWeb).performClick();
        // When the featured app is not installed and a browser can take the web link, the card
        // opens the https store page.
        assertEquals(webPage, shadowOf(activity).getNextStartedActivity().getData());

        // Checking is turned off again before the install, so launching the installed app needs no
        // registered browser.
        shadowOf(app).checkActivities(false);
        install("org.example.chemistry.ix");
        activity.findViewById(R.id.cvWeb).performClick();
        assertEquals("org.example.chemistry.ix", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void shareSendsTextAndUpScrollsToTopAndExpandsTheBar() throws Exception {
        Activity activity = startLoaded();
        activity.findViewById(R.id.cvShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        AppBarLayout bar = activity.findViewById(R.id.app_bar);
        NestedScrollView scroll = activity.findViewById(R.id.nsView);
        View title = activity.findViewById(R.id.tvAppName);
        // The bar collapses without animation, and idleFor gives posted scroll and offset work a
        // second to run; with the bar collapsed and the view scrolled, the title is fully opaque.
        bar.setExpanded(false, false);
        scroll.scrollTo(0, 400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, title.getAlpha(), 0.01f);

        // The up card scrolls back toward the top and expands the bar again, which fades the title
        // to alpha 0.
        activity.findViewById(R.id.cvUp).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Focus lands on the first card, which keeps its margin in view.
        assertTrue(scroll.getScrollY() <= activity.findViewById(R.id.cvWeb).getTop());
        assertEquals(0f, title.getAlpha(), 0.01f);
    }

    @Test
    public void cardsOpenTheirScreens() throws Exception {
        Activity activity = startLoaded();
        // Each pair is a card id and the activity it must start; mainMenu uses this run's
        // parameter.
        Object[][] cards = {{R.id.ivItem1, OnlineEdu.class}, {R.id.ivItemHandle, OnlineEdu.class},
                {R.id.cvAds1, ClassTrial.class}, {R.id.cvAds2, AptitudeTest.class}, {R.id.cvAds3, EducationCorner.class},
                {R.id.mainMenu, mainMenuTarget}, {R.id.qrCode, WebActivity.class}};
        // Each click queues one intent that the assertion pops, so a card's check never sees
        // another card's intent.
        for (Object[] card : cards) {
            activity.findViewById((Integer) card[0]).performClick();
            assertEquals(((Class<?>) card[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theAdFreeTimeEndsOnCreateOncePast() {
        PrefsStore prefs = new PrefsStore(app);
        prefs.putBoolean("Disabled", true);
        // A startTime one minute ahead keeps the ad-free flag set through onCreate.
        prefs.putLong("startTime", System.currentTimeMillis() + 60_000);
        Robolectric.buildActivity(screen).setup();
        assertTrue(prefs.getBoolean("Disabled"));

        // A startTime a millisecond in the past clears the flag on the next onCreate.
        prefs.putLong("startTime", System.currentTimeMillis() - 1);
        Robolectric.buildActivity(screen).setup();
        assertFalse(prefs.getBoolean("Disabled"));
    }

    @Test
    public void backOpensTheExitDialogWithTheNativeAdAndYesLeaves() {
        // These statics outlive activities, so they are reset before the screen preloads its
        // native ad during setup.
        NetworkUtils.nativeAd = null;
        Dashboard.nativeAdLoadCount = 0;
        NewChapters.adShowCount = 0;
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NativeAd preloaded = NetworkUtils.nativeAd;

        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        LinearLayout banner = exit.findViewById(R.id.linearAdsBanner);
        NativeAdView adView = (NativeAdView) banner.getChildAt(0);
        // The dialog shows the ad preloaded at setup, with the body visible, the icon gone and the
        // price invisible.
        assertEquals(preloaded.getHeadline(), ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, adView.getBodyView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());

        // The negative button closes the dialog but keeps the activity.
        exit.findViewById(R.id.btnNegative).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // The next back press reuses the preloaded ad, and the one after replaces it; the replaced
        // ad then reports no headline.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(preloaded, NetworkUtils.nativeAd);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(preloaded, NetworkUtils.nativeAd);
        assertNull(preloaded.getHeadline());

        // The positive button of the latest exit dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(activity.isFinishing());
    }
}
