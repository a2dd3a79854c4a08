package textbook.ixclass.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowToast;

import app.pages.AppConstants;
import app.prefs.AppListStore;
import models.SettingsResponse;
import textbook.ixclass.physics.ui.AptitudeTest;
import textbook.ixclass.physics.ui.ClassTrial;
import textbook.ixclass.physics.ui.EducationCorner;
import textbook.ixclass.physics.ui.OnlineEdu;

/** The five web screens, each opened from the Dashboard card that leads to it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebScreensTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row holds the screen, the Dashboard card that opens it, the URL it loads online and
        // the URL it loads offline; only WebActivity uses ONLINE_URL and OFFLINE_URL, while the
        // others load pages from the local server online and HOME_URL offline.
        return Arrays.asList(new Object[][]{
                {WebActivity.class, R.id.qrCode, AppConstants.ONLINE_URL, AppConstants.OFFLINE_URL},
                {ClassTrial.class, R.id.cvAds1, "http://127.0.0.1:8321/class-trial.html", AppConstants.HOME_URL},
                {EducationCorner.class, R.id.cvAds3, "http://127.0.0.1:8321/education-corner.html", AppConstants.HOME_URL},
                {OnlineEdu.class, R.id.ivItem1, "http://127.0.0.1:8321/online-edu.html", AppConstants.HOME_URL},
                {AptitudeTest.class, R.id.cvAds2, "http://127.0.0.1:8321/aptitude-test.html", AppConstants.HOME_URL}});
    }

    private final Class<? extends Activity> screen;
    private final int card;
    private final String onlineUrl;
    private final String offlineUrl;
    private Application app;

    public WebScreensTest(Class<? extends Activity> screen, int card, String onlineUrl, String offlineUrl) {
        this.screen = screen;
        this.card = card;
        this.onlineUrl = onlineUrl;
        this.offlineUrl = offlineUrl;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The store name, app_name plus "pref", must match the one the screens read, or they would
        // start with no links.
        new AppListStore(app, app.getString(R.string.app_name) + "pref")
                .setAppsLinks(new Gson().fromJson(Backend.file("settings.json"), SettingsResponse.class).getSettings());
    }

    @After
    public void tearDown() {
        // Turns off the application-level activity resolution check, so the next test starts with
        // it off.
        shadowOf(app).checkActivities(false);
    }

    private Activity start() {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static WebView web(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void theStartPageIsTheScreensLinkOnlineAndTheBundledPageOffline() throws Exception {
        try (Backend backend = new Backend()) {
            // Clearing the store and committing at once makes the Dashboard fetch its links from
            // the Backend instead of using the ones stored in setUp.
            app.getSharedPreferences(app.getString(R.string.app_name) + "pref", Context.MODE_PRIVATE).edit().clear().commit();
            Activity dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
            AppListStore store = new AppListStore(app, app.getString(R.string.app_name) + "pref");
            Backend.settle(() -> store.getAppsLinks() != null);
            dashboard.findViewById(card).performClick();
            Intent opened = shadowOf(dashboard).getNextStartedActivity();
            // The screen is built from the intent the card started, so it gets the same extras as
            // real navigation.
            Activity activity = Robolectric.buildActivity(screen, opened).setup().get();
            assertEquals(screen, activity.getClass());
            assertEquals(onlineUrl, shadowOf(web(activity)).getLastLoadedUrl());
        }
        // This runs after the Backend is closed; with no active network, a plain start loads the
        // offline URL.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(offlineUrl, shadowOf(web(start())).getLastLoadedUrl());
    }

    /**
     * Asserts that the client takes over the URL and returns the intent it started, or null when
     * the URL stays in the WebView.
     */
    private Intent route(Activity activity, String url) {
        WebView webView = web(activity);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linksAreRoutedByKind() {
        Activity activity = start();
        WebView webView = web(activity);
        // tel: opens the dialer and sms: opens a send-to intent.
        assertEquals(Intent.ACTION_DIAL, route(activity, "tel:5550100").getAction());
        assertEquals(Intent.ACTION_SENDTO, route(activity, "sms:5550100").getAction());
        // The text after the "[external]" marker becomes the data of the started intent, even when
        // the marker follows the asset prefix.
        assertEquals(Uri.parse("http://example.org/a"), route(activity, "[external]http://example.org/a").getData());
        assertEquals(Uri.parse("http://example.org/b"), route(activity, "file:///android_asset/[external]http://example.org/b").getData());
        assertEquals(2, shadowOf(webView).getReloadInvocations());

        // A URL on the local server starts no intent and is loaded in the WebView itself.
        assertEquals(null, route(activity, "http://127.0.0.1:8321/more.html"));
        assertEquals("http://127.0.0.1:8321/more.html", shadowOf(webView).getLastLoadedUrl());
        Intent other = route(activity, "https://example.org/page");
        // Only WebActivity hands other https hosts out to another app while keeping bundled asset
        // pages inside; the other screens load such hosts themselves.
        if (screen == WebActivity.class) {
            assertEquals(Uri.parse("https://example.org/page"), other.getData());
            assertEquals(null, route(activity, "file:///android_asset/home.html"));
            assertEquals("file:///android_asset/home.html", shadowOf(webView).getLastLoadedUrl());
        } else {
            assertEquals(null, other);
            assertEquals("https://example.org/page", shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void errorsShowTheErrorPageRefreshReloadsBackWalksHistoryAndHomeLeaves() throws Exception {
        Activity activity = start();
        WebView webView = web(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A host lookup error swaps in the bundled error.html.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", onlineUrl);
        assertEquals("file:///android_asset/error.html", shadowOf(webView).getLastLoadedUrl());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeContainer);
        // SwipeRefreshLayout exposes no getter for its listener, so the private mListener field is
        // read by reflection to fire a refresh without a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        // With history, back goes back one page and keeps the activity; without it, back finishes
        // the activity.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        Activity other = start();
        // The ll_dahboard view finishes the screen.
        other.findViewById(R.id.ll_dahboard).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void theLoaderFollowsItsMode() {
        // "pull" shows the swipe spinner, "dialog" shows a ProgressDialog and "never" shows
        // neither; onPageFinished clears whichever one is shown.
        for (String mode : new String[]{"pull", "dialog", "never"}) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_webview_loader_list", mode).commit();
            Activity activity = start();
            SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeContainer);
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            // The mode is the failure message, so a failing assertion names the mode.
            assertEquals(mode, mode.equals("pull"), swipe.isRefreshing());
            assertEquals(mode, mode.equals("dialog"), dialog != null && dialog.isShowing());

            shadowOf(web(activity)).getWebViewClient().onPageFinished(web(activity), onlineUrl);
            assertFalse(swipe.isRefreshing());
            assertFalse(dialog != null && dialog.isShowing());
            activity.finish();
            // Clearing the dialog record keeps getLatestDialog from returning the previous mode's
            // dialog.
            ShadowDialog.reset();
        }
    }

    @Test
    public void theFileChooserOffersGalleryAndCameraAndAnswersEveryResult() {
        Activity activity = start();
        List<Uri[]> picked = new ArrayList<>();
        // Each answer is appended in order, so the list size counts how many times the chooser
        // answered.
        ValueCallback<Uri[]> callback = picked::add;
        assertTrue(shadowOf(web(activity)).getWebChromeClient().onShowFileChooser(web(activity), callback, null));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(1, picked.size());
        assertEquals(image, picked.get(0)[0]);

        // A camera app that saves to the given file and answers with an empty intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "org.example.camera";
        camera.activityInfo.name = "org.example.camera.Main";
        // Registering a camera activity and the MediaScan provider before the second chooser adds
        // a capture intent with a file output as the chooser's first initial intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
        shadowOf(web(activity)).getWebChromeClient().onShowFileChooser(web(activity), callback, null);
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent capture = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        // An OK result without data answers with the capture file; only paths are compared, so any
        // URI form that wraps the same file passes.
        assertEquals(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), picked.get(1)[0].getPath());

        shadowOf(web(activity)).getWebChromeClient().onShowFileChooser(web(activity), callback, null);
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result still answers the callback, with null, so the three requests yield
        // three entries.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(3, picked.size());
        assertNull(picked.get(2));
    }

    /** The media store's scan, which starting a camera intent with a file output asks for: it hands the file back. */
    public static class MediaScan extends ContentProvider {
        /**
         * Returns the path it was given as a file URI under EXTRA_STREAM; the other overrides
         * return null or 0.
         */
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void thePageScriptsReachTheBridge() throws Exception {
        Activity activity = start();
        // The bridge type is not known to the test, so each of its methods is found and called by
        // reflection.
        Object bridge = shadowOf(web(activity)).getJavascriptInterface("WebAppInterface");
        Class<?> type = bridge.getClass();

        type.getMethod("newNotification", String.class, String.class).invoke(bridge, "Quiz", "A new quiz is up");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under id 1, and its content intent opens Dashboard.
        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("Quiz", shadowOf(posted).getContentTitle().toString());
        assertEquals(Dashboard.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        type.getMethod("showToast", String.class).invoke(bridge, "Saved");
        assertTrue(ShadowToast.showedToast("Saved"));

        type.getMethod("vibrate", int.class).invoke(bridge, 300);
        // The vibration length is passed through unchanged: 300 ms.
        assertEquals(300, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        type.getMethod("snakBar", String.class).invoke(bridge, "Answer sent");
        shadowOf(Looper.getMainLooper()).idle();
        // The snackbar is looked up in the view tree after the main looper runs the work that
        // shows it.
        assertTrue(showsText(activity.getWindow().getDecorView(), "Answer sent"));
    }

    /**
     * Searches the view tree depth first and returns true at the first TextView whose whole text
     * equals the given text; contentEquals also compares styled CharSequence text.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
