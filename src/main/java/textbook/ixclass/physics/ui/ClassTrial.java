/*
 * Hosts a WebView study section with ad controls and a JavaScript bridge. onCreate reads loader,
 * cache and JavaScript settings from the default shared preferences, then loads either the stored
 * link at linkIndex() when online or AppConstants.HOME_URL when offline. WebClient routes each
 * link and clears the loader once a page finishes, while ChromeClient opens an image chooser under
 * request code 1 whose answer returns through onActivityResult into the pending filePathCallback.
 * The PrefsStore flag "Disabled" is set by the rewarded-ad dialog and read by loadNativeAd, and
 * photoPath carries the camera target file from createCameraIntents to onActivityResult.
 */
package textbook.ixclass.physics.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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
import android.webkit.JsResult;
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

import app.pages.AppConstants;
import app.pages.NetworkUtils;
import app.pages.PrefsStore;
import app.pages.UriPathUtils;
import app.prefs.AppListStore;

import textbook.ixclass.physics.Dashboard;
import textbook.ixclass.physics.R;

public class ClassTrial extends AppCompatActivity implements View.OnClickListener {
    /**
     * Receives a single file URI when a result with request code 2 comes back; cleared after every
     * handled result.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from the WebView file chooser; held until onActivityResult answers it, and
     * at most one is kept at a time.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Camera target as a "file:" URI string, returned to the page when the camera comes back
     * without data.
     */
    private String photoPath;
    public WebView webView;
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    public NotificationManager notificationManager;
    private SharedPreferences preferences;
    /**
     * One of "pull", "dialog" or "never", read from preferences; decides which loading indicator
     * appears when a load starts.
     */
    public String loaderMode;
    LinearLayout dashboardLayout;
    LinearLayout adsLayout;
    PrefsStore prefsHelper;
    TemplateView nativeAdView;



    private RewardedAd rewardedAd;


