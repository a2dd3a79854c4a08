/* Stand-in for the AdMob SDK's FullScreenContentCallback: a shown full-screen ad was closed. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
