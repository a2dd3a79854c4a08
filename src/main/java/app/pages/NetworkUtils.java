/*
 * Holds one shared native-ad slot that screens fill in advance, and checks whether the device is
 * online from its active network.
 */
package app.pages;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.nativead.NativeAd;

public class NetworkUtils {

    /**
     * The native ad that Dashboard and NewChapters preload for their exit dialog.
     */
    public static NativeAd nativeAd;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