    /**
     * Names the file JPEG_<timestamp>_ plus a unique suffix added by createTempFile, so two photos
     * taken in the same second still get separate files in the public Pictures directory; throws
     * IOException if the file cannot be made.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", file);
    }


    /**
     * Runs only when online and ads are not already disabled; on "Yes" it shows the progress
     * dialog, loads a rewarded ad and plays it as soon as it arrives. Earning the reward stores an
     * end time under "startTime" and sets "Disabled", which loadNativeAd then reads.
     */
    private void showAdsDialog(){


        if (NetworkUtils.isOnline(ClassTrial.this)) {


            if (!this.prefsHelper.getBoolean("Disabled")){
                new AlertDialog.Builder(this)
                        .setTitle("Watch a video ad and disable ads for 2 hours")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                // The dialog stays up until one of the two load callbacks below
                                // dismisses it.
                                progressDialog.show();
                                RewardedAd.load(ClassTrial.this, getString(R.string.rewards_ad_unit_id),
                                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                Log.e("SIDADMOB","onAdFailedToLoad");
                                                // Without this dismiss, a failed load would leave
                                                // the loading dialog blocking the screen.
                                                progressDialog.dismiss();
                                            }

                                            @Override
                                            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                                progressDialog.dismiss();
                                                ClassTrial.this.rewardedAd = rewardedAd;
                                                Log.e("SIDADMOB","onAdLoaded");
                                                rewardedAd.show(ClassTrial.this, new OnUserEarnedRewardListener() {
                                                    @Override
                                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                        Date date = new Date();
                                                        // 7200000 ms is 2 h × 60 min × 60 s × 1000 ms, so a
                                                        // reward earned at time t ends at t + 7200000.
                                                        long endTime = date.getTime()+7200000L;
                                                        prefsHelper.putLong("startTime", endTime);
                                                        prefsHelper.putBoolean("Disabled", true);
                                                        Toast.makeText(ClassTrial.this, "great You got 2 hour adsfree", Toast.LENGTH_SHORT).show();


                                                    }
                                                });
                                            }
                                        });
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();

            } else {
                // Ads are already off, so the user is told instead of being offered another video.
                Toast.makeText(ClassTrial.this,getResources().getString(R.string.enjoy_full_app), Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(ClassTrial.this,getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The later setCacheMode call replaces the earlier one, leaving LOAD_DEFAULT in effect
     * together with DOM storage.
     */
    @TargetApi(7)
    private void enableWebCache() {
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Shows the native ad template only when online and ads are not disabled; the listener fills
     * the template whenever an ad arrives. The loader is built in both online branches, but a
     * request is sent only when "Disabled" is false.
     */
    private void loadNativeAd(){


        if (NetworkUtils.isOnline(ClassTrial.this)) {

            nativeAdView.setVisibility(View.VISIBLE);
            AdLoader adLoader = new AdLoader.Builder(ClassTrial.this, getResources().getString(R.string.native_ad_unit_id))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            nativeAdView.setNativeAd(unifiedNativeAd);
                        }
                    })
                    .build();
            if (!this.prefsHelper.getBoolean("Disabled")) {
                adLoader.loadAd(new AdRequest.Builder().build());

            } else {
                nativeAdView.setVisibility(View.GONE);
            }
        }


        else
        {
            nativeAdView.setVisibility(View.GONE);
        }
    }


    /**
     * Entry also happens for request code 1 with a failed result, so a cancelled chooser still
     * answers filePathCallback with null. For code 1 the cases are: not OK gives null; OK with no
     * data gives the camera photoPath; OK with data gives the picked URI. For example, a photo
     * taken with the camera returns RESULT_OK and no data string, so the page receives the single
     * photoPath URI.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri[] results;
        if (resultCode == RESULT_OK || requestCode == 1) {
            if (requestCode == 2) {
                if (intent.getData() != null) {
                    // Turns the returned content URI into a file path so a plain file URI can be
                    // passed on.
                    String filePath = UriPathUtils.getPath(ClassTrial.this, intent.getData());
                    uploadMessage.onReceiveValue(Uri.fromFile(new File(filePath)));
                } else {
                    uploadMessage.onReceiveValue(null);
                }
            } else {
                if (requestCode == 1) {
                    if (resultCode != RESULT_OK) {
                        results = null;
                    } else if (intent == null || intent.getDataString() == null) {
                        if (photoPath != null) {
                            results = new Uri[]{Uri.parse(photoPath)};
                        } else {
                            results = null;
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        } else {
                            results = null;
                        }
                    }
                    filePathCallback.onReceiveValue(results);
                }
            }
            // Both callbacks are cleared after every handled result so a stale one is never
            // answered twice.
            uploadMessage = null;
            filePathCallback = null;
            return;
        }
        // Results that are neither OK nor request code 1 go to the default handling.
        super.onActivityResult(requestCode, resultCode, intent);

    }

    /**
     * Steps back through the WebView's history first and only leaves the activity once there is no
     * earlier page.
     */
    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The ads layout opens the reward dialog; the dashboard layout closes this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ads:
                showAdsDialog();
                break;

            case R.id.ll_dahboard:
                finish();
                break;


        }

    }

    /**
     * Pull-to-refresh reloads the current page; the spinner is stopped again in
     * WebClient.onPageFinished.
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        RefreshListener() {
        }

        public void onRefresh() {
            ClassTrial.this.webView.reload();
        }
    }

    /**
     * Downloads are not saved in the app; the URL is handed to whatever activity handles
     * ACTION_VIEW.
     */
    class DownloadHandler implements DownloadListener {
        DownloadHandler() {
        }

        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            ClassTrial.this.startActivity(i);
        }
    }

    class ChromeClient extends WebChromeClient {
        ChromeClient() {
        }

        /**
         * Logs the message and confirms at once, so page scripts continue without a visible
         * dialog.
         */
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.d("LogTag", message);
            result.confirm();
            return true;
        }

        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }

        /**
         * Any earlier pending callback is answered with null before the new one is stored, because
         * the WebView waits for each chooser callback to be answered. The chooser offers the
         * gallery image picker plus the camera intents, and request code 1 matches the branch in
         * onActivityResult.
         */
        @TargetApi(21)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (ClassTrial.this.filePathCallback != null) {
                ClassTrial.this.filePathCallback.onReceiveValue(null);
            }
            ClassTrial.this.filePathCallback = filePathCallback;
            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setType("image/*");
            Intent[] intentArray = createCameraIntents();
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select Fuente");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            ClassTrial.this.startActivityForResult(chooserIntent, 1);
            return true;
        }

        // Camera intent offered next to the gallery picker; dropped if no image file could be created
        private Intent[] createCameraIntents() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(ClassTrial.this.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = ClassTrial.this.createImageFile();
                    cameraIntent.putExtra("PhotoPath", ClassTrial.this.photoPath);
                } catch (IOException ex) {
                    Log.e("FragmentWeb", "Unable to create Image File", ex);
                }
                if (photoFile != null) {
                    // The "file:" prefix lets onActivityResult turn the stored string straight
                    // into a file URI with Uri.parse.
                    ClassTrial.this.photoPath = "file:" + photoFile.getAbsolutePath();
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    cameraIntent = null;
                }
            }
            if (cameraIntent != null) {
                return new Intent[]{cameraIntent};
            }
            // An empty array lets the chooser show only the gallery when no camera intent is
            // available.
            return new Intent[0];
        }
    }

    private class WebClient extends WebViewClient {
        private WebClient() {
        }

        /**
         * Clears whichever loader shouldOverrideUrlLoading or onCreate started, whatever the
         * loader mode.
         */
        public void onPageFinished(WebView view, String url) {
            if (ClassTrial.this.progressDialog.isShowing()) {
                ClassTrial.this.progressDialog.dismiss();
            }
            if (ClassTrial.this.swipeRefreshLayout.isRefreshing()) {
                ClassTrial.this.swipeRefreshLayout.setRefreshing(false);
            }
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any load error replaces the page with the error page bundled in the app's assets.
            ClassTrial.this.webView.loadUrl("file:///android_asset/" + ClassTrial.this.getString(R.string.error_page));
        }

        /**
         * First shows the loader chosen by loaderMode, then routes the link. tel: and sms: open
         * the dialer or SMS app. A link starting with "[external]http", or with that marker after
         * the asset base, has the marker removed and the rest opened by an outside app. Every
         * other URL loads in this same WebView. The method returns true in each branch, so the
         * WebView never loads a URL on its own.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (ClassTrial.this.loaderMode.equals("pull")) {
                ClassTrial.this.swipeRefreshLayout.setRefreshing(true);
            } else if (ClassTrial.this.loaderMode.equals("dialog")) {
                if (!ClassTrial.this.progressDialog.isShowing()) {
                    ClassTrial.this.progressDialog.show();
                }
            } else if (ClassTrial.this.loaderMode.equals("never")) {
                Log.d("WebView", "No Loader selected");
            }
            Intent myIntent;
            if (url != null && url.startsWith("tel:")) {
                myIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                try {
                    ClassTrial.this.startActivity(myIntent);
                } catch (ActivityNotFoundException e) {
                    Log.d("WebView", "No activity found for " + url);
                }
                // The reload ends in onPageFinished, which clears the loader shown above for this
                // link.
                view.reload();
                return true;
            } else if (url != null && url.startsWith("sms:")) {
                myIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                try {
                    ClassTrial.this.startActivity(myIntent);
                } catch (ActivityNotFoundException e) {
                    Log.d("WebView", "No activity found for " + url);
                }
                view.reload();
                return true;
            } else if (url == null || !url.startsWith("[external]http")) {
                // Links marked with [external] open outside the WebView
                if (url == null || !url.startsWith("file:///android_asset/[external]http")) {
                    view.loadUrl(url);
                } else {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("file:///android_asset/[external]", ""))));
                    // No page loads here, so nothing else would dismiss the loader.
                    ClassTrial.this.progressDialog.dismiss();
                }
                return true;
            } else {
                // For example, "[external]https" followed by a path becomes the plain https link,
                // opened by ACTION_VIEW.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("[external]", ""))));
                ClassTrial.this.progressDialog.dismiss();
                return true;
            }
        }
    }

    /**
     * prefsHelper must exist before loadNativeAd runs, since that method reads the "Disabled"
     * flag. The loader is started before the first loadUrl so the indicator is visible until
     * onPageFinished clears it.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    @TargetApi(19)
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classtrial);

        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);


        nativeAdView = findViewById(R.id.my_template);
        dashboardLayout = findViewById(R.id.ll_dahboard);
        adsLayout = findViewById(R.id.ll_ads);
        prefsHelper = new PrefsStore(this);
        loadNativeAd();

        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading");


        this.webView = findViewById(R.id.webView);
        this.swipeRefreshLayout = findViewById(R.id.swipeContainer);
        this.swipeRefreshLayout.setOnRefreshListener(new RefreshListener());
        this.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        WebSettings webSettings = this.webView.getSettings();
        // Cache and JavaScript settings both default to on when the preference has never been set.
        if (this.preferences.getBoolean("pref_webview_cache", true)) {
            enableWebCache();
        }
        if (this.preferences.getBoolean("pref_webview_javascript", true)) {
            webSettings.setJavaScriptEnabled(true);
            // Page scripts reach the methods of WebAppInterface under the name "WebAppInterface".
            this.webView.addJavascriptInterface(new WebAppInterface(this), "WebAppInterface");
        }
        // This dialog replaces the one created above and is the one that all later code shows and
        // dismisses.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please wait Loading...");
        // With no saved choice the loader defaults to "dialog".
        this.loaderMode = this.preferences.getString("pref_webview_loader_list", "dialog");
        if (this.loaderMode.equals("pull")) {
            this.swipeRefreshLayout.setRefreshing(true);
        } else if (this.loaderMode.equals("dialog")) {
            this.progressDialog.show();
        } else if (this.loaderMode.equals("never")) {
            Log.d("WebView", "No Loader selected");
        }
        this.webView.setDownloadListener(new DownloadHandler());
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.getSettings().setAllowFileAccess(true);
        if (NetworkUtils.isOnline(this)) {
            // The online URL comes from the app list stored under the key of the app name plus
            // "pref", at the position given by linkIndex().
            this.webView.loadUrl(new AppListStore(getApplicationContext(),getString(R.string.app_name)+"pref").getAppsLinks().get(linkIndex()).getUrl());
        } else {
          this.webView.loadUrl(AppConstants.HOME_URL);
        }
        this.webView.setWebChromeClient(new ChromeClient());
        this.webView.setWebViewClient(new WebClient());

        dashboardLayout.setOnClickListener(this);
        adsLayout.setOnClickListener(this);

    }

    /**
     * Which settings link the section opens online: 1 here; OnlineEdu and AptitudeTest open others.
     */
    protected int linkIndex() {
        return 1;
    }

    /**
     * Pauses and resumes the WebView together with the activity, so page processing stops while
     * the screen is hidden.
     */
    public void onPause() {
        super.onPause();
        this.webView.onPause();
    }

    public void onResume() {
        super.onResume();
        this.webView.onResume();
    }

    public class WebAppInterface {
        Context context;

        WebAppInterface(Context c) {
            this.context = c;
        }




        @JavascriptInterface
        public void playSound() {

        }



        @JavascriptInterface
        public void stopSound() {

        }



        /**
         * Every notification uses id 1, so a new one replaces the previous one; tapping it opens
         * Dashboard.
         */
        @JavascriptInterface
        public void newNotification(String title, String text) {
            ClassTrial.this.notificationManager = (NotificationManager) ClassTrial.this.getSystemService(Context.NOTIFICATION_SERVICE);
            PendingIntent contentIntent = PendingIntent.getActivity(ClassTrial.this, 0, new Intent(ClassTrial.this, Dashboard.class), 0);


            NotificationCompat.Builder b = new NotificationCompat.Builder(ClassTrial.this).setSmallIcon(R.drawable.default_icon).setContentTitle(title).setStyle(new NotificationCompat.BigTextStyle().bigText(text)).setContentText(text);

            b.setContentIntent(contentIntent);
            ClassTrial.this.notificationManager.notify(1, b.build());
        }

        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(this.context, toast, Toast.LENGTH_SHORT).show();
        }

        /**
         * Duration is passed to the vibrator in milliseconds.
         */
        @JavascriptInterface
        public void vibrate(int duration) {
            ((Vibrator) ClassTrial.this.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(duration);
        }

        @JavascriptInterface
        public void snakBar(String message) {
            // The snackbar is anchored to the WebView and shows an "Action" button with no click
            // listener.
            Snackbar.make(ClassTrial.this.webView, message, Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
    }

}
