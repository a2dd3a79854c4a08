/*
 * Runs the main screen of the app. On create it binds views and wires one click listener, then
 * either shows cached links, settings and a featured item from a preference store or fetches them
 * with Retrofit, and alternates between two featured items when the store reports a new day.
 * Alongside, it checks Play for an immediate update, asks for an in-app review, requests storage
 * permission and preloads a native ad into a static slot that the exit dialog shows. A rewarded
 * video sets an "ads-free" flag with an end time; onCreate clears it once that time passes, and
 * onResume loads an interstitial only while it is clear.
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

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewManager;

import api.ApiClient;
import listeners.AppBarStateChangeListener;
import models.FeaturedItem;
import models.FeaturedResponse;
import models.LinksResponse;
import models.SettingsResponse;
import app.pages.NetworkUtils;
import app.pages.PrefsStore;
import app.prefs.AppListStore;

import textbook.ixclass.physics.ui.AptitudeTest;
import textbook.ixclass.physics.ui.ClassTrial;
import textbook.ixclass.physics.ui.EducationCorner;
import textbook.ixclass.physics.ui.OnlineEdu;

/**
 * One onClick handles every card and image registered in setClickListeners and dispatches on the
 * clicked view's id.
 */
public class NewChapters extends AppCompatActivity implements View.OnClickListener {
    private NestedScrollView scrollView;

    private TextView homeText;

    private LinksAdapter linksAdapter;
    private ProgressDialog loadingDialog;
    private RecyclerView linksList;
    /**
     * Cache for the link list, settings, the two featured items and the watched flag; its
     * preference name is the app name plus "pref", so the cache survives restarts until refreshAll
     * clears it.
     */
    private AppListStore dataStore;
    private TextView nameView;
    private TextView descView1;
    private TextView descView2;
    private TextView descView3;
    private ImageView adImage;
    private CardView webCard;
    private CardView upCard;
    private CardView refreshCard;
    PackageManager packageManager;
    private AppBarLayout appBar;
    private TextView appNameView;
    private CardView mainMenuCard;

    private CardView ads1Card;
    private CardView ads2Card;
    private CardView ads3Card;

    private CardView shareCard;
    private CardView adsFreeCard;
    private CardView qrCard;
    private ImageView itemHandleImage;
    private ImageView item1Image;

    private Animation bottomAnimation;
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to tell the update result
     * apart from other results.
     */
    private int updateRequestCode = 11;


    /**
     * Holds the "Disabled" ads-free flag and the "startTime" end time of the ads-free period,
     * which showRewardAdDialog writes and onCreate and onResume read.
     */
    private PrefsStore prefs;


    private RewardedAd rewardedAd;


    /**
     * Static, so a loaded interstitial outlives this activity instance; it is set to null whenever
     * a load fails.
     */
    public static InterstitialAd interstitialAd;


    //ADS
    public static int adShowCount;
    TemplateView templateView;



