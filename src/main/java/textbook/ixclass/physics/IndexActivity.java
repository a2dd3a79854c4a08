/*
 * Shows the table of contents as a one-column list of chapter entries, each built from string and
 * drawable resources and handed to PageListAdapter. On creation it reads a settings flag, starts
 * an interstitial ad load when that flag is false, and then builds the list at once without
 * waiting for the load. The loaded ad lives in a static field shared across instances, and the
 * adapter also receives the PrefsStore. The action bar's home button leads to the back handling.
 */
package textbook.ixclass.physics;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.pages.PageListAdapter;
import app.pages.PageItem;
import app.pages.PrefsStore;

public class IndexActivity extends AppCompatActivity {

    PrefsStore appSettings;
    RecyclerView recyclerView;
    private PageListAdapter adapter;
    private ArrayList<PageItem> sessions;
    /**
     * Static, so an ad loaded by one instance of this screen is still visible to later ones; it is
     * set when a load succeeds and set to null when one fails.
     */
    public static InterstitialAd interstitialAd;
    LinearLayout noInternetLayout;
    TextView okButton;

    private void initSessionList() {
        sessions = new ArrayList<>();

        // The arguments are a sequence number, a title, a chapter name, a value that rises with
        // each entry and an icon; the four drawables repeat in turn.
        sessions.add(new PageItem(1, getResources().getString(R.string.session_01),getResources().getString(R.string.chapter_01), 1,ContextCompat.getDrawable(IndexActivity.this, R.drawable.a)));
        sessions.add(new PageItem(2,getResources().getString(R.string.session_02),getResources().getString(R.string.chapter_02), 31,ContextCompat.getDrawable(IndexActivity.this,R.drawable.ab)));
        sessions.add(new PageItem(3,getResources().getString(R.string.session_03),getResources().getString(R.string.chapter_03), 58,ContextCompat.getDrawable(IndexActivity.this, R.drawable.abc)));
        // The no-argument items sit after every third numbered entry, at list positions 3 and 7.
        sessions.add(new PageItem());
        sessions.add(new PageItem(4,getResources().getString(R.string.session_04),getResources().getString(R.string.chapter_04), 87,ContextCompat.getDrawable(IndexActivity.this, R.drawable.abcd)));
        sessions.add(new PageItem(5, getResources().getString(R.string.session_05), getResources().getString(R.string.chapter_05), 115,ContextCompat.getDrawable(IndexActivity.this, R.drawable.a)));
        sessions.add(new PageItem(6,getResources().getString(R.string.session_06),getResources().getString(R.string.chapter_06), 134,ContextCompat.getDrawable(IndexActivity.this,R.drawable.ab)));
        sessions.add(new PageItem());
        sessions.add(new PageItem(7,getResources().getString(R.string.session_07),getResources().getString(R.string.chapter_07), 157,ContextCompat.getDrawable(IndexActivity.this, R.drawable.abc)));
        sessions.add(new PageItem(8,getResources().getString(R.string.session_08),getResources().getString(R.string.chapter_08), 176,ContextCompat.getDrawable(IndexActivity.this, R.drawable.abcd)));
        sessions.add(new PageItem(9, getResources().getString(R.string.session_09), getResources().getString(R.string.chapter_09), 195,ContextCompat.getDrawable(IndexActivity.this,R.drawable.a)));

        // A span count of 1 gives a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the field's value at this moment, and because the load is asynchronous
        // this may still be null or an ad from an earlier load; a later onAdLoaded replaces only
        // the static field, not the reference already passed here.
        adapter = new PageListAdapter(this, sessions, interstitialAd, appSettings);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        okButton = findViewById(R.id.tv_ok);
        noInternetLayout = findViewById(R.id.ll_no_internet);
        // Must exist before the ad check below and before initSessionList, which passes it to the
        // adapter.
        appSettings = new PrefsStore(this);
        recyclerView = findViewById(R.id.listView);

        // Ads are requested only when the stored "Disabled" flag is false.
        if(!appSettings.getBoolean("Disabled")){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd mInterstitialAd) {
                interstitialAd = mInterstitialAd;
                Log.i("ADMOBSID", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ADMOBSID", loadAdError.getMessage());
                interstitialAd = null;
            }
        });
        }

        // Runs after recyclerView has been found above, because initSessionList configures it
        // directly.
        initSessionList();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
