/*
 * Hosts a WebView that opens the online start page when the device is online and a bundled offline
 * page otherwise. Default shared preferences choose caching, JavaScript and the loader style.
 * PageWebViewClient keeps asset pages and links on the home host inside the WebView, and sends
 * dial, SMS, marked-external and other links to outside apps. For HTML5 file inputs a chrome
 * client offers a gallery-and-camera chooser, whose answer comes back through onActivityResult via
 * the shared filePathCallback and photoPath fields. Page scripts may call WebAppInterface, and two
 * buttons either close the screen or offer a rewarded ad that switches ads off for two hours.
 */
package textbook.ixclass.physics;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import app.pages.AppConstants;
import app.pages.NetworkUtils;
import app.pages.PrefsStore;
import app.pages.UriPathUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class WebActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Define the webview
	 */

	public WebView webView;

	/**
	 * Define the main SwipeRefresh
	 */

	public SwipeRefreshLayout swipeRefresh;

	/**
	 * Define Notification Manager
	 */

	public NotificationManager notificationManager;

	/**
	 * Define the sharedPreference
	 */

	private SharedPreferences preferences;

	/**
	 * Define ValueCallback
	 */

	private ValueCallback<Uri> uploadMessage;
	/**
	 * The page's pending file-input request; it is set in onShowFileChooser and answered and
	 * cleared in onActivityResult.
	 */
	private ValueCallback<Uri[]> filePathCallback;

	/**
	 * A "file:" URI of the last image file made for the camera, returned when the chooser comes
	 * back without a data URI.
	 */
	private String photoPath;

	/**
	 * Defining the spinnertypes
	 */

	public String loaderType;

	/**
	 * Defining a ProgressDialog
	 */

	public ProgressDialog loadingDialog;
	LinearLayout dashboardButton;
	LinearLayout adsButton;
	TemplateView nativeAdView;

	/**
	 * Holds the "Disabled" flag, read by loadNativeAd and showRewardAdDialog, and the "startTime"
	 * value written by the reward.
	 */
	PrefsStore prefsHelper;
	/**
	 * Keeps a reference to the last rewarded ad loaded; the ad is shown as soon as it loads.
	 */
	private RewardedAd rewardedAd;
	/**
	 * Creates the Image File for ACTION_IMAGE_CAPTURE
	 *
	 * @return imageFile
	 * @throws IOException
	 */

	private File createImageFile() throws IOException {
		// The timestamp is to the second. createTempFile adds its own unique part between the
		// prefix and ".jpg", so two calls in the same second still get distinct files in the
		// public Pictures directory.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "JPEG_" + timeStamp + "_";
		File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		return File.createTempFile(imageFileName,  /* prefix */".jpg",         /* suffix */storageDir      /* directory */);
	}


	private void showRewardAdDialog()
	{

		// Offers the ad only when online and ads are not already off. Otherwise it shows one of
		// two toasts: connect-to-internet or enjoy-full-app.
		if(NetworkUtils.isOnline(this)) {
			if (!prefsHelper.getBoolean("Disabled")) {


				new AlertDialog.Builder(this)
					.setTitle("Watch a video ad and disable ads for 2 hours")
					.setCancelable(false)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {

							// The progress dialog covers the load, and both load callbacks dismiss
							// it.
							loadingDialog.show();

							RewardedAd.load(WebActivity.this, getString(R.string.rewards_ad_unit_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
								@Override
								public void onAdFailedToLoad(LoadAdError adError) {
									Log.e("SIDADMOB", "onAdFailedToLoad");
									loadingDialog.dismiss();
								}

								@Override
								public void onAdLoaded(RewardedAd rewardedAd) {
									loadingDialog.dismiss();
									WebActivity.this.rewardedAd = rewardedAd;
									Log.e("SIDADMOB", "onAdLoaded");
									// The ad is shown right after it loads, in the same flow the
									// Yes button started.
									rewardedAd.show(WebActivity.this, new OnUserEarnedRewardListener() {
										@Override
										public void onUserEarnedReward(RewardItem rewardItem) {
											// 7200000 ms is 2 hours (2 × 60 × 60 × 1000), so the
											// value stored under "startTime" is the moment the
											// ad-free period ends.
											long timeNew = new Date().getTime() + 7200000;

											prefsHelper.putLong("startTime",timeNew);
											prefsHelper.putBoolean("Disabled",true);
											Toast.makeText(WebActivity.this, "great You got 2 hour adsfree", Toast.LENGTH_SHORT).show();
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
		}
		else
		{
			Toast.makeText(this, getResources().getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		nativeAdView=findViewById(R.id.my_template);
		dashboardButton=findViewById(R.id.ll_dahboard);
		adsButton=findViewById(R.id.ll_ads);
		prefsHelper = new PrefsStore(this);

		loadNativeAd();

		// This first dialog is replaced by the one created a few steps below before it is ever
		// shown.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading");

		webView = findViewById(R.id.webView);
		swipeRefresh = findViewById(R.id.swipeContainer);


		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {

				// A swipe reloads the current page; onPageFinished then stops the refresh
				// indicator.
				webView.reload();

			}
		});


		swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
		WebSettings webSettings = webView.getSettings();
		// Both switches default to true, so a missing preference turns caching and JavaScript on.
		if (preferences.getBoolean("pref_webview_cache", true)) {
			enableWebCache();

		}

		if (preferences.getBoolean("pref_webview_javascript", true)) {
			webSettings.setJavaScriptEnabled(true);
			// Page scripts can reach the bridge under the name WebAppInterface only when
			// JavaScript is enabled.
			webView.addJavascriptInterface(new WebAppInterface(this), "WebAppInterface");
		}

		loadingDialog = new ProgressDialog(WebActivity.this);
		loadingDialog.setMessage("Please wait Loading...");
		// Defaults to "dialog". Any value other than pull, dialog or never shows no loader and
		// logs nothing.
		loaderType = preferences.getString("pref_webview_loader_list", "dialog");
		if (loaderType.equals("pull")) {
			swipeRefresh.setRefreshing(true);
		} else if (loaderType.equals("dialog")) {
			loadingDialog.show();
		} else if (loaderType.equals("never")) {
			Log.d("WebView", "No Loader selected");
		}




		/**
		 * Applying a downloader to the webview
		 */


		webView.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
				long contentLength) {
				// The WebView saves nothing itself; the download URL is handed to whatever app
				// handles ACTION_VIEW for it.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW);
				browserIntent.setData(Uri.parse(url));
				startActivity(browserIntent);
			}
		});


		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setAllowFileAccess(true);
			// The start page is chosen once, by connectivity at creation; later reloads keep
			// whichever page was loaded.
			if (NetworkUtils.isOnline(this)) {
				webView.loadUrl(AppConstants.ONLINE_URL);
			} else {
				webView.loadUrl(AppConstants.OFFLINE_URL);
			}


		// Chromium, enable HTML5 File Support...
		webView.setWebChromeClient(new WebChromeClient() {

			// Builds zero or one camera intent. It builds none if no app handles image capture or
			// the image file can't be created, and then the chooser offers only the gallery
			// picker.
			private Intent[] createCameraIntents() {
				Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				if (cameraIntent.resolveActivity(getPackageManager()) != null) {
					File imageFile = null;
					try {
						imageFile = createImageFile();
						cameraIntent.putExtra("PhotoPath", photoPath);
					} catch (IOException e) {
						Log.e("FragmentWeb", "Unable to create Image File", e);
					}

					if (imageFile != null) {
						// Stored so onActivityResult can return this file when the camera answers
						// without a data URI.
						photoPath = "file:" + imageFile.getAbsolutePath();
						cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
					} else {
						cameraIntent = null;
					}
				}

				return cameraIntent != null ? new Intent[]{cameraIntent} : new Intent[0];
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}

			// Offers an image picker together with the camera
			@Override
			public boolean onShowFileChooser(final WebView mWebView, final ValueCallback<Uri[]> callback, final FileChooserParams fileChooserParams) {
				// An earlier request still waiting is answered with null, as a cancel, before the
				// field is overwritten by the new callback.
				if (filePathCallback != null) {
					filePathCallback.onReceiveValue(null);
				}
				filePathCallback = callback;

				Intent imageSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
				imageSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
				imageSelectionIntent.setType("image/*");
				Intent[] intentArray = createCameraIntents();
				Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
				chooserIntent.putExtra(Intent.EXTRA_INTENT, imageSelectionIntent);
				chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select Fuente");
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
				// Request code 1 is the one onActivityResult matches to filePathCallback.
				WebActivity.this.startActivityForResult(chooserIntent, 1);

				// Returning true tells the WebView the chooser is handled and the callback will be
				// answered later.
				return true;
			}

			// Alert for the javascript

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				// The alert is only logged; confirming the result at once lets the page's script
				// go on without any dialog.
				Log.d("LogTag", message);
				result.confirm();
				return true;
			}


		});

		/**
		 * Applying Client for the Webview
		 */

		webView.setWebViewClient(new PageWebViewClient());
		dashboardButton.setOnClickListener(this);
		adsButton.setOnClickListener(this);

	}

	private class PageWebViewClient extends WebViewClient {

		/**
		 * Counts bundled asset pages as the app's own, plus http or https links whose host equals
		 * ONLINE_URL's host, ignoring case. A different subdomain or a null host counts as
		 * foreign.
		 */
		private boolean isAppUrl(String url) {
			if (url.startsWith("file:///android_asset/")) {
				return true;
			}
			Uri uri = Uri.parse(url);
			String scheme = uri.getScheme();
			String host = uri.getHost();
			String homeHost = Uri.parse(AppConstants.ONLINE_URL).getHost();
			return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
				&& host != null && homeHost != null && host.equalsIgnoreCase(homeHost);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Clears both loader styles, whichever one is in use.
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (swipeRefresh.isRefreshing()) {
				swipeRefresh.setRefreshing(false);
			}

		}


		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Any error reported through this callback replaces the page with the bundled page
			// named by the error_page string.
			webView.loadUrl("file:///android_asset/" + getString(R.string.error_page));

		}

		/**
		 * Every branch returns true, so the WebView never loads a URL on its own; links that stay
		 * inside are loaded explicitly with loadUrl.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The loader starts on every navigation and is cleared again in onPageFinished, or at
			// once where a link goes to another app.
			if (loaderType.equals("pull")) {
				swipeRefresh.setRefreshing(true);
			} else if (loaderType.equals("dialog")) {
				if (!loadingDialog.isShowing()) {
					loadingDialog.show();
				}

			} else if (loaderType.equals("never")) {
				Log.d("WebView", "No Loader selected");
			}

			if (url != null && url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Log.d("WebView", "No activity found for " + url);
				}
				// Reloading makes onPageFinished run, which clears the loader started above.
				view.reload();
				return true;
			} else if (url != null && url.startsWith("sms:")) {

				Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
				try {
					startActivity(sendIntent);
				} catch (ActivityNotFoundException e) {
					Log.d("WebView", "No activity found for " + url);
				}
				view.reload();
				return true;
			} else // special URL for open native app browser
				if (url != null && url.startsWith("[external]http")) {
					// A link written as "[external]" followed by an http URL opens outside the app
					// with the marker removed.
					String newUrl = url.replace("[external]", "");

					Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(newUrl));
					view.getContext().startActivity(intent);
					// No page loads here, so nothing else would dismiss the loader.
					loadingDialog.dismiss();

					return true;
				} else if (url != null && url.startsWith("file:///android_asset/[external]http")) {
					String newUrl = url.replace("file:///android_asset/[external]", "");

					Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(newUrl));
					view.getContext().startActivity(intent);
					loadingDialog.dismiss();

				} else if (url == null || isAppUrl(url)) {
					view.loadUrl(url);

				} else {
					try {
						// Any other link, such as one on another host, goes to an outside app; if
						// none can handle it, only a log line follows.
						Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
						view.getContext().startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Log.d("WebView", "No activity found for " + url);
					}
					loadingDialog.dismiss();

				}


			return true;
		}

	}

	/**
	 * Handle Img upload
	 */

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 2 answers uploadMessage after an OK result. Request code 1 answers
		// filePathCallback after any result, with null when the chooser was cancelled. Both fields
		// are cleared then.
		if (resultCode == RESULT_OK || requestCode == 1) {

			if (requestCode == 2) {

				// The picked content URI is turned into a file path and passed back as a file URI.
				if (data.getData() != null) {
					String dataString = UriPathUtils.getPath(this, data.getData());
					File file = new File(dataString);
					Uri imageUri = Uri.fromFile(file);
					uploadMessage.onReceiveValue(imageUri);
				} else {
					uploadMessage.onReceiveValue(null);
				}

			} else if (requestCode == 1) {
				Uri[] result = null;
				if (resultCode == RESULT_OK) {
					// No intent, or one without data, means the camera branch was used, so the file
					// at photoPath is returned.
					if (null == data || null == data.getDataString()) {
						if (null != photoPath)
							result = new Uri[]{Uri.parse(photoPath)};
					} else {
						String dataString = data.getDataString();
						if (null != dataString) {
							result = new Uri[]{Uri.parse(dataString)};
						}
					}
				}

				filePathCallback.onReceiveValue(result);

			}
			uploadMessage = null;
			filePathCallback = null;
			return;
		}
		// Non-OK results for request codes other than 1 go to the superclass.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/*
	 * Enable default caching behaviour
	 * */

	private void enableWebCache() {
		// DOM storage is turned on. Of the two cache-mode calls the second wins, so the mode left
		// in place is LOAD_DEFAULT.
		webView.getSettings()
			.setDomStorageEnabled(true);
		webView.getSettings()
			.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
		webView.getSettings()
			.setCacheMode(WebSettings.LOAD_DEFAULT);
	}


	/**
	 * The JavaScript Interface used to Load custom functions within the webview
	 */

	public class WebAppInterface {
		/**
		 * Used only by showToast; the other methods use the outer activity.
		 */
		Context context;

		WebAppInterface(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void newNotification(String title, String content) {
			// Notification id 1 is reused, so each call replaces the previous notification;
			// tapping it opens Dashboard.
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			Intent notificationIntent = new Intent(WebActivity.this, Dashboard.class);

			PendingIntent contentIntent = PendingIntent.getActivity(WebActivity.this,
				0,
				notificationIntent, 0);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(WebActivity.this)
				.setSmallIcon(R.drawable.default_icon)
				.setContentTitle(title)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(content))
				.setContentText(content);
			builder.setContentIntent(contentIntent);
			notificationManager.notify(1, builder.build());

		}

		@JavascriptInterface
		public void playSound() {
		}

		@JavascriptInterface
		public void stopSound() {
		}

		@JavascriptInterface
		public void showToast(String toast) {
			Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();


		}

		@JavascriptInterface

		public void snakBar(String toast) {
			// The snackbar anchors to the WebView, and its Action button has no listener.
			Snackbar.make(webView, toast, Snackbar.LENGTH_LONG)
				.setAction("Action", null).show();

		}

		@JavascriptInterface
		public void vibrate(int duration) {
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			// duration is in milliseconds and widens from int to the long that vibrate takes.
			v.vibrate(duration);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The WebView is paused and resumed together with the activity, so its page work stops
		// while the screen is hidden.
		webView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
	}

	@Override
	public void onBackPressed() {
		// Back steps through the WebView's history first and leaves the activity only when there
		// is no earlier page.
		if (webView.canGoBack()) webView.goBack();
		else {
			super.onBackPressed();
		}
	}
	private void loadNativeAd()
	{

		// The template stays visible only while online with ads enabled. In the other two cases it
		// is hidden and no request is made, though the loader is still built when ads are
		// disabled.
		if (NetworkUtils.isOnline(this)) {
			nativeAdView.setVisibility(View.VISIBLE);
			AdLoader nativeAdLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_ad_unit_id)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {
						nativeAdView.setNativeAd(nativeAd);
					}
				}
			).build();
			if (!prefsHelper.getBoolean("Disabled")) {

				nativeAdLoader.loadAd(new AdRequest.Builder().build());
			}
			else
			{
				nativeAdView.setVisibility(View.GONE);

			}
		}
		else
		{
			nativeAdView.setVisibility(View.GONE);

		}


	}

	@Override
	public void onClick(View view) {
// The ads button offers the rewarded ad, and the dashboard button just finishes this activity.
switch (view.getId())
{

case(R.id.ll_ads):
	showRewardAdDialog();
	break;
case(R.id.ll_dahboard):
	finish();
	break;
}
	}
}