    /**
     * Closes the exit dialog and keeps the activity, whereas confirmExit also finishes it; the
     * parameters fit the click lambda in showExitDialog.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Must run after bindViews, since every field here is null until findViewById has filled it.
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
        qrCard.setOnClickListener(this);
        ads1Card.setOnClickListener(this);
        ads2Card.setOnClickListener(this);
        ads3Card.setOnClickListener(this);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newchap);


        // A transparent status bar with system-bar backgrounds drawn by the window lets the app
        // bar image show behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // Views are bound before anything below touches them, including the adapter and app bar
        // listeners.
        bindViews();
        setClickListeners();

        dataStore = new AppListStore(getApplicationContext(), getString(R.string.app_name) + "pref");
        packageManager = getApplicationContext().getPackageManager();

        // The screen uses its own app bar from the layout, so the theme's action bar is hidden.
        getSupportActionBar().hide();


        // Permission requests need API 23 or later; any exception is only logged so startup
        // continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                requestStoragePermission();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.frombottom);


        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // Runs asynchronously; startUpdate only acts when an immediate update is both available
        // and allowed.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> startUpdate(appUpdateManager, appUpdateInfo));

        prefs  = new PrefsStore(this);
        // The default of -1 means a missing end time is always in the past, so "Disabled" is reset
        // to false. Example: a reward at time T stores T + 7,200,000 ms, and a launch after that
        // clears the flag.
        long millis = prefs.getLong("startTime",-1);
        if ((new Date()).getTime()>millis)
        {
            prefs.putBoolean("Disabled",false);
        }

        // Launches the review flow without any condition on each creation; whether the sheet is
        // shown is left to Play.
        requestReview();





        // One non-cancelable dialog is shared by all three fetches below; each fetch shows it and
        // the first callback to arrive hides it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please wait");
        loadingDialog.setCancelable(false);

        // The adapter reports only a position; onLinkClicked reads the package from the cached
        // list at that position, so the cache and the adapter must hold the same list.
        linksAdapter = new LinksAdapter(this, (index) -> {
            onLinkClicked(index);
        });

        linksList.setAdapter(linksAdapter);


        // Fades the title in as the app bar collapses; a second offset listener below handles
        // window flags.
        appBar.addOnOffsetChangedListener((layout,  offset) -> {
            onAppBarOffsetChanged(layout, offset);
        });


        // Cached links are shown without any network call; only when none are stored and the
        // device is online are they fetched.
        if (dataStore.getApps() != null) {
            linksAdapter.setLinks(dataStore.getApps());
        } else {
            if (NetworkUtils.isOnline(this)) {
                fetchLinks();
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_LONG).show();
            }
        }


        // Settings are fetched only when none are cached and are not displayed here, only stored.
        if (dataStore.getAppsLinks() == null) {
            if (NetworkUtils.isOnline(this)) {
                fetchAppInfo();
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_LONG).show();
            }
        }

        // The watched flag is either "1" or "2" and picks featured item 0 or 1; a missing or empty
        // value falls back to "1".
        if (dataStore.getCurrentWatched() == null)
            dataStore.setCurrentWatched("1");
        // A stored day of "0" means none has been recorded yet, so the current time becomes the
        // first reference point.
        if (dataStore.getToday().equals("0"))
            dataStore.setToday(Long.toString(System.currentTimeMillis()));

        if (dataStore.getCurrentWatched().equals(""))
            dataStore.setCurrentWatched("1");


        // alternate the featured item once the stored switch time is due
        if (dataStore.isNewDay()) {

            // The reference time is reset before toggling so the next switch is measured from now;
            // "1" becomes "2" and anything else becomes "1".
            dataStore.setToday(Long.toString(System.currentTimeMillis()));

            if (dataStore.getCurrentWatched().equals("1"))
                dataStore.setCurrentWatched("2");
            else
                dataStore.setCurrentWatched("1");

        }



        // Needs at least two stored featured items, since index 1 is read when the flag is "2".
        if (dataStore.getSingleApps() != null) {
            showFeaturedItem(dataStore.getCurrentWatched().equals("1") ? dataStore.getSingleApps().get(0) : dataStore.getSingleApps().get(1));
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

        // While the app bar is expanded the window may draw outside its bounds behind the status
        // bar; once collapsed the flag is cleared so content stays below it.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout barLayout, AppBarStateChangeListener.State state) {
                if (state == AppBarStateChangeListener.State.COLLAPSED) {

                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                } else if (state == AppBarStateChangeListener.State.EXPANDED) {
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                }
            }
        });

        // Preloads the native ad so the exit dialog can show it straight away.
        loadNativeAd();




    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so an ads-free period earned earlier stops interstitial loads
        // until onCreate clears the flag.
        if (!prefs.getBoolean("Disabled"))
        {

            InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id),new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Handle the error
                    Log.i("ADMOBSID", loadAdError.getMessage());

                    // Clearing the static field keeps an earlier ad from being reused after a
                    // failed load.
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd loadedAd) {
                    interstitialAd = loadedAd;

                    Log.i("ADMOBSID", "onAdLoaded");
                }
            });
        }

    }

    /**
     * Asks Play for review info and, only if that task succeeds, launches the review flow on this
     * activity; the outcome of the flow is ignored.
     */
    private void requestReview() {

        final ReviewManager reviewManager = ReviewManagerFactory.create(this);

        Task<ReviewInfo> task = reviewManager.requestReviewFlow();

        task.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();


                    Task<Void> flow = reviewManager.launchReviewFlow(NewChapters.this, reviewInfo);
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {


                        }
                    });
                }
            }
        });

    }


    /**
     * Every view here must exist in activity_newchap, or the listener setup and later calls would
     * fail on a null field.
     */
    private void bindViews() {
        scrollView = findViewById(R.id.nsView);
        webCard = findViewById(R.id.cvWeb);
        ads1Card = findViewById(R.id.cvAds1);

        homeText = findViewById(R.id.texthome);

        adImage = findViewById(R.id.ivAdImage);
        mainMenuCard = findViewById(R.id.mainMenu);
        shareCard = findViewById(R.id.cvShare);
        adsFreeCard = findViewById(R.id.cvAdsFree);
        qrCard = findViewById(R.id.qrCode);
        appBar = findViewById(R.id.app_bar);
        appNameView = findViewById(R.id.tvAppName);

        linksList = findViewById(R.id.rvLinks);

        upCard = findViewById(R.id.cvUp);
        refreshCard = findViewById(R.id.cvRefresh);

        nameView = findViewById(R.id.tvName);
        descView1 = findViewById(R.id.tvDesc1);
        descView2 = findViewById(R.id.tvDesc2);
        descView3 = findViewById(R.id.tvDesc3);
        itemHandleImage = findViewById(R.id.ivItemHandle);
        item1Image = findViewById(R.id.ivItem1);

        ads2Card = findViewById(R.id.cvAds2);
        ads3Card = findViewById(R.id.cvAds3);


    }

    /**
     * Opened in place of the default back action; the dialog is cancelable, so touching outside or
     * pressing back again closes it without leaving.
     */
    private void showExitDialog() {
        //exit dialog
        final Dialog dialog = new Dialog(this, R.style.UploadDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_layout);
        dialog.setCancelable(true);
        dialog.show();

        templateView = dialog.findViewById(R.id.my_template);
        TextView negativeBtn = dialog.findViewById(R.id.btnNegative);

        TextView positiveBtn = dialog.findViewById(R.id.btnPositive);
        LinearLayout adContainerView = dialog.findViewById(R.id.linearAdsBanner);

        // Each call counts toward the three-showing cycle in showNativeAdInLayout.
        showNativeAdInLayout(adContainerView, this);

        // Yes dismisses and finishes the activity; No only dismisses.
        positiveBtn.setOnClickListener(view -> confirmExit(dialog, view));
        negativeBtn.setOnClickListener(view -> dismissDialog(dialog, view));
    }

    /**
     * Shows the shared native ad in the given container only while online; offline neither the
     * count nor the container changes.
     */
    private void showNativeAdInLayout(LinearLayout adContainerView, Context context) {
        if ((NetworkUtils.isOnline(context))) {

            adShowCount = adShowCount + 1;

            if (NetworkUtils.nativeAd != null) {

                try {
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);
                    populateNativeAdView(NetworkUtils.nativeAd, adView);
                    // Existing children are cleared first so repeated showings never stack several
                    // ad views in one container.
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // adShowCount is static and only counted while online. Every third showing
            // (counts 1, 2, 3) starts a fresh native ad load and restarts the count at 0; the two
            // before it reuse the cached ad.
            if (adShowCount == 3) {
                adShowCount = 0;
                if ((NetworkUtils.isOnline(this))) {
                    loadNativeAd();
                }
            }


        }
    }


    /**
     * Offline shows a connect prompt and an active ads-free period shows a toast; otherwise a
     * confirm dialog offers the reward.
     */
    private void showRewardAdDialog() {
        if ((NetworkUtils.isOnline(this))) {
            if (!prefs.getBoolean("Disabled"))
            {

                new AlertDialog.Builder(this)
                        .setTitle("Watch a video ad and disable ads for 2 hours")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The loading dialog covers the rewarded ad load and is dismissed
                                // on both success and failure.
                                loadingDialog.show();
                                RewardedAd.load(NewChapters.this, getString(R.string.rewards_ad_unit_id),
                                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError adError) {
                                                Log.e("SIDADMOB", "onAdFailedToLoad");
                                                loadingDialog.dismiss();


                                            }

                                            @Override
                                            public void onAdLoaded(RewardedAd loadedAd) {
                                                loadingDialog.dismiss();

                                                rewardedAd = loadedAd;
                                                Log.e("SIDADMOB", "onAdLoaded");
                                                rewardedAd.show(NewChapters.this, new OnUserEarnedRewardListener() {
                                                    @Override
                                                    public void onUserEarnedReward(RewardItem rewardItem) {
                                                        Date date = new Date();
                                                        // 7,200,000 ms is two hours, matching the dialog
                                                        // title; the end time is stored before the flag so
                                                        // onCreate can clear the flag once it passes.
                                                        long endTime =  date.getTime()+7200000L;
                                                        prefs.putLong("startTime", endTime);
                                                        prefs.putBoolean("Disabled",true);

                                                        Toast.makeText(NewChapters.this, "great You got 2 hour adsfree", Toast.LENGTH_SHORT).show();


                                                    }
                                                });
                                            }
                                        });
                            }
                        })
                        .setNegativeButton("No", null).show();
            }
            else {
                Toast.makeText(NewChapters.this, getResources().getString(R.string.enjoy_full_app), Toast.LENGTH_LONG).show();

            }
        }
        else {
            Toast.makeText(NewChapters.this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();


        }
    }


    /**
     * Asks for read and write storage together with request code 1234 when read access is missing;
     * no result handler for that code appears here.
     */
    private void requestStoragePermission() {
        int read_storage_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        Log.d("System out", "permission check " + read_storage_permission);

        if (read_storage_permission == PackageManager.PERMISSION_GRANTED) {
            Log.i("System out", "location permission granted..");
        } else {


            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1234);
        }


    }


    /**
     * Relies on getPackageInfo throwing NameNotFoundException for absent packages; packageManager
     * is set in onCreate, so this works only after that.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Destroys the previous ad before replacing it, so only one native ad is held in the shared
     * static slot at a time.
     */
    private static void replaceNativeAd(NativeAd newNativeAd) {

        if (NetworkUtils.nativeAd != null) {
            NetworkUtils.nativeAd.destroy();
        }

        NetworkUtils.nativeAd = newNativeAd;


    }


    /**
     * Builds a fresh loader on each call; a loaded ad goes straight into the shared slot through
     * replaceNativeAd.
     */
    public void loadNativeAd() {


        if ((NetworkUtils.isOnline(this))) {

            try {

                new AdLoader.Builder(this, getResources().getString(R.string.native_ad_unit_id))
                        .forNativeAd(nativeAd -> replaceNativeAd(nativeAd))
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // A failed load starts another load right away, and the repeat
                                // continues while the device stays online.
                                loadNativeAd();


                            }

                            @Override
                            public void onAdClicked() {
                                // A clicked ad is replaced by loading a new one, so the next
                                // showing does not repeat it.
                                loadNativeAd();

                            }
                        })
                        .build()
                        .loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Only the immediate update type is started, which Play shows full screen; a flexible-only
     * update is ignored.
     */
    private void startUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {


                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        updateRequestCode);
            } catch (IntentSender.SendIntentException e) {

                e.printStackTrace();

            }
        }


    }



    /**
     * Opens the installed app through its launcher intent; callers check installation first and
     * fall back to the store.
     */
    void launchApp(String packageName){
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            startActivity(launchIntent);//null pointer check in case package name was not found
        }
    }

    /**
     * Each asset view is registered with the NativeAdView before it is filled, and setNativeAd is
     * called last so the SDK ties clicks and impressions to the registered views.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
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

        // Missing text assets are made INVISIBLE, keeping their space so the layout does not
        // shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon is GONE instead of INVISIBLE, so its space collapses.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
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
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Must follow the view registration above; the ad object stays owned by the static slot
        // and is destroyed in replaceNativeAd.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Clears the adapter and the cached store, then requests all three data sets again. The
     * watched index is kept, so the featured item stays the day's one.
     */
    void refreshAll() {
        linksAdapter.clearLinks();
        String watched = dataStore.getCurrentWatched();
        dataStore.clearAll();
        dataStore.setCurrentWatched(watched);
        // No connectivity check is made here, so an offline refresh ends in each fetch's failure
        // toast, and the links failure also disables the buttons.
        fetchFeaturedItem();
        fetchLinks();
        fetchAppInfo();
    }

    /**
     * Called when the links fetch fails; it disables the item images and the three ad cards until
     * a later links fetch succeeds.
     */
    void disableButtons() {
        itemHandleImage.setEnabled(false);
        item1Image.setEnabled(false);
        ads1Card.setEnabled(false);
        ads2Card.setEnabled(false);
        ads3Card.setEnabled(false);
    }

    void enableButtons() {
        itemHandleImage.setEnabled(true);
        item1Image.setEnabled(true);
        ads1Card.setEnabled(true);
        ads2Card.setEnabled(true);
        ads3Card.setEnabled(true);
    }

    /**
     * Glide loads the image URL asynchronously into adImage; the text fields are set at once from
     * the item.
     */
    void showFeaturedItem(FeaturedItem item) {
        Glide
                .with(this)
                .load(item.getImageUrl())
                .into(adImage);
        nameView.setText(item.getName());
        descView1.setText(item.getDescription1());
        descView2.setText(item.getDescription2());
        descView3.setText(item.getDescription3());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

        // The toast appears for every result of the update request, and a result other than
        // RESULT_OK is also logged.
        if (requestCode == updateRequestCode) {
            Toast.makeText(this, "Start Download", Toast.LENGTH_SHORT).show();
            if (resultCode != RESULT_OK) {

                Log.d("mmm", "Updating Failed");

            }

        }
    }

    /**
     * Back never finishes directly; the exit dialog decides.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Dismisses before finishing so the dialog window does not outlive the activity.
     */
    private void confirmExit(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
    }


    @Override
    public void onClick(View view) {

        Intent intent;
        // Scrolls the content to the top and expands the app bar with animation, which also fades
        // the title back out.
        if (view.getId() == R.id.cvUp) {
            scrollView.fullScroll(View.FOCUS_UP);
            appBar.setExpanded(true, true);

        } else if (view.getId() == R.id.cvWeb) {

            // Nothing is stored before a featured fetch succeeds, e.g. offline or just after a
            // refresh, and then the card does nothing.
            if (dataStore.getSingleApps() == null) {
                return;
            }
            // The watched flag picks the same featured item that is on screen: "1" uses index 0,
            // anything else index 1.
            if (dataStore.getCurrentWatched().equals("1")) {
                if (isPackageInstalled(dataStore.getSingleApps().get(0).getPackageName())) {
                    launchApp(dataStore.getSingleApps().get(0).getPackageName());
                }
                else {
                    openPlayStore(dataStore.getSingleApps().get(0).getPackageName());
                }

            }
            else
            {

            if (isPackageInstalled(dataStore.getSingleApps().get(1).getPackageName()))
            {
                launchApp(dataStore.getSingleApps().get(1).getPackageName());

            }
            else
            {

                openPlayStore(dataStore.getSingleApps().get(1).getPackageName());
            }

            }


        } else if (view.getId() == R.id.cvRefresh) {
            // Clears cached data and fetches everything again, keeping the current featured
            // choice.
            refreshAll();


        } else if (view.getId() == R.id.ivItem1) {
            intent = new Intent(this, OnlineEdu.class);
            startActivity(intent);

        } else if (view.getId() == R.id.ivItemHandle) {
            intent = new Intent(this, OnlineEdu.class);
            startActivity(intent);

        } else if (view.getId() == R.id.cvAds1) {
            intent = new Intent(this, ClassTrial.class);
            startActivity(intent);

        } else if (view.getId() == R.id.cvAds2) {
            intent = new Intent(this, AptitudeTest.class);
            startActivity(intent);

        } else if (view.getId() == R.id.cvAds3) {
            intent = new Intent(this, EducationCorner.class);
            startActivity(intent);
        } else if (view.getId() == R.id.mainMenu) {
            intent = new Intent(this, IndexActivity.class);
            startActivity(intent);

        } else if (view.getId() == R.id.cvShare) {
            // Opens the system share chooser flow with a plain-text message pointing to this app's
            // store page.
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=textbook.ixclass.physics");
            intent.setType("text/plain");
            startActivity(intent);
        } else if (view.getId() == R.id.cvAdsFree) {

            showRewardAdDialog();

        } else if (view.getId() == R.id.qrCode) {
            intent = new Intent(this, WebActivity.class);
            startActivity(intent);

        }


    }

    /**
     * Tries the store app's own scheme first; if no activity handles it, the store's web page
     * opens instead.
     */
    private void openPlayStore(String identifier) {

        try{
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + identifier));
            startActivity(intent);
        }

        catch (ActivityNotFoundException anfe)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + identifier));
            startActivity(intent);

        }
    }


    /**
     * Reads the package from the cached list rather than the adapter, so the position must be
     * valid in the stored list.
     */
    private void onLinkClicked(int pos) {

        if (isPackageInstalled(dataStore.getApps().get(pos).getPackageName()))
        {
            launchApp(dataStore.getApps().get(pos).getPackageName());

        }

        else {

            openPlayStore(dataStore.getApps().get(pos).getPackageName());


        }

    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and minus the total range when collapsed. Example:
        // offset -150 with a range of 300 gives alpha 0.5.
        appNameView.setAlpha(Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()));
    }

    /**
     * On success the links go to both the adapter and the cache and the buttons are enabled; on
     * failure the buttons are disabled.
     */
    void fetchLinks() {
        loadingDialog.show();
        ApiClient.getService()
                .getLinks()
                .enqueue(new Callback<LinksResponse>() {
                    @Override
                    public void onResponse(Call<LinksResponse> call, Response<LinksResponse> response) {
                        // The dialog may already have been hidden by another fetch's callback, so
                        // it is dismissed only if still showing.
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();

                        LinksResponse resp = response.body();
                        // An error status arrives without a body; it is routed to onFailure so the
                        // same toast and button state apply.
                        if (resp == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        linksAdapter.setLinks(resp.getLinks());
                        dataStore.setApps(resp.getLinks());
                        enableButtons();

                        Log.d("Response: ", "> " + resp);
                    }

                    @Override
                    public void onFailure(Call<LinksResponse> call, Throwable t) {
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        disableButtons();
                        Toast.makeText(getApplicationContext(), "An error has occurred", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Only stores the settings on success; nothing on screen changes apart from the loading dialog
     * and the failure toast.
     */
    void fetchAppInfo() {
        loadingDialog.show();
        ApiClient.getService()
                .getSettings()
                .enqueue(new Callback<SettingsResponse>() {
                    @Override
                    public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        SettingsResponse resp = response.body();
                        if (resp == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        dataStore.setAppsLinks(resp.getSettings());
                        Log.d("Response: ", "> " + resp);
                    }

                    @Override
                    public void onFailure(Call<SettingsResponse> call, Throwable t) {
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "An error has occurred", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The web card is made visible on any response, but a missing body goes to onFailure, which
     * hides it again.
     */
    void fetchFeaturedItem() {
        loadingDialog.show();
        ApiClient.getService()
                .getFeaturedItems()
                .enqueue(new Callback<FeaturedResponse>() {

                    @Override
                    public void onResponse(Call<FeaturedResponse> call, Response<FeaturedResponse> response) {
                        webCard.setVisibility(View.VISIBLE);
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();

                        FeaturedResponse resp = response.body();
                        // An error status comes without a body and counts as a failed fetch.
                        if (resp == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }

                        // The stored list is read back right away, so the featured item on screen
                        // and the cache stay the same.
                        dataStore.setSingleApps(resp.getFeaturedItems());

                        // Needs two items in the response when the flag is "2", since index 1 is
                        // read.
                        showFeaturedItem(dataStore.getCurrentWatched().equals("1") ? dataStore.getSingleApps().get(0) : dataStore.getSingleApps().get(1));


                        Log.d("Response: ", "> " + resp);
                    }

                    @Override
                    public void onFailure(Call<FeaturedResponse> call, Throwable t) {
                        webCard.setVisibility(View.GONE);
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "An error has occurred", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
