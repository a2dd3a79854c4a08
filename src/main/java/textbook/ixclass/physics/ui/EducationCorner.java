/*
 * Hosts a WebView that shows a page chosen at startup and handles everything around it:
 * pull-to-refresh, a loading indicator, the file chooser with camera capture, outside links, and a
 * JavaScript bridge. onCreate wires the views, settings and clients, then loads the page.
 * PageWebViewClient and the chrome client call back into the activity's shared fields
 * (loadingDialog, swipeRefresh, loaderMode, filePathCallback, cameraPhotoPath). A native ad banner
 * sits beside the page, and a rewarded video lets the user turn ads off for two hours. That ad
 * state lives in PrefsStore under the "Disabled" and "startTime" keys, which loadNativeAd and
 * showRewardAdDialog both read.
 */
package textbook.ixclass.physics.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.pages.NetworkUtils;
import app.pages.PrefsStore;
import app.pages.UriPathUtils;
import app.pages.AppConstants;

import app.prefs.AppListStore;

import textbook.ixclass.physics.Dashboard;
import textbook.ixclass.physics.R;

public class EducationCorner extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult; the chooser path uses only
     * REQUEST_SELECT_IMAGE_CAPTURE, for gallery and camera alike.
     */
    static final int REQUEST_SELECT_FILE = 2;
    static final int REQUEST_SELECT_IMAGE_CAPTURE = 1;

    public WebView webView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressDialog loadingDialog;
    /**
     * Holds "pull", "dialog" or "never", read once in onCreate and checked again before each
     * in-app navigation to pick which loader to show.
     */
    public String loaderMode;

    LinearLayout dashboardButton;

    LinearLayout adsButton;

    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending WebView file-chooser callback; it must receive exactly one value, even null, or the
     * page cannot open another chooser.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * "file:"-prefixed path of the photo the camera was last told to write, used when the camera
     * result carries no data URI.
     */
    private String cameraPhotoPath;

    public NotificationManager notificationManager;

    private SharedPreferences sharedPreferences;

    private RewardedAd rewardedAd;

    TemplateView templateView;

    /**
     * Ad-state store shared by the banner and reward flows: "Disabled" turns ads off and
     * "startTime" holds the moment the reward expires.
     */
    PrefsStore adPreferences;

    /**
     * Builds a file in the public Pictures directory for the camera to write into. createTempFile
     * inserts random characters between the timestamped prefix and ".jpg", so two captures in the
     * same second still get distinct names.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Offers a rewarded video in exchange for two ad-free hours. It stops early with a toast when
     * offline or when ads are already disabled. Otherwise it asks for confirmation, then loads and
     * shows the ad in one step.
     */
    private void showRewardAdDialog() {

        if (!NetworkUtils.isOnline(this)) {
            Toast.makeText(this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
            return;
        }

        if (adPreferences.getBoolean("Disabled")) {
            Toast.makeText(this, getResources().getString(R.string.enjoy_full_app), Toast.LENGTH_LONG).show();
            return;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle("Watch a video ad and disable ads for 2 hours");
        dialog.setCancelable(false);

        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialogInterface, int i) {

                // The dialog stays up until the ad either loads or fails, and both callbacks
                // dismiss it.
                loadingDialog.show();

                RewardedAd.load(

                        EducationCorner.this,
                        getString(R.string.rewards_ad_unit_id),
                        new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                Log.e("SIDADMOB", "onAdFailedToLoad");

                                loadingDialog.dismiss();

                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd ad) {

                                loadingDialog.dismiss();

                                rewardedAd = ad;

                                Log.e("SIDADMOB", "onAdLoaded");

                                rewardedAd.show(EducationCorner.this, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                        // Handle the reward.

                                        Date now = new Date();

                                        // 7200000 ms = 2 h × 60 min × 60 s × 1000 ms, so the
                                        // stored value is the expiry time rather than the start,
                                        // despite the key name.
                                        long two_hours_ahead = now.getTime() + 7200000;

                                        adPreferences.putLong("startTime", two_hours_ahead);

                                        // Once set, loadNativeAd hides the banner and
                                        // showRewardAdDialog refuses to offer another reward.
                                        adPreferences.putBoolean("Disabled", true);

                                        Toast.makeText(EducationCorner.this, "great You got 2 hour adsfree", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        });

            }
        });

        dialog.setNegativeButton("No", null);

        dialog.show();
    }


    /**
     * Turns on DOM storage for the page's local and session storage. The second setCacheMode call
     * overrides the first, so the WebView uses LOAD_DEFAULT: the cache when entries are valid, the
     * network otherwise.
     */
    private void enableWebViewCache() {
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Shows the banner only when online and ads are not disabled. The loader is built before the
     * flag check, but a request is sent only in the enabled case.
     */
    private void loadNativeAd() {
        if (!NetworkUtils.isOnline(this)) {
            templateView.setVisibility(View.GONE);
            return;
        }

        templateView.setVisibility(View.VISIBLE);

        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_ad_unit_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The template view fills itself from the loaded ad; until then it is
                        // visible but empty.
                        templateView.setNativeAd(nativeAd);
                    }
                }).build();

        if (adPreferences.getBoolean("Disabled")) {
            templateView.setVisibility(View.GONE);
        } else {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The capture branch runs even when the result is not RESULT_OK, so a cancelled chooser
        // still delivers null to filePathCallback and releases the page's pending upload.
        if (resultCode == RESULT_OK || requestCode == REQUEST_SELECT_IMAGE_CAPTURE) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (data.getData() != null) {
                    String stringImagePath = UriPathUtils.getPath(this, data.getData());

                    File file = new File(stringImagePath);

                    Uri fileUri = Uri.fromFile(file);

                    uploadMessage.onReceiveValue(fileUri);
                } else {

                    uploadMessage.onReceiveValue(null);
                }
            } else if (requestCode == REQUEST_SELECT_IMAGE_CAPTURE) {

                Uri[] results = null;

                if (resultCode == Activity.RESULT_OK) {
                    // A camera writing to EXTRA_OUTPUT returns no data URI, so the photo path
                    // saved in buildCameraIntents is used; a gallery pick returns its content URI
                    // in the data string instead.
                    if (data == null || data.getDataString() == null) {

                        if (cameraPhotoPath != null) {
                            results = new Uri[]{Uri.parse(cameraPhotoPath)};
                        }
                    }
                    else
                        {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
                // results stays null on cancel or when no photo path was recorded, which the
                // WebView treats as "no file chosen".
                filePathCallback.onReceiveValue(results);
            }

            // Both callbacks are cleared after any handled result so a later result cannot deliver
            // to a stale request.
            uploadMessage = null;
            filePathCallback = null;

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Walks back through the page history first and leaves the activity only when there is
        // nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {

        // ll_dahboard closes this activity, returning to whatever screen launched it; ll_ads
        // starts the reward flow.
        switch (view.getId()) {
            case R.id.ll_dahboard:
                finish();
                break;
            case R.id.ll_ads:
                showRewardAdDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_educationcorner);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        templateView = findViewById(R.id.my_template);

        dashboardButton = findViewById(R.id.ll_dahboard);

        adsButton = findViewById(R.id.ll_ads);

        // Must be created before loadNativeAd on the next line, which reads the "Disabled" flag
        // from it.
        adPreferences = new PrefsStore(this);

        loadNativeAd();

        loadingDialog = new ProgressDialog(this);

        loadingDialog.setMessage("Loading");

        webView = findViewById(R.id.webView);
        swipeRefresh = findViewById(R.id.swipeContainer);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });

        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        WebSettings webSettings = webView.getSettings();


        if (sharedPreferences.getBoolean("pref_webview_cache", true)) {
            enableWebViewCache();
        }

        // Both the JavaScript switch and the bridge depend on this preference, which defaults to
        // true; with it off, page scripts cannot reach JavaScriptBridge.
        if (sharedPreferences.getBoolean("pref_webview_javascript", true)) {
            webSettings.setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new JavaScriptBridge(this), "WebAppInterface");
        }


        // Replaces the dialog created earlier; this instance is the one that the loaders,
        // PageWebViewClient and the reward flow show and dismiss.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please wait Loading...");

        loaderMode = sharedPreferences.getString("pref_webview_loader_list", "dialog");

        // Starts the loader chosen in settings for the first page; onPageFinished stops either
        // kind, and "never" shows nothing.
        if (loaderMode.equals("pull")) {
            swipeRefresh.setRefreshing(true);
        } else if (loaderMode.equals("dialog")) {
            loadingDialog.show();

        } else if (loaderMode.equals("never")) {
            Log.d("WebView", "No Loader selected");
        }

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not handled in-app; the URL is handed to whatever app views it.
                Intent downloadIntent = new Intent(Intent.ACTION_VIEW);
                downloadIntent.setData(Uri.parse(url));
                startActivity(downloadIntent);
            }
        });

        // optional more browser setting options
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setAllowFileAccess(true);


        // When online, the page URL is the fourth entry (index 3) of the app list stored under the
        // preference name app_name + "pref". Offline, the fixed home URL is loaded instead.
        if (NetworkUtils.isOnline(this)) {

            AppListStore appStore = new AppListStore(getApplicationContext(), getString(R.string.app_name)+"pref");

            webView.loadUrl(appStore.getAppsLinks().get(3).getUrl());

        } else {

            webView.loadUrl(AppConstants.HOME_URL);
        }


        webView.setWebChromeClient(new WebChromeClient() {

            public boolean onJsAlert(WebView view, String url, String message,
                                     android.webkit.JsResult result) {
                // Page alerts go only to the log; confirming the result lets the page script
                // continue as if the user had pressed OK.
                Log.d("LogTag", message);
                result.confirm();
                return true;
            }

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Completes any earlier pending request with null before storing the new one, then
            // offers image pick plus camera in a single chooser. Returning true tells the WebView
            // this activity will answer the callback.
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                if (EducationCorner.this.filePathCallback != null) {
                    EducationCorner.this.filePathCallback.onReceiveValue(null);
                }

                EducationCorner.this.filePathCallback = filePathCallback;

                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray = buildCameraIntents();

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select Fuente");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                startActivityForResult(chooserIntent, REQUEST_SELECT_IMAGE_CAPTURE);

                return true;
            }

            // Returns a one-element array with a camera intent that writes to a fresh file, or an
            // empty array when no camera app exists or the file could not be made. With an empty
            // array the chooser offers only the gallery.
            private Intent[] buildCameraIntents() {

                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File imageFile = null;

                if (captureIntent.resolveActivity(getPackageManager()) != null) {
                    // Create the File where the photo should go
                    try {
                        imageFile = createImageFile();
                        captureIntent.putExtra("PhotoPath", cameraPhotoPath);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        Log.e("FragmentWeb", "Unable to create Image File", ex);
                    }

                    // Continue only if the File was successfully created
                    if (imageFile != null) {
                        // Saved for onActivityResult, where it becomes the result URI when the
                        // camera returns no data.
                        cameraPhotoPath = "file:" + imageFile.getAbsolutePath();
                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(imageFile));
                    } else {
                        captureIntent = null;
                    }
                }

                return captureIntent != null ? new Intent[]{captureIntent} : new Intent[0];
            }

        });


        webView.setWebViewClient(new PageWebViewClient());

        dashboardButton.setOnClickListener(this);

        adsButton.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the WebView suspend and resume its own processing along with the activity's
        // lifecycle.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    private class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            // Both loaders are stopped whichever mode is set, since either may have been started
            // by onCreate or shouldOverrideUrlLoading.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            // Any load error replaces the page with a bundled HTML file from the app's assets
            // folder.
            webView.loadUrl("file:///android_asset/" + getString(R.string.error_page));
        }

        /**
         * Starts the loader for the new navigation, then routes by scheme: tel: and sms: open the
         * dialer or messaging app, and links prefixed "[external]" open in an outside app.
         * Everything else loads in this WebView. It always returns true, so the WebView never
         * loads a URL on its own.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (loaderMode.equals("pull")) {
                swipeRefresh.setRefreshing(true);
            } else if (loaderMode.equals("dialog")) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } else if (loaderMode.equals("never")) {
                Log.d("WebView", "No Loader selected");
            }

            if (url != null && url.startsWith("tel:")) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                try {
                    startActivity(callIntent);
                } catch (ActivityNotFoundException e) {
                    Log.d("WebView", "No activity found for " + url);
                }
                // Reloading fires onPageFinished, which stops the loader that was started above
                // for a navigation that never happens.
                view.reload();
                return true;
            } else if (url != null && url.startsWith("sms:")) {
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                try {
                    startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    Log.d("WebView", "No activity found for " + url);
                }
                view.reload();
                return true;
            } else if (url != null && url.startsWith("[external]http")) {
                // For example, "[external]https…" becomes "https…", which is then opened with
                // ACTION_VIEW.
                String newUrl = url.replace("[external]", "");
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)));
                // No page loads here, so nothing else would dismiss the loader.
                loadingDialog.dismiss();
                return true;
            } else if (url != null && url.startsWith("file:///android_asset/[external]http")) {
                String newUrl = url.replace("file:///android_asset/[external]", "");
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)));
                loadingDialog.dismiss();
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * Exposed to page scripts as "WebAppInterface"; its methods are called on a WebView background
     * thread, not on the UI thread.
     */
    public class JavaScriptBridge {
        Context mContext;

        JavaScriptBridge(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void newNotification(String title, String message) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent = new Intent(EducationCorner.this, Dashboard.class);

            // Tapping the notification opens Dashboard.
            PendingIntent pIntent = PendingIntent.getActivity(EducationCorner.this, 0, intent, 0);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(EducationCorner.this)
                    .setSmallIcon(R.drawable.default_icon)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(message))
                    .setContentText(message);

            builder.setContentIntent(pIntent);

            // The ID is fixed, so each new notification replaces the previous one instead of
            // stacking.
            int NOTIFICATION_ID = 1;
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }

        @JavascriptInterface
        public void snakBar(String message) {
            // Anchored to the WebView so the snackbar finds this activity's layout; the "Action"
            // button has no listener and only dismisses it.
            Snackbar.make(webView, message, Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();

        }

        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void vibrate(int ms) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // ms is the vibration length in milliseconds, as passed by the page script.
            v.vibrate(ms);
        }

        @JavascriptInterface
        public void playSound() {
        }

        @JavascriptInterface
        public void stopSound() {
        }

    }

}
