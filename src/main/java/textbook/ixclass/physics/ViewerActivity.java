/*
 * Shows pages in a WebViewPager and lets the reader jump to a page three ways: from a session list
 * in a dialog, from the page number PagesThumbsActivity returns, or from a page number in the
 * starting intent. Page numbers are one-based, and goToPage turns them into zero-based pager
 * indices. onCreate builds a fixed session table. It adds a banner that is sized and loaded only
 * while the stored "Disabled" flag is false. It also loads an interstitial into Dashboard's static
 * field and loads a new one every tenth page.
 */
package textbook.ixclass.physics;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.pages.PageItem;
import app.pages.PageViewPagerAdapter;
import app.pages.PrefsStore;

public class ViewerActivity extends AppCompatActivity {

	/**
	 * Filled once in onCreate. Its order matters because the sessions dialog lists titles in this
	 * order and its click index is used directly as the list index.
	 */
	private ArrayList<PageItem> sessions;

	private WebViewPager viewPager;

	private AlertDialog sessionsDialog;

	private FirebaseAnalytics analytics;

	PrefsStore prefsHelper;


	RelativeLayout adContainer;
	AdView bannerAd;


	/**
	 * Asks for an anchored adaptive banner as wide as the screen, measured in density-independent
	 * pixels.
	 */
	private AdSize createAdSize()
	{
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		float widthPixels = metrics.widthPixels;
		float density = metrics.density;

		// Pixels divided by density gives dp, and the cast truncates. For example, 1080 px at
		// density 2.625 gives 411.43, so 411.
		int adWidth = (int) (widthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}


	private void onBannerLoaded()
	{
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Makes the home icon clickable; its press reaches onOptionsItemSelected as
		// android.R.id.home, which finishes this activity.
		getSupportActionBar().setHomeButtonEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			// This is called when the Home (Up) button is pressed
			// in the Action Bar.
			System.gc();
			return true;
		}

		if (item.getItemId() == R.id.sessions) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.sessions));

			// One title per session in list order, so row i of the dialog stands for
			// sessions.get(i).
			final CharSequence[] sessionItems = new CharSequence[this.sessions.size()];
			for (int i = 0; i < this.sessions.size(); i++) {
				sessionItems[i] = this.sessions.get(i).getTitle();
			}

			builder.setItems(sessionItems, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int id) {
					// The row index goes straight to selectSession; the boolean it returns is not
					// used here.
					selectSession(id);
				}
			});
			// A new dialog is built on every menu press, and the field keeps only the latest one.
			sessionsDialog = builder.create();
			sessionsDialog.show();
			return true;
		}
		if (item.getItemId() == R.id.page_grid) {
			this.openPageGrid();
			return true;
		}
		if (item.getItemId() == R.id.about) {
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
			return true;
		}

		// Items not matched above return false without calling super.
		return false;
	}



	/**
	 * Jumps to the start page of the session at this list index and reports whether that session
	 * had a page number.
	 */
	private boolean selectSession(int id) {
		PageItem session = this.sessions.get(id);
		// A null page number is skipped because goToPage takes an int, and unboxing null would
		// throw.
		if (session != null && session.getPageNumber() != null) {
			this.goToPage(session.getPageNumber());


			return true;
		}
		return false;
	}

	/**
	 * Page numbers start at 1 and pager indices at 0, so page 31 selects index 30.
	 */
	private void goToPage(int page) {
		this.viewPager.setCurrentItem(page - 1);


	}

	/**
	 * Request code 0 is not checked on return; onActivityResult reads the chosen page from any OK
	 * result.
	 */
	private void openPageGrid() {
		System.gc();
		Intent intent = new Intent(this, PagesThumbsActivity.class);
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A missing "page" extra reads as 0 from getInt, and the check below drops it, so only
		// pages of 1 or more move the pager.
		if (resultCode == RESULT_OK && data.getExtras() != null) {
			int page = data.getExtras().getInt("page");
			if (page > 0) {
				goToPage(page);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewer);

		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		this.viewPager = this.findViewById(R.id.viewpager);

		PageViewPagerAdapter adapter = new PageViewPagerAdapter(this);
		viewPager.setAdapter(adapter);

		analytics = FirebaseAnalytics.getInstance(this);

		prefsHelper =new PrefsStore(this);

		// The fourth arguments rise from 1 to 195 in session order, and the drawables cycle
		// through the same four images.
		this.sessions = new ArrayList<PageItem>();
		this.sessions.add(new PageItem(1,
			this.getResources().getString(R.string.session_01),
			this.getResources().getString(R.string.chapter_01),
			1,
			ContextCompat.getDrawable(this, R.drawable.a)));
		this.sessions.add(new PageItem(2,
			this.getResources().getString(R.string.session_02),
			this.getResources().getString(R.string.chapter_02),
			31,
			ContextCompat.getDrawable(this, R.drawable.ab)));
		this.sessions.add(new PageItem(3,
			this.getResources().getString(R.string.session_03),
			this.getResources().getString(R.string.chapter_03),
			58,
			ContextCompat.getDrawable(this, R.drawable.abc)));
		this.sessions.add(new PageItem(4,
			this.getResources().getString(R.string.session_04),
			this.getResources().getString(R.string.chapter_04),
			87,
			ContextCompat.getDrawable(this, R.drawable.abcd)));
		this.sessions.add(new PageItem(5,
			this.getResources().getString(R.string.session_05),
			this.getResources().getString(R.string.chapter_05),
			115,
			ContextCompat.getDrawable(this, R.drawable.a)));
		this.sessions.add(new PageItem(6,
			this.getResources().getString(R.string.session_06),
			this.getResources().getString(R.string.chapter_06),
			134,
			ContextCompat.getDrawable(this, R.drawable.ab)
		));
		this.sessions.add(new PageItem(7,
			this.getResources().getString(R.string.session_07),
			this.getResources().getString(R.string.chapter_07),
			157,
			ContextCompat.getDrawable(this, R.drawable.abc)));
		this.sessions.add(new PageItem(8,
			this.getResources().getString(R.string.session_08),
			this.getResources().getString(R.string.chapter_08),
			176,
			ContextCompat.getDrawable(this, R.drawable.abcd)));
		this.sessions.add(new PageItem(9,
			this.getResources().getString(R.string.session_09),
			this.getResources().getString(R.string.chapter_09),
			195,
			ContextCompat.getDrawable(this, R.drawable.a)));


		// One request object serves both the banner and the first interstitial load.
		adContainer = this.findViewById(R.id.adRelative);
		AdRequest adRequest = new AdRequest.Builder().build();
		//Banner Ad
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		// The banner view is always added, but it gets a size and an ad request only while
		// "Disabled" is false; AdView needs its size set before loadAd.
		adContainer.addView(bannerAd);
		if(!prefsHelper.getBoolean("Disabled"))
		{
			AdSize adSize = createAdSize();


			bannerAd.setAdSize(adSize);
		// Start loading the ad in the background.
			bannerAd.loadAd(adRequest);
			// onBannerLoaded is empty and runs right after loadAd starts, not when an ad arrives.
			onBannerLoaded();
		}


		// The interstitial loads whatever the "Disabled" flag says. Either outcome overwrites
		// Dashboard.interstitialAd, with null on failure, so that field holds the latest result.
		InterstitialAd.load(this,getResources().getString(R.string.interstitial_ad_unit_id),adRequest,new InterstitialAdLoadCallback(){
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				// Handle the error
				Log.i("ADMOBSID", adError.getMessage());
				Dashboard.interstitialAd = null;

			}

			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				Dashboard.interstitialAd = interstitialAd;
				Log.i("ADMOBSID", "onAdLoaded");

			}
		});


		// Reload the interstitial ad on every tenth page
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageSelected(int position) {
				// position is zero-based, so positions 9, 19, 29 and so on, which are pages 10,
				// 20, 30, trigger a new load.
				if ((position + 1) % 10 == 0) {
					loadInterstitialAd();
				}
			}
		});



		Intent intent = getIntent();
		if (intent != null) {
			// A value of 0 or more is passed to goToPage as a page number; when the extra is
			// absent, the default -1 means no jump.
			int page = intent.getIntExtra("getInitialPage", -1);
			if (page > -1) {
				goToPage(page);
			}
		}




	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.viewer_menu, menu);

		// Added in code after viewer_menu is inflated, with the same id that onOptionsItemSelected
		// checks.
		MenuItem item = menu.add(0, R.id.sessions, 0, this.getResources().getString(R.string.sessions));
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		item.setIcon(R.drawable.ic_class_white_24dp);

		return super.onCreateOptionsMenu(menu);
	}



	/**
	 * Loads with a fresh request. Each call replaces Dashboard.interstitialAd with the new ad, or
	 * with null on failure.
	 */
	private void loadInterstitialAd()
	{
		InterstitialAd.load(this,getResources().getString(R.string.interstitial_ad_unit_id),new AdRequest.Builder().build(),new InterstitialAdLoadCallback(){
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				Log.i("ADMOBSID", adError.getMessage());
				Dashboard.interstitialAd = null;

			}

			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				Dashboard.interstitialAd = interstitialAd;
				Log.i("ADMOBSID", "onAdLoaded");

			}
		});
	}
}
