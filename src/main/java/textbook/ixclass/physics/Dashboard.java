/*
 * Runs the app's home screen. It binds the dashboard views and sends every card click to one
 * handler. It fills the featured item, the link list and the settings from the AppListStore cache,
 * or, when the cache is empty, from asynchronous ApiClient requests that share one progress dialog
 * and write their replies back into the store. A day marker kept in the store switches the
 * featured item between the first and second entry of the stored list. A native ad kept in the
 * static NetworkUtils.nativeAd slot is shown in the exit dialog and reloaded on every third online
 * showing, and a rewarded ad sets a two-hour ad-free flag and expiry in PrefsStore. onCreate
 * clears that flag once the expiry has passed, so onResume starts loading interstitials again.
 */
package textbook.ixclass.physics;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import app.pages.NetworkUtils;
import app.pages.PrefsStore;

import app.prefs.AppListStore;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import listeners.AppBarStateChangeListener;

import models.FeaturedItem;
import models.FeaturedResponse;
import models.LinksResponse;
import models.SettingsResponse;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import textbook.ixclass.physics.ui.AptitudeTest;
import textbook.ixclass.physics.ui.ClassTrial;
import textbook.ixclass.physics.ui.EducationCorner;
import textbook.ixclass.physics.ui.OnlineEdu;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class Dashboard extends AppCompatActivity implements View.OnClickListener {

    // Request code for the in-app update flow
    private int updateRequestCode = 11;

    // Native ads
    TemplateView templateView;
    /**
     * Static, so the count is shared by all Dashboard instances. showNativeAdInLayout raises it on
     * each online exit-dialog showing and resets it to 0 when it reaches 3.
     */
    public static int nativeAdLoadCount;

    // Interstitial Ads
    public static InterstitialAd interstitialAd;

    private TextView nameView;
    private TextView descriptionView1;
    private TextView descriptionView2;
    private TextView descriptionView3;
    private TextView homeTextView;
    private Animation bottomAnimation;
    private ImageView adImageView;
    private CardView webCard;
    private CardView ads1Card;
    private CardView ads2Card;
    private CardView ads3Card;
    private CardView shareCard;
    private CardView mainMenuCard;
    private CardView adsFreeCard;
    private CardView qrCodeCard;
    private ImageView itemHandleImage;
    private ImageView item1Image;
    private AppBarLayout appBarLayout;
    private TextView appNameView;
    /**
     * Filled through linksAdapter, whose click callback passes an index into appPrefs.getApps().
     */
    private RecyclerView linksRecycler;
    private LinksAdapter linksAdapter;
    private CardView upCard;
    private CardView refreshCard;
    private NestedScrollView scrollView;

    /**
     * Cache for the featured list, the link list, the settings links, the watched marker and the
     * day stamp. It is created in onCreate under the app name plus "pref".
     */
    private AppListStore appPrefs;
    /**
     * Set in onCreate from the application context; isPackageInstalled needs it to be set first.
     */
    PackageManager packageManager;
    /**
     * One non-cancelable dialog shared by the three fetch methods and the rewarded-ad load;
     * whichever callback runs first dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the "Disabled" ad-free flag and its "startTime" expiry, which is an absolute time in
     * epoch milliseconds.
     */
    private PrefsStore adPrefs;
    private RewardedAd rewardedAd;

    /**
     * Routes twelve views to onClick. It must run after bindViews, because these fields are null
     * until then. The views bound only for display (texts, the ad image) get no listener.
     */
    private void setClickListeners() {
        webCard.setOnClickListener(this);
        upCard.setOnClickListener(this);
        refreshCard.setOnClickListener(this);
        adsFreeCard.setOnClickListener(this);

        itemHandleImage.setOnClickListener(this);
        item1Image.setOnClickListener(this);
        mainMenuCard.setOnClickListener(this);
        shareCard.setOnClickListener(this);
        qrCodeCard.setOnClickListener(this);
        ads1Card.setOnClickListener(this);
        ads2Card.setOnClickListener(this);
        ads3Card.setOnClickListener(this);
    }

    /**
     * The market: URI opens the store app. If no activity can handle it, an
     * ActivityNotFoundException drops to the https store page in a browser instead.
     */
    private void openPlayStore(String package_name) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + package_name)));
        }
    }

    /**
     * Runs asynchronously on every onCreate. It first asks for a ReviewInfo, then launches the
     * flow only if that request succeeded. A failure at either step is dropped without a message.
     */
    private void requestInAppReview() {
        final ReviewManager reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    // launchReviewFlow needs the ReviewInfo from this same request, so it can only
                    // run inside this callback.
                    Task<Void> flow = reviewManager.launchReviewFlow(Dashboard.this, reviewInfo);
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // The review flow has finished; nothing else to do.
                        }
                    });

                    flow.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Looks the views up in activity_dashboard, so it must follow setContentView. Any id missing
     * from that layout leaves its field null.
     */
    private void bindViews() {
        webCard = findViewById(R.id.cvWeb);
        ads1Card = findViewById(R.id.cvAds1);
        homeTextView = findViewById(R.id.texthome);
        adImageView = findViewById(R.id.ivAdImage);
        mainMenuCard = findViewById(R.id.mainMenu);
        shareCard = findViewById(R.id.cvShare);
        adsFreeCard = findViewById(R.id.cvAdsFree);
        qrCodeCard = findViewById(R.id.qrCode);
        appBarLayout = findViewById(R.id.app_bar);
        appNameView = findViewById(R.id.tvAppName);
        linksRecycler = findViewById(R.id.rvLinks);
        upCard = findViewById(R.id.cvUp);
        refreshCard = findViewById(R.id.cvRefresh);
        scrollView = findViewById(R.id.nsView);
        nameView = findViewById(R.id.tvName);
        descriptionView1 = findViewById(R.id.tvDesc1);
        descriptionView2 = findViewById(R.id.tvDesc2);
        descriptionView3 = findViewById(R.id.tvDesc3);
        itemHandleImage = findViewById(R.id.ivItemHandle);
        item1Image = findViewById(R.id.ivItem1);
        ads2Card = findViewById(R.id.cvAds2);
        ads3Card = findViewById(R.id.cvAds3);
    }

    /**
     * Builds a new dialog on each back press. The positive button finishes the activity, and the
     * negative button only closes the dialog.
     */
    private void showExitDialog() {

        final Dialog dialog = new Dialog(this, R.style.UploadDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_layout);
        // Because the dialog is cancelable, back or an outside tap also closes it without exiting.
        dialog.setCancelable(true);
        dialog.show();

        templateView = dialog.findViewById(R.id.my_template);

        TextView btnNegative = dialog.findViewById(R.id.btnNegative);
        TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        LinearLayout linearLayout = dialog.findViewById(R.id.linearAdsBanner);

        // Fills linearAdsBanner with the cached native ad, if there is one. This also counts
        // toward the every-third reload.
        showNativeAdInLayout(linearLayout, this);

        btnPositive.setOnClickListener(v -> exitApp(dialog, v));

        btnNegative.setOnClickListener(v -> Dashboard.dismissDialog(dialog, v));
    }

    /**
     * Does nothing offline. When online, it raises the counter even if no ad is cached. A cached
     * ad is inflated into ad_unified, filled, and placed in the layout. Any exception here is only
     * printed, and the layout keeps what it had.
     */
    private void showNativeAdInLayout(LinearLayout linearLayout, Context context) {
        if (NetworkUtils.isOnline(context)) {
            nativeAdLoadCount++;

            // This is the ad loaded earlier by loadNativeAd. The same instance is shown again
            // until a reload replaces it.
            if (NetworkUtils.nativeAd != null) {
                try {
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);

                    populateNativeAdView(NetworkUtils.nativeAd, adView);

                    // Clears earlier children, so the banner holds only this one ad view.
                    linearLayout.removeAllViews();

                    linearLayout.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Example: showings 1 and 2 reuse ad A. Showing 3 displays A, resets the count to 0
            // and starts a load, so showing 4 shows the new ad B if it has arrived, or A if not.
            if (nativeAdLoadCount == 3) {
                //refreshing the ad after every 3rd view
                nativeAdLoadCount = 0;
                if (NetworkUtils.isOnline(this)) {
                    loadNativeAd();
                }
            }
        }
    }

    /**
     * Offline, or already ad-free, it only shows a toast. Otherwise a confirm dialog appears, and
     * Yes loads a rewarded ad and shows it as soon as it arrives. The flag is set only from the
     * reward callback, so closing the ad early grants nothing.
     */
    private void showRewardAdDialog() {
        if (NetworkUtils.isOnline(this)) {
            if (!adPrefs.getBoolean("Disabled")) {
                new AlertDialog.Builder(this)
                    .setTitle("Watch a video ad and disable ads for 2 hours")
                    .setCancelable(false)
                    .setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Blocks the screen until the load callback dismisses the
                                    // dialog on either outcome.
                                    progressDialog.show();

                                    RewardedAd.load(Dashboard.this, getString(R.string.rewards_ad_unit_id),
                                            new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                                @Override
                                                public void onAdFailedToLoad(LoadAdError adError) {
                                                    Log.e("SIDADMOB", "onAdFailedToLoad");
                                                    progressDialog.dismiss();
                                                }

                                                @Override
                                                public void onAdLoaded(RewardedAd ad) {
                                                    progressDialog.dismiss();

                                                    rewardedAd = ad;

                                                    Log.e("SIDADMOB", "onAdLoaded");
                                                    // The ad is shown at once, inside the load callback,
                                                    // so each Yes makes exactly one load-and-show
                                                    // attempt.
                                                    rewardedAd.show(Dashboard.this, new OnUserEarnedRewardListener() {
                                                        @Override
                                                        public void onUserEarnedReward(RewardItem rewardItem) {
                                                            // 2 * 3600 * 1000 = 7,200,000 ms, which is two
                                                            // hours. It fits in an int before being added to the
                                                            // current epoch time as a long.
                                                            long two_hour_later = new Date().getTime() + (2 * 3600 * 1000);

                                                            // onCreate compares this absolute expiry with the
                                                            // current time and clears the flag once it has
                                                            // passed.
                                                            adPrefs.putLong("startTime", two_hour_later);

                                                            // While this flag is true, onResume skips
                                                            // interstitial loads and this dialog only shows a
                                                            // toast.
                                                            adPrefs.putBoolean("Disabled", true);

                                                            Toast.makeText(Dashboard.this, "great You got 2 hour adsfree", Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                }
                                            });
                                }
                            })
                    .setNegativeButton("No", null)
                    .show();
            } else {
                Toast.makeText(this, getResources().getString(R.string.enjoy_full_app), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks the read permission only, but asks for both read and write storage permissions under
     * request code 1234 when it is missing.
     */
    private void requestStoragePermission() {
        int permissionLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        Log.d("System out", "permission check " + permissionLocation);
        if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
            Log.i("System out", "location permission granted..");
            //allowed
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1234);
        }
    }

    private boolean isPackageInstalled(String package_name) {
        try {
            // Flags 0 fetch only the basic info. A missing package throws NameNotFoundException,
            // which becomes false.
            packageManager.getPackageInfo(package_name, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Destroys the ad already held before storing the new one, so the shared static slot keeps at
     * most one live ad.
     */
    private static void replaceNativeAd(NativeAd unifiedNativeAd) {
        if (NetworkUtils.nativeAd != null) {
            NetworkUtils.nativeAd.destroy();
        }

        NetworkUtils.nativeAd = unifiedNativeAd;
    }

    private void startAppUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        // Starts only when an update is available and the immediate (blocking) type is allowed.
        // Otherwise nothing happens.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

            try {
                // The outcome comes back to onActivityResult under updateRequestCode.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The position must index appPrefs.getApps(), the same list that was given to the adapter. An
     * installed app is launched; otherwise its store page opens.
     */
    private void launchLinkApp(int position) {
        if (isPackageInstalled(appPrefs.getApps().get(position).getPackageName())) {
            launchApp(appPrefs.getApps().get(position).getPackageName());
        } else {
            openPlayStore(appPrefs.getApps().get(position).getPackageName());
        }
    }

    private void updateTitleAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded to minus the total scroll range when collapsed.
        // Example: range 300 and offset -150 give alpha 0.5; offset -300 gives 1, so the title is
        // fully visible only when collapsed.
        appNameView.setAlpha(Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()));
    }

    /**
     * Negative-button handler: closes the dialog and leaves the activity running.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void exitApp(Dialog dialog, View view) {
        dialog.dismiss();

        // The dialog is dismissed before finish so it is not left attached to a finishing
        // activity.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout comes before bindViews, and bindViews before
        // setClickListeners. appPrefs, adPrefs, packageManager and progressDialog are all created
        // before any fetch, click or onResume can read them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // On API 21+, the window draws its own system-bar backgrounds, so the status bar can be
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // On API 23+, this asks for dark status-bar icons over the light background. The same call
        // is repeated further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        setClickListeners();

        appPrefs = new AppListStore(getApplicationContext(), getString(R.string.app_name) + "pref");
        packageManager = getApplicationContext().getPackageManager();

        getSupportActionBar().hide(); // hiding action bar

        // Runtime permission requests exist only from API 23. Any exception is printed so startup
        // goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                requestStoragePermission();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.frombottom);

        // Initialize the Update Manager
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // Task that checks for an available update
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Starts an immediate update when one is available
        appUpdateInfoTask.addOnSuccessListener((appUpdateInfo) -> startAppUpdate(appUpdateManager, appUpdateInfo));

        // Created before the expiry check below and before onResume, which reads the flag.
        adPrefs = new PrefsStore(this);

        // -1 is the default when no expiry is stored, so on a first run the check below always
        // clears the flag.
        long two_hour_later = adPrefs.getLong("startTime", -1);
        long current_time = new Date().getTime();

        // Strictly later than the stored expiry. Example: ads were disabled until 14:00; a launch
        // at 14:01 clears the flag, and a launch at 13:59 keeps it.
        if (current_time > two_hour_later) {
            adPrefs.putBoolean("Disabled", false);
        }

        requestInAppReview();

        // Must exist before fetchLinks, fetchSettings or fetchFeaturedItem below, because each one
        // calls show on it.
        progressDialog = new ProgressDialog(Dashboard.this);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);

        // Taps on a link row are handed over as a position to launchLinkApp.
        linksAdapter = new LinksAdapter(this, (position) -> launchLinkApp(position));
        linksRecycler.setAdapter(linksAdapter);

        // Fades the app-name title in as the bar collapses; see updateTitleAlpha.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateTitleAlpha(appBarLayout, verticalOffset));

        // A cached link list is shown directly, with no request. Only when the cache is empty does
        // the screen fetch, and only when online.
        if (appPrefs.getApps() != null) {
            linksAdapter.setLinks(appPrefs.getApps());
        } else {
            if (NetworkUtils.isOnline(this)) {
                fetchLinks();
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_LONG).show();
            }
        }

        // Settings are fetched only when no settings links are stored. The reply is only cached,
        // never shown on this screen.
        if (appPrefs.getAppsLinks() == null) {
            if (NetworkUtils.isOnline(this)) {
                fetchSettings();
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_LONG).show();
            }
        }

        // A missing marker starts at "1". The empty-string check below normalizes "" the same way.
        if (appPrefs.getCurrentWatched() == null) {
            appPrefs.setCurrentWatched("1");
        }

        // When the stored day stamp reads "0", it is replaced with the current time in
        // milliseconds.
        if (appPrefs.getToday().equals("0")) {
            appPrefs.setToday(Long.toString(System.currentTimeMillis()));
        }

        if (appPrefs.getCurrentWatched().equals("")) {
            appPrefs.setCurrentWatched("1");
        }

        // On each new day, judged by isNewDay, the stamp is renewed and the marker flips. Example:
        // a marker of "1" yesterday becomes "2" today, which shows the second featured item, then
        // "1" again on the next new day.
        if (appPrefs.isNewDay()) {
            appPrefs.setToday(Long.toString(System.currentTimeMillis()));

            // Any value other than "1" becomes "1", so the marker only ever alternates between
            // these two.
            if (appPrefs.getCurrentWatched().equals("1")) {
                appPrefs.setCurrentWatched("2");
            } else {
                appPrefs.setCurrentWatched("1");
            }
        }

        // Marker "1" picks index 0 and anything else picks index 1, so the cached list needs at
        // least two items. With no cache, the screen fetches when online.
        if (appPrefs.getSingleApps() != null) {
            if (appPrefs.getCurrentWatched().equals("1")) {
                showItemDetails(appPrefs.getSingleApps().get(0));
            } else {
                showItemDetails(appPrefs.getSingleApps().get(1));
            }
        } else {
            if (NetworkUtils.isOnline(this)) {
                fetchFeaturedItem();
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The flag is cleared when collapsed and set when expanded, so the layout extends past the
        // screen limits only while the bar is fully expanded. Other states leave the flag as it
        // is.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                } else if (state == State.EXPANDED) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }
            }
        });

        // Fills the static native-ad slot early, so the exit dialog has an ad ready.
        loadNativeAd();
    }

    @Override
    protected void onResume() {
        // Each resume while ads are not disabled starts a fresh interstitial load, replacing the
        // static slot when it arrives.
        super.onResume();

        if (!adPrefs.getBoolean("Disabled")) {
            InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ADMOBSID", loadAdError.getMessage());
                        // Clears the slot, so a stale ad from an earlier load is not kept after a
                        // failure.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        Dashboard.interstitialAd = ad;
                        Log.i("ADMOBSID", "onAdLoaded");
                    }
                });
        }
    }

    // Result of the in-app update flow.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result under updateRequestCode shows the toast whatever the outcome, including a
        // cancel. A non-OK result is only logged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == updateRequestCode) {

            Toast.makeText(this,"Start Download",Toast.LENGTH_SHORT).show();
            if (resultCode != RESULT_OK) {
                Log.d("mmm", "Updating Failed");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action. The activity closes only through the dialog's positive
        // button.
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        // Branches that act on their own return early. The others only build an intent and fall
        // through to the single startActivity at the end. Unknown ids return without doing
        // anything.
        Intent intent = null;

        if (v.getId() == R.id.cvUp) {
            // Scrolls the content to the top and expands the app bar with animation, so the header
            // shows again.
            scrollView.fullScroll(View.FOCUS_UP);
            appBarLayout.setExpanded(true, true);

            return;
        } else if (v.getId() == R.id.cvWeb) {
            // Nothing is stored before a featured fetch succeeds, e.g. offline or just after a
            // refresh, and then the card does nothing.
            if (appPrefs.getSingleApps() == null) {
                return;
            }
            // Uses the same marker-to-index rule as the featured display ("1" means index 0,
            // anything else index 1), so the card opens the item shown on screen.
            if (appPrefs.getCurrentWatched().equals("1")) {
                if (isPackageInstalled(appPrefs.getSingleApps().get(0).getPackageName())) {
                    launchApp(appPrefs.getSingleApps().get(0).getPackageName());
                    return;
                } else {
                    openPlayStore(appPrefs.getSingleApps().get(0).getPackageName());
                    return;
                }
            } else {
                if (isPackageInstalled(appPrefs.getSingleApps().get(1).getPackageName())) {
                    launchApp(appPrefs.getSingleApps().get(1).getPackageName());
                    return;
                } else {
                    openPlayStore(appPrefs.getSingleApps().get(1).getPackageName());
                    return;
                }
            }
        } else if (v.getId() == R.id.cvRefresh) {
            refreshAll();

            return;
        } else if ((v.getId() == R.id.ivItem1) || (v.getId() == R.id.ivItemHandle)) {
            intent = new Intent(this, OnlineEdu.class);
        } else if (v.getId() == R.id.cvAds1) {
            intent = new Intent(this, ClassTrial.class);
        } else if (v.getId() == R.id.cvAds2) {
            intent = new Intent(this, AptitudeTest.class);
        } else if (v.getId() == R.id.cvAds3) {
            intent = new Intent(this, EducationCorner.class);
        } else if (v.getId() == R.id.mainMenu) {
            intent = new Intent(this, NewChapters.class);
        } else if (v.getId() == R.id.cvShare) {
            // An implicit text/plain send intent, so any app that accepts shared text can take it.
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=textbook.ixclass.physics");
            intent.setType("text/plain");
        } else if (v.getId() == R.id.cvAdsFree) {
            // The reward flow does its own online and ad-free checks, so no intent is built here.
            showRewardAdDialog();

            return;
        } else if (v.getId() == R.id.qrCode) {
            intent = new Intent(this, WebActivity.class);
        } else {
            return;
        }

        // Reached only by branches that set intent, so it is not null here.
        startActivity(intent);
    }

    /**
     * Visible links are cleared before the store is wiped. All three requests then refill both,
     * and each one shows the shared progress dialog. The watched marker is kept, so the featured
     * item stays the day's one.
     */
    void refreshAll() {
        linksAdapter.clearLinks();

        // Read before clearAll wipes it, and written back just after.
        String watched = appPrefs.getCurrentWatched();
        appPrefs.clearAll();
        appPrefs.setCurrentWatched(watched);

        // The three requests run at once. Each callback dismisses the shared dialog if it is
        // showing, so the first reply closes it while the others may still be pending.
        fetchFeaturedItem();
        fetchLinks();
        fetchSettings();
    }

    /**
     * Called when the link fetch fails. It disables the two item images and the three ad cards;
     * other cards keep working.
     */
    void disableButtons() {
        itemHandleImage.setEnabled(false);
        item1Image.setEnabled(false);
        ads1Card.setEnabled(false);
        ads2Card.setEnabled(false);
        ads3Card.setEnabled(false);
    }

    /**
     * Reverses disableButtons after a successful link fetch.
     */
    void enableButtons() {
        itemHandleImage.setEnabled(true);
        item1Image.setEnabled(true);
        ads1Card.setEnabled(true);
        ads2Card.setEnabled(true);
        ads3Card.setEnabled(true);
    }

    void showItemDetails(FeaturedItem feature_item) {
        // Glide loads the image asynchronously, so the text below appears before the picture does.
        Glide.with(this).load(feature_item.getImageUrl()).into(adImageView);
        nameView.setText(feature_item.getName());
        descriptionView1.setText(feature_item.getDescription1());
        descriptionView2.setText(feature_item.getDescription2());
        descriptionView3.setText(feature_item.getDescription3());
    }

    /**
     * Takes a package name. If the package has no launch intent (getLaunchIntentForPackage returns
     * null), the call does nothing.
     */
    void launchApp(String appName) {
        Intent launchAppIntent = getPackageManager().getLaunchIntentForPackage(appName);
        if (launchAppIntent != null) {
            startActivity(launchAppIntent);
        }
    }

    /**
     * Shows the shared dialog and queues the request. Retrofit calls back on the Android main
     * thread, so the callbacks can touch views directly.
     */
    void fetchFeaturedItem() {
        progressDialog.show();

        ApiClient.getService().getFeaturedItems().enqueue(new Callback<FeaturedResponse>() {
            @Override
            public void onResponse(Call<FeaturedResponse> call, Response<FeaturedResponse> response) {

                // Shown before the body check. A missing body is then sent to onFailure, which
                // hides the card again.
                webCard.setVisibility(View.VISIBLE);

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                FeaturedResponse items = response.body();
                // An error status comes without a body and counts as a failed fetch.
                if (items == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Stored first, and the display below reads the list back from the store, so the
                // screen and the cache agree.
                appPrefs.setSingleApps(items.getFeaturedItems());

                if (appPrefs.getCurrentWatched().equals("1")) {
                    showItemDetails(appPrefs.getSingleApps().get(0));
                } else {
                    showItemDetails(appPrefs.getSingleApps().get(1));
                }

                Log.d("Response: ", "> " + items);
            }

            @Override
            public void onFailure(Call<FeaturedResponse> call, Throwable t) {

                // Hiding the card keeps taps away from it while no featured list is stored.
                webCard.setVisibility(View.GONE);

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Toast.makeText(getApplicationContext(), "An error has occurred", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * On success, the same list goes to both the adapter and the cache, and the five buttons are
     * re-enabled. On failure, they are disabled.
     */
    void fetchLinks() {
        progressDialog.show();

        ApiClient.getService().getLinks().enqueue(new Callback<LinksResponse>() {
            @Override
            public void onResponse(Call<LinksResponse> call, Response<LinksResponse> response) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                LinksResponse res = response.body();
                // An error status comes with a null body and is handled as a failure, which
                // disables the buttons.
                if (res == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Adapter and store get the same list, so launchLinkApp positions line up with the
                // rows.
                linksAdapter.setLinks(res.getLinks());
                appPrefs.setApps(res.getLinks());

                enableButtons();

                Log.d("Response: ", "> " + res);
            }

            @Override
            public void onFailure(Call<LinksResponse> call, Throwable t) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                disableButtons();

                Toast.makeText(getApplicationContext(), "An error has occurred", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Only caches the settings links. Their presence stops onCreate from fetching them again.
     */
    void fetchSettings() {
        progressDialog.show();

        ApiClient.getService().getSettings().enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                SettingsResponse settings = response.body();
                // A missing body is handled like a network failure, with the same toast.
                if (settings == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                appPrefs.setAppsLinks(settings.getSettings());

                Log.d("Response: ", "> " + settings);
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Toast.makeText(getApplicationContext(), "An error has occurred", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Does nothing offline. Each call builds a new loader, and a loaded ad goes through
     * replaceNativeAd into the static slot. Builder or load exceptions are only printed.
     */
    public void loadNativeAd() {
        if (NetworkUtils.isOnline(this)) {
            try {
                AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_ad_unit_id))
                        .forNativeAd(unifiedNativeAd -> replaceNativeAd(unifiedNativeAd))
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Retries at once on every failure. Only the online check at the
                                // top of this method stops the chain, for example when the device
                                // goes offline.
                                loadNativeAd();
                            }

                            @Override
                            public void onAdClicked() {
                                // A clicked ad is replaced by a fresh load, so the next showing
                                // does not reuse it.
                                loadNativeAd();
                            }
                        })
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Binds the native ad's assets to its view
    public void populateNativeAdView(
            NativeAd nativeAd,
            NativeAdView adView
    ) {

        // Each asset view is registered before it is filled, so the later getters return these
        // views. Every id must exist in ad_unified.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Missing optional assets are hidden.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the empty body's space in the layout, so the layout does not shift.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            // The layout must hold a Button under this id, or the cast fails and
            // showNativeAdInLayout prints the exception.
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // Unlike the other assets, which use INVISIBLE, a missing icon uses GONE and frees its
            // space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            // The drawable is set before the view is shown, so an empty icon never appears.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            // The rating is a Double, converted to float for the RatingBar.
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
